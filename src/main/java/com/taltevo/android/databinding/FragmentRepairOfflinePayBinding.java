/*
 * Ties the views of the fragment_repair_offline_pay layout to typed final fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * top view to bind. bind checks each required child id in a fixed order, then either returns a
 * fully populated instance or throws naming the first id it could not find. The instance holds no
 * other state: each field is set once in the constructor and refers to a view inside the tree that
 * getRoot returns.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.expand.ExpandableLayout;

public final class FragmentRepairOfflinePayBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns, so this is the view to add to a window
   * or hand back as a fragment's content.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SubmitMaterialButton btnConfirm;

  /**
   * Same object as rootView, exposed under the layout root's own id, so bind fills it by a cast
   * rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ExpandableLayout layoutExpandable;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final LinearLayout llItemFee;

  @NonNull
  public final LinearLayout llPayMethod;

  @NonNull
  public final TextView tvItemFee;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvPayMode;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Stores the given views as they are; bind is the path that checks each one is present before
   * calling here.
   */
  public FragmentRepairOfflinePayBinding(@NonNull FrameLayout rootView,
      @NonNull SubmitMaterialButton btnConfirm, @NonNull FrameLayout flContainer,
      @NonNull ExpandableLayout layoutExpandable, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llItemContent, @NonNull LinearLayout llItemFee,
      @NonNull LinearLayout llPayMethod, @NonNull TextView tvItemFee, @NonNull TextView tvNumTitle,
      @NonNull TextView tvPayMode, @NonNull TextView tvPriceTitle, @NonNull TextView tvServiceFee,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flContainer = flContainer;
    this.layoutExpandable = layoutExpandable;
    this.llContainer = llContainer;
    this.llItemContent = llItemContent;
    this.llItemFee = llItemFee;
    this.llPayMethod = llPayMethod;
    this.tvItemFee = tvItemFee;
    this.tvNumTitle = tvNumTitle;
    this.tvPayMode = tvPayMode;
    this.tvPriceTitle = tvPriceTitle;
    this.tvServiceFee = tvServiceFee;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairOfflinePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached anywhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairOfflinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own top view rather
    // than parent, which is what bind expects; parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_repair_offline_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairOfflinePayBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it names exactly the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the throw below;
    // reaching the return means every required view was found.
    missingId: {
      id = R.id.btn_confirm;
      SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup is done here; a rootView that is not a FrameLayout fails at this cast with
      // ClassCastException.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.layout_expandable;
      ExpandableLayout layoutExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandable == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      LinearLayout llItemContent = ViewBindings.findChildViewById(rootView, id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.ll_item_fee;
      LinearLayout llItemFee = ViewBindings.findChildViewById(rootView, id);
      if (llItemFee == null) {
        break missingId;
      }

      id = R.id.ll_pay_method;
      LinearLayout llPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_item_fee;
      TextView tvItemFee = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFee == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_mode;
      TextView tvPayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMode == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new FragmentRepairOfflinePayBinding((FrameLayout) rootView, btnConfirm, flContainer,
          layoutExpandable, llContainer, llItemContent, llItemFee, llPayMethod, tvItemFee,
          tvNumTitle, tvPayMode, tvPriceTitle, tvServiceFee, tvTotalAmount);
    }
    // Example: if btn_confirm is found but layout_expandable is not, id still holds
    // R.id.layout_expandable, so the message ends with that view's full resource name and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
