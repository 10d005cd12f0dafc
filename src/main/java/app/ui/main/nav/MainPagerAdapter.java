/*
 * Backs a two-page pager with a token page at position 0 and a settings page at position 1. Before
 * creating a page, it looks up the fragment the pager may already have added under its standard
 * tag. After the activity is recreated, the existing fragment is reused instead of a second copy
 * being built.
 */
package app.ui.main.nav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.ft.jpmc.ui.token.TokenFragment;

import app.ui.setting.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends FragmentPagerAdapter {

    public int containerId;
    public FragmentManager fragmentManager;

    public MainPagerAdapter(int containerId, FragmentManager fm, int behavior) {
        super(fm, behavior);
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.containerId = containerId;
        this.fragmentManager = fm;
    }

    // Tag under which the pager stores the fragment of a page
    private final String fragmentTag(int viewId, long id) {
        // Matches the tag format FragmentPagerAdapter gives each page, built from the container
        // view id and the page's item id, which by default is its position.
        return "android:switcher:" + viewId + ":" + id;
    }

    // Page count
    @Override
    public int getCount() {
        return 2;
    }

    // Fragment shown for a page position
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return getTokenFragment();
            case 1:
                return getSettingFragment();
            default:
                return getTokenFragment();
        }
    }

    public final SettingFragment getSettingFragment() {
        Fragment f = fragmentManager.findFragmentByTag(fragmentTag(containerId, 1));
        if (f == null) {
            return new SettingFragment();
        }
        return (SettingFragment) f;
    }

    public final TokenFragment getTokenFragment() {
        Fragment f = fragmentManager.findFragmentByTag(fragmentTag(containerId, 0));
        if (f == null) {
            return new TokenFragment();
        }
        return (TokenFragment) f;
    }
}
