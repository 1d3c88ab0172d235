package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Stand-in, under R8's name, for Play Billing's product details request, run on the client's worker
 * thread: there are no products here, so it answers OK with none, on the client's handler.
 */
public final class c0_2 implements Callable<Void> {

    private final r4.c_2 client;
    private final ProductDetailsResponseListener listener;

    public c0_2(r4.c_2 client, r4.i params, ProductDetailsResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.G().post(() -> listener.a(new BillingResult(0, ""), new ArrayList<>()));
        return null;
    }
}
