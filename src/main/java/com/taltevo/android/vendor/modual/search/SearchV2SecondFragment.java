/*
 * Second search page: it hosts a SearchTypeContentTabFragment in its R.id.root container and
 * drives it with the keyword the activity forwards. Edits only switch the tab between its
 * configured-search layout and a hidden state. Results are fetched only when onSearchRequest is
 * called with a non-blank keyword.
 */
package com.taltevo.android.vendor.modual.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.browser.ui.ArgsBuilder;

public class SearchV2SecondFragment extends BaseSearchV2Fragment {

    public SearchTypeContentTabFragment contentTabFragment;

    /**
     * Builds the page's arguments; null ids are left out of the bundle rather than stored.
     */
    public static SearchV2SecondFragment newInstance(String typeName, String contentType, String keyword, Long layoutId, Long groupId, Long communityId) {

        Bundle bundle = ArgsBuilder.build("typeName", typeName, "contentType", contentType);
        bundle.putString("keyword", keyword);

        if (layoutId != null) {
            bundle.putLong("layoutId", layoutId);
        }
        if (groupId != null) {
            bundle.putLong("groupId", groupId);
        }
        if (communityId != null) {
            bundle.putLong("communityId", communityId);
        }

        SearchV2SecondFragment fragment = new SearchV2SecondFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_second_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentManager childMgr = getChildFragmentManager();
        // Reuses a tab fragment already in the container, such as one the child fragment manager
        // restored, so a second one is not added on top of it.
        Fragment existing = childMgr.findFragmentById(R.id.root);
        if (existing instanceof SearchTypeContentTabFragment) {
            contentTabFragment = (SearchTypeContentTabFragment) existing;
            return;
        }
        contentTabFragment = SearchTypeContentTabFragment.newInstance(typeName, contentType, keyword, layoutId, groupId, communityId);

        FragmentTransaction transaction = childMgr.beginTransaction();
        transaction.add(R.id.root, contentTabFragment);
        transaction.commitAllowingStateLoss();

    }

    @Override
    public void onEditTextChange(String keyword) {
        // Stored before the null check, so a later onSearchRequest sees the latest text even if
        // the tab fragment was not ready yet.
        this.keyword = keyword;
        if (null == contentTabFragment) {
            return;
        }
        // Blank text, such as "  ", shows the configured layout; any other text hides all layouts
        // until a search is requested.
        if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
            // show config
            contentTabFragment.showLayoutConfigSearch();
        } else {
            // hide all
            contentTabFragment.hideAllLayout();
        }
    }

    @Override
    public void onSearchRequest() {
        if (isSearchBlocked()) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        if (null == contentTabFragment) {
            return;
        }

        // For the keyword "cafe", the keyboard is hidden, the tab is flagged to refresh and given
        // "cafe", and then refresh is called. The flag and keyword are set before refresh runs.
        if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
            // can not search
        } else {
            if (null != callback) {
                callback.hideKeyboard();
            }
            contentTabFragment.setNeedRefreshRequest(true);
            contentTabFragment.setKeyword(keyword);
            contentTabFragment.refresh();
        }
    }
}
