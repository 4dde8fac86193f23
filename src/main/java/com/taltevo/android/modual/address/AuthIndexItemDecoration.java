/*
 * Draws grouped section headers over a RecyclerView, using index names supplied by the adapter.
 * getItemOffsets reserves headerHeight above each item whose name is non-blank and differs,
 * ignoring case, from the item before it. onDrawOver paints a background band and the name over
 * visible children. The first named visible child's band is pinned to the top, and it is pushed
 * upward when the next group's first item reaches it. Paints and header height are built lazily,
 * once, from the parent's context on the first getItemOffsets call. Both callbacks read that
 * shared state, so color setters only take effect if called before the first layout.
 */
package com.taltevo.android.modual.address;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.modual.address.adapter.BaseAuthChooseAdapter;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;

public class AuthIndexItemDecoration extends RecyclerView.ItemDecoration {
    private Paint textPaint = new Paint();
    private Paint bgPaint = new Paint();

    /**
     * Font-metric text height plus both margins, fixed at the first getItemOffsets. It sets both
     * the reserved offset and the height of each drawn band.
     */
    private int headerHeight;
    private float textTop;
    private float textBottom;

    /**
     * Cleared on the first getItemOffsets, so paints and headerHeight are never rebuilt. Margins
     * changed afterwards still move the text in onDrawOver but do not resize the band.
     */
    private boolean needsInit = true;
    private Rect bgRect = new Rect();
    private Rect textRect = new Rect();
    private BaseAuthChooseAdapter adapter;

    private int bgColorRes = R.color.bg_white;
    private int textColorRes = R.color.sdk_color_106;

    private int marginTop = 20;
    private int marginBottom = 3;

    public AuthIndexItemDecoration(BaseAuthChooseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (needsInit) {
            needsInit = false;

            bgPaint.setAntiAlias(true);//抗锯齿
            bgPaint.setStyle(Paint.Style.FILL);//填充
            bgPaint.setColor(ContextCompat.getColor(parent.getContext(), bgColorRes));

            textPaint.setColor(ContextCompat.getColor(parent.getContext(), textColorRes));//设置字体颜色
            textPaint.setAntiAlias(true);//设置抗锯齿
            textPaint.setStyle(Paint.Style.FILL);//设置填充
            textPaint.setTextAlign(Paint.Align.LEFT);//靠左边
            textPaint.setTextSize(DensityUtils.sp2px(parent.getContext(), 14));//设置字体大小

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            textTop = fontMetrics.top;
            textBottom = fontMetrics.bottom;
            // Example: font top -30 and bottom 8 give 38 px of text. Add marginTop + marginBottom
            // (20 + 3 by default) passed through StaticUtils.dpToPixel, and the sum is the header
            // height.
            headerHeight = (int) (textBottom - textTop) + StaticUtils.dpToPixel(marginTop + marginBottom);
        }

        int position = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();

        if (position < itemCount) {
            // At position 0 the previous name is null, and equalsIgnoreCase(null) is false, so the
            // first item with a non-blank name always gets a header. Items with a null or blank
            // name, or the same name as the item before, get a zero offset.
            String previousName = position == 0 ? null : adapter.getIndexName(position - 1);
            String currentName = adapter.getIndexName(position);

            if (null != currentName && !TextUtils.isEmpty(currentName.trim()) && !currentName.equalsIgnoreCase(previousName)) {
                outRect.set(0, headerHeight, 0, 0);        //距离设置为title显示高度，则上面的 item 之间就会有间距
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Reset on every draw and compared only among visible children, so the first named visible
        // child always gets a band even in mid-group. That band acts as the pinned header.
        String previousName = null;
        int itemCount = state.getItemCount();

        int childCount = parent.getChildCount();
        int recyclerViewLeft = parent.getLeft();
        int recyclerViewRight = parent.getRight();

        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(childView);

            if (position < itemCount) {
                String currentName = adapter.getIndexName(position);

                if (null != currentName && !TextUtils.isEmpty(currentName.trim()) && !currentName.equalsIgnoreCase(previousName)) {
                    int viewBottom = childView.getBottom();
                    int viewTop = childView.getTop();
                    // Clamping to headerHeight keeps the band fully on screen at the top when the
                    // child has scrolled partly above it.
                    int finalTop = Math.max(headerHeight, viewTop);

                    // Example: headerHeight 60, child top -100 and bottom 40, next item in a
                    // different group. finalTop is first max(60, -100) = 60; since 40 < 60 it
                    // becomes 40, and the band draws from -20 to 40, sliding off as the group
                    // ends.
                    if (position < itemCount - 1 && !currentName.equalsIgnoreCase(adapter.getIndexName(position + 1)) && viewBottom < finalTop) {  //下一个和当前不一样移动当前
                        finalTop = viewBottom;
                    }

                    bgRect.set(recyclerViewLeft, finalTop - headerHeight, recyclerViewRight, finalTop);
                    textRect.set(recyclerViewLeft, finalTop - headerHeight + StaticUtils.dpToPixel(marginTop), recyclerViewRight, finalTop - StaticUtils.dpToPixel(marginBottom));

                    c.drawRect(bgRect, bgPaint);
                    // FontMetrics.top is negative and bottom positive, so subtracting their
                    // average from the rect center puts the glyph box's middle on the center.
                    // Example: top -30 and bottom 8 give a baseline 11 px below center.
                    int centerY = (int) (textRect.centerY() - textTop / 2 - textBottom / 2);

                    c.drawText(currentName, textRect.left + StaticUtils.dpToPixel(16), centerY, textPaint);

                    previousName = currentName;
                }
            }
        }
    }

    /**
     * Color resource ids are resolved only during initialization, so this and setTextColor must be
     * called before the RecyclerView first lays out.
     */
    public void setBgColor(int colorRes) {
        bgColorRes = colorRes;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setTextColor(int colorRes) {
        textColorRes = colorRes;
    }
}
