/*
 * LinearLayout that lowers its alpha while pressed or disabled, with each state change handled by
 * a lazily made AlphaViewHelper.
 */
package ui.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AlphaLinearLayout extends LinearLayout {
    public AlphaViewHelper helper;

    public AlphaLinearLayout(Context context) {
        super(context);
    }

    public AlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one helper is made per layout and it is reused for the rest of the layout's life, so
     * its flags persist.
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
        // Unlike setChangeAlphaWhenDisable this does not re-apply alpha at once; it only changes
        // how later presses are drawn.
        getAlphaViewHelper().changeAlphaWhenPress = pressAlphaChange;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The enabled state is set by super before alpha is chosen, so the helper reads the value
        // just applied.
        getAlphaViewHelper().onEnabledChanged(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // While the layout is disabled a press does not lift the dimming, because the helper
        // checks isEnabled before the pressed value.
        getAlphaViewHelper().onPressedChanged(this, pressed);
    }
}
