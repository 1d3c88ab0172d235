package r4;

import java.util.List;

/**
 * Stand-in, under R8's name, for Play Billing's QueryProductDetailsParams: the products asked for
 * (a), built by a_2; b_2 is one Product (a: id, b: type), built by b_2.a_2.
 */
public class i {

    public final List a;

    public i(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        public List a;
    }

    public static class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static class a_2 {
            public String a;
            public String b;
        }
    }
}
