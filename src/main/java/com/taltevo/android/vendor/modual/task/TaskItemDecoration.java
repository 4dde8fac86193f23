/*
 * Draws group headers over a task RecyclerView, one for each run of consecutive items that share a
 * deadline type. getItemOffsets configures the paints and header height on its first call, then
 * reserves space above each item that starts a group. onDrawOver relies on that setup. For each
 * visible child whose type differs from the last header drawn, it paints a background, an icon,
 * the group title with an optional count, and sometimes a divider. The header sticks to the top of
 * the list, and the last item of a group pushes it upward as it scrolls away.
 */
package com.taltevo.android.vendor.modual.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.task.adapter.BaseTaskManageAdapter;
import com.taltevo.rest.generaltask.GeneralTaskDeadlineType;

import java.util.Map;

public class TaskItemDecoration extends RecyclerView.ItemDecoration {
    public BaseTaskManageAdapter adapter;
    /**
     * Map keys are deadline type codes, and each value is appended to that group's title as a
     * count.
     */
    public Map<Byte, Long> countsByType;
    public Paint iconPaint = new Paint();

    public Paint textPaint = new Paint();

    public Paint backgroundPaint = new Paint();
    public Paint dividerPaint = new Paint();

    /**
     * Paint setup waits for the first getItemOffsets call because it needs a context from the
     * parent view. onDrawOver uses headerHeight and the font metrics set there.
     */
    public boolean needsInit = true;

    public Rect headerRect = new Rect();
    public Rect titleRect = new Rect();
    public Rect iconRect = new Rect();

    public Rect dividerRect = new Rect();

    public int headerHeight;
    /**
     * fontTop is negative and fontBottom is positive, both measured from the baseline as
     * Paint.FontMetrics gives them.
     */
    public float fontTop;
    public float fontBottom;

    public TaskItemDecoration(BaseTaskManageAdapter adapter, Map<Byte, Long> countsByType) {
        this.adapter = adapter;
        this.countsByType = countsByType;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        if (needsInit) {
            needsInit = false;
            iconPaint.setAntiAlias(true);
            iconPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setColor(ContextCompat.getColor(parent.getContext(), R.color.activity_bg));

            dividerPaint.setAntiAlias(true);
            dividerPaint.setStyle(Paint.Style.FILL);
            dividerPaint.setColor(Color.parseColor("#14000000"));
            textPaint.setColor(ContextCompat.getColor(parent.getContext(), R.color.sdk_color_008));
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(DensityUtils.sp2px(parent.getContext(), 13));

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            fontTop = fontMetrics.top;
            fontBottom = fontMetrics.bottom;
            // The header height is the full text height plus 8dp. For example, top = -14 and
            // bottom = 4 give 18px plus 8dp.
            headerHeight = (int) (fontBottom - fontTop) + StaticUtils.dpToPixel(8);
        }
        int position = parent.getChildAdapterPosition(view);
        // Positions at or past the last index are left with the incoming outRect and get no
        // offset.
        int childCount = state.getItemCount() - 1;// the last item gets no group header
        if (position < childCount) {
            GeneralTaskDeadlineType previousType = position == 0 ? null : adapter.getDeadlineType(position - 1);
            // Position 0 is compared with null, so it gets a header unless its own type is null.
            boolean hasHeader = adapter.getDeadlineType(position) != previousType;
            if (hasHeader) {
                // The top offset is the header height plus an extra 11dp of gap.
                outRect.set(0, headerHeight + StaticUtils.dpToPixel(11), 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int itemsCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int parentleft = parent.getLeft() + StaticUtils.dpToPixel(14);
        int parentRight = parent.getRight() - StaticUtils.dpToPixel(14);
        // This tracks the last type a header was drawn for, so only the first visible child of
        // each group draws one.
        GeneralTaskDeadlineType previousType = null;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int itemPosition = parent.getChildAdapterPosition(child);

            if (itemPosition >= itemsCount - 1){// the last item gets no group header
                continue;
            }
            GeneralTaskDeadlineType type = adapter.getDeadlineType(itemPosition);
            if (type != previousType && type != null) {
                // Draw a header for this item
                int top = child.getBottom();
                // Taking the max keeps the header pinned at the top while the group's first
                // visible child scrolls partly off screen.
                int bottom = Math.max(headerHeight + StaticUtils.dpToPixel(5) , child.getTop());
                // The last item of a group pushes its header up
                if (itemPosition < itemsCount - 2 && adapter.getDeadlineType(itemPosition + 1) != type) {
                    if (top < bottom) {
                        bottom = top;
                    }
                }
                headerRect.set(parent.getLeft(), bottom - headerHeight - StaticUtils.dpToPixel(5), parent.getRight(), bottom);
                titleRect.set(parentleft, bottom - headerHeight, parentRight, bottom - StaticUtils.dpToPixel(8));
                // The icon is a 12dp square, centred vertically on titleRect and aligned to its
                // left edge.
                iconRect.set(titleRect.left, (titleRect.bottom + titleRect.top) / 2 - StaticUtils.dpToPixel(6), titleRect.left + StaticUtils.dpToPixel(12), (titleRect.bottom + titleRect.top) / 2 + StaticUtils.dpToPixel(6));

                c.drawRect(headerRect, backgroundPaint);

                //绘制icon
                Context context = ModuleApplication.getContext();
                int iconId = TaskConstants.getTaskDeadlineGroupIcon(type);
                Bitmap icon = DrawableKt.toBitmap(ContextCompat.getDrawable(context, iconId), iconRect.width(), iconRect.height(), null);
                c.drawBitmap(icon, null, iconRect, iconPaint);
                StringBuilder builder = new StringBuilder(TaskConstants.getTaskDeadlineGroupTitle(type));
                // With a count entry of 3, the text becomes the group title followed by "·3".
                // Without an entry, only the title is shown.
                if (countsByType != null && countsByType.get(type.getCode()) != null) {
                    builder.append("·");
                    builder.append(countsByType.get(type.getCode()));
                }
                // This baseline centres the text vertically. With top = -14 and bottom = 4, it
                // lands at centerY + 5.
                int baseLine = (int) (titleRect.centerY() - fontTop / 2 - fontBottom / 2);
                c.drawText(builder.toString(), iconRect.right + StaticUtils.dpToPixel(4), baseLine, textPaint);
                //绘制分隔线
                if (bottom > child.getTop()) {
                    dividerRect.set(parent.getLeft(), bottom - 1, parent.getRight(), bottom);
                    c.drawRect(dividerRect, dividerPaint);
                }

                previousType = type;
            }
        }
    }
}
