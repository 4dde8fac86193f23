/*
 * Draws a two-state radio image. setChecked swaps between a checked and an unchecked drawable and
 * tints the new drawable with the matching colour. setColor retints whichever drawable is current.
 */
package com.taltevo.android.gallery.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.taltevo.android.R;

public class CheckRadioView extends AppCompatImageView {

    /**
     * Holds the drawable most recently tinted by this view. setChecked replaces it after each
     * image swap.
     */
    public Drawable imageDrawable;
    public int checkedColor;
    public int uncheckedColor;

    public CheckRadioView(Context context) {
        super(context);
        init();
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both colours must be resolved before setChecked(false) runs, because that call tints with
     * uncheckedColor. As a result every new view starts in the unchecked state.
     */
    public final void init() {
        checkedColor = ResourcesCompat.getColor(getResources(), R.color.item_checkCircle_backgroundColor, getContext().getTheme());
        uncheckedColor = ResourcesCompat.getColor(getResources(), R.color.check_original_radio_disable, getContext().getTheme());
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        if (checked) {
            setImageResource(R.drawable.image_preview_original_checked_pressed);
            imageDrawable = getDrawable();
            // SRC_IN keeps the drawable's shape (its alpha) and replaces its colours with the
            // given colour.
            imageDrawable.setColorFilter(checkedColor, PorterDuff.Mode.SRC_IN);
        } else {
            setImageResource(R.drawable.image_preview_original_default_checked_btn);
            imageDrawable = getDrawable();
            imageDrawable.setColorFilter(uncheckedColor, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setColor(int color) {
        if (imageDrawable == null) {
            imageDrawable = getDrawable();
        }
        imageDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

}
