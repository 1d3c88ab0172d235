package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

/**
 * Stand-in, under R8's name, for Play Billing's timeout action of a product details request: it
 * answers SERVICE_TIMEOUT with no products.
 */
public final class d0 implements Runnable {

    private final ProductDetailsResponseListener listener;

    public d0(r4.c_2 client, int request, ProductDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new BillingResult(-3, "Timeout communicating with service."), new ArrayList<>());
    }
}
