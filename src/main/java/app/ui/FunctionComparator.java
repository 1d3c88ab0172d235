/*
 * Adapts a two-argument function, here AmazonFirstOrder, to Comparator by unboxing its Number
 * result to an int.
 */
package app.ui;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(AmazonFirstOrder amazonFirstOrder) {
        this.function = amazonFirstOrder;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.function.invoke(obj, obj2)).intValue();
    }
}
