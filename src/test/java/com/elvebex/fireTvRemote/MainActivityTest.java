/*
 * Launches MainActivity on the TvTestBase setup and checks the first screen: four tabs,
 * HomeFireTvFragment in the fragment container, and the remote's D-pad shown.
 */
package com.elvebex.fireTvRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elvebex.fireTvRemote.view.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.firetv.HomeFireTvFragment;

public class MainActivityTest extends TvTestBase {

    @Test
    public void startsOnTheRemoteWithItsTabs() {
        // setup() takes the activity through create, start and resume, so the first fragment is
        // already attached.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.main_tabs);
        assertEquals(4, tabs.getTabCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFireTvFragment);
        assertTrue(activity.findViewById(R.id.dPadView_remote_control).isShown());
    }
}
