package com.taltevo.android.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * A search screen with one search box above a fragment area (activity_search_layout): the subclass hears each
 * keyword change and the search action; the back icon shows while a page sits above the first one.
 */
public abstract class BaseSearchActivity extends BaseFragmentActivity {

    public EditText searchEditText;
    public View clearButton;
    public View backButton;
    public ViewGroup searchLayout;
    public String keyword;

    /** The keyword changed; it is in keyword. */
    public abstract void afterKeywordChanged();

    /** The keyboard's search action with a non-blank keyword. */
    public abstract void onActionSearch();

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            keyword = s.toString();
            afterKeywordChanged();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_layout);

        searchLayout = findViewById(R.id.layout_search);
        searchEditText = findViewById(R.id.edit_search);
        clearButton = findViewById(R.id.iv_clear);
        backButton = findViewById(R.id.iv_back);
        clearButton.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        clearButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);

        searchEditText.addTextChangedListener(textWatcher);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (keyword != null && !TextUtils.isEmpty(keyword.trim())) {
                        hideSoftInputFromWindow();
                        onActionSearch();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /** Shows the back icon (a page sits above the first one) or hides it, animating the search bar. */
    public void changeLayoutSearch(boolean showBack) {
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setDuration(200);
        TransitionManager.beginDelayedTransition(searchLayout, changeBounds);
        backButton.setVisibility(showBack ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_cancel) {
                finish();
            } else if (id == R.id.iv_clear) {
                searchEditText.setText(null);
            } else if (id == R.id.iv_back) {
                onBackPressed();
            }
        }
    };
}
