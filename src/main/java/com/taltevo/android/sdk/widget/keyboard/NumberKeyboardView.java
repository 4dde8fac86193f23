/*
 * Custom KeyboardView that paints its own key faces over the default rendering. init, run from
 * both constructors, prepares the paints and converts sizes and colours once. onDraw lets the base
 * class draw, then passes every key to onDrawNumberHide: keys labelled I, O or IO get a rounded
 * rectangle in their own colours, keys with no label or a negative first code get the shared
 * modifier drawable plus icon and label, and all other keys keep the base drawing. Redrawn faces
 * are shifted down by keyOffsetY. isShow, hideKeyboard and showKeyboard only read or set the
 * view's visibility.
 */
package com.taltevo.android.sdk.widget.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.taltevo.android.sdk.widget.R;
import com.taltevo.android.utils.DensityUtils;

import java.util.List;

public class NumberKeyboardView extends KeyboardView {
    /**
     * Created once in init and reused for every key on each draw.
     */
    public Paint keyPaint;
    public Paint textPaint;
    public RectF keyRect;

    /**
     * All sizes below are pixel values fixed in init.
     */
    public float specialLabelSize;
    public int labelSize;
    public int specialLabelColor;
    public int specialKeyColor;
    public int labelColor;
    public int keyOffsetY;
    public int keyCornerRadius;
    public Drawable modifierDrawable;
    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init(){
        keyPaint = new Paint();
        textPaint = new Paint();
        keyRect = new RectF();

        // 18 sp for the special label, 8 dp for the downward offset and 4 dp for the corner radius
        // are converted to pixels here.
        specialLabelSize = DensityUtils.sp2px(getContext(), 18);

        labelSize = getResources().getDimensionPixelSize(R.dimen.sdk_text_size_large);

        specialLabelColor = getResources().getColor(R.color.sdk_color_106);
        specialKeyColor = getResources().getColor(R.color.sdk_color_003);
        labelColor = getResources().getColor(R.color.sdk_color_142);

        keyOffsetY = DensityUtils.dp2px(getContext(), 8);
        keyCornerRadius = DensityUtils.dp2px(getContext(), 4);


        // One drawable serves every modifier key; onDrawNumberHide sets its state and bounds
        // before each draw, so each key shows its own pressed state.
        modifierDrawable = getResources().getDrawable(R.drawable.selector_shape_key_modifier);
    }

    public boolean isShow() {
        return getVisibility() == View.VISIBLE;
    }

    public void hideKeyboard() {
        // Acts only when VISIBLE, while showKeyboard turns both GONE and INVISIBLE back to
        // VISIBLE.
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }
    public void showKeyboard(){
        int visibility = getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            setVisibility(VISIBLE);
        }

    }


    public void setNumberKeyType(int type, boolean isUpper) {
    }

    public void setNumberKeyType(int type) {
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The base class draws first, so the custom faces land on top of its keys.
        super.onDraw(canvas);
        Keyboard localKeyboard = getKeyboard();
        if (localKeyboard == null) {
            return;
        }

        List<Keyboard.Key> localList = localKeyboard.getKeys();
        // With no keyboard or no keys, only the base drawing remains.
        if (localList == null || localList.size() <= 0) {
            return;
        }

        for (Keyboard.Key key : localList) {
            onDrawNumberHide(key, canvas);
        }
    }

    public void onDrawNumberHide(Keyboard.Key key, Canvas canvas) {
        // The rectangle is the key's area moved down by keyOffsetY; a key at y 0 with height 100
        // and an offset of 24 px spans 24 to 124.
        keyRect.set(key.x, key.y + keyOffsetY, key.x + key.width, key.y + key.height + keyOffsetY);
        // contains matches the labels "I", "O" and "IO"; the isEmpty check is needed because the
        // empty string is contained in any string.
        if (!TextUtils.isEmpty(key.label) && "IO".contains(key.label)) {
            keyPaint.setColor(specialKeyColor);
            canvas.drawRoundRect(keyRect, keyCornerRadius, keyCornerRadius, keyPaint);

            if (key.label != null) {
                textPaint.setTextSize(specialLabelSize);
                textPaint.setTypeface(Typeface.DEFAULT);
                textPaint.setAntiAlias(true);
                textPaint.setColor(specialLabelColor);
                textPaint.setTextAlign(Paint.Align.CENTER);
                // drawText treats y as the text baseline, so the baseline is placed 6 dp below the
                // rectangle's centre.
                canvas.drawText(key.label.toString(), keyRect.centerX(), keyRect.centerY()+ DensityUtils.dp2px(getContext(),6), textPaint);
            }
        } else if (key.label == null || (key.codes.length > 0 && key.codes[0] < 0)) {
            int[] drawableState = key.getCurrentDrawableState();
            modifierDrawable.setState(drawableState);

            modifierDrawable.setBounds(key.x, key.y + keyOffsetY, key.x + key.width, key.y + key.height + keyOffsetY);
            modifierDrawable.draw(canvas);

            if (key.icon != null) {
                // The icon keeps its intrinsic size, centred on the key: a 48 by 32 icon with
                // centre (100, 60) gets bounds 76, 44, 124, 76.
                double iconWidth = key.icon.getIntrinsicWidth()*0.5;
                double iconHeight = key.icon.getIntrinsicHeight()*0.5;
                key.icon.setBounds((int)(keyRect.centerX()-iconWidth),(int)(keyRect.centerY()-iconHeight),(int)(keyRect.centerX()+iconWidth),(int)(keyRect.centerY()+iconHeight));
                key.icon.draw(canvas);
            }

            if (key.label != null) {
                textPaint.setTextSize(labelSize);
                textPaint.setTypeface(Typeface.DEFAULT);
                textPaint.setAntiAlias(true);
                textPaint.setColor(labelColor);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(key.label.toString(), keyRect.centerX(), keyRect.centerY()+ DensityUtils.dp2px(getContext(),6), textPaint);
            }
        }
    }
}
