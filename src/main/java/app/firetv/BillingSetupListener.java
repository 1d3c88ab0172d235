/*
 * Handles a billing result for the SettingsFragment it was built with. When the result code in
 * field a is 0 and cVar.B() returns true, it builds one PurchaseQueryListener holding a fresh list
 * and a counter that starts at 2. It then calls D on the fragment's billingClient twice, once with
 * a query built from "inapp" and once with one built from "subs". Method b passes a new
 * BillingSetupListener for the same fragment to F on that client.
 */
package app.firetv;

import android.util.Log;

import com.android.billingclient.api.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.billing.c_2;
import app.billing.d_2;
import app.billing.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements d_2 {
    public final SettingsFragment owner;

    public BillingSetupListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void a(a_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.a;
        SettingsFragment settingsFragment = this.owner;
        if (i == 0) {
            // billingClient is read from the fragment again on every use. Each read throws
            // UninitializedPropertyAccessException if the fragment has not set it, so the client
            // must be assigned before this callback runs.
            c_2 cVar = settingsFragment.billingClient;
            if (cVar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            if (cVar.B()) {
                List inAppPurchases = new ArrayList();
                // Two purchase queries (in-app and subscriptions) share one listener
                AtomicInteger pendingQueries = new AtomicInteger(2);

                // Both calls below receive this same listener object, so they share the purchase
                // list and the count of outstanding queries.
                PurchaseQueryListener listener = new PurchaseQueryListener(inAppPurchases, pendingQueries, settingsFragment);

                c_2 cVar2 = settingsFragment.billingClient;
                if (cVar2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                j_2.a_2 aVar2 = new j_2.a_2();
                aVar2.a = "inapp";
                j_2 j2Var = aVar2.a();
                cVar2.D(j2Var, listener);

                c_2 cVar3 = settingsFragment.billingClient;
                if (cVar3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                j_2.a_2 aVar3 = new j_2.a_2();
                aVar3.a = "subs";
                j_2 j2Var1 = aVar3.a();
                cVar3.D(j2Var1, listener);
            } else {
                // When B() returns false, no query is sent and the list and counter are never
                // created.
                Log.e("TAG", "BillingClient is not ready");
            }
        } else {
            // Any non-zero code is only logged with its value; nothing is retried here.
            Log.e("TAGS", " " + billingResult.a);
        }
    }

    @Override
    public final void b() {
        SettingsFragment settingsFragment = this.owner;
        c_2 cVar = settingsFragment.billingClient;
        if (cVar != null) {
            // Each call creates a fresh listener bound to the same fragment instead of reusing
            // this one.
            cVar.F(new BillingSetupListener(settingsFragment));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
    }
}
