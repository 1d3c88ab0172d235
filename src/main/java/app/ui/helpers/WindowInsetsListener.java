/*
 * Callback that takes a view and its window insets and returns a WindowInsetsCompat.
 */
package app.ui.helpers;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
