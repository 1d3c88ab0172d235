package billing;

/**
 * Stand-in for Play Billing's BillingFlowParams under the name the purchase screen's listeners use;
 * r4.e_2 extends it with the fields.
 */
public class PurchaseFlowParams {
}
