package com.taltevo.android.vendor.module.rental.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.taltevo.android.forum.adapter.MultiTypeClickListener;
import com.taltevo.android.utils.DensityUtils;

import java.util.List;

/** A month of day cells, seven a row; a tap on a cell is reported with its position. */
public class CalendarView extends GridLayout {

    public interface OnClickListener {
        void onImageClick(int position, View view);
    }

    public OnClickListener onClickListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Seven columns, so each row of cells is one week.
        setColumnCount(7);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /** One cell per label; an empty label leaves its cell blank. */
    public void setDays(List<String> days) {
        // Old cells go first, so calling again replaces the month instead of adding to it.
        removeAllViews();
        // A seventh of the screen width, not of this view; for example 1080 px gives cells of 154
        // px.
        int cellWidth = getResources().getDisplayMetrics().widthPixels / 7;
        int cellHeight = DensityUtils.dp2px(getContext(), 48);
        for (int i = 0; i < days.size(); i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(days.get(i));
            cell.setOnClickListener(new MultiTypeClickListener(this, i, cell));
            LayoutParams params = new LayoutParams();
            params.width = cellWidth;
            params.height = cellHeight;
            addView(cell, params);
        }
    }
}
