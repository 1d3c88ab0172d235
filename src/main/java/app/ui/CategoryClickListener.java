/*
 * Handles a tap on a cast category. With no connected device it opens DeviceActivity. With a
 * device connected and a listener set, it shows the fragment's pager. For Audio, Photo or Video it
 * also replaces the activity's fragment_container with the matching fragment on the back stack,
 * while any other name loads a single "photo" page into the pager.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.view.DeviceActivity;

import app.firetv.AudioFragment;
import app.firetv.CastFragment;
import app.firetv.PhotoFolderFragment;
import app.firetv.VideoListFragment;
import app.helper.DeviceManager;

public final class CategoryClickListener implements View.OnClickListener {
    public final CastDeviceAdapter adapter;
    public final String name;

    public CategoryClickListener(CastDeviceAdapter castDeviceAdapter, String str) {
        this.adapter = castDeviceAdapter;
        this.name = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CastDeviceAdapter castDeviceAdapter = this.adapter;
        String str = this.name;
        // Connection state is read from the DeviceManager singleton at click time, not when the
        // row was bound.
        if (DeviceManager.Companion.getInstance().connected) {
            CastDeviceAdapter.CastDeviceListener castDeviceListener = castDeviceAdapter.listener;
            // A null listener makes the tap a no-op while a device is connected.
            if (castDeviceListener != null) {
                CastFragment castFragment = (CastFragment) castDeviceListener;
                int flag = CastFragment.DEFAULT_FLAG;
                View view2 = castFragment.viewPagerContainer;
                // The pager is shown and the cast grid is hidden.
                view2.setVisibility(View.VISIBLE);
                View view3 = castFragment.castContainer;
                view3.setVisibility(View.GONE);
                FragmentManager childFragments = castFragment.getChildFragmentManager();
                // A fresh pager adapter and fresh fragments are built on each tap, and only one of
                // the fragments is used.
                FolderPagerAdapter folderPagerAdapter = new FolderPagerAdapter(childFragments);
                PhotoFolderFragment photoFolderFragment = new PhotoFolderFragment();
                VideoListFragment videoListFragment = new VideoListFragment();
                AudioFragment audioFragment = new AudioFragment();
                // Known categories open their own screen; anything else shows the photo pager.
                switch (str.hashCode()) {
                    // The hash picks a case and equals confirms it, so a different name with the
                    // same hash still falls to the photo pager.
                    case 63613878:
                        if (str.equals("Audio")) {
                            // Uses the host activity's fragment manager, not the child manager, so
                            // the new screen replaces the whole container rather than a pager
                            // page.
                            FragmentManager hostFragments = castFragment.requireActivity().getSupportFragmentManager();
                            FragmentTransaction transaction = hostFragments.beginTransaction();
                            transaction.replace(R.id.fragment_container, audioFragment);
                            // The back-stack entry lets Back restore the previous content.
                            transaction.addToBackStack(null);
                            transaction.commit();
                            break;
                        } else {
                            // The name did not match exactly, so this is the same fallback as the
                            // default case.
                            folderPagerAdapter.fragments.add(photoFolderFragment);
                            folderPagerAdapter.titles.add("photo");
                            break;
                        }
                    case 77090322:
                        if (str.equals("Photo")) {
                            FragmentManager hostFragments2 = castFragment.requireActivity().getSupportFragmentManager();
                            FragmentTransaction transaction2 = hostFragments2.beginTransaction();
                            transaction2.replace(R.id.fragment_container, photoFolderFragment);
                            transaction2.addToBackStack(null);
                            transaction2.commit();
                            break;
                        } else {
                            folderPagerAdapter.fragments.add(photoFolderFragment);
                            folderPagerAdapter.titles.add("photo");
                            break;
                        }
                    case 82650203:
                        if (str.equals("Video")) {
                            FragmentManager hostFragments3 = castFragment.requireActivity().getSupportFragmentManager();
                            FragmentTransaction transaction3 = hostFragments3.beginTransaction();
                            transaction3.replace(R.id.fragment_container, videoListFragment);
                            transaction3.addToBackStack(null);
                            transaction3.commit();
                            break;
                        } else {
                            folderPagerAdapter.fragments.add(photoFolderFragment);
                            folderPagerAdapter.titles.add("photo");
                            break;
                        }
                    default:
                        folderPagerAdapter.fragments.add(photoFolderFragment);
                        folderPagerAdapter.titles.add("photo");
                        break;
                }
                // Set in every branch. After Audio, Photo or Video the adapter has no pages,
                // because only the fallback adds one.
                ViewPager viewPager = castFragment.viewPager;
                viewPager.setAdapter(folderPagerAdapter);
            }
        } else {
            Activity activity = castDeviceAdapter.activity;
            // Without a connection the tap opens DeviceActivity whatever the category, and the
            // listener is ignored.
            activity.startActivity(new Intent(activity, DeviceActivity.class));
        }
    }
}
