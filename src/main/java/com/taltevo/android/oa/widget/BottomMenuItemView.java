/*
 * Composes one bottom-menu item from an inflated layout: a tinted icon, a label, and a numeric
 * badge whose text is capped at a configurable maximum. The three-argument constructor finds the
 * child views, then applies each XML attribute through the same public setters callers use, so
 * those views must exist before any attribute is read. setSignal renders the badge from the stored
 * count, maximum and plus flag. setSignalMax and setSignalNeedPlus re-run setSignal so the text
 * stays in step with them. setSelected passes selection on to the icon, label and badge rather
 * than to the frame itself.
 */
package com.taltevo.android.oa.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.taltevo.android.R;

public class BottomMenuItemView extends FrameLayout {
    private AppCompatImageView iconView;
    private TextView labelView;

    /**
     * Spacer whose width is set to half the badge width after a badge update, which shifts the
     * badge so it sits centred.
     */
    private View locationView;
    private TextView signalView;
    /**
     * The last count given to setSignal, after negative values are clamped to zero.
     */
    private int signal = 0;
    private boolean signalNeedPlus = true;
    /**
     * Highest count shown as is. It defaults to 0, so until a maximum is set any positive count
     * shows as 0, plus a + sign when that flag is on.
     */
    private int signalMax = 0;

    public BottomMenuItemView(Context context) {
        this(context, null);
    }

    public String getLabel() {
        // Returns the label view's current text, whether it came from setLabel or from the
        // itemLabel attribute.
        return labelView.getText().toString();
    }

    public int getSignal() {
        return this.signal;
    }

