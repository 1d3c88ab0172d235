/*
 * Adapts a two-argument Kotlin function into a java.util.Comparator by invoking it on each pair
 * and unboxing the returned Number to an int; as constructed here it always wraps a
 * ManufacturerComparator.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import com.elvebex.fireTvRemote.view.DeviceActivity;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final Function2 compareFunction;

    public ComparatorAdapter(ManufacturerComparator manufacturerComparator) {
        this.compareFunction = manufacturerComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int none = DeviceActivity.NONE;
        Function2 compareFunction = this.compareFunction;
        Intrinsics.checkNotNullParameter(compareFunction, "$tmp0");
        // A result that is not a Number would throw ClassCastException; the function's sign is
        // passed through unchanged.
        return ((Number) compareFunction.invoke(obj, obj2)).intValue();
    }
}
