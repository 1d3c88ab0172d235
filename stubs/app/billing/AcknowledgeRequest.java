package app.billing;

/**
 * Stand-in for Play Billing's AcknowledgePurchaseParams: the token of the purchase to acknowledge.
 */
public class AcknowledgeRequest {

    public String purchaseToken;

    public static final class Builder {
    }
}
