package com.taltevo.android.vendor.modual.associationindex.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.router.Router;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.associationindex.handler.BaseAssociationHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.InsideUrlHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.OfflinePackageHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.OutsideUrlHandler;
import com.taltevo.rest.portal.ClientHandlerType;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * One page per app of the association: the app's route resolved to a fragment (web routes through
 * the association handlers); only the first page is created at once, the others load later.
 */
public class AssociationIndexAdapter extends FragmentPagerAdapter {
    public final SparseArray<Fragment> fragments = new SparseArray<>();
    public Context context;
    public List<LaunchPadApp> apps = new ArrayList<>();

    public AssociationIndexAdapter(Context context, FragmentManager fm, List<LaunchPadApp> apps) {
        // Only the page on screen is resumed; the others stay started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        // Null apps keep the empty list, so the pager shows no pages.
        if (apps != null) {
            this.apps = apps;
        }
        buildFragments();
    }

    public final void buildFragments() {
        for (int index = 0; index < apps.size(); index++) {
            Fragment fragment = createFragment(apps.get(index));
            // Pages after the first are rebuilt as a FragmentDelayer from the class name and
            // arguments of the created fragment, which is itself dropped.
            if (index > 0) {
                fragment = FragmentDelayer.newInstance(fragment.getClass().getName(), fragment.getArguments());
            }
            fragments.put(index, fragment);
        }
    }

    public final Fragment createFragment(LaunchPadApp app) {
        // No app or no route opens the 404 route.
        String url = "zl://404";
        if (app != null && !Utils.isNullString(app.getRouter())) {
            url = app.getRouter();
        }
        // An embedded web page hides its own navigator: ehnavigatorstyle=0 before any "#" part.
        String key = "entryUrl";
        // entryUrl wins; url is used only when entryUrl is empty, and key remembers which one to
        // replace.
        String realUrl = WebUrlUtils.queryParameter(url, key);
        if (TextUtils.isEmpty(realUrl)) {
            key = "url";
            realUrl = WebUrlUtils.queryParameter(url, key);
        }
        if (!TextUtils.isEmpty(realUrl)) {
            // Example: "page?a=1#/x" gives prevUrl "page?a=1" and postUrl "#/x"; the parameter
            // goes on prevUrl, then "#/x" is appended after it.
            int pos = realUrl.contains("#") ? realUrl.indexOf("#") : realUrl.length();
            String prevUrl = realUrl.substring(0, pos);
            String postUrl = realUrl.substring(pos);
            // Encoded again so the changed page stays one value of the outer route.
            url = WebUrlUtils.replaceParameter(url, key,
                    URLEncoder.encode(WebUrlUtils.replaceParameter(prevUrl, "ehnavigatorstyle", "0") + postUrl));
        }

        Uri uri = Uri.parse(url);
        Byte type = null;
        try {
            // A missing or non-numeric clientHandlerType throws NumberFormatException here; it is
            // caught and type stays null.
            type = Byte.valueOf(uri.getQueryParameter("clientHandlerType"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        Fragment fragment = null;
        ClientHandlerType clientHandlerType = ClientHandlerType.fromCode(type);
        if (clientHandlerType != null) {
            BaseAssociationHandler handler = null;
            switch (clientHandlerType) {
                case INSIDE_URL:
                    handler = new InsideUrlHandler(context, uri, ModuleDispatchingController.getExtraQuery(url));
                    break;
                case OUTSIDE_URL:
                    handler = new OutsideUrlHandler(context, uri, ModuleDispatchingController.getExtraQuery(url));
                    break;
                case OFFLINE_PACKAGE:
                    handler = new OfflinePackageHandler(context, uri, ModuleDispatchingController.getExtraQuery(url));
                    break;
                default:
                    break;
            }
            if (handler != null) {
                fragment = handler.getFragment();
                // The page gets key_index=false the same way the router fallback below does.
                if (fragment != null && fragment.getArguments() != null) {
                    fragment.getArguments().putBoolean("key_index", false);
                }
            }
        }
        if (fragment == null) {
            url += (url.contains("?") ? "&" : "?") + "key_index=false&toolbarEnable=false";
            fragment = Router.resolveFragment(Uri.parse(url));
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so notifyDataSetChanged drops and asks again for all of
        // them after update.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The pager tags its fragments by this id; an id per instance keeps the new fragments of
        // update from matching the old tags.
        return fragments.get(position).hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Same index as fragments, since buildFragments makes one page per app.
        return apps.get(position).getName();
    }

    public void update(FragmentManager fm, List<LaunchPadApp> apps) {
        FragmentTransaction ft = fm.beginTransaction();
        // The old pages are removed before the new ones are built; loss of state is allowed, so
        // update can also run after the state is saved.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment != null) {
                ft.remove(fragment);
            }
        }
        ft.commitAllowingStateLoss();
        fragments.clear();
        if (apps != null) {
            this.apps = apps;
        }
        buildFragments();
        // With getItemPosition as POSITION_NONE, this makes the pager take the new pages.
        notifyDataSetChanged();
    }
}
