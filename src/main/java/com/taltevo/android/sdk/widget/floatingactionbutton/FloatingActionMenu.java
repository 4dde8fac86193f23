package com.taltevo.android.sdk.widget.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.taltevo.android.R;

/** The app's floating action menu: */
public class FloatingActionMenu extends com.github.clans.fab.FloatingActionMenu {
    private String menuButtonTag;

    public FloatingActionMenu(Context context) {
        super(context);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The tag is read at click time, so a tag set after the listener still applies.
     */
    public void setMenuButtonTag(String tag) {
        menuButtonTag = tag;
    }

    @Override
    public void setOnMenuButtonClickListener(View.OnClickListener listener) {
        // Tags the clicked view under fab_tag, then calls the listener, which must not be null.
        super.setOnMenuButtonClickListener(v -> {
            v.setTag(R.id.fab_tag, menuButtonTag);
            listener.onClick(v);
        });
    }
}
