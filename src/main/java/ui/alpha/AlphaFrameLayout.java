/*
 * FrameLayout that fades while pressed or disabled by forwarding those state changes to an
 * AlphaViewHelper tied to this layout.
 */
package ui.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AlphaFrameLayout extends FrameLayout {
    public AlphaViewHelper helper;

    public AlphaFrameLayout(Context context) {
        super(context);
    }

    public AlphaFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The helper is created lazily and kept, so every setter and state change works on the same
     * flags and theme alphas.
     */
    private AlphaViewHelper getAlphaViewHelper() {
        if (helper == null) {
            helper = new AlphaViewHelper(this);
        }
        return helper;
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlphaWhenDisable);
    }

    public void setChangeAlphaWhenPress(boolean pressAlphaChange) {
        // Sets the press flag without refreshing alpha; the new rule shows on the next setPressed
        // call.
        getAlphaViewHelper().changeAlphaWhenPress = pressAlphaChange;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Applied after super so the helper sees the new state; enabled gives alpha 1, disabled
        // gives disabledAlpha unless disable dimming is off.
        getAlphaViewHelper().onEnabledChanged(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // A press on this layout is dimmed only when it is enabled and clickable; otherwise the
        // helper keeps alpha 1 or disabledAlpha.
        getAlphaViewHelper().onPressedChanged(this, pressed);
    }
}
