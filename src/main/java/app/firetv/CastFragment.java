/*
 * Builds the cast tab from a list of three fixed categories, Photo, Video and Audio, each with its
 * icon. The list is shown through CastDeviceAdapter, with this fragment set as the adapter's
 * listener. The hosting activity is taken in onAttach and used as the context of the adapter and
 * the layout manager, so onAttach must run before onCreateView, which the fragment lifecycle
 * ensures. The view pager, its container and the cast container are kept in fields, and the cast
 * button goes to ActionClickListener with kind 3.
 */
package app.firetv;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvebex.fireTvRemote.R;

import java.util.ArrayList;
import java.util.List;

import app.model.CastDeviceItem;
import app.ui.CastDeviceAdapter;
import ui.ActionClickListener;

/**
 * The cast tab: Photo, Video and Audio. A tap on one opens its list of the phone's media, while
 * a TV is connected.
 */
public final class CastFragment extends Fragment implements CastDeviceAdapter.CastDeviceListener {
    public static final int DEFAULT_FLAG = 0;

    public Activity mActivity;
    public View viewPagerContainer;
    public View castContainer;
    public ViewPager viewPager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // requireActivity throws when no activity is attached, which can't be the case once
        // onAttach has been called.
        mActivity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cast, container, false);
        viewPagerContainer = view.findViewById(R.id.viewPagerContainer);
        castContainer = view.findViewById(R.id.castContainer);
        viewPager = view.findViewById(R.id.viewPager);
        view.findViewById(R.id.btn_cast).setOnClickListener(new ActionClickListener(3, this));
        // Built fresh on each onCreateView, so coming back to the tab never doubles the rows; the
        // order added here is the order passed to the adapter.
        List<CastDeviceItem> categories = new ArrayList<>();
        categories.add(new CastDeviceItem("Photo", R.drawable.ic_photo));
        categories.add(new CastDeviceItem("Video", R.drawable.ic_video));
        categories.add(new CastDeviceItem("Audio", R.drawable.ic_audio));
        CastDeviceAdapter adapter = new CastDeviceAdapter(categories, mActivity);
        adapter.listener = this;
        RecyclerView list = view.findViewById(R.id.recycler_cast);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(adapter);
        return view;
    }
}
