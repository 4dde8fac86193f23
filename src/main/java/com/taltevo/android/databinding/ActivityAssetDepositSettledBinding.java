/*
 * Gives typed access to the views of the activity_asset_deposit_settled layout, whose root is a
 * ScrollView. Either inflate overload builds the tree and calls bind, which searches four required
 * descendants by id in a fixed order and then builds an immutable holder from them. getRoot
 * returns the ScrollView so callers can install or attach it. When any id is absent, bind throws
 * instead of returning, naming the id it was looking for.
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

/**
 * All five fields are final and set only by the constructor, so a binding never changes which
 * views it points to, even if the tree is later rearranged.
 */
public final class ActivityAssetDepositSettledBinding implements ViewBinding {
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

  public ActivityAssetDepositSettledBinding(@NonNull ScrollView rootView,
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
  public static ActivityAssetDepositSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachToRoot false; the explicit addView below is what attaches, so
   * bind gets the layout root rather than the parent, and a true flag with a null parent fails
   * there.
   */
  @NonNull
  public static ActivityAssetDepositSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_asset_deposit_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetDepositSettledBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups stop at the first null result; for example, if only tv_deduction_combined
    // is missing, the three earlier views are found, id is left as R.id.tv_deduction_combined, and
    // that name goes into the exception.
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

      // The ScrollView cast happens only here, after all lookups, so a root of another type
      // surfaces as ClassCastException rather than the missing-view exception.
      return new ActivityAssetDepositSettledBinding((ScrollView) rootView, llContainer,
          llDeductionContainer, llDeductionContent, tvDeductionCombined);
    }
    // Resolves the failing numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
