/*
 * Immutable pair holding a billing client reference together with the integer response code paired
 * with it.
 */
package app.billing;

public final class BillingClientHolder {
    public final com.android.billingclient.api.a_2 client;
    public final int responseCode;

    public BillingClientHolder(com.android.billingclient.api.a_2 client, int responseCode) {
        this.client = client;
        this.responseCode = responseCode;
    }
}
