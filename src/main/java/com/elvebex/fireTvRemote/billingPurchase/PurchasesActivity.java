/*
 * Runs a purchase screen offering lifetime, monthly and start-free options, backed by a billing
 * client. onCreate binds the views, creates the client with a PurchaseListener, starts its setup
 * once per instance through BillingSetupListener, and attaches a click listener to the close
 * button and to each option. buildBillingFlowParams turns one product entry into flow parameters
 * after checking its type, offer token and package name. queryProductDetails validates ids of a
 * single product type and hands the query to the client, whose answer reaches
 * ProductAndFolderListener. savePurchased records a purchase flag in shared preferences, and
 * trimSecondSegment extracts the trimmed second hyphen-separated piece of a string.
 */
package com.elvebex.fireTvRemote.billingPurchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.helpers.PurchaseListener;

import com.google.android.gms.internal.cast.k1_2;
import com.elvebex.fireTvRemote.R;

import app.store.LifetimePurchaseClickListener;

import app.helper.DeviceManager;
import app.listeners.ProductAndFolderListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import listeners.ActivityClickListener;
import listeners.BillingSetupListener;
import listeners.PurchaseClickListener;
import listeners.ToggleClickListener;

import app.billing.c0_2;
import app.billing.d0;
import app.billing.f_2;
import app.billing.s_2;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Tag for the error logged when buildBillingFlowParams finds no in-app products.
     */
    public final String logTag;
    public LinearLayout linearLayoutStartFree;
    public LinearLayout linearLayoutMonthly;
    public LinearLayout linearLayoutLifeTime;
    public ImageView imgClosePurchases;
    /**
     * Only its emptiness is read in this class: buildBillingFlowParams returns null while it has
     * no entries, whatever the product type passed in.
     */
    public final ArrayList<f_2> productDetailsListInApp;
    public final ArrayList<f_2> productDetailsListSubs;
    public TextView tvPriceLifetime;
    public TextView tvLifetime;
    public TextView tvYearBilling;
    public TextView tvMonthBilling;
    public TextView tvPriceMonth;
    /**
     * Starts false on each new instance, so the setup call in onCreate runs once per activity
     * instance.
     */
    public boolean isBillingStarted;
    public r4.c_2 billingClient;
    public static final int DEFAULT_FLAG;


    /**
     * The view fields and the billing client stay null until onCreate; only the tag and the two
     * lists are ready after construction.
     */
    public PurchasesActivity() {
        super();
        this.logTag = "#######Billing";
        this.productDetailsListInApp = new ArrayList<>();
        this.productDetailsListSubs = new ArrayList<>();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_purchases);
        // Slide-in entry animation; finish plays the matching slide-down exit.
        overridePendingTransition(R.anim.slide_in, R.anim.no_animation);
        PurchasesActivity purchasesActivity = this;
        // DeviceManager.holder.refresh() is called both here and in onDestroy.
        DeviceManager.holder.refresh();
        // Views are looked up only after setContentView; an id missing from the layout leaves its
        // field null, which the checks below turn into an exception.
        this.linearLayoutStartFree = (LinearLayout) purchasesActivity.findViewById(R.id.liner_startFree);
        this.linearLayoutMonthly = (LinearLayout) purchasesActivity.findViewById(R.id.liner_monthly);
        this.linearLayoutLifeTime = (LinearLayout) purchasesActivity.findViewById(R.id.liner_lifeTime);
        this.imgClosePurchases = (ImageView) purchasesActivity.findViewById(R.id.img_closePurchases);
        this.tvPriceLifetime = (TextView) purchasesActivity.findViewById(R.id.tv_priceLifetime);
        this.tvLifetime = (TextView) purchasesActivity.findViewById(R.id.tv_lifetime);
        this.tvYearBilling = (TextView) purchasesActivity.findViewById(R.id.tv_yearBilling);
        this.tvMonthBilling = (TextView) purchasesActivity.findViewById(R.id.tv_monthBilling);
        this.tvPriceMonth = (TextView) purchasesActivity.findViewById(R.id.tv_priceMonth);
        // The same client is kept in the field for queryProductDetails and used locally to start
        // setup.
        r4.c_2 billingClient = this.billingClient = new r4.c_2(purchasesActivity, new PurchaseListener(purchasesActivity));
        if (!isBillingStarted) {
            this.isBillingStarted = true;
            billingClient.F(new BillingSetupListener(purchasesActivity));
        }
        // Views are null-checked in the order close button, lifetime, monthly, start-free; the
        // first null one makes Intrinsics throw with that property's name, and later views get no
        // listener.
        ImageView imageView = this.imgClosePurchases;
        if (imageView != null) {
            imageView.setOnClickListener(new ActivityClickListener(purchasesActivity, 0));
            LinearLayout linearLayout = this.linearLayoutLifeTime;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("linearLayoutLifeTime");
                throw null;
            }
            linearLayout.setOnClickListener(new LifetimePurchaseClickListener(1, purchasesActivity));
            LinearLayout linearLayoutInit = this.linearLayoutMonthly;
            if (linearLayoutInit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("linearLayoutMonthly");
                throw null;
            }
            linearLayoutInit.setOnClickListener(new PurchaseClickListener(0, purchasesActivity));
            LinearLayout linearLayoutByTarget = this.linearLayoutStartFree;
            if (linearLayoutByTarget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("linearLayoutStartFree");
                throw null;
            } else {
                linearLayoutByTarget.setOnClickListener(new ToggleClickListener(purchasesActivity, 0));
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imgClosePurchases");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Logs with an empty tag.
        Log.d("", "onDestroy: ");
        DeviceManager.holder.refresh();
    }

    // Builds the purchase flow parameters for one product
    public final r4.e_2 buildBillingFlowParams(f_2 productDetails) {
        // Returns null rather than throwing when the in-app list is empty, so callers must check
        // the result before launching a flow.
        if (this.productDetailsListInApp.isEmpty()) {
            Log.e(this.logTag, "launchPurchaseFlow: productDetailsListInApp is null or empty");
            return null;
        }
        // Product type string: "subs" selects the subscription branch, any other value the
        // one-time product branch.
        String str = productDetails.d;
        r4.e_2.a_2 productParams;
        List paramsList;
        if (!str.equals("subs")) {
            // For non-subscription products the offer token is b of productDetails.a(); when a()
            // returns null, b stays null and the check below throws NullPointerException.
            r4.e_2.a_2.a_3 paramsBuilder = new r4.e_2.a_2.a_3();
            paramsBuilder.a = productDetails;
            if (productDetails.a() != null) {
                paramsBuilder.b = productDetails.a().b;
            }
            if (paramsBuilder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (paramsBuilder.b == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            productParams = new r4.e_2.a_2(paramsBuilder);
            paramsList = CollectionsKt.listOf(productParams);
        } else {
            // The token comes from field a of the first entry in offers; a null list, a null first
            // entry or a null token yields an empty list, which fails below with "Details of the
            // products must be provided."
            List offers = productDetails.i;
            f_2.d_2 subscriptionOffer;
            String str2;
            if (offers != null && (subscriptionOffer = (f_2.d_2) offers.get(0)) != null) {
                str2 = subscriptionOffer.a;
            } else {
                str2 = null;
            }
            if (str2 == null) {
                paramsList = CollectionsKt.emptyList();
            } else {
                r4.e_2.a_2.a_3 paramsBuilder = new r4.e_2.a_2.a_3();
                paramsBuilder.a = productDetails;
                if (productDetails.a() != null) {
                    paramsBuilder.b = productDetails.a().b;
                }
                // Overwrites whatever a().b set, so for subscriptions the first offer's token
                // always wins; it is non-null here, so only a is checked.
                paramsBuilder.b = str2;
                if (paramsBuilder.a == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                productParams = new r4.e_2.a_2(paramsBuilder);
                paramsList = CollectionsKt.listOf(productParams);
            }
        }

        // The list is copied and checked: it must not be empty, must have no null entries, later
        // entries must share the first's type unless "play_pass_subs", and packageName values must
        // match unless either side is "play_pass_subs". With the single entry built above, the
        // type loop skips index 0 and the package loop compares the entry with itself.
        ArrayList arrayListP = new ArrayList<>(paramsList);
        boolean hasProducts = !arrayListP.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        r4.e_2.a_2 firstParams = (r4.e_2.a_2) arrayListP.get(0);
        for (int index = 0; index < arrayListP.size(); index++) {
            r4.e_2.a_2 params = (r4.e_2.a_2) arrayListP.get(index);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (index != 0) {
                f_2 details = params.a;
                if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        String packageName = firstParams.a.b.optString("packageName");
        for (Object item : arrayListP) {
            r4.e_2.a_2 params = (r4.e_2.a_2) item;
            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                    && !packageName.equals(params.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }

        r4.e_2 billingFlowParams = new r4.e_2();
        // a is true only when the first entry's packageName, read with optString, is non-empty.
        billingFlowParams.a = hasProducts && !((r4.e_2.a_2) arrayListP.get(0)).a.b.optString("packageName").isEmpty();
        billingFlowParams.b = null;
        billingFlowParams.c = null;
        boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
        if (hasOldPurchase && hasExternalTransaction) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // The nested update settings keep null and zero defaults.
        r4.e_2.b_2 updateParams = new r4.e_2.b_2();
        updateParams.a = null;
        updateParams.c = 0;
        updateParams.d = 0;
        updateParams.b = null;
        billingFlowParams.d = updateParams;
        billingFlowParams.f = new ArrayList<>();
        billingFlowParams.g = false;
        // The validated list, passed through B, is stored in e before returning.
        billingFlowParams.e = com.google.android.gms.internal.play_billing.e_2.B(arrayListP);
        return billingFlowParams;
    }

    /**
     * Builds one query entry per id, each with type str. For ids ["a","b"] and type "inapp", two
     * entries are made, the type set is {"inapp"}, and the query proceeds. A null id or type, an
     * empty id list, mixed types or the type "first_party" throws IllegalArgumentException before
     * the client is touched.
     */
    public final void queryProductDetails(List<String> list, String str) {
        Iterable<String> iterable = list;
        ArrayList arrayList = new ArrayList<>(list.size());
        for (String productId : iterable) {
            r4.i.b_2.a_2 builder = new r4.i.b_2.a_2();
            builder.a = productId;
            builder.b = str;
            // "first_party" is rejected outright, since this builder never sets a serialized doc
            // id.
            if ("first_party".equals(str)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            }
            if (builder.a == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            if (builder.b == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }
            arrayList.add(new r4.i.b_2(builder));
        }
        r4.i.a_2 builder2 = new r4.i.a_2();
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // "play_pass_subs" entries stay out of the set, so they may sit beside one other type
        // without failing the same-type check.
        HashSet hashSet = new HashSet<>();
        for (Object item : arrayList) {
            r4.i.b_2 product = (r4.i.b_2) item;
            if (!"play_pass_subs".equals(product.b)) {
                hashSet.add(product.b);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        builder2.a = com.google.android.gms.internal.play_billing.e_2.B(arrayList);
        r4.i queryParams = new r4.i(builder2);
        r4.c_2 billingClient = this.billingClient;
        // With no client yet, because onCreate has not run, the call does nothing and the listener
        // is never invoked.
        if (billingClient != null) {
            ProductAndFolderListener responseListener = new ProductAndFolderListener(this);
            com.android.billingclient.api.a_2 billingResult;
            ArrayList resultList;
            // When B() is false, result j is logged through A and handed to the listener at once
            // with an empty list.
            if (!billingClient.B()) {
                s_2 logger = billingClient.A;
                billingResult = com.android.billingclient.api.b_2.j;
                logger.b(k1_2.w(2, 7, billingResult));
                resultList = new ArrayList<>();
            } else if (!billingClient.M) {
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Querying product details is not supported.");
                s_2 logger = billingClient.A;
                billingResult = com.android.billingclient.api.b_2.o;
                logger.b(k1_2.w(20, 7, billingResult));
                resultList = new ArrayList<>();
            } else {
                // A non-null return from Q means the query was scheduled and its answer will reach
                // the listener later, so the method returns; a null return reports J()
                // immediately.
                if (billingClient.Q(new c0_2(billingClient, queryParams, responseListener), 30000L,
                        new d0(billingClient, 0, responseListener), billingClient.G()) != null) {
                    return;
                }
                billingResult = billingClient.J();
                billingClient.A.b(k1_2.w(25, 7, billingResult));
                resultList = new ArrayList<>();
            }
            // Every branch that does not return reaches this single synchronous callback, always
            // with an empty product list.
            responseListener.a(billingResult, resultList);
        }
    }

    public final void savePurchased() {
        // Mode 0 is Context.MODE_PRIVATE; apply writes the flag asynchronously, and no code in
        // this class sets it back to false.
        getSharedPreferences("app_prefs", 0).edit().putBoolean("isPurchased", true).apply();
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish so the slide-down exit replaces the default transition.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }


    static {
        DEFAULT_FLAG = 0;
    }

    // Returns the part after the first "-" with surrounding whitespace removed, or the input itself
    public static String trimSecondSegment(String str) {
        // Splits on every "-", then drops trailing empty pieces as String.split does. For "Pro -
        // Monthly" the pieces are "Pro " and " Monthly", giving "Monthly"; for "a-b-c" only "b" is
        // returned, and with no hyphen the input comes back unchanged.
        Pattern patternCompile = Pattern.compile("-");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        Matcher matcher = patternCompile.matcher(str);
        List queryResultsList;
        if (matcher.find()) {

            ArrayList segments = new ArrayList<>(10);
            int start = 0;
            do {
                // Each match adds the text before it, and the tail after the last match is added
                // after the loop, so n hyphens give n + 1 pieces.
                segments.add(str.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            segments.add(str.subSequence(start, str.length()).toString());
            queryResultsList = segments;
        } else {
            queryResultsList = CollectionsKt.listOf(str.toString());
        }

        // Trailing empty segments are dropped
        List listByMatchWithPrefix = CollectionsKt.emptyList();

        loop_2:
        {
            // Walks back from the end past empty strings; if every piece is empty, as for "--",
            // the result stays the empty list and the input is returned unchanged.
            if (!queryResultsList.isEmpty()) {
                ListIterator queryResult_RL = queryResultsList.listIterator(queryResultsList.size());
                do {
                    if (!queryResult_RL.hasPrevious()) {
                        break loop_2;
                    }
                } while (((String) queryResult_RL.previous()).length() == 0);

                Iterable iterable = queryResultsList;
                // After previous() returned the last non-empty piece, nextIndex is that piece's
                // index, so adding one gives how many pieces to keep: for ["A","B",""] the count
                // is 2.
                int count = queryResult_RL.nextIndex() + 1;
                if (!(count >= 0)) {
                    throw new IllegalArgumentException(("Requested element count " + count + " is less than zero.").toString());
                }
                if (count != 0) {
                    if (iterable instanceof Collection) {
                        // Shortcuts: keeping every piece copies the whole list, keeping one builds
                        // a one-element list, and otherwise the first count pieces are copied in
                        // order.
                        if (count >= ((Collection) iterable).size()) {
                            listByMatchWithPrefix = CollectionsKt.toList(iterable);
                            break loop_2;
                        }
                        if (count == 1) {
                            Object obj;
                            if (iterable instanceof List) {
                                List queryResult11 = (List) iterable;
                                if (queryResult11.isEmpty()) {
                                    throw new NoSuchElementException("List is empty.");
                                }
                                obj = queryResult11.get(0);
                            } else {
                                Iterator it = iterable.iterator();
                                if (!it.hasNext()) {
                                    throw new NoSuchElementException("Collection is empty.");
                                }
                                obj = it.next();
                            }
                            listByMatchWithPrefix = CollectionsKt.listOf(obj);
                            break loop_2;
                        }
                    }
                    ArrayList taken = new ArrayList<>(count);
                    int takenCount = 0;
                    for (Object next : iterable) {
                        taken.add(next);
                        if (++takenCount == count) {
                            break;
                        }
                    }
                    int size = taken.size();
                    if (size != 0) {
                        listByMatchWithPrefix = size != 1 ? taken : CollectionsKt.listOf(taken.get(0));
                    }
                }
            }
        }
        String[] parts = (String[]) ((Collection) listByMatchWithPrefix).toArray(new String[0]);
        // With fewer than two kept pieces, as for "A-", which keeps only "A", the input string
        // itself is returned.
        if (parts.length <= 1) {
            return str;
        } else {
            String segment = parts[1];
            // Trims characters at or below ' ' from both ends, as String.trim does: begin moves
            // right to the first kept character, then end moves left. " Monthly " gives begin 1
            // and end 7, so "Monthly"; an all-blank piece ends with begin past end and returns "".
            int end = segment.length() - 1;
            int begin = 0;
            boolean startFound = false;
            while (begin <= end) {
                char current = segment.charAt(!startFound ? begin : end);
                boolean isTrimmed = current <= ' ';
                if (!startFound) {
                    if (!isTrimmed) {
                        startFound = true;
                    } else {
                        begin++;
                    }
                    continue;
                }
                if (!isTrimmed) {
                    break;
                }
                end--;
            }
            return segment.subSequence(begin, end + 1).toString();
        }
    }

}
