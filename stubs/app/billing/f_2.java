package app.billing;

import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in, under R8's name, for Play Billing's ProductDetails: productId, the product JSON (b), the
 * product type (d), the subscription offers (i, each with its offer token a) and the one-time offer
 * (a(), with its offer token b). The stand-in client reports no products.
 */
public class f_2 {

    public String productId;
    public JSONObject b;
    public String d;
    public List<d_2> i;
    public a_2 oneTimeOffer;

    public a_2 a() {
        return oneTimeOffer;
    }

    public static class a_2 {
        public String b;
    }

    public static class d_2 {
        public String a;
    }
}
