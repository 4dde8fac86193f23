/*
 * Binds the appeal form layout: a ScrollView root holding five CleanableEditText inputs, a confirm
 * button, two region code rows with their TextViews, and a remark limit TextView. The inflate
 * overloads create the tree from the layout resource and hand it to bind. bind fetches each of the
 * eleven children by id in a fixed sequence inside a labeled block, storing the current id before
 * each lookup. The first absent view breaks out, and its resource name goes into a
 * NullPointerException. Only when all eleven are found is the holder constructed.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.CleanableEditText;

public final class ActivityCreateResetIdentifierAppealBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CleanableEditText etEmail;

  @NonNull
  public final CleanableEditText etName;

  @NonNull
  public final CleanableEditText etNewPhone;

  @NonNull
  public final CleanableEditText etOldPhone;

  @NonNull
  public final CleanableEditText etRemark;

  @NonNull
  public final LinearLayout layoutNewRegioncode;

  @NonNull
  public final LinearLayout layoutOldRegioncode;

  @NonNull
  public final TextView tvNewRegioncode;

  @NonNull
  public final TextView tvOldRegioncode;

  @NonNull
  public final TextView tvRemarkTextLimit;

  public ActivityCreateResetIdentifierAppealBinding(@NonNull ScrollView rootView,
      @NonNull Button btnConfirm, @NonNull CleanableEditText etEmail,
      @NonNull CleanableEditText etName, @NonNull CleanableEditText etNewPhone,
      @NonNull CleanableEditText etOldPhone, @NonNull CleanableEditText etRemark,
      @NonNull LinearLayout layoutNewRegioncode, @NonNull LinearLayout layoutOldRegioncode,
      @NonNull TextView tvNewRegioncode, @NonNull TextView tvOldRegioncode,
      @NonNull TextView tvRemarkTextLimit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNewPhone = etNewPhone;
    this.etOldPhone = etOldPhone;
    this.etRemark = etRemark;
    this.layoutNewRegioncode = layoutNewRegioncode;
    this.layoutOldRegioncode = layoutOldRegioncode;
    this.tvNewRegioncode = tvNewRegioncode;
    this.tvOldRegioncode = tvOldRegioncode;
    this.tvRemarkTextLimit = tvRemarkTextLimit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateResetIdentifierAppealBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateResetIdentifierAppealBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout parameters
    // for that parent, while attaching happens only through addView. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_create_reset_identifier_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateResetIdentifierAppealBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Order matters for the error message. If both et_email and et_name are absent, the et_email
    // lookup comes first and breaks out with id set to it, so et_name is never searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_email;
      CleanableEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      CleanableEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      CleanableEditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.et_old_phone;
      CleanableEditText etOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOldPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      CleanableEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.layout_new_regioncode;
      LinearLayout layoutNewRegioncode = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewRegioncode == null) {
        break missingId;
      }

      id = R.id.layout_old_regioncode;
      LinearLayout layoutOldRegioncode = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldRegioncode == null) {
        break missingId;
      }

      id = R.id.tv_new_regioncode;
      TextView tvNewRegioncode = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRegioncode == null) {
        break missingId;
      }

      id = R.id.tv_old_regioncode;
      TextView tvOldRegioncode = ViewBindings.findChildViewById(rootView, id);
      if (tvOldRegioncode == null) {
        break missingId;
      }

      id = R.id.tv_remark_text_limit;
      TextView tvRemarkTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTextLimit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new ActivityCreateResetIdentifierAppealBinding((ScrollView) rootView, btnConfirm,
          etEmail, etName, etNewPhone, etOldPhone, etRemark, layoutNewRegioncode,
          layoutOldRegioncode, tvNewRegioncode, tvOldRegioncode, tvRemarkTextLimit);
    }
    // getResourceName turns the numeric id back into its resource name for the message, using the
    // resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
