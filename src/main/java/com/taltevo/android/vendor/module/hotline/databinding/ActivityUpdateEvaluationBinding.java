/*
 * Binds the activity_update_evaluation layout: a SubmitMaterialButton, an EditText, a ShadowLayout
 * and four TextViews under a root LinearLayout. inflate builds the view tree from the layout
 * resource and gives its root to bind. bind resolves the six children by id in a fixed order and
 * builds the holder only when all are found. The root LinearLayout is stored as both root and
 * layoutRoot, and a missing child ends in a NullPointerException that names its resource id.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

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

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.hotline.R;
import com.lihang.ShadowLayout;

public final class ActivityUpdateEvaluationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SubmitMaterialButton btnUpdateEvaluationSubmit;

  @NonNull
  public final EditText etUpdateEvaluation;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ShadowLayout layoutShadowLayout;

  @NonNull
  public final TextView tvEvaluationSatisfiedUnselected;

  @NonNull
  public final TextView tvEvaluationUnsatisfied;

  @NonNull
  public final TextView tvUpdateEvaluationTip;

  @NonNull
  public final TextView tvUpdateEvaluationTip2;

  /**
   * Four TextView parameters sit next to each other, so the argument order in bind must match this
   * signature; the compiler cannot detect a swap between them.
   */
  public ActivityUpdateEvaluationBinding(@NonNull LinearLayout root,
      @NonNull SubmitMaterialButton btnUpdateEvaluationSubmit,
      @NonNull EditText etUpdateEvaluation, @NonNull LinearLayout layoutRoot,
      @NonNull ShadowLayout layoutShadowLayout,
      @NonNull TextView tvEvaluationSatisfiedUnselected,
      @NonNull TextView tvEvaluationUnsatisfied, @NonNull TextView tvUpdateEvaluationTip,
      @NonNull TextView tvUpdateEvaluationTip2) {
    this.root = root;
    this.btnUpdateEvaluationSubmit = btnUpdateEvaluationSubmit;
    this.etUpdateEvaluation = etUpdateEvaluation;
    this.layoutRoot = layoutRoot;
    this.layoutShadowLayout = layoutShadowLayout;
    this.tvEvaluationSatisfiedUnselected = tvEvaluationSatisfiedUnselected;
    this.tvEvaluationUnsatisfied = tvEvaluationUnsatisfied;
    this.tvUpdateEvaluationTip = tvUpdateEvaluationTip;
    this.tvUpdateEvaluationTip2 = tvUpdateEvaluationTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUpdateEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the root's layout attributes are not applied until the returned
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is what bind receives; the manual addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup and a null result breaks out at once, so the first missing
    // child is the one reported and the lookups after it never run.
    missingId: {
      id = R.id.btn_update_evaluation_submit;
      SubmitMaterialButton btnUpdateEvaluationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateEvaluationSubmit == null) {
        break missingId;
      }

      id = R.id.et_update_evaluation;
      EditText etUpdateEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateEvaluation == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only descendants
      // of rootView; a root of any other type fails with ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // The resource id is named layout_shadowLayout, with mixed case, and the generated field
      // name layoutShadowLayout comes from it.
      id = R.id.layout_shadowLayout;
      ShadowLayout layoutShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_satisfied_unselected;
      TextView tvEvaluationSatisfiedUnselected = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationSatisfiedUnselected == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_unsatisfied;
      TextView tvEvaluationUnsatisfied = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationUnsatisfied == null) {
        break missingId;
      }

      id = R.id.tv_update_evaluation_tip;
      TextView tvUpdateEvaluationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateEvaluationTip == null) {
        break missingId;
      }

      id = R.id.tv_update_evaluation_tip_2;
      TextView tvUpdateEvaluationTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateEvaluationTip2 == null) {
        break missingId;
      }

      // rootView is passed twice, for root and for layoutRoot, and the remaining arguments follow
      // the constructor's parameter order.
      return new ActivityUpdateEvaluationBinding((LinearLayout) rootView,
          btnUpdateEvaluationSubmit, etUpdateEvaluation, layoutRoot, layoutShadowLayout,
          tvEvaluationSatisfiedUnselected, tvEvaluationUnsatisfied, tvUpdateEvaluationTip,
          tvUpdateEvaluationTip2);
    }
    // For example, if only tv_update_evaluation_tip_2 is missing, id equals
    // R.id.tv_update_evaluation_tip_2 here and the message ends with its
    // package:id/tv_update_evaluation_tip_2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
