/*
 * Binds a dialog layout whose LinearLayout root holds a Material text input layout and an edit
 * text. inflate creates the layout and passes it to bind, which finds both children by id. A
 * missing child makes bind throw an NPE naming that id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogApplyCountLimitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputEditText etNum;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Keeps the views as passed. bind is the path that confirms both were found.
     */
    public DialogApplyCountLimitBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText etNum, @NonNull TextInputLayout textInputLayout) {
        this.rootView = rootView;
        this.etNum = etNum;
        this.textInputLayout = textInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The edit text is sought before its text input layout. If both are missing, id still equals
     * R.id.et_num when the block is left, so only that id is named. The root is cast to
     * LinearLayout only once both lookups succeed.
     */
    @NonNull
    public static DialogApplyCountLimitBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception below.
        int id;
        missingId: {
            id = R.id.et_num;
            TextInputEditText etNum = ViewBindings.findChildViewById(rootView, id);
            if (etNum == null) {
                break missingId;
            }

            id = R.id.text_input_layout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            return new DialogApplyCountLimitBinding((LinearLayout) rootView, etNum,
                    textInputLayout);
        }
        // Converts the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogApplyCountLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApplyCountLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, provides layout parameters during inflation. Attaching waits for
        // the addView call below.
        View root = inflater.inflate(R.layout.dialog_apply_count_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
