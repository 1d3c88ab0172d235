/*
 * A single click handler shared by several screens; the action number from the constructor picks a
 * branch, and target is cast to that branch's type when clicked. Action 1 clears the text field i
 * on an f_2 target and calls its q. Action 2 steps a PlayVideoActivity back one video. Action 3
 * either shows a disconnect dialog or opens DeviceActivity, depending on the DeviceManager
 * connected flag. Action 4 checks the dialogShown flag on a HomeFireTvFragment. Any other number
 * toggles a PlayerFragment toolbar. The DeviceManager instance is read on each click, so changes
 * made elsewhere show up on the next click.
 */
package ui;

import app.firetv.HomeFireTvFragment;
import app.firetv.CastFragment;
import app.firetv.PlayerFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ca.f_2;

import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.view.DeviceActivity;
import com.elvebex.fireTvRemote.view.PlayVideoActivity;

import app.firetv.remote.DialogClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.helper.DeviceManager;

import app.listeners.DialogDismissListener;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        DeviceManager.InstanceHolder holder = DeviceManager.holder;
        switch (this.action) {
            case 1:
                f_2 delegate = (f_2) this.target;
                EditText editText = delegate.i;
                // A null field i skips both the clear and the call to q. A field whose text is
                // null still reaches q.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                    return;
                }
                return;
            // default sits between case 1 and case 2 but matches only numbers other than 1 to 4,
            // so action 0 lands here.
            default:
                PlayerFragment playerFragment = (PlayerFragment) this.target;
                int defaultValue = PlayerFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                // toolbarHidden tracks the visibility set in this branch. Each click flips both,
                // so two clicks restore the starting state.
                if (!playerFragment.toolbarHidden) {
                    View toolbar = playerFragment.toolbar;
                    if (toolbar == null) {
                        // This helper throws UninitializedPropertyAccessException, so a toolbar
                        // that was never set ends the click with that exception and the following
                        // throw is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                    toolbar.setVisibility(View.GONE);
                    playerFragment.toolbarHidden = true;
                } else {
                    View toolbar = playerFragment.toolbar;
                    if (toolbar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                    toolbar.setVisibility(View.VISIBLE);
                    playerFragment.toolbarHidden = false;
                }
                return;
            case 2:
                PlayVideoActivity videoActivity = (PlayVideoActivity) this.target;
                int startPosition = PlayVideoActivity.DEFAULT_START_POSITION;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                // At index 0 nothing happens. From index 2 it moves to 1, refreshes the count
                // text, then plays and casts that file.
                if (videoActivity.currentIndex > 0) {
                    videoActivity.currentIndex--;
                    videoActivity.updateQuantityText(videoActivity.currentIndex);
                    videoActivity.playVideoAt(videoActivity.currentIndex);
                    String path = videoActivity.videoFiles.get(videoActivity.currentIndex).getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
                    videoActivity.castVideoPath(path);
                    return;
                }
                return;
            case 3:
                CastFragment castFragment = (CastFragment) this.target;
                int defaultFlag = CastFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(castFragment, "this$0");
                // When connected, the click offers a disconnect. When not connected, it opens the
                // device screen so a device can be picked.
                if (holder.getInstance().connected) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(castFragment.getActivity());
                    // The fragment creates its inflater on first use and keeps it for later clicks.
                    LayoutInflater laybot = castFragment.getLayoutInflater();
                    View inflate = laybot.inflate(R.layout.item_cast, null);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                    alertDialogBuilder.setView(inflate);
                    TextView textNameDevice = (TextView) inflate.findViewById(R.id.textNameDevice);
                    Button btnDisconnect = (Button) inflate.findViewById(R.id.btnDisconnect);
                    Button btnCancel = (Button) inflate.findViewById(R.id.btn_cancel);
                    textNameDevice.setText(castFragment.getString(R.string.tv_device));
                    final AlertDialog alertDialog = alertDialogBuilder.create();
                    // DialogClickListener action 2 falls to its default branch, which clears the
                    // connected flag and dismisses this dialog.
                    btnDisconnect.setOnClickListener(new DialogClickListener(2, alertDialog));
                    btnCancel.setOnClickListener(new DialogDismissListener(alertDialog, 1));
                    alertDialog.show();
                    alertDialog.show();
                    return;
                }
                // mActivity is read twice, and both reads must be non-null. A null read throws
                // UninitializedPropertyAccessException instead of opening DeviceActivity.
                Activity activity = castFragment.mActivity;
                if (activity != null) {
                    Activity launchContext = castFragment.mActivity;
                    if (launchContext != null) {
                        activity.startActivity(new Intent(launchContext, DeviceActivity.class));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                throw null;
            case 4:
                HomeFireTvFragment homeFragment = (HomeFireTvFragment) this.target;
                int defaultCode = HomeFireTvFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Vibration happens before the flag check, so it occurs on every click of this
                // action.
                homeFragment.vibrateIfAllowed();
                // When dialogShown is set, the toast replaces the call to openPurchasesOrDevice. A
                // null context throws rather than skipping the toast.
                if (holder.getInstance().dialogShown) {
                    Context context = homeFragment.context;
                    if (context != null) {
                        Toast.makeText(context, "You have already purchased", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                homeFragment.openPurchasesOrDevice();
                return;
        }
    }
}
