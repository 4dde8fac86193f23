/*
 * Wraps one inflated participant-entry layout and keeps typed references to its children, so
 * callers read fields instead of searching the tree. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind resolves every child by ID and calls
 * the constructor. It either returns an object with all thirteen child fields set, or throws a
 * NullPointerException naming the first ID it could not find, so a partly filled binding never
 * escapes. The references never change after construction.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.pay.databinding.DividerBinding;
import com.taltevo.android.vendor.module.meeting.R;

public final class LayoutOaMeetingOuterParticipantBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns this same reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the binding object built from the view found under the divider1 ID, not that view
     * itself; divider2 is filled the same way.
     */
    @NonNull
    public final DividerBinding divider1;

    @NonNull
    public final DividerBinding divider2;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final View placeholderName;

    @NonNull
    public final View placeholderPhone;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvNameErrorHint;

    @NonNull
    public final TextView tvPhoneErrorHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view4;

    public LayoutOaMeetingOuterParticipantBinding(@NonNull ConstraintLayout rootView,
        @NonNull DividerBinding divider1, @NonNull DividerBinding divider2,
        @NonNull EditText etName, @NonNull EditText etPhone, @NonNull View placeholderName,
        @NonNull View placeholderPhone, @NonNull TextView textView8, @NonNull TextView textView9,
        @NonNull TextView tvDelete, @NonNull TextView tvNameErrorHint,
        @NonNull TextView tvPhoneErrorHint, @NonNull TextView tvTitle, @NonNull View view4) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.etName = etName;
        this.etPhone = etPhone;
        this.placeholderName = placeholderName;
        this.placeholderPhone = placeholderPhone;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvDelete = tvDelete;
        this.tvNameErrorHint = tvNameErrorHint;
        this.tvPhoneErrorHint = tvPhoneErrorHint;
        this.tvTitle = tvTitle;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOaMeetingOuterParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_width and layout_height attributes are not applied at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOaMeetingOuterParticipantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params. False stops
        // it attaching the root, so attaching is left to the flag below.
        View root = inflater.inflate(R.layout.layout_oa_meeting_outer_participant, parent, false);
        // When attachToParent is true the parent must be non-null; for example, inflate(inflater,
        // null, true) throws a NullPointerException at addView after the tree is already inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static LayoutOaMeetingOuterParticipantBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Every failed check breaks out of this labeled block, skipping the return and landing on
        // the throw below with id still holding the ID just tried.
        missingId: {
            id = R.id.divider1;
            View divider1;
            divider1 = ViewBindings.findChildViewById(rootView, id);
            // The two divider lookups use nested ifs instead of break. A null here falls out of
            // both ifs to the same throw, so id (R.id.divider1 or R.id.divider2) still names the
            // missing view.
            if (divider1 != null) {
                // The divider is wrapped in its own binding before the next lookup, so any failure
                // inside DividerBinding.bind surfaces before the remaining IDs are checked.
                DividerBinding binding1 = DividerBinding.bind(divider1);
                id = R.id.divider2;
                View divider2 = ViewBindings.findChildViewById(rootView, id);
                if (divider2 != null) {
                    DividerBinding binding2 = DividerBinding.bind(divider2);
                    id = R.id.et_name;
                    // findChildViewById is generic, so the cast to EditText happens at this
                    // assignment. A view of another class under this ID throws ClassCastException
                    // instead of taking the missing-ID path.
                    EditText etName = ViewBindings.findChildViewById(rootView, id);
                    if (etName == null) {
                        break missingId;
                    }

                    id = R.id.et_phone;
                    EditText etPhone = ViewBindings.findChildViewById(rootView, id);
                    if (etPhone == null) {
                        break missingId;
                    }

                    id = R.id.placeholder_name;
                    View placeholderName = ViewBindings.findChildViewById(rootView, id);
                    if (placeholderName == null) {
                        break missingId;
                    }

                    id = R.id.placeholder_phone;
                    View placeholderPhone = ViewBindings.findChildViewById(rootView, id);
                    if (placeholderPhone == null) {
                        break missingId;
                    }

                    // Lookups follow field order, so if textView8 and view4 were both absent, only
                    // textView8's name would appear in the message.
                    id = R.id.textView8;
                    TextView textView8 = ViewBindings.findChildViewById(rootView, id);
                    if (textView8 == null) {
                        break missingId;
                    }

                    id = R.id.textView9;
                    TextView textView9 = ViewBindings.findChildViewById(rootView, id);
                    if (textView9 == null) {
                        break missingId;
                    }

                    id = R.id.tv_delete;
                    TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
                    if (tvDelete == null) {
                        break missingId;
                    }

                    id = R.id.tv_name_error_hint;
                    TextView tvNameErrorHint = ViewBindings.findChildViewById(rootView, id);
                    if (tvNameErrorHint == null) {
                        break missingId;
                    }

                    id = R.id.tv_phone_error_hint;
                    TextView tvPhoneErrorHint = ViewBindings.findChildViewById(rootView, id);
                    if (tvPhoneErrorHint == null) {
                        break missingId;
                    }

                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle == null) {
                        break missingId;
                    }

                    id = R.id.view4;
                    View view4 = ViewBindings.findChildViewById(rootView, id);
                    if (view4 == null) {
                        break missingId;
                    }

                    // The root is cast only after every lookup succeeds, so a root that is not a
                    // ConstraintLayout fails here with ClassCastException, not the missing-ID
                    // message.
                    return new LayoutOaMeetingOuterParticipantBinding((ConstraintLayout) rootView,
                        binding1, binding2, etName, etPhone, placeholderName, placeholderPhone,
                        textView8, textView9, tvDelete, tvNameErrorHint, tvPhoneErrorHint, tvTitle,
                        view4);
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name so the
        // message is readable. This line is reached only through a break or a failed divider
        // check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
