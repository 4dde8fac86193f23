package com.taltevo.android.vendor.modual.remind.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.utils.DensityUtils;

import java.util.Objects;

/** Draws the day of a group above the first found reminder of each day. */
public class RemindSearchItemDecoration extends RecyclerView.ItemDecoration {
    private final RemindSearchAdapter adapter;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RemindSearchItemDecoration(RemindSearchAdapter adapter) {
        this.adapter = adapter;
        textPaint.setColor(0xFF999999);
    }

    /**
     * A row starts a group when it is first or its date identify differs from the row above.
     * Out-of-range positions, NO_POSITION included, never do.
     */
    private boolean isGroupStart(int position) {
        if (position < 0 || position >= adapter.getCount()) {
            return false;
        }
        return position == 0 || !Objects.equals(adapter.get(position).getGroupDateIdentify(),
                adapter.get(position - 1).getGroupDateIdentify());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isGroupStart(parent.getChildAdapterPosition(view))) {
            // Leaves a 32dp gap above a group's first row; onDraw writes the day into it.
            outRect.top = DensityUtils.dp2px(parent.getContext(), 32);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The size is set on each draw because it is scaled with the parent's context.
        textPaint.setTextSize(DensityUtils.sp2px(parent.getContext(), 13));
        int left = parent.getPaddingLeft() + DensityUtils.dp2px(parent.getContext(), 16);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isGroupStart(position)) {
                continue;
            }
            String day = adapter.get(position).getGroupDateIdentify();
            if (day != null) {
                // The baseline sits 10dp above the row's top, inside the 32dp gap. A null day
                // leaves the gap blank.
                c.drawText(day, left, child.getTop() - DensityUtils.dp2px(parent.getContext(), 10), textPaint);
            }
        }
    }
}
