package com.taltevo.android.sdk.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import com.taltevo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The submit buttons: 0 disabled with its own text, 1 clickable, 2 submitting (disabled, with a spinner). */
@RunWith(RobolectricTestRunner.class)
public class SubmitButtonTest {
    /**
     * The buttons are built against the app's theme, which the bare application context does not
     * carry.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void buttonSpinsWhileSubmittingAndShowsTheTextOfEachState() {
        SubmitButton button = new SubmitButton(context);
        button.setIdleText("Save");
        button.setDiasbleText("Closed");
        // State 2 means disabled, with the spinner as the start drawable ([0] of the relative
        // drawables).
        button.updateState(2);
        assertFalse(button.isEnabled());
        assertNotNull(button.getCompoundDrawablesRelative()[0]);
        button.updateState(1);
        assertTrue(button.isEnabled());
        assertNull(button.getCompoundDrawablesRelative()[0]);
        button.updateState(0);
        // Changing the idle text while disabled keeps "Closed" shown. The new idle text appears
        // once the state goes back to 1.
        button.setIdleText("Send");
        assertEquals("Closed", button.getText().toString());
        button.updateState(1);
        assertEquals("Send", button.getText().toString());
    }

    @Test
    public void materialButtonShowsItsSpinnerAsIconWhileSubmitting() {
        SubmitMaterialButton button = new SubmitMaterialButton(context);
        button.updateState(2);
        assertFalse(button.isEnabled());
        // On this button the spinner is the icon rather than a compound drawable.
        assertNotNull(button.getIcon());
        button.updateState(1);
        assertTrue(button.isEnabled());
        assertNull(button.getIcon());
    }
}
