package com.taltevo.android.modual.form.component.editor.custom.oa;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.modual.form.component.editor.FormInputEventPoster;

import org.greenrobot.eventbus.EventBus;

/**
 * Updates the counter after each edit and turns it red once the length reaches the limit.
 */
class DimissionInputView$1 implements TextWatcher {
    public final DimissionInputView inputView;

    public DimissionInputView$1(DimissionInputView dimissioninputview) {
        super();
        inputView = dimissioninputview;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Posts the update first so the form re-checks input even if the counter update below
        // fails.
        FormInputEventPoster.postInputUpdate(EventBus.getDefault());
        inputView.countView.setText(inputView.context.getString(R.string.form_count_limit,
            Integer.valueOf(editable.length()), Integer.valueOf(inputView.maxLength)));
        TextView textview = inputView.countView;
        int i;
        // At exactly maxLength the counter is already red, since the filter stops further input
        // there.
        if(editable.length() >= inputView.maxLength)
            i = ContextCompat.getColor(inputView.context, R.color.sdk_color_red);
        else
            i = Color.parseColor("#B2B2B2");
        textview.setTextColor(i);
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
