package com.taltevo.android.vendor.modual.communityenterprise.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.taltevo.android.databinding.ViewContactsActionbarBinding;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.modual.communityenterprise.CommunityEnterprisesActivity;

/**
 * 园区企业的标题栏: 标题, 打开搜索时换成搜索框; 关闭搜索框时通知 OnCloseListener
 */
public class BuildingActionBar {

    public interface OnKeywordChangeListener {
        void beforeKeywordChanged(CharSequence s, int start, int count, int after);

        void onKeywordChanged(CharSequence s, int start, int before, int count);

        void afterKeywordChanged(Editable editable);
    }

    public interface OnCloseListener {
        void onClose();
    }

    public final ZlNavigationBar navigationBar;
    public final ViewContactsActionbarBinding searchBinding;
    public OnKeywordChangeListener onKeywordChangeListener;
    public OnCloseListener onCloseListener;

    public BuildingActionBar(CommunityEnterprisesActivity activity, ZlNavigationBar navigationBar, boolean showSearchClose) {
        this.navigationBar = navigationBar;
        searchBinding = ViewContactsActionbarBinding.inflate(activity.getLayoutInflater());
        // The watcher sits on the SearchView's inner text field, so it fires on typing and on
        // every setQuery call too.
        EditText input = searchBinding.svSearchview.findViewById(androidx.appcompat.R.id.search_src_text);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The listener is read on each event, so it may be set or replaced after
                // construction.
                if (onKeywordChangeListener != null) onKeywordChangeListener.beforeKeywordChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onKeywordChangeListener != null) onKeywordChangeListener.onKeywordChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onKeywordChangeListener != null) onKeywordChangeListener.afterKeywordChanged(s);
            }
        });
        if (showSearchClose) {
            // Only registered when showSearchClose is set. Returning true consumes the close, so
            // SearchView does not clear and collapse itself.
            searchBinding.svSearchview.setOnCloseListener(() -> {
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                }
                return true;
            });
        }
        // Done last, once the binding and the watcher are in place.
        activity.setSupportActionBar(this);
    }

    public void setTitle(CharSequence title) {
        if (navigationBar != null) {
            navigationBar.setTitle(title);
        }
    }

    public void setOnKeywordChangeLisetener(OnKeywordChangeListener listener) {
        this.onKeywordChangeListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.onCloseListener = listener;
    }

    /**
     * Sets the text without submitting it; the keyword listener still sees the change.
     */
    public void setKeyword(String keyword) {
        searchBinding.svSearchview.setQuery(keyword, false);
    }

    /** 标题换成搜索框并获得焦点 */
    public void openSearch() {
        if (navigationBar != null) {
            navigationBar.setCustomView(searchBinding.getRoot());
        }
        // Expands the SearchView before asking for focus.
        searchBinding.svSearchview.setIconified(false);
        searchBinding.svSearchview.requestFocus();
    }

    public void closeSearch() {
        // Clearing the query reaches the keyword listener with empty text before the search box is
        // removed.
        searchBinding.svSearchview.setQuery("", false);
        if (navigationBar != null) {
            navigationBar.setCustomView(null);
        }
    }
}
