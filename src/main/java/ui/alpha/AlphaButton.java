/*
 * Button that dims itself when pressed or disabled by passing each enabled and pressed change to a
 * shared AlphaViewHelper.
 */
package ui.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 继承自 {@link AppCompatButton}
 */
public class AlphaButton extends AppCompatButton {

    public AlphaViewHelper helper;

    public AlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Built on first use and then reused, so the flags set through the setters and the theme
     * alphas stay in one place.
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
        // Only the flag changes here; unlike the disable setter, the alpha already shown stays
        // until the next press change.
        getAlphaViewHelper().changeAlphaWhenPress = pressAlphaChange;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super runs first, so the helper applies alpha after the new state is set: disabling
        // gives disabledAlpha and enabling gives 1 when dimming is on.
        super.setEnabled(enabled);
        getAlphaViewHelper().onEnabledChanged(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // The helper reads isEnabled and isClickable from this view, so a disabled or
        // non-clickable button is not faded by a press.
        getAlphaViewHelper().onPressedChanged(this, pressed);
    }
}
