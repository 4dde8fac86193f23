package com.taltevo.android.forum.adapter;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.router.Router;
import com.taltevo.android.router.RouterErrorFragment;
import com.taltevo.android.utils.Utils;

import java.util.List;

/**
 * One page per forum index app: the fragment its router names, or the router error page.
 */
public class ForumIndexAdapter extends FragmentStatePagerAdapter {

    private final List<LaunchPadApp> apps;

    public ForumIndexAdapter(FragmentManager fm, List<LaunchPadApp> apps) {
        // Only the selected page is resumed; the other pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.apps = apps;
    }

    @Override
    public Fragment getItem(int position) {
        String router = apps.get(position).getRouter();
        // A null or empty router and an unresolvable route both fall back to the error page, so
        // getItem never returns null.
        Fragment fragment = Utils.isNullString(router) ? null : Router.resolveFragment(Uri.parse(router));
        return fragment == null ? new RouterErrorFragment() : fragment;
    }

    @Override
    public int getCount() {
        // A null app list gives no pages, so getItem and getPageTitle are never called.
        return apps == null ? 0 : apps.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return apps.get(position).getName();
    }
}
