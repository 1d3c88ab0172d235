package wa;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's analytics connector rules: c the origins and b the events kept for the
 * SDK itself, d the parameters a caller may not set.
 */
public final class a_2 {
    public static final Set<String> c = new HashSet<>(Arrays.asList("app", "am", "auto"));
    public static final Set<String> b = new HashSet<>(Arrays.asList("_e", "_f", "_s"));
    public static final qa.f_2 d = new qa.f_2("_r", "_dbg");
}
