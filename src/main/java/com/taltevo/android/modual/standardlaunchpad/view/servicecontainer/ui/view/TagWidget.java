package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tag label of a launchpad service container item.
 */
public class TagWidget extends AppCompatTextView {

    public TagWidget(Context context) {
        super(context);
    }

    public TagWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The style config of this tag from the container's layout config, as given. */
    private String tagBean;
    private int radius;

    public String getTagBean() {
        return tagBean;
    }

    public void setTagBean(String tagBean) {
        this.tagBean = tagBean;
    }

    public int getRadius() {
        return radius;
    }

    /** Rounds the corners of the tag's background (a plain colour background) to radius px. */
    public void setRadius(int radius) {
        this.radius = radius;
        Drawable background = getBackground();
        // The radius is stored even when the background is not a GradientDrawable. mutate() keeps
        // the rounding off the drawable state that other views built from the same resource share.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setCornerRadius(radius);
        }
    }
}
