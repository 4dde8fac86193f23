package com.taltevo.android.sdk.widget.keyboard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;

/** The boxes of a licence plate number; a plate with its eighth box filled is a new-energy plate. */
public class VerificationCodeView extends SquareEditText {
    private static final int NEW_ENERGY_BOX = 7;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ArrayList<KeyBoardEdtiText> getListEditText() {
        return (ArrayList<KeyBoardEdtiText>) editTexts;
    }

    public boolean isNewEnergyResources() {
        return editTexts != null && editTexts.size() > NEW_ENERGY_BOX
                && !TextUtils.isEmpty(editTexts.get(NEW_ENERGY_BOX).getText());
    }
}
