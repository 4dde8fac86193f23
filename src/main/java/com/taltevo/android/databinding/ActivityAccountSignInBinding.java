/*
 * Binds the views of the account sign-in layout to typed, final fields so callers reach each
 * widget without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child by resource id in a fixed order, stops at the first one that is absent
 * and reports it by name, and otherwise hands all found views to the constructor in one positional
 * call. Once built, the object holds no other state, and getRoot returns the same root the views
 * were found under.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.user.account.widget.LinkCheckBox;

/**
 * Implements ViewBinding, so getRoot must return the top view of this layout. All fields are final
 * and set only in the constructor, so a binding always reflects the one view tree it was built
 * from, and a re-inflated layout needs a new binding.
 */
public final class ActivityAccountSignInBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the view it is given to this type, so the layout's top element
     * must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView btnAccountLogon;
    @NonNull
    public final SubmitButton btnSignIn;
    @NonNull
    public final Button btnVcodeTriggle;
    @NonNull
    public final TextView btnVerificationLogon;
    @NonNull
    public final CheckBox checkBoxProtocol;
    @NonNull
    public final CheckBox checkBoxRememberPassword;
    @NonNull
    public final ImageView dividerThirdMethod;
    @NonNull
    public final CleanableEditText etPassword;
    @NonNull
    public final CleanableEditText etPhone;
    @NonNull
    public final CleanableEditText etVcode;
    @NonNull
    public final LinearLayout functionsContainer;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivEditPhone;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final LinearLayout layoutButton;
    /**
     * Unlike its siblings, this field holds a nested binding built from the included view, not the
     * view itself; reach that view's children through the nested binding's own fields.
     */
    @NonNull
    public final LayoutImageLogoBinding layoutImageLogo;
    @NonNull
    public final LinearLayout layoutPasswordLogonButton;
    @NonNull
    public final LinearLayout layoutPasswordLogonInput;
    @NonNull
    public final LinearLayout layoutPhone;
    @NonNull
    public final LinearLayout layoutProtocol;
    @NonNull
    public final LinearLayout layoutRegionCode;
    @NonNull
    public final LinearLayout layoutVcode;
    @NonNull
    public final LinearLayout layoutVerificationLogonInput;
    @NonNull
    public final TextView tvCopyright;
    @NonNull
    public final TextView tvHangout;
    @NonNull
    public final TextView tvLdap;
    @NonNull
    public final TextView tvPasswordForgetten;
    /**
     * Declared with the project widget type, so the view with id tv_protocol must be that class or
     * a subclass despite its tv prefix; a plain TextView there would fail the implicit cast in
     * bind.
     */
    @NonNull
    public final LinkCheckBox tvProtocol;
    @NonNull
    public final TextView tvRegionCode;
    @NonNull
    public final TextView tvRegist;
    @NonNull
    public final TextView tvVerificationLogonTip;
    @NonNull
    public final TextView tvWxLogon;

    /**
     * Parameters follow the field order exactly, and bind passes its locals by position. Many
     * share a type (TextView, LinearLayout, ImageView), so swapping two of them would still
     * compile but wire the wrong view to a field; keep the parameter list, the assignments and the
     * call in bind in step.
     */
    public ActivityAccountSignInBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView btnAccountLogon,
        @NonNull SubmitButton btnSignIn, @NonNull Button btnVcodeTriggle,
        @NonNull TextView btnVerificationLogon, @NonNull CheckBox checkBoxProtocol,
        @NonNull CheckBox checkBoxRememberPassword, @NonNull ImageView dividerThirdMethod,
        @NonNull CleanableEditText etPassword, @NonNull CleanableEditText etPhone,
        @NonNull CleanableEditText etVcode, @NonNull LinearLayout functionsContainer,
        @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
        @NonNull ImageView ivClose, @NonNull ImageView ivEditPhone, @NonNull ImageView ivPhone,
        @NonNull LinearLayout layoutButton, @NonNull LayoutImageLogoBinding layoutImageLogo,
        @NonNull LinearLayout layoutPasswordLogonButton,
        @NonNull LinearLayout layoutPasswordLogonInput, @NonNull LinearLayout layoutPhone,
        @NonNull LinearLayout layoutProtocol, @NonNull LinearLayout layoutRegionCode,
        @NonNull LinearLayout layoutVcode, @NonNull LinearLayout layoutVerificationLogonInput,
        @NonNull TextView tvCopyright, @NonNull TextView tvHangout, @NonNull TextView tvLdap,
        @NonNull TextView tvPasswordForgetten, @NonNull LinkCheckBox tvProtocol,
        @NonNull TextView tvRegionCode, @NonNull TextView tvRegist,
        @NonNull TextView tvVerificationLogonTip, @NonNull TextView tvWxLogon) {
        this.rootLayout = rootLayout;
        this.btnAccountLogon = btnAccountLogon;
        this.btnSignIn = btnSignIn;
        this.btnVcodeTriggle = btnVcodeTriggle;
        this.btnVerificationLogon = btnVerificationLogon;
        this.checkBoxProtocol = checkBoxProtocol;
        this.checkBoxRememberPassword = checkBoxRememberPassword;
        this.dividerThirdMethod = dividerThirdMethod;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etVcode = etVcode;
        this.functionsContainer = functionsContainer;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.ivClose = ivClose;
        this.ivEditPhone = ivEditPhone;
        this.ivPhone = ivPhone;
        this.layoutButton = layoutButton;
        this.layoutImageLogo = layoutImageLogo;
        this.layoutPasswordLogonButton = layoutPasswordLogonButton;
        this.layoutPasswordLogonInput = layoutPasswordLogonInput;
        this.layoutPhone = layoutPhone;
        this.layoutProtocol = layoutProtocol;
        this.layoutRegionCode = layoutRegionCode;
        this.layoutVcode = layoutVcode;
        this.layoutVerificationLogonInput = layoutVerificationLogonInput;
        this.tvCopyright = tvCopyright;
        this.tvHangout = tvHangout;
        this.tvLdap = tvLdap;
        this.tvPasswordForgetten = tvPasswordForgetten;
        this.tvProtocol = tvProtocol;
        this.tvRegionCode = tvRegionCode;
        this.tvRegist = tvRegist;
        this.tvVerificationLogonTip = tvVerificationLogonTip;
        this.tvWxLogon = tvWxLogon;
    }

    /**
     * Returns the stored root rather than looking it up, so repeated calls give the same instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching; the root then gets no
     * layout params from a parent, and the caller places it itself.
     */
    @NonNull
    public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attaching is requested; the parent is still handed over
        // so the inflater can build layout params that fit it, and the adding itself is done on
        // the next lines.
        View root = inflater.inflate(R.layout.activity_account_sign_in, parent, false);
        // When attachToParent is true, the parent must be non-null, because addView is called on
        // it directly; a null parent with true makes this call fail.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same bind path runs whether or not the view was attached, so a missing view raises
        // the same exception here, after any attaching has already happened.
        return bind(root);
    }

    /**
     * The view passed must be the root of this layout, since it is cast to ConstraintLayout and
     * kept as the value getRoot returns.
     */
    @NonNull
    public static ActivityAccountSignInBinding bind(@NonNull View rootView) {
        // Set before each lookup and left unchanged on a break, so after the block it still holds
        // the id of the view that could not be found.
        int id;
        // Labeled block used as a single exit: any break jumps past the return to the error path.
        // The local variable after the block shares the label's name without conflict, because
        // labels and variables live in separate namespaces in Java.
        missingId: {
            id = R.id.btn_account_logon;
            // findChildViewById returns null when no view with the id is found under rootView. The
            // type on the left comes from a generic cast, so a view of another class with the
            // right id surfaces as a ClassCastException, not as the missing-id error.
            TextView btnAccountLogon = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first missing view in this order; later ids are not checked, so
            // the error reports only one id even if several are absent.
            if (btnAccountLogon == null) {
                break missingId;
            }

            id = R.id.btn_sign_in;
            SubmitButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.btn_vcode_triggle;
            Button btnVcodeTriggle = ViewBindings.findChildViewById(rootView, id);
            if (btnVcodeTriggle == null) {
                break missingId;
            }

            id = R.id.btn_verification_logon;
            TextView btnVerificationLogon = ViewBindings.findChildViewById(rootView, id);
            if (btnVerificationLogon == null) {
                break missingId;
            }

            id = R.id.check_box_protocol;
            CheckBox checkBoxProtocol = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxProtocol == null) {
                break missingId;
            }

            id = R.id.check_box_remember_password;
            CheckBox checkBoxRememberPassword = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxRememberPassword == null) {
                break missingId;
            }

            id = R.id.divider_third_method;
            ImageView dividerThirdMethod = ViewBindings.findChildViewById(rootView, id);
            if (dividerThirdMethod == null) {
                break missingId;
            }

            id = R.id.et_password;
            // Typed as the project's CleanableEditText, so each of the et_ ids must belong to that
            // class or a subclass in the layout.
            CleanableEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_phone;
            CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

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

            id = R.id.guideline_bottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_edit_phone;
            ImageView ivEditPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivEditPhone == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.layout_button;
            LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.layout_image_logo;
            // Fetched as a plain View because it is the root of an included layout, whose type is
            // fixed by that layout rather than by this one.
            View layoutImageLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutImageLogo == null) {
                break missingId;
            }
            // Binding the include here means its own children are looked up against it, and
            // whatever that bind does on a missing child happens before the remaining lookups
            // below run.
            LayoutImageLogoBinding binding_layoutImageLogo = LayoutImageLogoBinding.bind(layoutImageLogo);

            id = R.id.layout_password_logon_button;
            LinearLayout layoutPasswordLogonButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutPasswordLogonButton == null) {
                break missingId;
            }

            id = R.id.layout_password_logon_input;
            LinearLayout layoutPasswordLogonInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutPasswordLogonInput == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.layout_protocol;
            LinearLayout layoutProtocol = ViewBindings.findChildViewById(rootView, id);
            if (layoutProtocol == null) {
                break missingId;
            }

            id = R.id.layout_region_code;
            LinearLayout layoutRegionCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutRegionCode == null) {
                break missingId;
            }

            id = R.id.layout_vcode;
            LinearLayout layoutVcode = ViewBindings.findChildViewById(rootView, id);
            if (layoutVcode == null) {
                break missingId;
            }

            id = R.id.layout_verification_logon_input;
            LinearLayout layoutVerificationLogonInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutVerificationLogonInput == null) {
                break missingId;
            }

            id = R.id.tv_copyright;
            TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyright == null) {
                break missingId;
            }

            id = R.id.tv_hangout;
            TextView tvHangout = ViewBindings.findChildViewById(rootView, id);
            if (tvHangout == null) {
                break missingId;
            }

            id = R.id.tv_ldap;
            TextView tvLdap = ViewBindings.findChildViewById(rootView, id);
            if (tvLdap == null) {
                break missingId;
            }

            id = R.id.tv_password_forgetten;
            TextView tvPasswordForgetten = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordForgetten == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            LinkCheckBox tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.tv_region_code;
            TextView tvRegionCode = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionCode == null) {
                break missingId;
            }

            id = R.id.tv_regist;
            TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
            if (tvRegist == null) {
                break missingId;
            }

            id = R.id.tv_verification_logon_tip;
            TextView tvVerificationLogonTip = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationLogonTip == null) {
                break missingId;
            }

            id = R.id.tv_wx_logon;
            TextView tvWxLogon = ViewBindings.findChildViewById(rootView, id);
            if (tvWxLogon == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, which is what lets all
            // fields carry @NonNull. The cast fails with a ClassCastException if rootView is not a
            // ConstraintLayout.
            return new ActivityAccountSignInBinding((ConstraintLayout) rootView, btnAccountLogon,
                    btnSignIn, btnVcodeTriggle, btnVerificationLogon, checkBoxProtocol,
                    checkBoxRememberPassword, dividerThirdMethod, etPassword, etPhone, etVcode,
                    functionsContainer, guidelineBottom, guidelineTop, ivClose, ivEditPhone, ivPhone,
                    layoutButton, binding_layoutImageLogo, layoutPasswordLogonButton,
                    layoutPasswordLogonInput, layoutPhone, layoutProtocol, layoutRegionCode,
                    layoutVcode, layoutVerificationLogonInput, tvCopyright, tvHangout, tvLdap,
                    tvPasswordForgetten, tvProtocol, tvRegionCode, tvRegist, tvVerificationLogonTip,
                    tvWxLogon);
        }
        // Turns the numeric id into its resource name of the form package:type/entry. For example,
        // a layout lacking et_phone passes the first eight lookups, breaks with id equal to
        // R.id.et_phone and yields a name ending in id/et_phone.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning a partly filled binding, so callers never receive an object
        // with null fields; the message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
