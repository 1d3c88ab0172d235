package r4;

import java.util.ArrayList;
import java.util.List;

import app.billing.f_2;
import billing.PurchaseFlowParams;

/**
 * Stand-in, under R8's name, for Play Billing's BillingFlowParams with the fields the purchase screen
 * sets: a_2 is ProductDetailsParams (a_2.a_3 its builder: the product and its offer token), b_2
 * SubscriptionUpdateParams.
 */
public class e_2 extends PurchaseFlowParams {

    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public List e;
    public ArrayList f;
    public boolean g;

    public static class a_2 {
        public final f_2 a;
        public final String b;

        public a_2(a_3 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static class a_3 {
            public f_2 a;
            public String b;
        }
    }

    public static class b_2 {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
