package listeners;

import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;

import java.util.List;

import checks.NullChecks;

public final class SkuQueryTask implements Runnable {
    public final List inAppSkuList;
    public final List subSkuList;
    public final PurchasesActivity activity;

    /**
     * The second argument holds subscription IDs and the third in-app IDs. Swapping them queries
     * each list under the wrong product type.
     */
    public SkuQueryTask(PurchasesActivity activity, List list, List list2) {
        this.activity = activity;
        this.subSkuList = list;
        this.inAppSkuList = list2;
    }

    @Override
    public final void run() {
        int defaultFlag = PurchasesActivity.DEFAULT_FLAG;
        PurchasesActivity activity = this.activity;
        NullChecks.checkParameterNotNull("this$0", activity);
        List subSkuList = this.subSkuList;
        NullChecks.checkParameterNotNull("$subSkuList", subSkuList);
        List inAppSkuList = this.inAppSkuList;
        NullChecks.checkParameterNotNull("$inAppSkuList", inAppSkuList);
        // Subscriptions are queried first, then one-time "inapp" products.
        activity.queryProductDetails(subSkuList, "subs");
        activity.queryProductDetails(inAppSkuList, "inapp");
    }
}
