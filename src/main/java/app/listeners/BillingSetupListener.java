/*
 * Reacts to the billing connection result for a MainActivity. When the result's a field is 0 and
 * the activity's BillingHelper reports ready, it fires two asynchronous product-detail queries,
 * in-app products and then subscriptions. Both queries feed one ProductDetailsCollector with a
 * shared list and counter. Any other value is logged, MainThreadAction code 7 is posted to the UI
 * thread, and the purchases screen opens. When the service disconnects, a fresh connection starts
 * with a new listener of the same kind, so the same setup runs again on reconnect.
 */
package app.listeners;

import android.util.Log;

import app.billing.BillingCallback;
import app.billing.BillingHelper;
import app.billing.QueryParams;
import kotlin.jvm.internal.Intrinsics;
import app.purchases.ProductDetailsCollector;
import app.ui.MainThreadAction;

import com.android.billingclient.api.BillingResult;
import com.elvebex.fireTvRemote.view.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingSetupListener implements BillingCallback {
    /**
     * The activity whose sdkManager is used for every call; sdkManager must be set before any
     * callback arrives, or checkNotNull throws.
     */
    public final MainActivity mainActivity;
    public BillingSetupListener(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only a value of 0 takes the query path; every other value is treated as a setup failure.
        int setupFinished = billingResult.a;
        MainActivity mainActivity = this.mainActivity;
        if (setupFinished == 0) {
            Log.e("billingMain", " " + billingResult.a);
            BillingHelper sdkManager = mainActivity.sdkManager;
            Intrinsics.checkNotNull(sdkManager);
            boolean status = sdkManager.isReady();
            // Setup can report success while the helper is not ready, so queries are sent only
            // when both hold.
            if (status) {
                ArrayList list = new ArrayList();
                // Counts the two pending queries: in-app products and subscriptions
                AtomicInteger currentRequestIndex = new AtomicInteger(2);
                // One collector instance serves both queries, so both result sets land in the same
                // list and count down the same counter.
                ProductDetailsCollector productDetailsListener = new ProductDetailsCollector(list, currentRequestIndex, mainActivity);
                BillingHelper inAppHelper = mainActivity.sdkManager;
                Intrinsics.checkNotNull(inAppHelper);
                QueryParams.Builder inAppQuery = new QueryParams.Builder();
                inAppQuery.productType = "inapp";
                inAppHelper.queryProductDetailsAsync(inAppQuery.build(), productDetailsListener);
                BillingHelper subscriptionQuery = mainActivity.sdkManager;
                Intrinsics.checkNotNull(subscriptionQuery);
                QueryParams.Builder subscriptionBuilder = new QueryParams.Builder();
                subscriptionBuilder.productType = "subs";
                subscriptionQuery.queryProductDetailsAsync(subscriptionBuilder.build(), productDetailsListener);
            } else {
                Log.e("billingMain", "BillingClient is not ready");
            }
        } else {
            Log.e("billingMain", " " + billingResult.a);
            int none = MainActivity.NONE;
            mainActivity.getClass();
            // The MainThreadAction goes through runOnUiThread, while openPurchases is called
            // directly on whatever thread delivers this callback.
            mainActivity.runOnUiThread(new MainThreadAction(7, mainActivity));
            mainActivity.openPurchases();
        }
    }

    /**
     * Each disconnect triggers another startConnection with a new listener, so reconnection
     * repeats as long as disconnects keep arriving, and a successful reconnect reruns the product
     * queries.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        MainActivity mainActivity = this.mainActivity;
        BillingHelper sdkManager = mainActivity.sdkManager;
        Intrinsics.checkNotNull(sdkManager);
        sdkManager.startConnection(new BillingSetupListener(mainActivity));
    }
}
