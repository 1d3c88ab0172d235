/*
 * One object serves two unrelated callbacks, and they are told apart only by the type stored in
 * target. The constructor chosen decides which callback may run, since each callback casts target
 * to its own type. Product details go into the purchases screen's subscription or one-time list. A
 * selected folder's video files become a new VideoAdapter on the video tab's list.
 */
package app.listeners;

import android.util.Log;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.a_2;
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;

import java.util.List;

import app.firetv.VideoListFragment;
import app.firetv.VideoPlaybackListener;
import app.helper.MediaUtils;
import app.listener.FolderSelectListener;
import app.ui.VideoAdapter;
import kotlin.collections.CollectionsKt;
import listeners.ProductIdMapper;

/**
 * Two of the app's own callbacks under one name. For the purchases screen it takes the product
 * details and files them as subscriptions or one-time products; for the video tab it opens the
 * picked folder's videos.
 */
public final class ProductAndFolderListener implements ProductDetailsResponseListener, FolderSelectListener {
    public final Object target;

    public ProductAndFolderListener(PurchasesActivity activity) {
        this.target = activity;
    }

    public ProductAndFolderListener(VideoListFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void a(a_2 billingResult, List list) {
        // Valid only on an instance built with the PurchasesActivity constructor, because the cast
        // needs that type.
        PurchasesActivity activity = (PurchasesActivity) target;
        // A response code other than 0 is logged, and no product is filed.
        if (billingResult.a != 0) {
            Log.e(activity.logTag, "Product details failed: " + billingResult.a);
            return;
        }
        Log.d(activity.logTag, "Products: " + CollectionsKt.joinToString(list, ", ", "", "", -1, "", new ProductIdMapper()));
        for (Object item : list) {
            app.billing.f_2 product = (app.billing.f_2) item;
            // Any type other than "subs" goes to the one-time list, including a null type, because
            // the constant is the receiver of equals.
            if ("subs".equals(product.d)) {
                activity.productDetailsListSubs.add(product);
            } else {
                activity.productDetailsListInApp.add(product);
            }
        }
    }

    @Override
    public void onFolderSelected(String path) {
        VideoListFragment fragment = (VideoListFragment) target;
        // The adapter is kept on the fragment as well as set on its list. Its listener gets the
        // fragment and the same folder path the files were listed from.
        VideoAdapter adapter = fragment.videoAdapter = new VideoAdapter(MediaUtils.listVideoFiles(path));
        adapter.listener = new VideoPlaybackListener(fragment, path);
        fragment.recyclerVideo.setAdapter(adapter);
    }
}
