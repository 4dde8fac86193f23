/*
 * Holds direct references to the submit button, the content and keyboard containers, the OTP input
 * and the tips text of the inflated bridetia_activity_update_password layout. Both inflate
 * overloads end in bind. bind resolves the five children by ID in a fixed order and then either
 * builds the binding or throws a NullPointerException naming the first missing ID. The root must
 * be a LinearLayout, or the final cast throws ClassCastException.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.widget.otptextview.OtpTextView;

/**
 * Binds the views of the bridetia_activity_update_password layout, whose root is a LinearLayout.
 */
public final class BridetiaActivityUpdatePasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SubmitMaterialButton btnSubmit;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final FrameLayout layoutKeyboard;

    @NonNull
    public final OtpTextView otpView;

    @NonNull
    public final TextView tvTips;

    /**
     * Assigns the references as given without checks; bind fills every argument from one inflated
     * tree.
     */
    public BridetiaActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
            @NonNull SubmitMaterialButton btnSubmit, @NonNull RelativeLayout layoutContent,
            @NonNull FrameLayout layoutKeyboard, @NonNull OtpTextView otpView, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.layoutContent = layoutContent;
        this.layoutKeyboard = layoutKeyboard;
        this.otpView = otpView;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the caller must attach getRoot() itself, for example
     * through setContentView.
     */
    @NonNull
    public static BridetiaActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only to resolve layout params. The tree is added with
     * addView after inflation when attachToParent is true, and that step requires a non-null
     * parent.
     */
    @NonNull
    public static BridetiaActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bridetia_activity_update_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets each failed lookup jump straight to the error path with id still set
     * to the missing view's ID. For example, a layout without otp_view fails after btn_submit,
     * layout_content and layout_keyboard have been found.
     */
    @NonNull
    public static BridetiaActivityUpdatePasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_submit;
            SubmitMaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_keyboard;
            FrameLayout layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (layoutKeyboard == null) {
                break missingId;
            }

            id = R.id.otp_view;
            OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root cast happens only after all five lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new BridetiaActivityUpdatePasswordBinding((LinearLayout) rootView, btnSubmit,
                    layoutContent, layoutKeyboard, otpView, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
