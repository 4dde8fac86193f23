/*
 * Holds typed references to the activity_contract_deposit_settled layout, a ScrollView root
 * holding three LinearLayouts and a TextView. inflate inflates the layout detached, attaches it to
 * parent only on request and delegates to bind. bind can also be called on an already inflated
 * tree. It checks the four views in field order and builds the binding only when all exist;
 * otherwise it throws with the resource name of the first missing one.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityContractDepositSettledBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDeductionContainer;

  @NonNull
  public final LinearLayout llDeductionContent;

  @NonNull
  public final TextView tvDeductionCombined;

  public ActivityContractDepositSettledBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llDeductionContainer,
      @NonNull LinearLayout llDeductionContent, @NonNull TextView tvDeductionCombined) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llDeductionContainer = llDeductionContainer;
    this.llDeductionContent = llDeductionContent;
    this.tvDeductionCombined = tvDeductionCombined;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractDepositSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDepositSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. Attaching, when requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contract_deposit_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDepositSettledBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and carries the failing id to the throw below.
    // For example, if only ll_deduction_content is absent, the first two lookups pass, id is left
    // as R.id.ll_deduction_content, and the message names that view.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_deduction_container;
      LinearLayout llDeductionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeductionContainer == null) {
        break missingId;
      }

      id = R.id.ll_deduction_content;
      LinearLayout llDeductionContent = ViewBindings.findChildViewById(rootView, id);
      if (llDeductionContent == null) {
        break missingId;
      }

      id = R.id.tv_deduction_combined;
      TextView tvDeductionCombined = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionCombined == null) {
        break missingId;
      }

      // The root's type is fixed here: getRoot returns ScrollView, so a root of a different class
      // fails at this cast with ClassCastException.
      return new ActivityContractDepositSettledBinding((ScrollView) rootView, llContainer,
          llDeductionContainer, llDeductionContent, tvDeductionCombined);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
