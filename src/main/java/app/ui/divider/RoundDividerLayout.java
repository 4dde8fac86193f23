package app.ui.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.taltevo.android.R;

import ui.alpha.AlphaFrameLayout;

import ui.view.ThemeResolver;

/**
 * Frame layout that draws dividers, a border, and radius and shadow settings, all through helper2.
 * The view's setters only write helper fields and then trigger a redraw.
 */
public class RoundDividerLayout extends AlphaFrameLayout implements SeparatorColorHost {
    public RoundedBorderHelper helper2;

    public RoundDividerLayout(Context context) {
        super(context);
        initHelper(context, null, 0);
    }

    public RoundDividerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(context, attrs, 0);
    }

    public RoundDividerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(context, attrs, defStyleAttr);
    }

    /**
     * Every constructor calls this after super, so helper2 exists before any getter or setter is
     * used. Press and disable alpha changes are both turned off.
     */
    private void initHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        helper2 = new RoundedBorderHelper(context, attrs, defStyleAttr, this);
        setChangeAlphaWhenDisable(false);
        setChangeAlphaWhenPress(false);
    }

    public int getHideRadiusSide() {
        return helper2.hideRadiusSide;
    }

    public int getRadius() {
        return helper2.radius;
    }

    public float getShadowAlpha() {
        return helper2.shadowAlpha;
    }

    public int getShadowColor() {
        return helper2.shadowColor;
    }

    public int getShadowElevation() {
        return helper2.shadowElevation;
    }

    /**
     * An edge counts as shown only when its size is positive. Zero or negative values hide it.
     */
    public boolean hasTopSeparator() {
        return helper2.topDividerHeight > 0;
    }

    public boolean hasBottomSeparator() {
        return helper2.bottomDividerHeight > 0;
    }

    public boolean hasLeftSeparator() {
        return helper2.leftDividerWidth > 0;
    }

    public boolean hasRightSeparator() {
        return helper2.rightDividerWidth > 0;
    }

    public boolean hasBorder() {
        return helper2.borderWidth > 0;
    }

    /**
     * Layout and redraw are requested only when the limit actually changes.
     */
    public boolean setWidthLimit(int widthLimit) {
        boolean changed;
        if (helper2.widthLimit != widthLimit) {
            helper2.widthLimit = widthLimit;
            changed = true;
        } else {
            changed = false;
        }
        if (changed) {
            requestLayout();
            invalidate();
        }
        // Returns true whether or not the value changed.
        return true;
    }

    public boolean setHeightLimit(int heightLimit) {
        boolean changed;
        if (helper2.heightLimit != heightLimit) {
            helper2.heightLimit = heightLimit;
            changed = true;
        } else {
            changed = false;
        }
        if (changed) {
            requestLayout();
            invalidate();
        }
        return true;
    }

    /**
     * An unchanged radius is a no-op. Otherwise the current side, elevation and alpha are
     * reapplied together with the new radius.
     */
    public void setRadius(int radius) {
        if (helper2.radius == radius) return;
        helper2.setRadiusAndShadow(radius, helper2.hideRadiusSide, helper2.shadowElevation, helper2.shadowAlpha);
    }

    public void setRadius(int radius, int side) {
        // Skips the update only when both the radius and the hidden side are unchanged.
        if (!(helper2.radius != radius || side != helper2.hideRadiusSide)) return;
        helper2.setRadiusAndShadow(radius, side, helper2.shadowElevation, helper2.shadowAlpha);
    }

    public void setShadowElevation(int elevation) {
        if (helper2.shadowElevation == elevation) return;
        helper2.shadowElevation = elevation;
        helper2.updateShadow();
    }

    /**
     * Invalidates both the helper and this view, with no equality check.
     */
    public void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL) {
        helper2.showBorderOnlyBeforeL = showBorderOnlyBeforeL;
        helper2.invalidate();
        invalidate();
    }

    public void setShadowColor(int color) {
        if (helper2.shadowColor == color) return;
        helper2.shadowColor = color;
        helper2.applyShadowColor(color);
    }

    public void setShadowAlpha(float shadowAlpha) {
        if (helper2.shadowAlpha == shadowAlpha) return;
        helper2.shadowAlpha = shadowAlpha;
        helper2.updateShadow();
    }

    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        helper2.setRadiusAndShadow(radius, helper2.hideRadiusSide, shadowElevation, shadowAlpha);
    }

    public void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, float shadowAlpha) {
        helper2.setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowAlpha);
    }

    public void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, int shadowColor, float shadowAlpha) {
        helper2.setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowColor, shadowAlpha);
    }

    /**
     * The theme elevation overwrites the stored value, then the radius, side and alpha are
     * reapplied with it.
     */
    public void setUseThemeGeneralShadowElevation() {
        helper2.shadowElevation = ThemeResolver.resolveDimensionPixelSize(helper2.context, R.attr.qmui_general_shadow_elevation);
        helper2.setRadiusAndShadow(helper2.radius, helper2.hideRadiusSide, helper2.shadowElevation, helper2.shadowAlpha);
    }

    public void setOutlineExcludePadding(boolean outlineExcludePadding) {
        helper2.setOutlineExcludePadding(outlineExcludePadding);
    }

    public void setOutlineInset(int left, int top, int right, int bottom) {
        helper2.setOutlineInset(left, top, right, bottom);
    }

    /**
     * Border width and color redraw on every call, even when the value is unchanged.
     */
    public void setBorderWidth(int width) {
        helper2.borderWidth = width;
        invalidate();
    }

    public void setOuterNormalColor(int color) {
        helper2.setOuterNormalColor(color);
    }

    @Override
    public void setBorderColor(@ColorInt int color) {
        helper2.borderColor = color;
        invalidate();
    }

    public void setHideRadiusSide(int side) {
        helper2.setHideRadiusSide(side);
    }

    public void updateTopDivider(int widthInsetLeft, int widthInsetRight, int heightTopDivider, int dividerColor) {
        helper2.topDividerInsetLeft = widthInsetLeft;
        helper2.topDividerInsetRight = widthInsetRight;
        helper2.topDividerHeight = heightTopDivider;
        helper2.topDividerColor = dividerColor;
        invalidate();
    }

    public void updateBottomDivider(int widthInsetLeft, int widthInsetRight, int heightBottomDivider, int dividerColor) {
        helper2.bottomDividerInsetLeft = widthInsetLeft;
        helper2.bottomDividerInsetRight = widthInsetRight;
        helper2.bottomDividerColor = dividerColor;
        helper2.bottomDividerHeight = heightBottomDivider;
        invalidate();
    }

    /**
     * The third argument becomes the divider width, whatever its parameter name says. The same
     * applies to updateLeftDivider.
     */
    public void updateRightDivider(int heightInsetTop, int heightInsetBottom, int widthInsetRight, int dividerColor) {
        helper2.rightDividerInsetTop = heightInsetTop;
        helper2.rightDividerInsetBottom = heightInsetBottom;
        helper2.rightDividerWidth = widthInsetRight;
        helper2.rightDividerColor = dividerColor;
        invalidate();
    }

    public void updateLeftDivider(int heightInsetTop, int heightInsetBottom, int widthInsetRight, int dividerColor) {
        helper2.leftDividerInsetTop = heightInsetTop;
        helper2.leftDividerInsetBottom = heightInsetBottom;
        helper2.leftDividerWidth = widthInsetRight;
        helper2.leftDividerColor = dividerColor;
        invalidate();
    }

    public void setTopDividerAlpha(int topDividerAlpha) {
        helper2.topDividerAlpha = topDividerAlpha;
        invalidate();
    }

    public void setBottomDividerAlpha(int bottomDividerAlpha) {
        helper2.bottomDividerAlpha = bottomDividerAlpha;
        invalidate();
    }

    public void setLeftDividerAlpha(int leftDividerAlpha) {
        helper2.leftDividerAlpha = leftDividerAlpha;
        invalidate();
    }

    public void setRightDividerAlpha(int rightDividerAlpha) {
        helper2.rightDividerAlpha = rightDividerAlpha;
        invalidate();
    }

    /**
     * Zeroes the other three edges so that only this divider draws. The onlyShow methods below do
     * the same for their own edge.
     */
    public void onlyShowTopDivider(int inset, int inset2, int height, int topDividerColor) {
        helper2.topDividerInsetLeft = inset;
        helper2.topDividerInsetRight = inset2;
        helper2.leftDividerWidth = 0;
        helper2.rightDividerWidth = 0;
        helper2.bottomDividerHeight = 0;
        helper2.topDividerHeight = height;
        helper2.topDividerColor = topDividerColor;
        invalidate();
    }

    public void onlyShowBottomDivider(int inset, int inset2, int height, int bottomDividerColor) {
        helper2.bottomDividerInsetLeft = inset;
        helper2.bottomDividerInsetRight = inset2;
        helper2.leftDividerWidth = 0;
        helper2.rightDividerWidth = 0;
        helper2.topDividerHeight = 0;
        helper2.bottomDividerHeight = height;
        helper2.bottomDividerColor = bottomDividerColor;
        invalidate();
    }

    public void onlyShowLeftDivider(int inset, int inset2, int width, int leftDividerColor) {
        helper2.leftDividerInsetTop = inset;
        helper2.leftDividerInsetBottom = inset2;
        helper2.rightDividerWidth = 0;
        helper2.topDividerHeight = 0;
        helper2.bottomDividerHeight = 0;
        helper2.leftDividerWidth = width;
        helper2.leftDividerColor = leftDividerColor;
        invalidate();
    }

    public void onlyShowRightDivider(int inset, int inset2, int width, int rightDividerColor) {
        helper2.rightDividerInsetTop = inset;
        helper2.rightDividerInsetBottom = inset2;
        helper2.leftDividerWidth = 0;
        helper2.topDividerHeight = 0;
        helper2.bottomDividerHeight = 0;
        helper2.rightDividerWidth = width;
        helper2.rightDividerColor = rightDividerColor;
        invalidate();
    }

    /**
     * Invalidates only when the color differs. These methods call the helper's invalidate, not the
     * view's.
     */
    @Override
    public void updateTopSeparatorColor(int color) {
        if (helper2.topDividerColor != color) {
            helper2.topDividerColor = color;
            helper2.invalidate();
        }
    }

    @Override
    public void updateBottomSeparatorColor(int color) {
        if (helper2.bottomDividerColor != color) {
            helper2.bottomDividerColor = color;
            helper2.invalidate();
        }
    }

    @Override
    public void updateLeftSeparatorColor(int color) {
        if (helper2.leftDividerColor != color) {
            helper2.leftDividerColor = color;
            helper2.invalidate();
        }
    }

    @Override
    public void updateRightSeparatorColor(int color) {
        if (helper2.rightDividerColor != color) {
            helper2.rightDividerColor = color;
            helper2.invalidate();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Dividers and border are drawn after the children, so they paint over them, and the
        // border is drawn last.
        super.dispatchDraw(canvas);
        helper2.drawDividers(canvas, getWidth(), getHeight());
        helper2.drawBorder(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Limits are applied to the specs before the first measure.
        widthMeasureSpec = helper2.limitWidthSpec(widthMeasureSpec);
        heightMeasureSpec = helper2.limitHeightSpec(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // The helper may widen or narrow the spec based on the first measured size.
        int realWidth = helper2.adjustWidthSpec(widthMeasureSpec, measuredWidth);
        int realHeight = helper2.adjustHeightSpec(heightMeasureSpec, measuredHeight);
        // Measures a second time only when an adjusted spec differs from the limited one.
        if (widthMeasureSpec != realWidth || heightMeasureSpec != realHeight) {
            super.onMeasure(realWidth, realHeight);
        }
    }
}
