package com.taltevo.android.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * A gap of the given height between editor items, with a thin line at its top and/or bottom.
 */
public class EditGapLine extends EditView {
    public int height;
    public boolean topLine;
    public boolean bottomLine;
    public View view;

    public EditGapLine(String tagName, int height, boolean topLine, boolean bottomLine) {
        super(tagName);
        this.height = height;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (view == null) {
            LinearLayout layout = new LinearLayout(inflater.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.sdk_color_003));
            // The divider_tiny dimension as whole pixels.
            int lineHeight = inflater.getContext().getResources().getDimensionPixelSize(R.dimen.divider_tiny);
            if (topLine) {
                layout.addView(line(inflater, lineHeight));
            }
            // The gap height is in pixels and excludes the lines. With both lines the item is
            // height plus two divider_tiny heights tall.
            layout.addView(new View(inflater.getContext()), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
            if (bottomLine) {
                layout.addView(line(inflater, lineHeight));
            }
            view = layout;
        }
        // Applied on every call, so a visibility set before the view existed takes effect.
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        return view;
    }

    public View line(LayoutInflater inflater, int lineHeight) {
        View line = new View(inflater.getContext());
        line.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.list_divider));
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lineHeight));
        return line;
    }

    @Override
    public void setVisibility(boolean visibility) {
        super.setVisibility(visibility);
        if (view != null) {
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean checkValid() {
        return true;
    }
}
