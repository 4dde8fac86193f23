package com.taltevo.android.contacts.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;

import com.taltevo.android.databinding.ViewContactsActionbarBinding;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

/**
 * 通讯录的标题栏：标题（可带上下箭头，点击切换组织）和搜索框
 */
public class ContactsActionBar {

    public interface OnTitleClickListener {
        /** 返回 false 时箭头复位为无 */
        boolean onTitleClick();
    }

    public interface OnKeywordChangeListener {
        void beforeKeywordChanged(CharSequence s, int start, int count, int after);

        void onKeywordChanged(CharSequence s, int start, int before, int count);

        void afterKeywordChanged(Editable editable);
    }

    /**
     * Public and also settable through setOnTitleClickListener; read on each title click.
     */
    public OnTitleClickListener onTitleClickListener;
    private OnKeywordChangeListener onKeywordChangeListener;
    private final ZlNavigationBar navigationBar;
    private final ViewContactsActionbarBinding searchBinding;

    public ContactsActionBar(Activity activity, ActionBar actionBar, boolean titleClickable) {
        navigationBar = new ZlNavigationBar(activity, null);
        navigationBar.setTitleClickable(titleClickable);
        // With no listener the arrow is left as it is; a listener returning false resets it to
        // none.
        navigationBar.setOnTitleClickListener((title, subtitle) -> {
            if (onTitleClickListener != null && !onTitleClickListener.onTitleClick()) {
                nonewardArrow();
            }
        });
        // With a null action bar the navigation bar is still built but is not shown in one;
        // getNavigationBar still returns it.
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(navigationBar);
        }
        searchBinding = ViewContactsActionbarBinding.inflate(activity.getLayoutInflater());
        // The SearchView's inner text field is found by the appcompat id so every raw text change
        // can be watched.
        EditText input = searchBinding.svSearchview.findViewById(androidx.appcompat.R.id.search_src_text);
        // Each callback forwards only while a listener is set, so the listener can be changed or
        // cleared at any time.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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
    }

    public ZlNavigationBar getNavigationBar() {
        return navigationBar;
    }

    public void setTitle(CharSequence title) {
        navigationBar.setTitle(title);
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.onTitleClickListener = listener;
    }

    public void setOnKeywordChangeLisetener(OnKeywordChangeListener listener) {
        this.onKeywordChangeListener = listener;
    }

    public void setQueryHint(CharSequence hint) {
        searchBinding.svSearchview.setQueryHint(hint);
    }

    public void setKeyword(String keyword) {
        // Not submitted, but the text still changes, so the keyword listener is called.
        searchBinding.svSearchview.setQuery(keyword, false);
    }

    /** 标题换成搜索框并获得焦点 */
    public void openSearch() {
        navigationBar.setCustomView(searchBinding.getRoot());
        // Expands the SearchView so the text field shows before it takes focus.
        searchBinding.svSearchview.setIconified(false);
        searchBinding.svSearchview.requestFocus();
    }

    public void closeSearch() {
        // Clearing the query calls the keyword listener with empty text before the search view is
        // taken off the bar.
        searchBinding.svSearchview.setQuery("", false);
        navigationBar.setCustomView(null);
    }

    public void upwardArrow() {
        navigationBar.setArrowOrientation(ZlNavigationBar.ArrowOrientation.UP);
    }

    public void downwardArrow() {
        navigationBar.setArrowOrientation(ZlNavigationBar.ArrowOrientation.DOWN);
    }

    public void nonewardArrow() {
        navigationBar.setArrowOrientation(ZlNavigationBar.ArrowOrientation.NONE);
    }
}
