package ga;

/**
 * Stand-in for the app's purchase signature check. The app's public key is not in the code and none
 * is made here, so no signature can be checked: every purchase is refused.
 */
public final class PurchaseVerifier {

    private PurchaseVerifier() {
    }

    public static boolean verify(String signedData, String signature) {
        return false;
    }
}
