package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * A thin line between two stacked editor items; with inset it keeps the page's side spacing.
 */
public class EditVerticalDivider extends EditView {
    public boolean inset;
    public View view;

    public EditVerticalDivider(String tagName, boolean inset) {
        super(tagName);
        this.inset = inset;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // Built once; later calls return the same view.
        if (view == null) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            View line = new View(inflater.getContext());
            line.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.list_divider));
            // Full width, with a height of divider_tiny.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    inflater.getContext().getResources().getDimensionPixelSize(R.dimen.divider_tiny));
            // inset is read only on the first build; changing it afterwards has no effect on the
            // line.
            if (inset) {
                int spacing = inflater.getContext().getResources().getDimensionPixelSize(R.dimen.sdk_spacing_large);
                params.leftMargin = spacing;
                params.rightMargin = spacing;
            }
            // The line sits in a FrameLayout so that its side margins take effect.
            layout.addView(line, params);
            view = layout;
        }
        return view;
    }

    @Override
    public boolean checkValid() {
        return true;
    }
}
