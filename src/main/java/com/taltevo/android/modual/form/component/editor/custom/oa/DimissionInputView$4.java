package com.taltevo.android.modual.form.component.editor.custom.oa;

import com.taltevo.android.modual.form.component.editor.FormInputEventPoster;
import com.taltevo.android.oa.base.picker.form.PickerDialog;
import com.taltevo.android.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;

class DimissionInputView$4 extends PickerDialog.SimpleCallbackListener {
    public final DimissionInputView inputView;

    public DimissionInputView$4(DimissionInputView dimissioninputview) {
        super();
        inputView = dimissioninputview;
    }

    /**
     * The picked millisecond value is kept as next preselection; the view shows only year, month
     * and day.
     */
    @Override
    public void onClick(long l) {
        inputView.selectedDate = l;
        inputView.dismissTimeView.setText(DateUtils.getYearMonthDay(l));
        FormInputEventPoster.postInputUpdate(EventBus.getDefault());
    }
}
