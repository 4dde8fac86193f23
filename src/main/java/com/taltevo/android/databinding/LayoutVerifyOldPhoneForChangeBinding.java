/*
 * Binds the layout_verify_old_phone_for_change layout: a RelativeLayout root holding seven
 * required children. These are a CleanableEditText, two LinearLayouts, a SubmitMaterialButton and
 * three TextViews. inflate creates the tree and delegates to bind. bind resolves each child by ID
 * in a fixed order and constructs the holder only once all seven are found. The first child that
 * cannot be found stops the lookup, and it is the only one named in the thrown
 * NullPointerException.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;

public final class LayoutVerifyOldPhoneForChangeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CleanableEditText etVcode;

    @NonNull
    public final LinearLayout functionsContainer;

    @NonNull
    public final LinearLayout layoutVcode;

    @NonNull
    public final SubmitMaterialButton smbCommit;

    @NonNull
    public final TextView tvAppeal;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvVcodeTriggle;

    public LayoutVerifyOldPhoneForChangeBinding(@NonNull RelativeLayout rootView,
            @NonNull CleanableEditText etVcode, @NonNull LinearLayout functionsContainer,
            @NonNull LinearLayout layoutVcode, @NonNull SubmitMaterialButton smbCommit,
            @NonNull TextView tvAppeal, @NonNull TextView tvPhone,
            @NonNull TextView tvVcodeTriggle) {
        this.rootView = rootView;
        this.etVcode = etVcode;
        this.functionsContainer = functionsContainer;
        this.layoutVcode = layoutVcode;
        this.smbCommit = smbCommit;
        this.tvAppeal = tvAppeal;
        this.tvPhone = tvPhone;
        this.tvVcodeTriggle = tvVcodeTriggle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVerifyOldPhoneForChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVerifyOldPhoneForChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_verify_old_phone_for_change, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVerifyOldPhoneForChangeBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten just before each lookup, so when a lookup returns null and break
        // leaves the labeled block, id still holds the ID that failed. For example, if et_vcode
        // and functions_container are found but layout_vcode is not, the message names
        // layout_vcode and the remaining four lookups never run.
        missingId: {
            id = R.id.et_vcode;
            CleanableEditText etVcode = ViewBindings.findChildViewById(rootView, id);
            if (etVcode == null) {
                break missingId;
            }

            id = R.id.functions_container;
            LinearLayout functionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (functionsContainer == null) {
                break missingId;
            }

            id = R.id.layout_vcode;
            LinearLayout layoutVcode = ViewBindings.findChildViewById(rootView, id);
            if (layoutVcode == null) {
                break missingId;
            }

            id = R.id.smb_commit;
            SubmitMaterialButton smbCommit = ViewBindings.findChildViewById(rootView, id);
            if (smbCommit == null) {
                break missingId;
            }

            id = R.id.tv_appeal;
            TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
            if (tvAppeal == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_vcode_triggle;
            TextView tvVcodeTriggle = ViewBindings.findChildViewById(rootView, id);
            if (tvVcodeTriggle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The lookups do not check the root's
            // type, so a root of another type throws ClassCastException at this cast.
            return new LayoutVerifyOldPhoneForChangeBinding((RelativeLayout) rootView, etVcode,
                    functionsContainer, layoutVcode, smbCommit, tvAppeal, tvPhone, tvVcodeTriggle);
        }
        // getResourceName turns the numeric ID back into its package:type/entry name, so the error
        // shows a resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
