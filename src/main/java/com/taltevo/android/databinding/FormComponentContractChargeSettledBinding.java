/*
 * Binds the form_component_contract_charge_settled layout, which holds three included copies of
 * the same single-line horizontal viewer layout plus a settlement container. inflate builds the
 * tree and passes its root to bind; bind finds each included view by its include id and
 * immediately wraps it in a nested FormComponentViewerSinglelineHorizontalBinding, then finds the
 * container. Callers reach the rows through layoutComponent1 to 3 and their own fields, and
 * getRoot returns the outer LinearLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FormComponentContractChargeSettledBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view, so the fields of the included row are reached
   * through it.
   */
  @NonNull
  public final FormComponentViewerSinglelineHorizontalBinding layoutComponent1;

  @NonNull
  public final FormComponentViewerSinglelineHorizontalBinding layoutComponent2;

  @NonNull
  public final FormComponentViewerSinglelineHorizontalBinding layoutComponent3;

  @NonNull
  public final LinearLayout llSettlementContainer;

  public FormComponentContractChargeSettledBinding(@NonNull LinearLayout rootView,
      @NonNull FormComponentViewerSinglelineHorizontalBinding layoutComponent1,
      @NonNull FormComponentViewerSinglelineHorizontalBinding layoutComponent2,
      @NonNull FormComponentViewerSinglelineHorizontalBinding layoutComponent3,
      @NonNull LinearLayout llSettlementContainer) {
    this.rootView = rootView;
    this.layoutComponent1 = layoutComponent1;
    this.layoutComponent2 = layoutComponent2;
    this.layoutComponent3 = layoutComponent3;
    this.llSettlementContainer = llSettlementContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentContractChargeSettledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentContractChargeSettledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; parent only provides layout params.
    View root = inflater.inflate(R.layout.form_component_contract_charge_settled, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentContractChargeSettledBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // Lookups run in a fixed order: component 1, 2, 3, then the container, and the first absent
    // one ends the search.
    missingId: {
      id = R.id.layout_component_1;
      // The include is found as a plain View first, because the nested binding needs its root
      // passed in.
      View layoutComponent1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutComponent1 == null) {
        break missingId;
      }
      // Each nested bind gets its own included view as its root, so the three rows share one
      // layout type but are bound separately; this runs before the next include is looked up.
      FormComponentViewerSinglelineHorizontalBinding binding_layoutComponent1 = FormComponentViewerSinglelineHorizontalBinding.bind(layoutComponent1);

      id = R.id.layout_component_2;
      View layoutComponent2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutComponent2 == null) {
        break missingId;
      }
      FormComponentViewerSinglelineHorizontalBinding binding_layoutComponent2 = FormComponentViewerSinglelineHorizontalBinding.bind(layoutComponent2);

      id = R.id.layout_component_3;
      View layoutComponent3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutComponent3 == null) {
        break missingId;
      }
      FormComponentViewerSinglelineHorizontalBinding binding_layoutComponent3 = FormComponentViewerSinglelineHorizontalBinding.bind(layoutComponent3);

      // Example: if only ll_settlement_container is absent, all three nested bindings are already
      // built when the break fires and are discarded, and the message names
      // ll_settlement_container.
      id = R.id.ll_settlement_container;
      LinearLayout llSettlementContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettlementContainer == null) {
        break missingId;
      }

      // The outer root must be a LinearLayout for this cast.
      return new FormComponentContractChargeSettledBinding((LinearLayout) rootView,
          binding_layoutComponent1, binding_layoutComponent2, binding_layoutComponent3,
          llSettlementContainer);
    }
    // id is the include or container id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
