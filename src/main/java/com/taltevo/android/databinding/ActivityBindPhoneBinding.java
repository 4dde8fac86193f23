/*
 * Binds the views of the activity_bind_phone layout to sixteen typed final fields plus the
 * RelativeLayout root. inflate creates the tree and forwards it to bind. bind finds fifteen
 * children by id in a fixed order and takes the remaining field, topLayout, from the root itself;
 * the constructor runs only when every lookup succeeds. A missing child ends binding with a
 * NullPointerException naming its id, and a child or root of the wrong class ends it with a
 * ClassCastException.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.user.account.widget.LinkCheckBox;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SubmitButton btnConfirm;

  @NonNull
  public final Button btnVcodeTriggle;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final CleanableEditText etVcode;

  @NonNull
  public final LinearLayout functionsContainer;

  @NonNull
  public final ImageButton imagebuttonBack;

  @NonNull
  public final ImageView ivEditPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutRegionCode;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutVcode;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final LinkCheckBox tvProtocol;

  @NonNull
  public final TextView tvRegionCode;

  /**
   * Parameters arrive in the order bind passes them: root first, then the fields in alphabetical
   * order of name. Swapping two of the same type, such as etPhone and etVcode, would still compile
   * but would mix up the fields.
   */
  public ActivityBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitButton btnConfirm, @NonNull Button btnVcodeTriggle,
      @NonNull CleanableEditText etPhone, @NonNull CleanableEditText etVcode,
      @NonNull LinearLayout functionsContainer, @NonNull ImageButton imagebuttonBack,
      @NonNull ImageView ivEditPhone, @NonNull ImageView ivPhone, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutRegionCode, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutVcode, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvBindPhone, @NonNull LinkCheckBox tvProtocol,
      @NonNull TextView tvRegionCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnVcodeTriggle = btnVcodeTriggle;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.functionsContainer = functionsContainer;
    this.imagebuttonBack = imagebuttonBack;
    this.ivEditPhone = ivEditPhone;
    this.ivPhone = ivPhone;
    this.layoutPhone = layoutPhone;
    this.layoutRegionCode = layoutRegionCode;
    this.layoutTitle = layoutTitle;
    this.layoutVcode = layoutVcode;
    this.topLayout = topLayout;
    this.tvBindPhone = tvBindPhone;
    this.tvProtocol = tvProtocol;
    this.tvRegionCode = tvRegionCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is left detached for the caller to
    // place, for instance with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when requested, so bind always receives the
    // layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed check breaks here with id naming the view just sought. For example, with no
    // iv_phone in the layout, the seven views found before it are discarded and the message names
    // iv_phone.
    missingId: {
      id = R.id.btn_confirm;
      // The generic lookup is cast to SubmitButton here, so this layout's btn_confirm must be that
      // class. A plain TextView under the same id, as the address-verifying binding expects, would
      // fail with ClassCastException rather than the missing-view error.
      SubmitButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_vcode_triggle;
      Button btnVcodeTriggle = ViewBindings.findChildViewById(rootView, id);
      if (btnVcodeTriggle == null) {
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

      id = R.id.imagebutton_back;
      ImageButton imagebuttonBack = ViewBindings.findChildViewById(rootView, id);
      if (imagebuttonBack == null) {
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

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_region_code;
      LinearLayout layoutRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegionCode == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_vcode;
      LinearLayout layoutVcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVcode == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken by cast. id
      // is not updated, because this step cannot miss.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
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

      // Reached only when all fifteen lookups returned non-null views. rootView is cast again for
      // the root parameter, so it and topLayout refer to the same view.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, btnConfirm, btnVcodeTriggle,
          etPhone, etVcode, functionsContainer, imagebuttonBack, ivEditPhone, ivPhone, layoutPhone,
          layoutRegionCode, layoutTitle, layoutVcode, topLayout, tvBindPhone, tvProtocol,
          tvRegionCode);
    }
    // getResourceName resolves the int id to its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
