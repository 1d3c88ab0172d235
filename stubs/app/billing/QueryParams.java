package app.billing;

/**
 * Stand-in for Play Billing's QueryPurchasesParams (j_2) under the name the main screen uses, with
 * its Builder.
 */
public class QueryParams extends j_2 {

    public QueryParams(String productType) {
        super(productType);
    }

    public static class Builder {
        public String productType;

        public QueryParams build() {
            return new QueryParams(productType);
        }
    }
}
