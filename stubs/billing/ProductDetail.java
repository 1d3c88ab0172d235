package billing;

import app.billing.f_2;

/**
 * Stand-in for Play Billing's ProductDetails (app.billing.f_2) under the name the purchase screen's
 * listeners use.
 */
public class ProductDetail extends f_2 {
}
