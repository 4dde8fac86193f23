/*
 * Binds the views of the layout_verification_code_group layout. inflate builds the view tree from
 * that resource and hands its root to bind, which looks up four required children by ID and packs
 * them, with the root LinearLayout, into a holder. Callers can either inflate through this class
 * or pass an already inflated root to bind; both paths end in the same lookups. A missing child
 * stops binding with a NullPointerException that names that child's resource. A root that is not a
 * LinearLayout fails the cast with a ClassCastException.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the views
 * of the one tree it was built from.
 */
public final class LayoutVerificationCodeGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llVerificationTitle;

    @NonNull
    public final SubmitMaterialButton smbCommit;

    @NonNull
    public final TextView tvSwitchPlateNumber;

    @NonNull
    public final VerificationCodeView verificationCodeView;

    public LayoutVerificationCodeGroupBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llVerificationTitle, @NonNull SubmitMaterialButton smbCommit,
            @NonNull TextView tvSwitchPlateNumber,
            @NonNull VerificationCodeView verificationCodeView) {
        this.rootView = rootView;
        this.llVerificationTitle = llVerificationTitle;
        this.smbCommit = smbCommit;
        this.tvSwitchPlateNumber = tvSwitchPlateNumber;
        this.verificationCodeView = verificationCodeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVerificationCodeGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVerificationCodeGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams
        // for that parent without adding the view. The add happens below, and only when asked for,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_verification_code_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVerificationCodeGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_verification_title;
            LinearLayout llVerificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (llVerificationTitle == null) {
                break missingId;
            }

            id = R.id.smb_commit;
            SubmitMaterialButton smbCommit = ViewBindings.findChildViewById(rootView, id);
            if (smbCommit == null) {
                break missingId;
            }

            id = R.id.tv_switch_plate_number;
            TextView tvSwitchPlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchPlateNumber == null) {
                break missingId;
            }

            id = R.id.verification_code_view;
            VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeView == null) {
                break missingId;
            }

            return new LayoutVerificationCodeGroupBinding((LinearLayout) rootView, llVerificationTitle,
                    smbCommit, tvSwitchPlateNumber, verificationCodeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
