/*
 * Gives the approval form fragment typed access to its linear root, submit button, input
 * containers, divider, employee number title and field, main edit text and input-limit label. The
 * two inflate overloads lead to bind, which checks nine child ids in a set order before calling
 * the constructor, so a binding exists only if every one of those views was found. Nothing here
 * sets text or listeners. The fields are plain references into the inflated tree.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentNcpApproveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Typed as plain View, so any view class with the divider id passes the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout editContainer;

    @NonNull
    public final LinearLayout employeenumContainer;

    @NonNull
    public final TextView employeenumTitle;

    @NonNull
    public final EditText etEditText;

    @NonNull
    public final EditText etEmployeenum;

    @NonNull
    public final TextView tvInputLimit;

    public FragmentNcpApproveBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnSubmit, @NonNull LinearLayout buttonContainer,
            @NonNull View divider, @NonNull LinearLayout editContainer,
            @NonNull LinearLayout employeenumContainer, @NonNull TextView employeenumTitle,
            @NonNull EditText etEditText, @NonNull EditText etEmployeenum,
            @NonNull TextView tvInputLimit) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.buttonContainer = buttonContainer;
        this.divider = divider;
        this.editContainer = editContainer;
        this.employeenumContainer = employeenumContainer;
        this.employeenumTitle = employeenumTitle;
        this.etEditText = etEditText;
        this.etEmployeenum = etEmployeenum;
        this.tvInputLimit = tvInputLimit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNcpApproveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNcpApproveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so parent only supplies layout params. Attaching
        // happens below, and only on request.
        View root = inflater.inflate(R.layout.fragment_ncp_approve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNcpApproveBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. It is declared outside the labeled block so the code
        // after the block can read it.
        int id;
        missingId: {
            // The lookups run top to bottom and stop at the first miss. If btn_submit and
            // tv_input_limit are both absent, only btn_submit is reported.
            id = R.id.btn_submit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.edit_container;
            LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
            if (editContainer == null) {
                break missingId;
            }

            id = R.id.employeenum_container;
            LinearLayout employeenumContainer = ViewBindings.findChildViewById(rootView, id);
            if (employeenumContainer == null) {
                break missingId;
            }

            id = R.id.employeenum_title;
            TextView employeenumTitle = ViewBindings.findChildViewById(rootView, id);
            if (employeenumTitle == null) {
                break missingId;
            }

            // The two EditText fields are looked up by separate ids, so the layout must keep both.
            // Either one missing stops the bind.
            id = R.id.et_edit_text;
            EditText etEditText = ViewBindings.findChildViewById(rootView, id);
            if (etEditText == null) {
                break missingId;
            }

            id = R.id.et_employeenum;
            EditText etEmployeenum = ViewBindings.findChildViewById(rootView, id);
            if (etEmployeenum == null) {
                break missingId;
            }

            id = R.id.tv_input_limit;
            TextView tvInputLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvInputLimit == null) {
                break missingId;
            }

            // The root cast needs the layout's top element to be a LinearLayout. Any other root
            // type throws ClassCastException here rather than the missing-view exception.
            return new FragmentNcpApproveBinding((LinearLayout) rootView, btnSubmit, buttonContainer,
                    divider, editContainer, employeenumContainer, employeenumTitle, etEditText,
                    etEmployeenum, tvInputLimit);
        }
        // Only a break reaches this. The resource name is the full name of the id, so the thrown
        // message names the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
