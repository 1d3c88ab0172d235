/*
 * Checks small UI adapters against real framework objects under Robolectric.
 * AnimatorCallbackAdapter must pass animator events on to AnimationCallbacks, and
 * InvalidateOnAnimationUpdate must make a container's parent redraw. ScrollFactors and
 * FlingVelocities must return ViewConfiguration values, and a DimensionPair's two numbers must
 * reach a callback. Calls are recorded through overridden methods or captured arrays.
 */
package app.ui.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.app.Application;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.google.android.gms.internal.ads.ua0;
import j.DecorActionBar;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiHelpersTest {
    final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void animatorEventsReachTheCallbacksAndUpdatesRedrawTheContainerParent() {
        List<String> calls = new ArrayList<>();
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addListener(new AnimatorCallbackAdapter(new AnimationCallbacks() {
            public void onCancel() { calls.add("cancel"); }
            public void onEnd() { calls.add("end"); }
            public void onStart() { calls.add("start"); }
        }, new View(context)));
        // Starting and then cancelling a ValueAnimator fires start, cancel and then end, and the
        // list expects them passed on in that order.
        animator.start();
        animator.cancel();
        assertEquals(List.of("start", "cancel", "end"), calls);

        // A one-element array lets the anonymous subclass count calls, because a captured local
        // must be effectively final.
        int[] redraws = {0};
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public void invalidate() {
                redraws[0]++;
            }
        };
        View container = new View(context);
        parent.addView(container);
        // Reset after addView so that only invalidate calls caused by the update below are
        // counted.
        redraws[0] = 0;
        new InvalidateOnAnimationUpdate(new DecorActionBar.ContainerUpdateListener(new DecorActionBar(container)), container)
                .onAnimationUpdate(animator);
        assertEquals(1, redraws[0]);
    }

    @Test
    public void viewConfigurationValuesAndDimensionsAreHandedOn() {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        assertEquals(configuration.getScaledHorizontalScrollFactor(), ScrollFactors.getHorizontalScrollFactor(configuration), 0);
        assertEquals(configuration.getScaledVerticalScrollFactor(), ScrollFactors.getVerticalScrollFactor(configuration), 0);
        // no input device 5 here: flinging is off
        assertEquals(Integer.MIN_VALUE, FlingVelocities.getMaxFlingVelocity(configuration, 5, 0, 0x1002));
        // The reversed extremes leave no range for a fling: MIN_VALUE is the maximum and MAX_VALUE
        // is the minimum.
        assertEquals(Integer.MAX_VALUE, FlingVelocities.getMinFlingVelocity(configuration, 5, 0, 0x1002));

        // The callback writes into this array so the test can read the two values it was handed.
        int[] size = new int[2];
        new DimensionPair(320, 50).e((ua0) (width, height) -> {
            size[0] = width;
            size[1] = height;
        });
        assertArrayEquals(new int[]{320, 50}, size);
    }
}
