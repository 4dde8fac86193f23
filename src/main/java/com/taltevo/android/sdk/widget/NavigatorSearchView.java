package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


/** A search box for the navigation bar: a SearchView that is always open, with a button at its end. */
public class NavigatorSearchView extends LinearLayout {
    private final SearchView searchView;
    private final EditText editText;
    private final TextView button;

    public NavigatorSearchView(Context context) {
        this(context, null);
    }

    public NavigatorSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        searchView = new SearchView(context);
        // Not iconified, so the query field is shown at once instead of a search icon.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        // Found by AppCompat's query text id. Every text, selection and editor method below goes
        // through this field.
        editText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        // Width 0 with weight 1 lets the search view take all the width the button leaves.
        addView(searchView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        button = new TextView(context);
        button.setText(android.R.string.cancel);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        button.setPadding(padding, 0, padding, 0);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        button.setGravity(Gravity.CENTER);
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public EditText getEditText() {
        return editText;
    }

    public CharSequence getInputText() {
        return editText.getText();
    }

    public void setInputText(CharSequence text) {
        editText.setText(text);
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public void setQueryHint(CharSequence hint) {
        searchView.setQueryHint(hint);
    }

    public void setImeOptions(int imeOptions) {
        // Set on both the search view and its field, so the keyboard action applies either way.
        searchView.setImeOptions(imeOptions);
        editText.setImeOptions(imeOptions);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /** Tints the search and close icons. */
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        int[] ids = {androidx.appcompat.R.id.search_mag_icon, androidx.appcompat.R.id.search_close_btn};
        for (int id : ids) {
            ImageView icon = searchView.findViewById(id);
            // An icon not found by its id is skipped.
            if (icon != null) {
                Drawable drawable = icon.getDrawable();
                if (drawable != null) {
                    // mutate() keeps the tint off other drawables loaded from the same resource.
                    drawable.mutate().setColorFilter(color, mode);
                }
            }
        }
    }

    public void setButtonOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void showButton(boolean show) {
        // GONE gives the button's width back to the search view.
        button.setVisibility(show ? VISIBLE : GONE);
    }
}
