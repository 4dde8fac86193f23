/*
 * Binds the record_parent_layout layout, a RelativeLayout root holding a RecordButton, two
 * Buttons, a Chronometer, a plain View, a FrameLayout, a LinearLayout and a nested RelativeLayout.
 * The inflate overloads build the view tree and pass it to bind. bind looks up these eight
 * children by id in a fixed order, takes the root itself as conversationRlRecord, and returns the
 * binding only when every lookup succeeds. A missing child aborts with a NullPointerException
 * naming the first id not found, and a root that is not a RelativeLayout fails at the casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.support.audio.RecordButton;

public final class RecordParentLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecordButton btnRecord;

    @NonNull
    public final Button btnRecordCancel;

    @NonNull
    public final Button btnRecordSend;

    @NonNull
    public final Chronometer chronometerRecord;

    /**
     * This field holds the same object as rootView, not a separate child found by id.
     */
    @NonNull
    public final RelativeLayout conversationRlRecord;

    /**
     * This field is typed as a plain View, so callers get only View methods on it unless they
     * cast.
     */
    @NonNull
    public final View inputFunctionBtnDivide;

    @NonNull
    public final FrameLayout recordFlProgressBar;

    @NonNull
    public final LinearLayout recordLlFunctions;

    @NonNull
    public final RelativeLayout recordRlButtonAndProgressBar;

    /**
     * The constructor stores its arguments without any checks. The bind method is the path that
     * passes in only views it actually found under the root.
     */
    public RecordParentLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RecordButton btnRecord, @NonNull Button btnRecordCancel,
            @NonNull Button btnRecordSend, @NonNull Chronometer chronometerRecord,
            @NonNull RelativeLayout conversationRlRecord, @NonNull View inputFunctionBtnDivide,
            @NonNull FrameLayout recordFlProgressBar, @NonNull LinearLayout recordLlFunctions,
            @NonNull RelativeLayout recordRlButtonAndProgressBar) {
        this.rootView = rootView;
        this.btnRecord = btnRecord;
        this.btnRecordCancel = btnRecordCancel;
        this.btnRecordSend = btnRecordSend;
        this.chronometerRecord = chronometerRecord;
        this.conversationRlRecord = conversationRlRecord;
        this.inputFunctionBtnDivide = inputFunctionBtnDivide;
        this.recordFlProgressBar = recordFlProgressBar;
        this.recordLlFunctions = recordLlFunctions;
        this.recordRlButtonAndProgressBar = recordRlButtonAndProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params during inflation. Attaching happens solely through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.record_parent_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordParentLayoutBinding bind(@NonNull View rootView) {
        // On a missing child, break out with its id to report it.
        int id;
        // Lookups run in field order. For example, if btn_record_send and record_ll_functions are
        // both missing, the break after btn_record_send leaves id set to that id, so its name is
        // reported and the later ids are never searched.
        missingId: {
            id = R.id.btn_record;
            RecordButton btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.btn_record_cancel;
            Button btnRecordCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnRecordCancel == null) {
                break missingId;
            }

            id = R.id.btn_record_send;
            Button btnRecordSend = ViewBindings.findChildViewById(rootView, id);
            if (btnRecordSend == null) {
                break missingId;
            }

            id = R.id.chronometer_record;
            Chronometer chronometerRecord = ViewBindings.findChildViewById(rootView, id);
            if (chronometerRecord == null) {
                break missingId;
            }

            // No lookup happens here because the root itself fills this field. id is left
            // unchanged, so a later failure still reports its own id.
            RelativeLayout conversationRlRecord = (RelativeLayout) rootView;

            id = R.id.input_function_btn_divide;
            View inputFunctionBtnDivide = ViewBindings.findChildViewById(rootView, id);
            if (inputFunctionBtnDivide == null) {
                break missingId;
            }

            id = R.id.record_fl_progress_bar;
            FrameLayout recordFlProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (recordFlProgressBar == null) {
                break missingId;
            }

            id = R.id.record_ll_functions;
            LinearLayout recordLlFunctions = ViewBindings.findChildViewById(rootView, id);
            if (recordLlFunctions == null) {
                break missingId;
            }

            id = R.id.record_rl_button_and_progress_bar;
            RelativeLayout recordRlButtonAndProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (recordRlButtonAndProgressBar == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout both here and for conversationRlRecord, so a root
            // of any other type throws a ClassCastException.
            return new RecordParentLayoutBinding((RelativeLayout) rootView, btnRecord,
                    btnRecordCancel, btnRecordSend, chronometerRecord, conversationRlRecord,
                    inputFunctionBtnDivide, recordFlProgressBar, recordLlFunctions,
                    recordRlButtonAndProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
