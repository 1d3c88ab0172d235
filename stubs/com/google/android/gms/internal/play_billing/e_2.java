package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in, under R8's name, for Play Billing's immutable list: B copies a collection into a list
 * that cannot be changed.
 */
public final class e_2 {

    private e_2() {
    }

    public static List B(Collection elements) {
        return Collections.unmodifiableList(new ArrayList<>(elements));
    }
}
