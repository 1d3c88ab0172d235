package j;

import com.google.android.gms.internal.ads.os1;
import com.google.android.gms.internal.ads.zr1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for an R8-merged lambda chosen by kind. 12: the shaded Guava Splitter strategy that
 * splits at every character the CharMatcher matches, keeping empty parts.
 */
public final class t implements os1 {
    public final int a;
    public final Object b;

    public t(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Iterator b(Object splitter, CharSequence text) {
        List<String> parts = new ArrayList<>();
        switch (a) {
            case 12:
                int start = 0;
                for (int i = 0; i < text.length(); i++) {
                    if (((zr1) b).b(text.charAt(i))) {
                        parts.add(text.subSequence(start, i).toString());
                        start = i + 1;
                    }
                }
                parts.add(text.subSequence(start, text.length()).toString());
                break;
        }
        return parts.iterator();
    }
}
