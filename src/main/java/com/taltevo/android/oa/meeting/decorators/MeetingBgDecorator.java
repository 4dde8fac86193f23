/*
 * Builds the selection background for every day cell of the calendar, a rounded square in the
 * theme's translucent colour that is shown only while the cell is checked. Each call to decorate
 * builds a new state list that pairs a bitmap holding that square with a blank bitmap of the same
 * size for other states. The cell size and square size are static, so both bitmaps take their size
 * from values shared by every instance.
 */
package com.taltevo.android.oa.meeting.decorators;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.taltevo.android.R;
import com.taltevo.android.tools.StaticUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * 用于选中日期背景划分
 */
public class MeetingBgDecorator implements DayViewDecorator {

    public static final String TAG = "MeetingDefualtDecorator";

    private Context context;
    /**
     * Static, so a value set through setHeight or setWidth on one instance changes the size used
     * by all instances, but only for drawables built afterwards.
     */
    private static int height = StaticUtils.dpToPixel(40);
    private static int width = StaticUtils.dpToPixel(40);
    /**
     * Side length of the drawn square. It is smaller than the cell, which leaves a margin around
     * it.
     */
    private static int rectWidth = StaticUtils.dpToPixel(34);//设置rect宽度

    public MeetingBgDecorator(Context context) {
        this.context = context;
    }

    /**
     * Half the width left over by the square becomes the left margin, and half of that becomes the
     * top margin. For example, if the cell is 80 px and the square is 68 px, then left is 6 and
     * top is 3, so the square spans 6..74 across and 3..71 down.
     */
    private void drawBackground(final Canvas canvas) {
        final Paint fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(context.getResources().getColor(R.color.sdk_color_theme_bg_opacity));
        int left = (width - rectWidth) / 2;
        int top = left / 2;
        float corners = context.getResources().getDimension(R.dimen.corners_radius_medium);
        final RectF rectF = new RectF(left, top, left + rectWidth, top + rectWidth);
        canvas.drawRoundRect(rectF, corners, corners, fillPaint);
    }

    private Drawable createHighlightDrawable() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bitmap);

        drawBackground(c);
        return new BitmapDrawable(bitmap);
    }

    private Drawable createSelectorDrawable() {
        final StateListDrawable selector = new StateListDrawable();
        // A fade time of zero removes the highlight at once when a cell stops being checked.
        selector.setExitFadeDuration(0);

        final Drawable highlight = createHighlightDrawable();
        final Drawable defaultDrawable = createDefaultDrawable();

        selector.addState(new int[]{android.R.attr.state_checked}, highlight);
        // An empty state set matches any state. StateListDrawable uses the first entry that
        // matches, so this fallback must come after the checked entry or the highlight would never
        // be chosen.
        selector.addState(new int[]{}, defaultDrawable);

        return selector;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Every day is decorated, so every cell receives the selector.
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(createSelectorDrawable());
    }


    /**
     * Set the desired height for the day cell.
     *
     * @param height the height of each day cell in pixels
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Blank bitmap with the cell's size, used for every state other than checked.
     */
    private Drawable createDefaultDrawable() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        return new BitmapDrawable(bitmap);
    }
}
