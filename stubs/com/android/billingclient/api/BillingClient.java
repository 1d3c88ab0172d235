package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import billing.BillingConnectionListener;

/**
 * Stand-in for Play Billing's BillingClient. There is no Play Store here, so it answers as for a user
 * who has bought nothing: setup succeeds (posted to the main looper) and the client is then ready,
 * purchase queries answer OK with nothing owned, product queries OK with no products, a purchase
 * flow and an acknowledgement BILLING_UNAVAILABLE. Only a test makes it own a purchase, through
 * addOwnedPurchaseForTest. The names the app gives the client extend this class one after the other
 * (app.billing.c_2, app.billing.BillingHelper, app.billing.BillingConnection,
 * billing.BillingManager, r4.c_2), each with the members called under that name.
 */
public class BillingClient {

    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;

    private static final Map<String, List<Purchase>> ownedForTest = new ConcurrentHashMap<>();

    protected final r4.h_2 purchasesUpdatedListener;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    public BillingClient(Context context, r4.h_2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Test hook: every client reports the purchase as owned, to queries of its product type. */
    public static void addOwnedPurchaseForTest(String productType, Purchase purchase) {
        ownedForTest.computeIfAbsent(productType, type -> new CopyOnWriteArrayList<>()).add(purchase);
    }

    public static void clearOwnedPurchasesForTest() {
        ownedForTest.clear();
    }

    protected static List<Purchase> owned(String productType) {
        return new ArrayList<>(ownedForTest.getOrDefault(productType, Collections.emptyList()));
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingConnectionListener listener) {
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(OK, ""));
        });
    }
}
