package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's ProductDetailsResponseListener, with its method under R8's name (a) as
 * the app calls it: the answer to a product details query.
 */
public interface ProductDetailsResponseListener {
    void a(a_2 billingResult, List productDetails);
}
