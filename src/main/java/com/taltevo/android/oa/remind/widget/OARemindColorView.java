/*
 * Draws a round color swatch for a remind category and switches its look when the view is
 * selected. The constructor inflates a layout holding three stacked image views and then calls
 * setColor(null), so the swatch starts in its no-color look. setColor turns a color string into
 * three drawables, one per image view, and falls back to the no-color look when the string is
 * empty or can't be parsed. Two of those drawables are StateListDrawables, so setSelected must
 * pass the selected state down to the children for the selected look to show.
 */
package com.taltevo.android.oa.remind.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.tools.StaticUtils;

public class OARemindColorView extends FrameLayout {

    /**
     * Each image view is filled only through setBackgroundDrawable in setColor; the fields must be
     * assigned before the first setColor call in the constructor.
     */
    private ImageView backgroundView;
    private ImageView foregroundView;
    private ImageView circleView;

    public OARemindColorView(@NonNull Context context) {
        this(context, null);
    }

    public OARemindColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OARemindColorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a null root the inflated view keeps none of its own layout_ attributes, so addView
        // gives it the FrameLayout's default layout params.
        final View view = LayoutInflater.from(context).inflate(R.layout.view_oa_remind_color, null);
        addView(view);

        backgroundView = (ImageView) findViewById(R.id.iv_oa_remind_color_bg);
        foregroundView = (ImageView) findViewById(R.id.iv_oa_remind_color_fg);
        circleView = (ImageView) findViewById(R.id.iv_oa_remind_color_cr);
        setColor(null);
    }

    /**
     * Returns a drawable that is transparent when unselected and a filled circle in the given
     * color when selected; a null color uses the sdk_color_107 resource instead.
     */
    private Drawable createColorSelector(Integer color) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        if (null == color) {
            color = getResources().getColor(R.color.sdk_color_107);
        }

        // create circle.
        int wh = StaticUtils.dpToPixel(50);
        final Bitmap bitmap = Bitmap.createBitmap(wh, wh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        // Integer division sets the center and radius: if wh were 151, all three would be 75, so
        // the circle spans pixels 0 to 150.
        float cx = wh/2, cy = wh/2, radius = wh/2;
        canvas.drawCircle(cx, cy, radius, paint);

        Drawable circle = new ColorDrawable(Color.TRANSPARENT);
        Drawable selected = new BitmapDrawable(bitmap);
        stateListDrawable.addState(new int[] {android.R.attr.state_selected}, selected);
        // A StateListDrawable uses the first entry that matches, and the empty state set matches
        // every state, so this entry has to be added after the selected one or the circle would
        // never show.
        stateListDrawable.addState(new int[] {}, circle);
        return stateListDrawable;
    }

    private Drawable createSelectedIconSelector(Integer color) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        Drawable selected = getResources().getDrawable(R.drawable.schedule_category_setting_selected_icon);
        Drawable circle = new ColorDrawable(Color.TRANSPARENT);
        stateListDrawable.addState(new int[] {android.R.attr.state_selected}, selected);
        stateListDrawable.addState(new int[] {}, circle);
        return stateListDrawable;
    }

    /**
     * A null color gives the no-color icon resource; any other color gives a 40 dp filled circle
     * that shows whether or not the view is selected.
     */
    private Drawable createColorCircleDrawable(Integer color) {
        if (null == color) {
            return getResources().getDrawable(R.drawable.schedule_category_setting_nocolor_icon);
        }

        // create circle.
        int wh = StaticUtils.dpToPixel(40);
        final Bitmap bitmap = Bitmap.createBitmap(wh, wh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        float cx = wh/2, cy = wh/2, radius = wh/2;
        canvas.drawCircle(cx, cy, radius, paint);
        return new BitmapDrawable(bitmap);
    }

    /**
     * Color.parseColor accepts strings such as "#FF0000". An IllegalArgumentException falls
     * through to the same no-color look as an empty string, with no check icon. Any other
     * Throwable also applies that look before it is rethrown.
     */
    public void setColor(String color) {
        if (TextUtils.isEmpty(color)) {
            backgroundView.setBackgroundDrawable(createColorSelector(null));
            foregroundView.setBackgroundDrawable(createColorCircleDrawable(null));
            circleView.setBackgroundDrawable(null);
        } else {
            Integer iColor;
            try {
                iColor = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                iColor = null;
            } catch (Throwable e) {
                backgroundView.setBackgroundDrawable(createColorSelector(null));
                foregroundView.setBackgroundDrawable(createColorCircleDrawable(null));
                circleView.setBackgroundDrawable(null);
                throw e;
            }
            if (null != iColor) {
                backgroundView.setBackgroundDrawable(createColorSelector(iColor));
                foregroundView.setBackgroundDrawable(createColorCircleDrawable(iColor));
                circleView.setBackgroundDrawable(createSelectedIconSelector(iColor));
                return;
            }
            backgroundView.setBackgroundDrawable(createColorSelector(null));
            foregroundView.setBackgroundDrawable(createColorCircleDrawable(null));
            circleView.setBackgroundDrawable(null);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // The children's StateListDrawables react only to their own selected state, so the flag is
        // set on each child as well as on this view.
        backgroundView.setSelected(selected);
        foregroundView.setSelected(selected);
        circleView.setSelected(selected);
        super.setSelected(selected);
    }
}
