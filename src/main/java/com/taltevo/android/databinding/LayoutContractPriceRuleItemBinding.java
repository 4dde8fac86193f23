/*
 * Binds the views of the layout_contract_price_rule_item layout: a LinearLayout root with four
 * nested single-line horizontal form component layouts and a title TextView. Both inflate
 * overloads end in bind, which can also be called directly on a root inflated elsewhere. bind
 * checks the children in a fixed order (components one to four, then the title), wrapping each
 * component view in its own binding as it is found. The first id that cannot be found stops the
 * lookup and raises an exception naming it, so a returned binding always has all five children
 * set.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutContractPriceRuleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Component fields hold nested bindings, not Views; the component's own widgets are reached
   * through them.
   */
  @NonNull
  public final FormComponentViewerSinglelineHorizontalBinding layoutComponent1;

  @NonNull
  public final FormComponentViewerSinglelineHorizontalBinding layoutComponent2;

  @NonNull
  public final FormComponentViewerSinglelineHorizontalBinding layoutComponent3;

  @NonNull
  public final FormComponentViewerSinglelineHorizontalBinding layoutComponent4;

  @NonNull
  public final TextView tvTitle;

  public LayoutContractPriceRuleItemBinding(@NonNull LinearLayout rootView,
      @NonNull FormComponentViewerSinglelineHorizontalBinding layoutComponent1,
      @NonNull FormComponentViewerSinglelineHorizontalBinding layoutComponent2,
      @NonNull FormComponentViewerSinglelineHorizontalBinding layoutComponent3,
      @NonNull FormComponentViewerSinglelineHorizontalBinding layoutComponent4,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutComponent1 = layoutComponent1;
    this.layoutComponent2 = layoutComponent2;
    this.layoutComponent3 = layoutComponent3;
    this.layoutComponent4 = layoutComponent4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContractPriceRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied until a caller
    // adds the view to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractPriceRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, while attachment is
    // left to the check below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_contract_price_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContractPriceRuleItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.layout_component_1;
      View layoutComponent1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutComponent1 == null) {
        break missingId;
      }
      // Each component binding is built right after its lookup, before the next id is tried.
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

      id = R.id.layout_component_4;
      View layoutComponent4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutComponent4 == null) {
        break missingId;
      }
      // The fourth component is the only child this layout has beyond the free-rule item's set;
      // removing it from the XML would make every bind call throw here.
      FormComponentViewerSinglelineHorizontalBinding binding_layoutComponent4 = FormComponentViewerSinglelineHorizontalBinding.bind(layoutComponent4);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type fails with a
      // ClassCastException.
      return new LayoutContractPriceRuleItemBinding((LinearLayout) rootView,
          binding_layoutComponent1, binding_layoutComponent2, binding_layoutComponent3,
          binding_layoutComponent4, tvTitle);
    }
    // id holds the id that failed; for example, if layout_component_4 is absent but the first
    // three exist, the message names layout_component_4 and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
