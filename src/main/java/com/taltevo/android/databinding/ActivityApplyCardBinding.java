/*
 * Gives typed access to the views of the activity_apply_card layout, so callers skip repeated
 * lookups and casts. Either inflate overload builds the tree from that layout and hands its root
 * to bind. bind finds each required child by id, in a fixed order, and passes them all to the
 * constructor, and it can also be called directly on a tree inflated elsewhere. Every field is
 * final and set once, and getRoot hands back the top view for setContentView or for adding to a
 * parent. A tree lacking any required id makes bind throw rather than return a partial binding.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.keyboard.NumberKeyboardView;
import com.taltevo.android.sdk.widget.keyboard.VerificationCodeView;

/**
 * Holds eighteen final view fields, including the root; when built through bind, flContainer and
 * rootView are the same FrameLayout object, because bind passes the root in both positions.
 */
public final class ActivityApplyCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout brandContainer;

    @NonNull
    public final SubmitMaterialButton btnApply;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText etColor;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayout invoiceContainer;

    @NonNull
    public final NumberKeyboardView keyboardNumberView;

    @NonNull
    public final LinearLayout lltBtnApply;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvCardRequestTip;

    @NonNull
    public final TextView tvInvoiceType;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VerificationCodeView verificationCodeView;

    /**
     * Once a ViewStub is inflated it replaces itself in its parent and leaves the hierarchy, so
     * this reference stays useful only until that first inflate.
     */
    @NonNull
    public final ViewStub vsUserInfoAutomatic;

    @NonNull
    public final ViewStub vsUserInfoInput;

    public ActivityApplyCardBinding(@NonNull FrameLayout rootView,
                                     @NonNull LinearLayout brandContainer, @NonNull SubmitMaterialButton btnApply,
                                     @NonNull View divider, @NonNull EditText etColor,
                                     @NonNull FrameLayout flContainer, @NonNull LinearLayout invoiceContainer,
                                     @NonNull NumberKeyboardView keyboardNumberView,
                                     @NonNull LinearLayout lltBtnApply, @NonNull RelativeLayout rlContainer,
                                     @NonNull NestedScrollView scrollview, @NonNull TextView tvBrand,
                                     @NonNull TextView tvCardRequestTip, @NonNull TextView tvInvoiceType,
                                     @NonNull TextView tvTitle,
                                     @NonNull VerificationCodeView verificationCodeView,
                                     @NonNull ViewStub vsUserInfoAutomatic, @NonNull ViewStub vsUserInfoInput) {
        this.rootView = rootView;
        this.brandContainer = brandContainer;
        this.btnApply = btnApply;
        this.divider = divider;
        this.etColor = etColor;
        this.flContainer = flContainer;
        this.invoiceContainer = invoiceContainer;
        this.keyboardNumberView = keyboardNumberView;
        this.lltBtnApply = lltBtnApply;
        this.rlContainer = rlContainer;
        this.scrollview = scrollview;
        this.tvBrand = tvBrand;
        this.tvCardRequestTip = tvCardRequestTip;
        this.tvInvoiceType = tvInvoiceType;
        this.tvTitle = tvTitle;
        this.verificationCodeView = verificationCodeView;
        this.vsUserInfoAutomatic = vsUserInfoAutomatic;
        this.vsUserInfoInput = vsUserInfoInput;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not turned into LayoutParams until
        // the view is later attached somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyCardBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams
        // that fit the parent's type without adding the view yet; any add is done explicitly
        // below, so bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_apply_card, parent, false);
        // A true attachToParent with a null parent fails with a NullPointerException at addView;
        // otherwise the view is appended as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, for use in the exception message.
        int id;
        // Each lookup sets id before searching, and the first one that comes back null breaks out
        // of this block, so the constructor is skipped and later ids are never searched. For
        // example, if tv_brand is absent, every lookup from brand_container through scrollview has
        // already succeeded, id equals R.id.tv_brand at the break, and the exception names that
        // id.
        missingId: {
            id = R.id.brand_container;
            LinearLayout brandContainer = ViewBindings.findChildViewById(rootView, id);
            if (brandContainer == null) {
                break missingId;
            }

            id = R.id.btn_apply;
            SubmitMaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.et_color;
            EditText etColor = ViewBindings.findChildViewById(rootView, id);
            if (etColor == null) {
                break missingId;
            }

            // No lookup is done here: the root itself fills the flContainer slot. The cast throws
            // ClassCastException if the inflated root is not a FrameLayout, before any of the
            // later lookups run.
            FrameLayout flContainer = (FrameLayout) rootView;

            id = R.id.invoice_container;
            LinearLayout invoiceContainer = ViewBindings.findChildViewById(rootView, id);
            if (invoiceContainer == null) {
                break missingId;
            }

            id = R.id.keyboard_number_view;
            NumberKeyboardView keyboardNumberView = ViewBindings.findChildViewById(rootView, id);
            if (keyboardNumberView == null) {
                break missingId;
            }

            id = R.id.llt_btn_apply;
            LinearLayout lltBtnApply = ViewBindings.findChildViewById(rootView, id);
            if (lltBtnApply == null) {
                break missingId;
            }

            id = R.id.rl_container;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.scrollview;
            NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tv_card_request_tip;
            TextView tvCardRequestTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCardRequestTip == null) {
                break missingId;
            }

            id = R.id.tv_invoice_type;
            TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceType == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.verification_code_view;
            VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeView == null) {
                break missingId;
            }

            id = R.id.vs_user_info_automatic;
            // Both stubs must still be uninflated when bind runs, because an inflated ViewStub has
            // left the tree and its lookup would return null and make bind throw.
            ViewStub vsUserInfoAutomatic = ViewBindings.findChildViewById(rootView, id);
            if (vsUserInfoAutomatic == null) {
                break missingId;
            }

            id = R.id.vs_user_info_input;
            ViewStub vsUserInfoInput = ViewBindings.findChildViewById(rootView, id);
            if (vsUserInfoInput == null) {
                break missingId;
            }

            // Reached only when all sixteen searched lookups have succeeded; rootView is cast
            // again for the root slot, so one object fills both rootView and flContainer.
            return new ActivityApplyCardBinding((FrameLayout) rootView, brandContainer, btnApply,
                    divider, etColor, flContainer, invoiceContainer, keyboardNumberView, lltBtnApply,
                    rlContainer, scrollview, tvBrand, tvCardRequestTip, tvInvoiceType, tvTitle,
                    verificationCodeView, vsUserInfoAutomatic, vsUserInfoInput);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, which makes
        // the failing view identifiable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a plain NullPointerException, not a custom type, whenever the layout lacks a
        // required view; its message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
