/*
 * Dialog click handler that passes a confirmed flow button to its FlowCaseDetailActivity by
 * calling fireButton with the button's id, the step type and null. The activity, button and step
 * type are fixed when the listener is constructed.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.content.DialogInterface;

import com.taltevo.rest.flow.FlowButtonDTO;
import com.taltevo.rest.flow.FlowStepType;

public final class FlowButtonClickListener implements DialogInterface.OnClickListener {
    public final FlowCaseDetailActivity activity;
    public final FlowButtonDTO button;
    public final FlowStepType stepType;

    public FlowButtonClickListener(FlowCaseDetailActivity activity, FlowButtonDTO button, FlowStepType stepType) {
        this.activity = activity;
        this.button = button;
        this.stepType = stepType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FlowCaseDetailActivity $this = activity;
        FlowButtonDTO button = this.button;
        FlowStepType stepType = this.stepType;

        // The which index is not checked, so every dialog button this listener is attached to
        // fires the same flow button.
        $this.fireButton(button.getId(),
            stepType, null);
    }
}
