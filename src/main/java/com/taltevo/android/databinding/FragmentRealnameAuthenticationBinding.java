/*
 * Binds the fragment_realname_authentication layout to typed fields. inflate builds the tree from
 * the resource and passes its root to bind, which looks up nine required views in a fixed order
 * and constructs the binding only if all of them exist. A missing view stops the remaining lookups
 * and raises an exception naming its id. The root itself must be a LinearLayout.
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
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class FragmentRealnameAuthenticationBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is filled by casting the view given to bind, so the layout's top
     * element must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as SubmitMaterialButton, so the view with id btn_submit must be that class or a
     * subclass, or the lookup's implicit cast throws ClassCastException.
     */
    @NonNull
    public final SubmitMaterialButton btnSubmit;

    /**
     * Typed as plain View, so any view class under this id satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final EditText etIdNumber;

    @NonNull
    public final EditText etRealname;

    @NonNull
    public final LinearLayout infoCredentialType;

    @NonNull
    public final LinearLayout infoIdNumber;

    @NonNull
    public final LinearLayout infoRealname;

    @NonNull
    public final LinearLayout lltBtnApply;

    @NonNull
    public final TextView tvRealnameTip;

    /**
     * Only stores the references without checking them. bind is the path that ensures none is
     * null.
     */
    public FragmentRealnameAuthenticationBinding(@NonNull LinearLayout rootView,
            @NonNull SubmitMaterialButton btnSubmit, @NonNull View divider, @NonNull EditText etIdNumber,
            @NonNull EditText etRealname, @NonNull LinearLayout infoCredentialType,
            @NonNull LinearLayout infoIdNumber, @NonNull LinearLayout infoRealname,
            @NonNull LinearLayout lltBtnApply, @NonNull TextView tvRealnameTip) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.divider = divider;
        this.etIdNumber = etIdNumber;
        this.etRealname = etRealname;
        this.infoCredentialType = infoCredentialType;
        this.infoIdNumber = infoIdNumber;
        this.infoRealname = infoRealname;
        this.lltBtnApply = lltBtnApply;
        this.tvRealnameTip = tvRealnameTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRealnameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly. A
     * parent alone only supplies layout parameters.
     */
    @NonNull
    public static FragmentRealnameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's own root rather than parent, which bind
        // must receive.
        View root = inflater.inflate(R.layout.fragment_realname_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRealnameAuthenticationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the missing view.
        int id;
        // A failed lookup breaks out to the error path below. Success returns from inside the
        // block.
        missingId: {
            // id is reassigned before every lookup, so after a break it holds the id that was not
            // found.
            id = R.id.btn_submit;
            SubmitMaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.et_id_number;
            EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (etIdNumber == null) {
                break missingId;
            }

            id = R.id.et_realname;
            EditText etRealname = ViewBindings.findChildViewById(rootView, id);
            if (etRealname == null) {
                break missingId;
            }

            id = R.id.info_credential_type;
            LinearLayout infoCredentialType = ViewBindings.findChildViewById(rootView, id);
            if (infoCredentialType == null) {
                break missingId;
            }

            id = R.id.info_id_number;
            LinearLayout infoIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (infoIdNumber == null) {
                break missingId;
            }

            id = R.id.info_realname;
            LinearLayout infoRealname = ViewBindings.findChildViewById(rootView, id);
            if (infoRealname == null) {
                break missingId;
            }

            id = R.id.llt_btn_apply;
            LinearLayout lltBtnApply = ViewBindings.findChildViewById(rootView, id);
            if (lltBtnApply == null) {
                break missingId;
            }

            // Example: if only tv_realname_tip is absent, the eight earlier lookups succeed, id
            // ends as R.id.tv_realname_tip, and the exception names that entry.
            id = R.id.tv_realname_tip;
            TextView tvRealnameTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRealnameTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new FragmentRealnameAuthenticationBinding((LinearLayout) rootView, btnSubmit,
                    divider, etIdNumber, etRealname, infoCredentialType, infoIdNumber, infoRealname,
                    lltBtnApply, tvRealnameTip);
        }
        // Converts the id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
