/*
 * Backs a fragment pager with two parallel public lists that callers fill: the fragment at an
 * index is that page, and the string at the same index is its tab title.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * titles needs an entry at every index below fragments.size(), because getCount() counts fragments
 * while getPageTitle() reads titles.
 */
public final class FolderPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public FolderPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // The title is read by position with no bounds check of its own, so a missing title throws
        // from the list instead of giving a blank tab.
        Object obj = this.titles.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (CharSequence) obj;
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }
}
