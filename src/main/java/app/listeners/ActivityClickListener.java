/*
 * Handles taps that close or step back through a screen, choosing the action from an integer code
 * fixed at construction. The code decides how the stored target is cast. 0 finishes a
 * DeviceActivity, 1 runs back navigation on a PlayVideoActivity, 2 pops the host activity's
 * fragment back stack from an AudioFragment, and any other code moves a PlayerFragment to its
 * previous item. The target must match the type its code expects, or the cast throws
 * ClassCastException on the first tap.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import app.firetv.AudioFragment;
import app.firetv.PlayerFragment;
import androidx.fragment.app.FragmentManager;

import android.util.Log;
import android.view.View;

import com.elvebex.fireTvRemote.view.DeviceActivity;
import com.elvebex.fireTvRemote.view.PlayVideoActivity;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls to the PlayerFragment
     * branch.
     */
    public final int actionId;
    /**
     * Screen the action runs against, held untyped and cast only when clicked; a null target
     * passes the cast and then fails the not-null check.
     */
    public final Object target;

    public ActivityClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlag;
        int playbackIndex;
        switch (this.actionId) {
            case 0:
                DeviceActivity activity = (DeviceActivity) this.target;
                defaultFlag = DeviceActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                PlayVideoActivity videoActivity = (PlayVideoActivity) this.target;
                defaultFlag = PlayVideoActivity.DEFAULT_START_POSITION;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                videoActivity.onBackPressed();
                return;
            case 2:
                AudioFragment fragmentRegime = (AudioFragment) this.target;
                defaultFlag = AudioFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragmentRegime, "this$0");
                FragmentManager fragmentManager = fragmentRegime.requireActivity().getSupportFragmentManager();
                fragmentManager.popBackStack();
                return;
            default:
                // Previous-item branch: with currentIndex 3 the fragment moves to 2 and plays the
                // path for index 2.
                PlayerFragment fragment = (PlayerFragment) this.target;
                defaultFlag = PlayerFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                playbackIndex = fragment.currentIndex;
                // At index 0 there is no earlier item, so the tap does nothing rather than making
                // the index negative.
                if (playbackIndex > 0) {
                    fragment.currentIndex = playbackIndex - 1;
                    Log.d("audioA", "setEvent: " + fragment.currentIndex);
                    // The index is written back before playVideo, so the fragment's state already
                    // names the item being played.
                    fragment.playVideo(fragment.getVideoPath(fragment.currentIndex));
                }
                return;
        }
    }
}
