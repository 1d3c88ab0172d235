package app.billing;

/**
 * Stand-in, under R8's name, for Play Billing's BillingLogger: b logs one billing event.
 */
public interface s_2 {
    void b(Object event);
}
