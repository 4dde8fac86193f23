/*
 * Routes focus changes from two unrelated screens through one listener: the constructor that was
 * called sets a kind tag, and onFocusChange uses that tag to choose a branch and cast the stored
 * owner and target back to their real types. Kind 0 drives the plate-number keyboard from a
 * verification-code view. Every other kind updates label selection in the add-task-label activity.
 */
package com.taltevo.android.vendor.modual.park.util;

import android.view.View;
import android.widget.EditText;

import androidx.browser.trusted.DispatchRunnable;

import com.taltevo.android.databinding.ItemLayoutTaskLabelBinding;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;
import com.taltevo.android.vendor.modual.task.activity.AddTaskLabelActivity;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    /**
     * 0 marks the keyboard pairing and 1 the label pairing; onFocusChange treats any value other
     * than 0 as the label case, so owner and target must match the constructor that set this tag.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public FocusChangeDispatcher(KeyboardNumberUtil keyboardNumberUtil,
            VerificationCodeView verificationCodeView) {
        this.kind = 0;
        this.owner = keyboardNumberUtil;
        this.target = verificationCodeView;
    }

    public FocusChangeDispatcher(AddTaskLabelActivity activity,
            ItemLayoutTaskLabelBinding labelBinding) {
        this.kind = 1;
        this.owner = activity;
        this.target = labelBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0: {
                KeyboardNumberUtil keyboardNumberUtil = (KeyboardNumberUtil) this.owner;
                VerificationCodeView verificationCodeView = (VerificationCodeView) this.target;

                // The focused box is recorded before the keyboard switches, so that input goes
                // into it; the cast assumes the listener is attached only to EditText views, and
                // this branch runs on focus loss as well as on focus gain.
                keyboardNumberUtil.currentEditText = (EditText)view;
                int editTextId = keyboardNumberUtil.currentEditText.getId();
                // id 7 is the extra box of a new-energy plate
                if(editTextId == 7){
                    view.setBackgroundResource(verificationCodeView.getmEtTextBg());
                    keyboardNumberUtil.newEnergyPlate = true;
                }

                // The raw view id is passed through, so the boxes' ids must be the values
                // switchKeyboard expects.
                keyboardNumberUtil.switchKeyboard(editTextId);
                return;
            }
            default: {
                AddTaskLabelActivity activity = (AddTaskLabelActivity) this.owner;
                ItemLayoutTaskLabelBinding labelBinding = (ItemLayoutTaskLabelBinding) this.target;

                if (hasFocus) {
                    // The selection is cleared to -1 before updateLabelState runs, so the refresh
                    // sees no label selected.
                    activity.selectedPosition = -1;
                    activity.updateLabelState();
                } else {
                    // On focus loss the work is posted to the label view's message queue, so it
                    // runs after the current focus change has finished rather than inside it.
                    activity.editLabelBinding.tvLabel.post(new DispatchRunnable(activity, labelBinding));
                }
                return;
            }
        }
    }
}
