/*
 * Reacts to billing connection events for the purchase screen. When setup succeeds, it derives
 * product ids from the package name and queues their lookup on the UI thread. When the service
 * disconnects, it starts a new connection with a fresh listener for the same activity.
 */
package listeners;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import billing.BillingConnectionListener;
import billing.BillingManager;

public final class BillingSetupListener implements BillingConnectionListener {
    public final PurchasesActivity activity;

    public BillingSetupListener(PurchasesActivity purchasesActivity) {
        this.activity = purchasesActivity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is the billing library's OK. Any other code ends here, with nothing
        // logged or retried.
        if (billingResult.getResponseCode() == 0) {
            final PurchasesActivity activity = this.activity;
            Log.d(activity.logTag, "onBillingSetupFinished: " + billingResult);
            String packageName = activity.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String lowerCase = packageName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Each id is the lowercased package name plus a suffix. For a package x.y this gives
            // x.y.year and x.y.month as subscriptions, and x.y.lifetime as a one-time item.
            final List subSkuList = Arrays.asList(new String[]{lowerCase.concat(".year"), lowerCase.concat(".month")});
            final List inAppSkuList = java.util.Collections.singletonList(lowerCase.concat(".lifetime"));
            activity.runOnUiThread(new SkuQueryTask(activity, subSkuList, inAppSkuList));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        PurchasesActivity purchasesActivity = this.activity;
        purchasesActivity.isBillingStarted = false;
        purchasesActivity.isBillingStarted = true;
        BillingManager billingManager = purchasesActivity.billingClient;
        if (billingManager != null) {
            // When billingClient is null, no new connection is started.
            billingManager.startConnection(new BillingSetupListener(purchasesActivity));
        }
    }
}
