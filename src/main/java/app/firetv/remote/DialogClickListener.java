/*
 * One click handler whose branch is picked by the action number given at construction; target is
 * cast to that branch's type at click time. Action 0 dismisses a Dialog, and action 1 moves a
 * PlayVideoActivity to its next video. Any other number clears the shared DeviceManager connected
 * flag and dismisses an AlertDialog. A target of the wrong type fails with ClassCastException when
 * clicked, not when the listener is built.
 */
package app.firetv.remote;

import app.firetv.CastFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.elvebex.fireTvRemote.view.PlayVideoActivity;

import app.helper.DeviceManager;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickListener(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                Dialog $dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                $dialog.dismiss();
                return;
            case 1:
                PlayVideoActivity this$0 = (PlayVideoActivity) this.target;
                int startPosition = PlayVideoActivity.DEFAULT_START_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int index = this$0.currentIndex;
                // Advances only while a later file exists. With 3 files and currentIndex 1, it
                // moves to 2 and plays and casts that file. At index 2 the click does nothing.
                if (index < this$0.videoFiles.size() - 1) {
                    this$0.currentIndex = index + 1;
                    this$0.updateQuantityText(this$0.currentIndex);
                    this$0.playVideoAt(this$0.currentIndex);
                    String filePath = this$0.videoFiles.get(this$0.currentIndex).getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(filePath, "getAbsolutePath(...)");
                    this$0.castVideoPath(filePath);
                    return;
                }
                return;
            default:
                Dialog dialog = (AlertDialog) this.target;
                int defaultFlag = CastFragment.DEFAULT_FLAG;
                // The flag is cleared on the shared instance before dismiss; ActionClickListener
                // reads this flag on its next click.
                DeviceManager.holder.getInstance().connected = false;
                dialog.dismiss();
                return;
        }
    }
}
