package app.firetv;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Its invalidateSpanIndexCache() override is empty, so that call has no effect. Each item takes
 * one span, as with GridLayoutManager's default lookup.
 */
public final class EmptySpanLookup extends GridLayoutManager.SpanSizeLookup {

    @Override
    public final void invalidateSpanIndexCache() {}

    @Override
    public final int getSpanSize(int position) {
        return 1;
    }
}
