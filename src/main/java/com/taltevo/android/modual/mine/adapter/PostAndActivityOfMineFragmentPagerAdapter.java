/*
 * Builds the tabs of a ViewPager from personal-center content categories, with one fragment per
 * category created from the category's router URL. createFragment rewrites an embedded page URL so
 * its navigator style is 0. It then tries an association handler chosen by the clientHandlerType
 * query parameter and falls back to resolving the URL through Router. Only the first tab gets its
 * real fragment up front; later tabs are stored as FragmentDelayer instances built from the
 * fragment's class name and arguments. update removes the existing fragments in one transaction,
 * rebuilds them for the new categories and refreshes the pager.
 */
package com.taltevo.android.modual.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.base.FragmentDelayer;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.zltablayout.TabItem;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.associationindex.handler.BaseAssociationHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.InsideUrlHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.OfflinePackageHandler;
import com.taltevo.android.vendor.modual.associationindex.handler.OutsideUrlHandler;
import com.taltevo.rest.personal_center.PersonalCenterContentCategoryDTO;
import com.taltevo.rest.portal.ClientHandlerType;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PostAndActivityOfMineFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Keyed by tab index 0 to n-1. getItem, getCount and getItemId all read it.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();
    public Context context;
    /**
     * Never null. A null list passed in keeps the current one, which starts out empty.
     */
    public List<PersonalCenterContentCategoryDTO> categories = new ArrayList<>();

    public PostAndActivityOfMineFragmentPagerAdapter(Context context, FragmentManager fm, List<PersonalCenterContentCategoryDTO> categories) {
        // With this behavior only the visible fragment is moved to the resumed state.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        if (categories != null) {
            this.categories = categories;
        }

        int index = 0;
        for (PersonalCenterContentCategoryDTO dto : this.categories) {
            if (index == 0) {
                fragments.put(index, createFragment(dto));
            } else {
                Fragment fragment = createFragment(dto);
                // The fragment built here is used only for its class name and arguments. What gets
                // stored is a FragmentDelayer carrying them.
                fragments.put(index, FragmentDelayer.newInstance(fragment.getClass().getName(), fragment.getArguments()));
            }
            index++;
        }
    }

    public final Fragment createFragment(PersonalCenterContentCategoryDTO dto) {
        // Fallback route used when the category is null or has no router.
        String url = "zl://404";
        if (dto != null && !Utils.isNullString(dto.getCategoryRouter())) {
            url = dto.getCategoryRouter();
        }
        Fragment fragment = null;

        String navigatorStyle = "ehnavigatorstyle";
        String key = "entryUrl";
        // The embedded page URL is looked up under entryUrl first, then under url. key remembers
        // which one matched, so that same parameter is replaced below.
        String realUrl = WebUrlUtils.queryParameter(url, key);
        if (TextUtils.isEmpty(realUrl)) {
            key = "url";
            realUrl = WebUrlUtils.queryParameter(url, key);
        }
        if (!TextUtils.isEmpty(realUrl)) {
            int navigatorStylePos;
            String prevUrl;
            String postUrl;
            // Splits off any part after '#' so the style parameter goes into the query. For a
            // value a?b=1#c, prevUrl is a?b=1 and postUrl is #c. The result is a?b=1 with the
            // style parameter set to 0, then #c, URL-encoded back into the outer URL.
            if (!realUrl.contains("#")) {
                navigatorStylePos = realUrl.length();
                prevUrl = realUrl;
                postUrl = "";
            } else {
                navigatorStylePos = realUrl.indexOf("#");
                prevUrl = realUrl.substring(0, navigatorStylePos);
                postUrl = realUrl.substring(navigatorStylePos, realUrl.length());
            }
            url = WebUrlUtils.replaceParameter(url, key, URLEncoder.encode(WebUrlUtils.replaceParameter(prevUrl, navigatorStyle, String.valueOf(0)) + postUrl));
        }

        Uri uri = Uri.parse(url);
        String handlerType = uri.getQueryParameter("clientHandlerType");
        Byte type = null;
        try {
            // A missing or non-numeric clientHandlerType throws NumberFormatException. The
            // exception is caught, leaving type null.
            type = Byte.valueOf(handlerType);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ClientHandlerType clientHandlerType = ClientHandlerType.fromCode(type);
        if (clientHandlerType != null) {
            BaseAssociationHandler baseAssociationHandler = null;
            // Only the three listed types create a handler. Any other type leaves fragment null
            // and goes to the Router path below.
            switch (clientHandlerType) {
                case INSIDE_URL:
                    baseAssociationHandler = new InsideUrlHandler(context, uri, ModuleDispatchingController.getExtraQuery(url));
                    break;
                case OUTSIDE_URL:
                    baseAssociationHandler = new OutsideUrlHandler(context, uri, ModuleDispatchingController.getExtraQuery(url));
                    break;
                case OFFLINE_PACKAGE:
                    baseAssociationHandler = new OfflinePackageHandler(context, uri, ModuleDispatchingController.getExtraQuery(url));
            }
            if (baseAssociationHandler != null){
                fragment = baseAssociationHandler.getFragment();
                if (fragment != null){
                    Bundle arguments = fragment.getArguments();
                    if (arguments == null){
                        arguments = new Bundle();
                    }
                    arguments.putBoolean("key_index", false);
                }
            }
        }
        // Router fallback: adds key_index=false and toolbarEnable=false, joined with '&' or '?'
        // depending on whether the URL already has a query.
        if (fragment == null){
            if (url.contains("?")){
                url += "&key_index=false&toolbarEnable=false";
            }else {
                url += "?key_index=false&toolbarEnable=false";
            }
            uri = Uri.parse(url);
            fragment = Router.resolveFragment(uri);
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        //返回POSITION_NONE，说明要更新数据
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the stored fragment's hash code, so fragments rebuilt by update get new ids rather
        // than matching the old instances.
        return fragments.get(position).hashCode();
    }

    public List<TabItem> getTabItems() {
        // One tab per category in list order. Both id and position are the index, matching the
        // fragment keys.
        List<TabItem> tabItems = new ArrayList<>();
        int i = 0;
        for (PersonalCenterContentCategoryDTO category : categories) {
            TabItem item = new TabItem();
            item.setId(i);
            item.setPosition(i);
            item.setName(category.getCategoryName());
            tabItems.add(item);
            i++;
        }
        return tabItems;
    }

    public void update(FragmentManager fm, List<PersonalCenterContentCategoryDTO> categories) {
        FragmentTransaction ft = fm.beginTransaction();

        // Removal runs before the map is cleared. An IllegalStateException for one fragment is
        // logged and the loop goes on to the rest.
        for (int i = 0; i < fragments.size(); i++) {
            try {
                Fragment fragment = fragments.get(i);
                if (fragment != null) {
                    ft.remove(fragment);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // Allows the commit even after the host has saved its state, at the cost that the removal
        // may not be kept on restore.
        ft.commitAllowingStateLoss();
        fragments.clear();

        // A null list keeps the previous categories, so the tabs are rebuilt from them.
        if (categories != null) {
            this.categories = categories;
        }

        int index = 0;
        for (PersonalCenterContentCategoryDTO dto : this.categories) {
            if (index == 0) {
                fragments.put(index, createFragment(dto));
            } else {
                Fragment fragment = createFragment(dto);
                fragments.put(index, FragmentDelayer.newInstance(fragment.getClass().getName(), fragment.getArguments()));
            }
            index++;
        }
        // The pager is only told to refresh when a context was stored at construction.
        if (context != null) {
            notifyDataSetChanged();
        }
    }
}
