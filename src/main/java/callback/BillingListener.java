package callback;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import app.firetv.SettingsFragment;

/**
 * The settings screen's purchase-flow listener. The settings screen starts no purchase flow, so a
 * result is only logged.
 */
public final class BillingListener implements r4.h_2 {
    public final SettingsFragment fragment;

    public BillingListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("billingSettings", "onPurchasesUpdated: " + billingResult);
    }
}
