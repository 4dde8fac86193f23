/*
 * A LinearLayout that inflates a search-bar layout into itself, shows a hint in its TextView, and
 * forwards clicks on the whole bar to an optional listener. The hint comes from the XML hint
 * attribute, either a string resource or literal text, or from setSearchHint later. show and hide
 * toggle the bar between VISIBLE and GONE.
 */
package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class SearchHintBar extends LinearLayout {

    public interface OnSearchBarClickListener {
        void onSearchBarClick(View v);
    }

    /**
     * May be null; clicks are then ignored.
     */
    private OnSearchBarClickListener clickListener;

    private TextView hintView;

    public SearchHintBar(Context context) {
        super(context);
        init(null, 0);
    }

    public SearchHintBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SearchHintBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Only VISIBLE counts as shown, so INVISIBLE also returns false.
     */
    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    public void setOnSearchBarClickListener(OnSearchBarClickListener l) {
        this.clickListener = l;
    }

    public void setSearchHint(@StringRes int hintResId) {
        hintView.setHint(hintResId);
    }

    public void setSearchHint(String hint) {
        hintView.setHint(hint);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    private void init(@Nullable AttributeSet attrs, int defStyleAttr) {
        // Inflation attaches the layout to this bar and must run before findViewById can locate
        // tv_search.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_hint_bar, this, true);

        hintView = (TextView) findViewById(R.id.tv_search);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.SearchHintBar, defStyleAttr, 0);

            // getResourceId yields 0 when the attribute is literal text or absent. getString then
            // returns that text, or null when absent, which leaves no hint.
            int hintTextResourceId = a.getResourceId(R.styleable.SearchHintBar_hint, 0);
            if (hintTextResourceId <= 0) {
                setSearchHint(a.getString(R.styleable.SearchHintBar_hint));
            } else {
                Resources resources = getResources();
                CharSequence hintText = resources.getText(hintTextResourceId);
                // toString drops any styling spans from the resource text.
                setSearchHint(hintText.toString());
            }

            // The TypedArray is recycled only after both possible reads are done.
            a.recycle();
        }

        // The listener is looked up at click time, so setOnSearchBarClickListener can be called
        // after construction.
        this.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (clickListener != null) {
                    clickListener.onSearchBarClick(v);
                }
            }
        });
    }
}
