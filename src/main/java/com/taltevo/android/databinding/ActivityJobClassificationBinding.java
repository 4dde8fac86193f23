/*
 * Binds the activity_job_classification layout, a RelativeLayout root with a submit button, two
 * dividers, an input field and two selection rows with their labels. inflate creates the tree from
 * the layout resource and hands it to bind. bind resolves nine required children by id in the
 * order they are declared and only then calls the constructor, which stores them unchanged. A
 * missing child stops binding with a NullPointerException that names the missing id, so a binding
 * returned by bind has no null field.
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

public final class ActivityJobClassificationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is also what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnSubmit;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final CleanableEditText etRepairCompanyInput;

  @NonNull
  public final LinearLayout lltBtnSumbit;

  @NonNull
  public final LinearLayout lltClassificationSelect;

  @NonNull
  public final LinearLayout lltRepairCompanySelect;

  @NonNull
  public final TextView tvClassificationSelect;

  @NonNull
  public final TextView tvRepairCompanySelect;

  /**
   * Stores references only and does not check for null, so callers other than bind must pass fully
   * resolved views.
   */
  public ActivityJobClassificationBinding(@NonNull RelativeLayout rootView,
      @NonNull SubmitMaterialButton btnSubmit, @NonNull View divider,
      @NonNull View dividerVertical, @NonNull CleanableEditText etRepairCompanyInput,
      @NonNull LinearLayout lltBtnSumbit, @NonNull LinearLayout lltClassificationSelect,
      @NonNull LinearLayout lltRepairCompanySelect, @NonNull TextView tvClassificationSelect,
      @NonNull TextView tvRepairCompanySelect) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.dividerVertical = dividerVertical;
    this.etRepairCompanyInput = etRepairCompanyInput;
    this.lltBtnSumbit = lltBtnSumbit;
    this.lltClassificationSelect = lltClassificationSelect;
    this.lltRepairCompanySelect = lltRepairCompanySelect;
    this.tvClassificationSelect = tvClassificationSelect;
    this.tvRepairCompanySelect = tvRepairCompanySelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only provides layout params, and
    // the addView below attaches when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_job_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobClassificationBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id set to the view that was
    // not found and skips every lookup after it.
    missingId: {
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

      id = R.id.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      // The generic lookup returns whatever view has this id, so a view that is not a
      // CleanableEditText fails with a ClassCastException at this assignment.
      id = R.id.et_repair_company_input;
      CleanableEditText etRepairCompanyInput = ViewBindings.findChildViewById(rootView, id);
      if (etRepairCompanyInput == null) {
        break missingId;
      }

      id = R.id.llt_btn_sumbit;
      LinearLayout lltBtnSumbit = ViewBindings.findChildViewById(rootView, id);
      if (lltBtnSumbit == null) {
        break missingId;
      }

      id = R.id.llt_classification_select;
      LinearLayout lltClassificationSelect = ViewBindings.findChildViewById(rootView, id);
      if (lltClassificationSelect == null) {
        break missingId;
      }

      id = R.id.llt_repair_company_select;
      LinearLayout lltRepairCompanySelect = ViewBindings.findChildViewById(rootView, id);
      if (lltRepairCompanySelect == null) {
        break missingId;
      }

      id = R.id.tv_classification_select;
      TextView tvClassificationSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationSelect == null) {
        break missingId;
      }

      id = R.id.tv_repair_company_select;
      TextView tvRepairCompanySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairCompanySelect == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root of any type other than RelativeLayout
      // throws ClassCastException at this cast.
      return new ActivityJobClassificationBinding((RelativeLayout) rootView, btnSubmit, divider,
          dividerVertical, etRepairCompanyInput, lltBtnSumbit, lltClassificationSelect,
          lltRepairCompanySelect, tvClassificationSelect, tvRepairCompanySelect);
    }
    // Example: if btn_submit is missing, the very first lookup fails, no other view is searched,
    // and the message ends with package:id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
