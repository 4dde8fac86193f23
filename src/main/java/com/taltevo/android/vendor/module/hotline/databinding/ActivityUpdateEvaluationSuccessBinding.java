/*
 * Wraps the views of the update-evaluation-success layout so callers reach them through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_update_evaluation_success and passes its root to bind, which finds each
 * required child by id and throws a NullPointerException naming the first one that is absent. bind
 * can also be called directly on a root inflated elsewhere. Every field is set once in the
 * constructor and never changes, and getRoot returns the outer LinearLayout.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.hotline.R;

public final class ActivityUpdateEvaluationSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEvaluationUnsatisfied;

  /**
   * Refers to the same LinearLayout object as rootView, because bind fills both from the one root
   * view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvEvaluationUnsatisfied;

  @NonNull
  public final TextView tvUpdateEvaluationContent;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Stores the views exactly as passed and checks nothing, so the non-null promise of the fields
   * rests on callers such as bind.
   */
  public ActivityUpdateEvaluationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEvaluationUnsatisfied, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvEvaluationUnsatisfied, @NonNull TextView tvUpdateEvaluationContent,
      @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.ivEvaluationUnsatisfied = ivEvaluationUnsatisfied;
    this.layoutRoot = layoutRoot;
    this.tvEvaluationUnsatisfied = tvEvaluationUnsatisfied;
    this.tvUpdateEvaluationContent = tvUpdateEvaluationContent;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateEvaluationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateEvaluationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent without attaching it. The root is added below only on request, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_update_evaluation_success, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateEvaluationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break this variable still holds
    // the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_evaluation_unsatisfied;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // The checks run in a fixed order, so only the first missing id is reported.
      ImageView ivEvaluationUnsatisfied = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluationUnsatisfied == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot. A root that is not a LinearLayout throws
      // ClassCastException here, but only after the image view above was found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_evaluation_unsatisfied;
      TextView tvEvaluationUnsatisfied = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationUnsatisfied == null) {
        break missingId;
      }

      id = R.id.tv_update_evaluation_content;
      TextView tvUpdateEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateEvaluationContent == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      return new ActivityUpdateEvaluationSuccessBinding((LinearLayout) rootView,
          ivEvaluationUnsatisfied, layoutRoot, tvEvaluationUnsatisfied, tvUpdateEvaluationContent,
          viewDivider1, viewDivider2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
