/*
 * Acts as a dialog button listener that refills the edit fragment's form fields and receivers from
 * its reportDto. The mode given at construction chooses the source: 0 uses the report's values and
 * receivers, and any other mode uses the draft copies.
 */
package com.taltevo.android.oa.workreport.fragment;

import android.content.DialogInterface;

public final class SubmitClickListener implements DialogInterface.OnClickListener {

    public final WorkReportFormV2EditFragment fragment;

    public final int mode;

    public SubmitClickListener(WorkReportFormV2EditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The clicked button (which) is ignored, so only the mode fixed in the constructor decides
        // which data is restored.
        switch (mode) {
            case 0:
                // Fields and receivers are always read as a matching pair, both from the values or
                // both from the draft.
                fragment.inflateFormFields(fragment.reportDto.getValues_v2());
                fragment.setReceivers(fragment.reportDto.getReceiverDtos());
                break;
            default:
                // Any other mode restores the saved draft.
                fragment.inflateFormFields(fragment.reportDto.getDraftValues_v2());
                fragment.setReceivers(fragment.reportDto.getDraftReceiverDtos());
                break;
        }
    }
}
