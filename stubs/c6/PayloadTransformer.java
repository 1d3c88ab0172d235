package c6;

/**
 * Stand-in shell, under R8's name, for the transport payload transformer the app's
 * ui.helpers.PurchaseListener implements; nothing here calls it.
 */
public interface PayloadTransformer {
    Object apply(Object value);
}
