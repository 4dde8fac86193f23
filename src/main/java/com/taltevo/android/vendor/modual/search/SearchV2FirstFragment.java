package com.taltevo.android.vendor.modual.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.browser.ui.ArgsBuilder;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.taltevo.android.vendor.modual.search.rest.ListSearchTypesBySceneRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.ui.user.ListSearchTypesBySceneCommand;
import com.taltevo.rest.ui.user.ListSearchTypesBySceneReponse;
import com.taltevo.rest.ui.user.SearchTypeDTO;
import com.taltevo.rest.ui.user.UserListSearchTypesBySceneRestResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * First page of the search screen: an "all" tab and one tab per search type of the scene. "More" in
 * the all tab opens the second page for that type above this one.
 */
public class SearchV2FirstFragment extends BaseSearchV2Fragment implements RestCallback {
    /**
     * tabs and titles are parallel lists filled only by addTab, so index i is the same tab in
     * both. Index 0 is always the "all" tab.
     */
    private final List<BaseSearchV2TabFragment> tabs = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ViewPager viewPager;
    private ZLTabLayout tabLayout;

    /**
     * Only non-null ids go into the bundle, so the base class reads an absent id back as null.
     */
    public static SearchV2FirstFragment newInstance(String typeName, String contentType, Long layoutId, Long groupId, Long communityId) {
        Bundle bundle = ArgsBuilder.build("typeName", typeName, "contentType", contentType);
        if (layoutId != null) {
            bundle.putLong("layoutId", layoutId);
        }
        if (groupId != null) {
            bundle.putLong("groupId", groupId);
        }
        if (communityId != null) {
            bundle.putLong("communityId", communityId);
        }
        SearchV2FirstFragment fragment = new SearchV2FirstFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_first_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.viewpager);
        tabLayout = view.findViewById(R.id.search_tabs);
        // The "all" tab is added before the type request. showTabs shows it alone until the
        // response appends the type tabs.
        addTab(getString(R.string.all), SearchAllContentTabFragment.newInstance(keyword, layoutId, groupId, communityId));
        ListSearchTypesBySceneCommand cmd = new ListSearchTypesBySceneCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        ListSearchTypesBySceneRequest request = new ListSearchTypesBySceneRequest(getContext(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
        showTabs();
    }

    private void addTab(String title, BaseSearchV2TabFragment tab) {
        tab.setCallback(tabCallback);
        titles.add(title);
        tabs.add(tab);
    }

    private void showTabs() {
        // Only the visible tab is resumed. getItem hands out the instances kept in tabs, so
        // keyword updates reach those same fragments.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    private final BaseSearchV2TabFragment.Callback tabCallback = new BaseSearchV2TabFragment.Callback() {
        @Override
        public void onClickMore(String keyword, String keywordMd5, String type) {
            String typeName = null;
            // Starts at 1 to skip the "all" tab. If several tabs share the type, the last one's
            // title wins. If none match, typeName stays null.
            for (int i = 1; i < tabs.size(); i++) {
                if (TextUtils.equals(tabs.get(i).contentType, type)) {
                    typeName = titles.get(i);
                }
            }
            SearchV2SecondFragment second = SearchV2SecondFragment.newInstance(typeName, type, keyword, layoutId, groupId, communityId);
            // The second page gets the screen's callback, so it can report when it is on top.
            second.setCallback(callback);
            // Added rather than replaced, and put on the back stack, so back returns to this page
            // with its tabs intact. After state is saved, the transaction may be lost instead of
            // throwing.
            getParentFragmentManager().beginTransaction()
                    .add(R.id.layout_fragment_content, second)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }

        @Override
        public void onRequestSearchListSuccess() {
        }

        @Override
        public void onRequestSearchListEmpty() {
        }

        @Override
        public void onRequestSearchListFail() {
        }

        @Override
        public void onRequestSearchListQuit() {
        }
    };

    @Override
    public void onEditTextChange(String keyword) {
        this.keyword = keyword;
        // Only added tabs are changed here. The others get the keyword when a search is requested.
        for (BaseSearchV2TabFragment tab : tabs) {
            if (tab.isAdded()) {
                // Blank means null, empty or only whitespace.
                if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
                    tab.showLayoutConfigSearch();
                } else {
                    tab.hideAllLayout();
                }
            }
        }
    }

    @Override
    public void onSearchRequest() {
        // isSearchBlocked runs first and records the time even when the keyword then turns out
        // blank, so a blank request still opens the 500 ms window.
        if (isSearchBlocked() || !isAdded() || keyword == null || TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        if (callback != null) {
            callback.hideKeyboard();
        }
        for (BaseSearchV2TabFragment tab : tabs) {
            // Keyword and flag go to every tab. A tab not yet added sends its request from
            // onViewCreated once its view exists.
            tab.setKeyword(keyword);
            tab.setNeedRefreshRequest(true);
            if (tab.isAdded()) {
                tab.refresh();
            }
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast assumes the response of the search type request, the only request this page
        // makes.
        ListSearchTypesBySceneReponse resp = ((UserListSearchTypesBySceneRestResponse) response).getResponse();
        // A response that arrives after the page has left adds no tabs.
        if (resp != null && resp.getSearchTypes() != null && isAdded()) {
            for (SearchTypeDTO type : resp.getSearchTypes()) {
                addTab(type.getName(), SearchTypeContentTabFragment.newInstance(type.getName(), type.getContentType(),
                        keyword, layoutId, groupId, communityId));
                // contentType is set directly, so onClickMore can match it even before the tab's
                // onCreate reads its arguments.
                tabs.get(tabs.size() - 1).contentType = type.getContentType();
            }
            // The pager only shows the new tabs after this notify.
            viewPager.getAdapter().notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // On error the type tabs are never added and only the "all" tab remains.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
