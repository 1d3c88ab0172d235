/*
 * Handles three kinds of click, chosen by the action code, and casts the target to the object the
 * chosen branch acts on. Code 0 starts a purchase of the first subscription product on the
 * purchase screen. Code 1 steps the image player to the next picture. Any other code shows a
 * device dialog on the home screen when a device is connected, or opens the device screen when one
 * is not. A target of the wrong class for its code fails with a ClassCastException.
 */
package listeners;

import app.firetv.ActionClickListener;
import app.firetv.DisconnectClickListener;
import app.firetv.HomeFireTvFragment;

import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;
import com.elvebex.fireTvRemote.view.PlayImageActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.helper.DeviceManager;
import billing.BillingManager;
import billing.ProductDetail;
import billing.PurchaseFlowParams;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * Unlike the other click listeners here, this constructor takes the code before the target.
     */
    public PurchaseClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                PurchasesActivity activity = (PurchasesActivity) obj;
                int defaultFlag = PurchasesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // With a null billing client the purchase is skipped and no message is shown.
                    BillingManager billingManager = activity.billingClient;
                    if (billingManager != null) {
                        // An empty product list, failing in get(0), and a null params result both
                        // land in the same catch, which logs the error and asks the user to check
                        // the network.
                        PurchaseFlowParams params = activity.buildBillingFlowParams((ProductDetail) activity.productDetailsListSubs.get(0));
                        if (params == null) {
                            throw new IndexOutOfBoundsException("productDetailsListSub is empty");
                        }
                        billingManager.launchPurchaseFlow(activity, params);
                    }
                } catch (IndexOutOfBoundsException e) {
                    Log.e(activity.logTag, "Error accessing productDetailsListSub: " + e.getMessage());
                    Toast.makeText(activity, "Please check your network.", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                PlayImageActivity playImageActivity = (PlayImageActivity) obj;
                int defaultPosition = PlayImageActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(playImageActivity, "this$0");
                int i2 = playImageActivity.currentIndex;
                List<String> list = playImageActivity.pathList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pathList");
                    throw null;
                }
                // The player only moves forward while a next path exists. With 3 paths and index
                // 1, image 1 is released, the index becomes 2 and path 2 is shown. At index 2, or
                // with an empty list, the click does nothing.
                if (i2 < list.size() - 1) {
                    // The current image is released before the index is incremented, so
                    // releaseImage receives the index of the image being left.
                    playImageActivity.releaseImage(playImageActivity.currentIndex);
                    int i3 = playImageActivity.currentIndex + 1;
                    playImageActivity.currentIndex = i3;
                    List<String> list2 = playImageActivity.pathList;
                    if (list2 != null) {
                        playImageActivity.showImage(list2.get(i3));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pathList");
                        throw null;
                    }
                }
                return;
            default:
                HomeFireTvFragment this$0 = (HomeFireTvFragment) obj;
                int defaultCode = HomeFireTvFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The connected flag lives on the shared device instance, so this branch follows
                // whatever value another listener last set, such as the disconnect handler.
                if (DeviceManager.holder.getInstance().connected) {
                    TextView textView = this$0.tvNameDevice;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvNameDevice");
                        throw null;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(this$0.requireContext());
                    // The fragment creates its inflater once and keeps it for later clicks.
                    LayoutInflater layoutInflater = this$0.getLayoutInflater();
                    View inflate = layoutInflater.inflate(R.layout.item_cast, null);
                    builder.setView(inflate);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.textNameDevice);
                    View findViewById = inflate.findViewById(R.id.btnDisconnect);
                    Button button = (Button) findViewById;
                    View findViewById2 = inflate.findViewById(R.id.btn_cancel);
                    Button button2 = (Button) findViewById2;
                    // The dialog repeats the device name already shown on the home screen.
                    textView2.setText(textView.getText());
                    // The dialog is created before the buttons are wired, so that both button
                    // listeners can be given it.
                    AlertDialog create = builder.create();
                    button.setOnClickListener(new DisconnectClickListener(this$0, textView, create));
                    button2.setOnClickListener(new ActionClickListener(create, 0));
                    create.show();
                    return;
                }
                this$0.openDeviceScreen();
                return;
        }
    }
}
