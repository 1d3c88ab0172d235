package com.google.android.gms.internal.ads;

import java.util.Iterator;

/**
 * Stand-in for the shaded Guava Splitter.Strategy: b(splitter, text) gives the parts of text.
 */
public interface os1 {
    Iterator b(Object splitter, CharSequence text);
}
