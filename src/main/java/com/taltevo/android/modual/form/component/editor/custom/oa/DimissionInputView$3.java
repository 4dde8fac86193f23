package com.taltevo.android.modual.form.component.editor.custom.oa;

import android.widget.TextView;

import com.taltevo.android.modual.form.component.editor.FormInputEventPoster;
import com.taltevo.android.oa.base.picker.form.PickerDialog;

import org.greenrobot.eventbus.EventBus;

class DimissionInputView$3 extends PickerDialog.SimpleCallbackListener {
    public final DimissionInputView inputView;

    public DimissionInputView$3(DimissionInputView dimissioninputview) {
        super();
        inputView = dimissioninputview;
    }

    /**
     * The index is kept even if out of range, so the picker reopens on it; text changes only for a
     * valid index.
     */
    @Override
    public void onClick(int i) {
        inputView.selectedReasonIndex = i;
        if(inputView.dismissReasons != null && inputView.dismissReasons.size() > i) {
            String s = inputView.dismissReasons.get(i);
            TextView textview = inputView.reasonView;
            // A null entry shows as blank, which later fails the required reason check.
            if(s == null)
                s = "";
            textview.setText(s);
            FormInputEventPoster.postInputUpdate(EventBus.getDefault());
        }
    }
}
