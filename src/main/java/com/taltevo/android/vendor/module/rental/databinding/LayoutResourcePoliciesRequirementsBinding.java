/*
 * Binds a layout that shows cancellation-policy and other-requirements text, each with its own
 * title TextView, inside a root LinearLayout. inflate builds the tree and hands it to bind, which
 * takes the root itself as llResourcePoliciesRequirements and then looks up the four text views by
 * id. The first missing view aborts bind with a NullPointerException naming it. The returned
 * binding therefore holds the root under two fields that refer to the same object.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.rental.R;

public final class LayoutResourcePoliciesRequirementsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llResourcePoliciesRequirements;

  @NonNull
  public final TextView tvCancellationPolicy;

  @NonNull
  public final TextView tvCancellationPolicyTitle;

  @NonNull
  public final TextView tvOtherRequirements;

  @NonNull
  public final TextView tvOtherRequirementsTitle;

  public LayoutResourcePoliciesRequirementsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResourcePoliciesRequirements,
      @NonNull TextView tvCancellationPolicy, @NonNull TextView tvCancellationPolicyTitle,
      @NonNull TextView tvOtherRequirements, @NonNull TextView tvOtherRequirementsTitle) {
    this.rootView = rootView;
    this.llResourcePoliciesRequirements = llResourcePoliciesRequirements;
    this.tvCancellationPolicy = tvCancellationPolicy;
    this.tvCancellationPolicyTitle = tvCancellationPolicyTitle;
    this.tvOtherRequirements = tvOtherRequirements;
    this.tvOtherRequirementsTitle = tvOtherRequirementsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResourcePoliciesRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResourcePoliciesRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_resource_policies_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResourcePoliciesRequirementsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup or null check; findChildViewById searches only the root's
      // children, so it could not find the root by its own id.
      LinearLayout llResourcePoliciesRequirements = (LinearLayout) rootView;

      // Lookups run body before title for each section; a layout missing both
      // tv_cancellation_policy and its title reports tv_cancellation_policy.
      id = R.id.tv_cancellation_policy;
      TextView tvCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationPolicy == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_policy_title;
      TextView tvCancellationPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationPolicyTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_requirements;
      TextView tvOtherRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRequirements == null) {
        break missingId;
      }

      id = R.id.tv_other_requirements_title;
      TextView tvOtherRequirementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRequirementsTitle == null) {
        break missingId;
      }

      // Reached only when all four text views exist; the root is passed twice, as rootView and as
      // the section field.
      return new LayoutResourcePoliciesRequirementsBinding((LinearLayout) rootView,
          llResourcePoliciesRequirements, tvCancellationPolicy, tvCancellationPolicyTitle,
          tvOtherRequirements, tvOtherRequirementsTitle);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
