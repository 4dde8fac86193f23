/*
 * Handles focus changes on a NumberInputView in two ways picked by kind: kind 0 keeps the max
 * field from falling below the min field, and any other kind reports focus loss to the view.
 */
package com.taltevo.android.modual.form.component.editor;

import android.view.View;

public final class NumberInputFocusListener implements View.OnFocusChangeListener {
    public final NumberInputView inputView;
    public final int kind;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            // Runs on every focus change, whether gaining or losing; for example, min "10" and max
            // "5" turns max into "10".
            case 0: {
                NumberInputView inputView = this.inputView;
                String minText = inputView.minInput.getText().toString();
                String maxText = inputView.maxInput.getText().toString();
                try {
                    int min = Integer.parseInt(minText);
                    // Raise the upper bound when it is below the lower bound
                    if (Integer.parseInt(maxText) < min) {
                        inputView.maxInput.setText(String.valueOf(min));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                if (!hasFocus) {
                    this.inputView.onInputFocusLost();
                }
                break;
            }
        }
    }

    public NumberInputFocusListener(NumberInputView numberInputView, int i) {
        this.kind = i;
        this.inputView = numberInputView;
    }
}
