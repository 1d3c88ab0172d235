package app.ui.helpers;

import android.view.View;

/**
 * Takes a view and its insets and returns the insets state to use.
 */
public interface WindowInsetsListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