    public void setDrawable(Drawable drawable) {
        // setBackground exists only from API 16, so older devices fall back to
        // setBackgroundDrawable.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
            iconView.setBackgroundDrawable(drawable);
        }else{
            iconView.setBackground(drawable);
        }
    }

    public void setIcon(@DrawableRes int imgResId) {
        // The image goes on the icon's background, so the background tint set in the constructor
        // colours it.
        iconView.setBackgroundResource(imgResId);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setLabelColor(@ColorInt int color) {
        labelView.setTextColor(color);
    }

    public void setLabelResourceColor(@ColorRes int resId) {
        // A colour state list is preferred so the label colour can follow the selected state. The
        // plain colour lookup is used only when no list comes back.
        ColorStateList colorStateList = getResources().getColorStateList(resId);
        if (colorStateList == null) {
            labelView.setTextColor(getResources().getColor(resId));
        } else {
            labelView.setTextColor(colorStateList);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Selection goes to the three child views so their selector resources react; the frame's
        // own selected state is not changed.
        iconView.setSelected(selected);
        labelView.setSelected(selected);
        signalView.setSelected(selected);
    }

    public void setSignal(int signal) {
        if (signal < 0) {
            signal = 0;
        }

        this.signal = signal;

        StringBuffer buff = new StringBuffer();

        // With signalMax 99: a count of 0 hides the badge, 42 shows 42, and 150 shows 99+, or just
        // 99 when the plus flag is off.
        if (signal == 0) {
            buff.append("0");
            signalView.setVisibility(View.GONE);
        } else if (signal > signalMax) {
            buff.append(signalMax);
            buff.append(signalNeedPlus ? "+" : "");
            signalView.setVisibility(View.VISIBLE);
        } else {
            buff.append(signal);
            signalView.setVisibility(View.VISIBLE);
        }

        signalView.setText(buff);

        // Re-centring runs only when the badge already has a measured width. It reads that width
        // 100 ms after the text change.
        if (signalView.getWidth() > 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 调整标签的位置,以居中显示标签
                    int signalWidth = signalView.getWidth();

                    ViewGroup.LayoutParams params = locationView.getLayoutParams();
                    // Half the badge width: a 30 px badge gives a 15 px spacer.
                    params.width = signalWidth / 2;
                    locationView.setLayoutParams(params);
                }
            }, 100);
        }
    }

    /**
     * Casts the badge background to GradientDrawable; any other background type throws
     * ClassCastException.
     */
    public void setSignalBackgroundColor(@ColorInt int color) {
        ((GradientDrawable) signalView.getBackground()).setColor(color);
    }

    public void setSignalBackgroundResourceColor(@ColorRes int resId) {
        ColorStateList colorStateList = getResources().getColorStateList(resId);
        GradientDrawable drawable = (GradientDrawable) signalView.getBackground();
        if (colorStateList == null) {
            drawable.setColor(getResources().getColor(resId));
        } else {
            // Only the state list's default colour is applied, so the badge background does not
            // change with selection.
            drawable.setColor(colorStateList.getDefaultColor());
        }

    }

    public void setSignalColor(@ColorInt int color) {
        signalView.setTextColor(color);
    }

    public void setSignalMax(int signalMax) {
        // Re-renders the current count so the new cap takes effect at once.
        this.signalMax = signalMax;
        setSignal(this.signal);
    }

    public void setSignalNeedPlus(boolean signalNeedPlus) {
        this.signalNeedPlus = signalNeedPlus;
        // Re-renders the current count so the + suffix appears or disappears at once.
        setSignal(this.signal);
    }

    public void setSignalResourceColor(@ColorRes int resId) {
        ColorStateList colorStateList = getResources().getColorStateList(resId);
        if (colorStateList == null) {
            signalView.setTextColor(getResources().getColor(resId));
        } else {
            signalView.setTextColor(colorStateList);
        }
    }

    public BottomMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without a parent and then added, so the frame's default layout params replace
        // the root's own layout attributes.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_workreport_bottom_menu_item, null);
        addView(contentView);
        iconView = (AppCompatImageView) findViewById(R.id.iv_workreport_bottom_menu_item_icon);
        // Tints the icon background through a selector in SRC_IN mode, so the icon colour follows
        // the state set by setSelected.
        ViewCompat.setBackgroundTintList(iconView,
                ContextCompat.getColorStateList(getContext(), R.color.bottom_menu_tint_selector));
        ViewCompat.setBackgroundTintMode(iconView, PorterDuff.Mode.SRC_IN);
        labelView = (TextView) findViewById(R.id.tv_workreport_bottom_menu_item_label);
        locationView = findViewById(R.id.tv_workreport_bottom_menu_item_location);
        signalView = (TextView) findViewById(R.id.tv_workreport_bottom_menu_item_signal);

        // Attributes are read only after every child view is found, because each branch calls a
        // setter that uses those views.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BottomMenuItemView, defStyleAttr, 0);
        if (null != typedArray) {
            // Only attributes that are actually set are visited, in the order the array reports
            // them. itemSignal and itemSignalMax may come in either order, because each one
            // re-renders from the stored fields.
            final int indexCount = typedArray.getIndexCount();
            for (int index = 0; index < indexCount; index++) {
                int attr = typedArray.getIndex(index);

                if (attr == R.styleable.BottomMenuItemView_itemLabel) {
                    setLabel(typedArray.getString(attr));
                } else if (attr == R.styleable.BottomMenuItemView_itemLabelColor) {
                    int resId = typedArray.getResourceId(attr, 0);
                    // A resource id of 0 means a literal colour was given, which is read with
                    // black as the fallback. Otherwise the resource goes through the state-list
                    // setter.
                    if (resId == 0) {
                        setLabelColor(typedArray.getColor(attr, Color.BLACK));
                    } else {
                        setLabelResourceColor(resId);
                    }
                } else if (attr == R.styleable.BottomMenuItemView_itemIcon) {
                    setIcon(typedArray.getResourceId(attr, 0));
                } else if (attr == R.styleable.BottomMenuItemView_itemSignal) {
                    setSignal(typedArray.getInt(attr, 0));
                } else if (attr == R.styleable.BottomMenuItemView_itemSignalBackgroundColor) {
                    int resId = typedArray.getResourceId(attr, 0);
                    if (resId == 0) {
                        setSignalBackgroundColor(typedArray.getColor(attr, Color.BLACK));
                    } else {
                        setSignalBackgroundResourceColor(resId);
                    }
                } else if (attr == R.styleable.BottomMenuItemView_itemSignalColor) {
                    int resId = typedArray.getResourceId(attr, 0);
                    if (resId == 0) {
                        setSignalColor(typedArray.getColor(attr, Color.BLACK));
                    } else {
                        setSignalResourceColor(resId);
                    }
                } else if (attr == R.styleable.BottomMenuItemView_itemSignalMax) {
                    setSignalMax(typedArray.getInt(attr, 0));
                } else if (attr == R.styleable.BottomMenuItemView_itemSignalNeedPlus) {
                    setSignalNeedPlus(typedArray.getBoolean(attr, true));
                }
            }
            // Returns the array to the system once every attribute has been applied.
            typedArray.recycle();
        }
    }
}
