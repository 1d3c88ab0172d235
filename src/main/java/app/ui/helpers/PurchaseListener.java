/*
 * A single stored target serves three callback interfaces, and each method casts that target or
 * its argument to the type it needs. The methods encode session events to bytes, relay broadcasts
 * to the remote camera API and handle Play Billing purchase updates for a PurchasesActivity. For
 * each purchase, the billing path logs its details, verifies the signature, requests
 * acknowledgement, shows a toast for its state and opens MainActivity once the purchase is
 * complete.
 */
package app.ui.helpers;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.connectsdk.service.capability.RemoteCameraControl;
import com.connectsdk.service.webos.lgcast.common.utils.LocalBroadcastEx;
import com.connectsdk.service.webos.lgcast.remotecamera.api.RemoteCameraApi;
import com.elvebex.fireTvRemote.billingPurchase.AcknowledgeListener;
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;
import com.elvebex.fireTvRemote.view.MainActivity;

import dc.SessionEvent;
import dc.SessionEvents;
import kotlin.text.Charsets;
import ga.PurchaseVerifier;
import app.billing.AcknowledgeRequest;
import app.billing.BillingConnection;
import v0.AcknowledgeCallback;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseListener implements LocalBroadcastEx.BroadcastListener, c6.PayloadTransformer, app.billing.BillingUpdateListener {
    public final Object target;

    public PurchaseListener(Object obj) {
        this.target = obj;
    }

    @Override // c6.PayloadTransformer
    public Object apply(Object obj) {
        // obj must be a SessionEvent; the encoded text is logged, then returned as bytes in
        // UTF-8.
        String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode((SessionEvent) obj);
        // The text is logged before conversion, so the log holds the readable encoding.
        Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
        return encoded.getBytes(Charsets.UTF_8);
    }

    /**
     * target must be a RemoteCameraPropertyChangeListener; the intent and the listener both go to
     * RemoteCameraApi.c.
     */
    @Override // com.connectsdk.service.webos.lgcast.common.utils.LocalBroadcastEx.BroadcastListener
    public void onReceive(Intent intent) {
        RemoteCameraApi.c((RemoteCameraControl.RemoteCameraPropertyChangeListener) this.target, intent);
    }

    /**
     * target must be a PurchasesActivity; list holds Purchase objects.
     */
    @Override // app.billing.BillingUpdateListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        PurchasesActivity purchasesActivity = (PurchasesActivity) this.target;
        int i = PurchasesActivity.DEFAULT_FLAG;
        // Any response code other than 0 (OK), or a null list, skips the whole batch without a
        // message.
        if (billingResult.a != 0 || list == null) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) list) {
            Log.d(purchasesActivity.logTag, "Purchase Token: [redacted]");
            JSONObject jSONObject = purchase.c;
            Log.d(purchasesActivity.logTag, "Purchase Time: " + jSONObject.optLong("purchaseTime"));
            String orderId = jSONObject.optString("orderId");
            // An empty orderId is logged as null.
            if (TextUtils.isEmpty(orderId)) {
                orderId = null;
            }
            Log.d(purchasesActivity.logTag, "Purchase OrderID: " + orderId);
            String originalJson = purchase.a;
            String signature = purchase.b;
            // isValid stays false if verification throws, so the purchase falls to the error
            // toast.
            boolean isValid = false;
            try {
                if (false) {
                    // verify() does not declare IOException; this keeps the handler below valid
                    throw new IOException();
                }
                isValid = PurchaseVerifier.verify(originalJson, signature);
            } catch (IOException e) {
            }
            if (!isValid) {
                Toast.makeText(purchasesActivity.getApplicationContext(), "Error: invalid Purchase", Toast.LENGTH_SHORT).show();
            } else {
                // The Builder result is discarded; the request is filled in directly.
                new AcknowledgeRequest.Builder();
                String token = purchase.getPurchaseToken();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                // Every verified purchase is acknowledged here through AcknowledgeCallback before
                // its state is examined.
                final AcknowledgeRequest request = new AcknowledgeRequest();
                request.purchaseToken = token;
                BillingConnection billingClient = purchasesActivity.billingClient;
                billingClient.acknowledge(request, new AcknowledgeCallback(purchasesActivity));
                // Purchase states are 0 unspecified, 1 purchased and 2 pending; any other value
                // keeps the "ERROR" text.
                int state = purchase.getPurchaseState();
                String str = "ERROR";
                switch (state) {
                    case 0:
                        str = "UNSPECIFIED_STATE";
                        break;
                    case 1:
                        // The default of true means a missing "acknowledged" key counts as
                        // acknowledged, which leads to savePurchased and "Already Purchased".
                        if (!jSONObject.optBoolean("acknowledged", true)) {
                            new AcknowledgeRequest.Builder();
                            String token2 = purchase.getPurchaseToken();
                            if (token2 == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            final AcknowledgeRequest request2 = new AcknowledgeRequest();
                            request2.purchaseToken = token2;
                            BillingConnection billingClient2 = purchasesActivity.billingClient;
                            // With no billing client, no second acknowledgement is sent, and the
                            // toast is still suppressed.
                            if (billingClient2 != null) {
                                billingClient2.acknowledge(request2, new AcknowledgeListener(purchasesActivity));
                            }
                            // acknowledging shows no message
                            str = null;
                        } else {
                            purchasesActivity.savePurchased();
                            str = "Already Purchased";
                        }
                        break;
                    case 2:
                        str = "PENDING";
                        break;
                }
                if (str != null) {
                    Toast.makeText(purchasesActivity, str, Toast.LENGTH_SHORT).show();
                }
            }
            // The check runs per purchase, so a list with several completed purchases starts
            // MainActivity once for each.
            if (isValid && purchase.getPurchaseState() == 1) {
                purchasesActivity.startActivity(new Intent(purchasesActivity, MainActivity.class));
            }
        }
    }
}
