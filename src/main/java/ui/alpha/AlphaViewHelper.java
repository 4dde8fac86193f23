/*
 * Holds the alpha rules shared by the Alpha widgets. A weakly held view gets pressedAlpha while
 * pressed, disabledAlpha while disabled and 1 otherwise, and a flag can turn off each kind of
 * dimming. Both alphas are read from theme attributes when the helper is built, replacing the 0.5
 * field defaults.
 */
package ui.alpha;

import android.view.View;

import androidx.annotation.NonNull;

import com.taltevo.android.R;

import java.lang.ref.WeakReference;

import ui.view.ThemeResolver;

public class AlphaViewHelper {
    public boolean changeAlphaWhenPress = true; //按压时是否需要改变透明度，默认为true
    public boolean changeAlphaWhenDisable = true; // 禁用时是否需要改变透明度，默认为true
    public float pressedAlpha = 0.5f;
    public float disabledAlpha = 0.5f; // 禁用时的透明度
    /**
     * Weak so the helper does not keep its view alive; every method returns early once the view is
     * gone.
     */
    public WeakReference<View> viewRef;

    public AlphaViewHelper(@NonNull View view) {
        viewRef = new WeakReference<>(view);
        pressedAlpha = ThemeResolver.getFloatAttr(view.getContext(), R.attr.qmui_alpha_pressed);
        disabledAlpha = ThemeResolver.getFloatAttr(view.getContext(), R.attr.qmui_alpha_disabled);
    }

    // onEnabledChanged() 方法,用来修改禁用时的透明度
    public void onEnabledChanged(View v, boolean enabled) {
        // 获得 viewRef 里面的 view
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        // Example: disabled with the flag on gives disabledAlpha; enabled, or the flag off, gives
        // 1.
        float alpha = changeAlphaWhenDisable && !enabled ? disabledAlpha : 1f;
        // 如果传入的 v 与弱引用的 view 不是同一个 View，且 enabled 属性不同，则同步 view 的 enabled
        if (v != view && view.isEnabled() != enabled) {
            view.setEnabled(enabled);
        }
        view.setAlpha(alpha);
    }

    public void onPressedChanged(View v, boolean isPressed) {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        // When disabled, pressing never changes alpha; with disable dimming off the current alpha
        // is left untouched.
        if (v.isEnabled()) {
            // 改变透明度
            view.setAlpha(changeAlphaWhenPress && isPressed && v.isClickable() ? pressedAlpha : 1f);
        } else if (changeAlphaWhenDisable) {
            view.setAlpha(disabledAlpha);
        }
    }

    // 设置禁用时是否需要改变透明度
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;
        View view = viewRef.get();
        if (view != null) {
            // Re-applies the enabled rule at once, so turning the flag off on a disabled view
            // restores alpha 1 without waiting for a state change.
            this.onEnabledChanged(view, view.isEnabled());
        }
    }

}
