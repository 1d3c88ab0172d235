package app.ui;

import j1.d0;
import j1.y_2;

import java.util.ArrayList;

/**
 * titles needs an entry at every index below fragments.size(), because c() counts fragments while
 * d() reads titles.
 */
public final class FolderPagerAdapter extends d0 {
    public final ArrayList<j1.n_2> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public FolderPagerAdapter(y_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int c() {
        return fragments.size();
    }

    @Override
    public final CharSequence d(int position) {
        Object obj = this.titles.get(position);
        wd.i.d("get(...)", obj);
        return (CharSequence) obj;
    }
}
