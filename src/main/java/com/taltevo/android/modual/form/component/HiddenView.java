package com.taltevo.android.modual.form.component;

import android.content.Context;
import android.view.View;

import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

/**
 * A field that is never shown; its value is submitted as it came.
 */
public class HiddenView extends BaseComponent {

    public HiddenView(Context context, FormLayoutController formController, GeneralFormFieldDTO fieldDto) {
        super(context, formController, fieldDto);
    }

    @Override
    public View createView() {
        return null;
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        // The field goes back unchanged, so whatever value it arrived with is submitted.
        return fieldDto;
    }
}
