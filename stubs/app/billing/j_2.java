package app.billing;

/**
 * Stand-in, under R8's name, for Play Billing's QueryPurchasesParams: the product type (a) whose
 * purchases are asked for, built by a_2 (a is the type, a() builds).
 */
public class j_2 {

    public final String a;

    public j_2(String productType) {
        this.a = productType;
    }

    public static class a_2 {
        public String a;

        public j_2 a() {
            return new j_2(a);
        }
    }
}
