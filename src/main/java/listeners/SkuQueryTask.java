/*
 * A Runnable that asks the purchase screen to look up product details, first for the subscription
 * ids and then for the one-time ids. It holds both lists from construction until it runs.
 */
package listeners;

import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkuQueryTask implements Runnable {
    public final List inAppSkuList;
    public final List subSkuList;
    public final PurchasesActivity activity;

    public SkuQueryTask(PurchasesActivity activity, List list, List list2) {
        this.activity = activity;
        this.subSkuList = list;
        this.inAppSkuList = list2;
    }

    @Override
    public final void run() {
        int defaultFlag = PurchasesActivity.DEFAULT_FLAG;
        PurchasesActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        List subSkuList = this.subSkuList;
        Intrinsics.checkNotNullParameter(subSkuList, "$subSkuList");
        List inAppSkuList = this.inAppSkuList;
        Intrinsics.checkNotNullParameter(inAppSkuList, "$inAppSkuList");
        // The strings subs and inapp give the product type each list is queried as, in that order.
        activity.queryProductDetails(subSkuList, "subs");
        activity.queryProductDetails(inAppSkuList, "inapp");
    }
}
