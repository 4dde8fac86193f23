/*
 * A frame layout that hands rounded corners, shadow, border, per-side dividers and size limits to
 * a QMUILayoutHelper built in every constructor. Getters read straight from the helper, and
 * setters forward to it. Many setters also call invalidate, and the size-limit setters also call
 * requestLayout, so the view picks up the change. dispatchDraw paints the dividers and then the
 * border over the children. onMeasure lets the helper rewrite the measure specs and measures a
 * second time when the helper's minimum-size step changes them.
 */
package app.ui.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.qmuiteam.qmui.layout.QMUILayoutHelper;

import ui.alpha.AlphaFrameLayout;

public class RoundDividerLayout extends AlphaFrameLayout implements SeparatorColorHost {
    /**
     * Assigned in initHelper from every constructor, so it is non-null once construction returns;
     * every public method here dereferences it.
     */
    public QMUILayoutHelper helper2;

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
     * The view passes itself to the helper along with the same attrs and defStyleAttr that its own
     * constructor received, and switches off both alpha flags of the base class.
     */
    private void initHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        helper2 = new QMUILayoutHelper(context, attrs, defStyleAttr, this);
        setChangeAlphaWhenDisable(false);
        setChangeAlphaWhenPress(false);
    }

    public int getHideRadiusSide() {
        return helper2.getHideRadiusSide();
    }

    public int getRadius() {
        return helper2.getRadius();
    }

    public float getShadowAlpha() {
        return helper2.getShadowAlpha();
    }

    public int getShadowColor() {
        return helper2.getShadowColor();
    }

    public int getShadowElevation() {
        return helper2.getShadowElevation();
    }

    public boolean hasTopSeparator() {
        return helper2.hasTopSeparator();
    }

    public boolean hasBottomSeparator() {
        return helper2.hasBottomSeparator();
    }

    public boolean hasLeftSeparator() {
        return helper2.hasLeftSeparator();
    }

    public boolean hasRightSeparator() {
        return helper2.hasRightSeparator();
    }

    public boolean hasBorder() {
        return helper2.hasBorder();
    }

    /**
     * Relayout and redraw happen only when the helper reports a change, but the method returns
     * true either way.
     */
    public boolean setWidthLimit(int widthLimit) {
        boolean changed = helper2.setWidthLimit(widthLimit);
        if (changed) {
            requestLayout();
            invalidate();
        }
        return true;
    }

    /**
     * Same pattern as setWidthLimit, applied to height; the result is true even when the limit was
     * unchanged.
     */
    public boolean setHeightLimit(int heightLimit) {
        boolean changed = helper2.setHeightLimit(heightLimit);
        if (changed) {
            requestLayout();
            invalidate();
        }
        return true;
    }

    /**
     * Returns early when the radius is unchanged; otherwise it reapplies the current hidden side,
     * elevation and alpha with the new radius, without calling invalidate here.
     */
    public void setRadius(int radius) {
        if (helper2.getRadius() == radius) return;
        helper2.setRadiusAndShadow(radius, helper2.getHideRadiusSide(), helper2.getShadowElevation(), helper2.getShadowAlpha());
    }

    /**
     * Returns early only when both radius and side match the current values; a change to either
     * one reapplies everything.
     */
    public void setRadius(int radius, int side) {
        if (!(helper2.getRadius() != radius || side != helper2.getHideRadiusSide())) return;
        helper2.setRadiusAndShadow(radius, side, helper2.getShadowElevation(), helper2.getShadowAlpha());
    }

    /**
     * Same equality guard as setRadius, so setting the current elevation again makes no helper
     * call.
     */
    public void setShadowElevation(int elevation) {
        if (helper2.getShadowElevation() == elevation) return;
        helper2.setShadowElevation(elevation);
    }

    /**
     * Unlike the guarded setters, this always invalidates, even if the flag already had that
     * value.
     */
    public void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL) {
        helper2.setShowBorderOnlyBeforeL(showBorderOnlyBeforeL);
        invalidate();
    }

    public void setShadowColor(int color) {
        if (helper2.getShadowColor() == color) return;
        helper2.setShadowColor(color);
    }

    public void setShadowAlpha(float shadowAlpha) {
        if (helper2.getShadowAlpha() == shadowAlpha) return;
        helper2.setShadowAlpha(shadowAlpha);
    }

    /**
     * No equality check here: the helper is always called, and the current hidden side is kept.
     */
    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        helper2.setRadiusAndShadow(radius, helper2.getHideRadiusSide(), shadowElevation, shadowAlpha);
    }

    public void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, float shadowAlpha) {
        helper2.setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowAlpha);
    }

    /**
     * Only this overload passes a shadow colour along with the radius and shadow settings.
     */
    public void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, int shadowColor, float shadowAlpha) {
        helper2.setRadiusAndShadow(radius, hideRadiusSide, shadowElevation, shadowColor, shadowAlpha);
    }

    public void setUseThemeGeneralShadowElevation() {
        helper2.setUseThemeGeneralShadowElevation();
    }

    public void setOutlineExcludePadding(boolean outlineExcludePadding) {
        helper2.setOutlineExcludePadding(outlineExcludePadding);
    }

    public void setOutlineInset(int left, int top, int right, int bottom) {
        helper2.setOutlineInset(left, top, right, bottom);
    }

    /**
     * Changes to the border width and to the divider geometry and alpha below all call invalidate
     * after reaching the helper.
     */
    public void setBorderWidth(int width) {
        helper2.setBorderWidth(width);
        invalidate();
    }

    public void setOuterNormalColor(int color) {
        helper2.setOuterNormalColor(color);
    }

    /**
     * Implements SeparatorColorHost and, unlike the four separator colour updates, redraws right
     * away.
     */
    @Override
    public void setBorderColor(@ColorInt int color) {
        helper2.setBorderColor(color);
        invalidate();
    }

    public void setHideRadiusSide(int side) {
        helper2.setHideRadiusSide(side);
    }

    public void updateTopDivider(int widthInsetLeft, int widthInsetRight, int heightTopDivider, int dividerColor) {
        helper2.updateTopDivider(widthInsetLeft, widthInsetRight, heightTopDivider, dividerColor);
        invalidate();
    }

    public void updateBottomDivider(int widthInsetLeft, int widthInsetRight, int heightBottomDivider, int dividerColor) {
        helper2.updateBottomDivider(widthInsetLeft, widthInsetRight, heightBottomDivider, dividerColor);
        invalidate();
    }

    public void updateRightDivider(int heightInsetTop, int heightInsetBottom, int widthInsetRight, int dividerColor) {
        helper2.updateRightDivider(heightInsetTop, heightInsetBottom, widthInsetRight, dividerColor);
        invalidate();
    }

    /**
     * The third argument is passed to the helper unchanged, just as in updateRightDivider.
     */
    public void updateLeftDivider(int heightInsetTop, int heightInsetBottom, int widthInsetRight, int dividerColor) {
        helper2.updateLeftDivider(heightInsetTop, heightInsetBottom, widthInsetRight, dividerColor);
        invalidate();
    }

    public void setTopDividerAlpha(int topDividerAlpha) {
        helper2.setTopDividerAlpha(topDividerAlpha);
        invalidate();
    }

    public void setBottomDividerAlpha(int bottomDividerAlpha) {
        helper2.setBottomDividerAlpha(bottomDividerAlpha);
        invalidate();
    }

    public void setLeftDividerAlpha(int leftDividerAlpha) {
        helper2.setLeftDividerAlpha(leftDividerAlpha);
        invalidate();
    }

    public void setRightDividerAlpha(int rightDividerAlpha) {
        helper2.setRightDividerAlpha(rightDividerAlpha);
        invalidate();
    }

    /**
     * The four onlyShow methods forward their insets, thickness and colour for one side, then
     * redraw.
     */
    public void onlyShowTopDivider(int leftInset, int rightInset, int height, int topDividerColor) {
        helper2.onlyShowTopDivider(leftInset, rightInset, height, topDividerColor);
        invalidate();
    }

    public void onlyShowBottomDivider(int leftInset, int rightInset, int height, int bottomDividerColor) {
        helper2.onlyShowBottomDivider(leftInset, rightInset, height, bottomDividerColor);
        invalidate();
    }

    public void onlyShowLeftDivider(int topInset, int bottomInset, int width, int leftDividerColor) {
        helper2.onlyShowLeftDivider(topInset, bottomInset, width, leftDividerColor);
        invalidate();
    }

    public void onlyShowRightDivider(int topInset, int bottomInset, int width, int rightDividerColor) {
        helper2.onlyShowRightDivider(topInset, bottomInset, width, rightDividerColor);
        invalidate();
    }

    /**
     * These four separator colour updates call no invalidate here, so any redraw depends on the
     * helper.
     */
    @Override
    public void updateTopSeparatorColor(int color) {
        helper2.updateTopSeparatorColor(color);
    }

    @Override
    public void updateBottomSeparatorColor(int color) {
        helper2.updateBottomSeparatorColor(color);
    }

    @Override
    public void updateLeftSeparatorColor(int color) {
        helper2.updateLeftSeparatorColor(color);
    }

    @Override
    public void updateRightSeparatorColor(int color) {
        helper2.updateRightSeparatorColor(color);
    }

    /**
     * Order matters: super draws the children first, so the dividers and then the rounded border
     * are painted on top of them.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        helper2.drawDividers(canvas, getWidth(), getHeight());
        helper2.dispatchRoundBorderDraw(canvas);
    }

    /**
     * The helper may rewrite both specs before the first measure; handleMiniWidth and
     * handleMiniHeight then return specs based on the measured size. If either differs from the
     * rewritten spec, the view is measured a second time with the returned specs.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthMeasureSpec = helper2.getMeasuredWidthSpec(widthMeasureSpec);
        heightMeasureSpec = helper2.getMeasuredHeightSpec(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int realWidth = helper2.handleMiniWidth(widthMeasureSpec, measuredWidth);
        int realHeight = helper2.handleMiniHeight(heightMeasureSpec, measuredHeight);
        if (widthMeasureSpec != realWidth || heightMeasureSpec != realHeight) {
            super.onMeasure(realWidth, realHeight);
        }
    }
}
