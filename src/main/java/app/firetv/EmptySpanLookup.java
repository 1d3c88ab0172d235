package app.firetv;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Its c() override is empty, so that call has no effect.
 */
public final class EmptySpanLookup extends GridLayoutManager.c_2 {

    @Override
    public final void c() {}
}
