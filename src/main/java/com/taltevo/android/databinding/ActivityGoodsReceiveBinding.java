/*
 * Binds the views of the activity_goods_receive layout to typed fields: two EditText inputs, a
 * goods selection area with selected and unselected layouts, and several labels. inflate inflates
 * the layout under an optional parent and passes the root to bind. bind looks up each required
 * child by ID in a fixed order, stops at the first one that is absent and reports it by resource
 * name. The root FrameLayout also serves as flContainer, so those two fields share one view.
 * Callers that already hold an inflated view can call bind directly instead of inflate.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * View binding for res/layout/activity_goods_receive.xml.
 */
public final class ActivityGoodsReceiveBinding implements ViewBinding {
  /**
   * Root view of the layout, the same FrameLayout object as flContainer.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText editReceiveReason;

  @NonNull
  public final EditText editReceiveSum;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Required by bind, like llGoodsUnselected; the binding holds both and leaves which one is shown
   * to its callers.
   */
  @NonNull
  public final LinearLayout llGoodsSelected;

  @NonNull
  public final LinearLayout llGoodsUnselected;

  @NonNull
  public final RelativeLayout rlGoodsSelect;

  @NonNull
  public final TextView tvGoodClassify;

  @NonNull
  public final TextView tvGoodModel;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodWarehouse;

  @NonNull
  public final TextView tvRepertory;

  @NonNull
  public final TextView tvTextLimit;

  /**
   * Assigns each argument unchanged. The parameter order matches the call in bind, so a new view
   * must be added both here and there.
   */
  public ActivityGoodsReceiveBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editReceiveReason, @NonNull EditText editReceiveSum,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llGoodsSelected, @NonNull LinearLayout llGoodsUnselected,
      @NonNull RelativeLayout rlGoodsSelect, @NonNull TextView tvGoodClassify,
      @NonNull TextView tvGoodModel, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodWarehouse, @NonNull TextView tvRepertory,
      @NonNull TextView tvTextLimit) {
    this.rootView = rootView;
    this.editReceiveReason = editReceiveReason;
    this.editReceiveSum = editReceiveSum;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.llGoodsSelected = llGoodsSelected;
    this.llGoodsUnselected = llGoodsUnselected;
    this.rlGoodsSelect = rlGoodsSelect;
    this.tvGoodClassify = tvGoodClassify;
    this.tvGoodModel = tvGoodModel;
    this.tvGoodName = tvGoodName;
    this.tvGoodWarehouse = tvGoodWarehouse;
    this.tvRepertory = tvRepertory;
    this.tvTextLimit = tvTextLimit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below. That branch
    // calls addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so breaking out of this block leaves id set to the
    // view that was missing. A complete pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.edit_receive_reason;
      EditText editReceiveReason = ViewBindings.findChildViewById(rootView, id);
      if (editReceiveReason == null) {
        break missingId;
      }

      id = R.id.edit_receive_sum;
      EditText editReceiveSum = ViewBindings.findChildViewById(rootView, id);
      if (editReceiveSum == null) {
        break missingId;
      }

      // 根布局已经确定了
      FrameLayout flContainer = (FrameLayout) rootView;

      // The root was cast to FrameLayout just above, after both edit fields were found. If they
      // are present and the root is not a FrameLayout, that cast throws ClassCastException instead
      // of the missing-view exception.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_goods_selected;
      LinearLayout llGoodsSelected = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsSelected == null) {
        break missingId;
      }

      id = R.id.ll_goods_unselected;
      LinearLayout llGoodsUnselected = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsUnselected == null) {
        break missingId;
      }

      id = R.id.rl_goods_select;
      RelativeLayout rlGoodsSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsSelect == null) {
        break missingId;
      }

      id = R.id.tv_good_classify;
      TextView tvGoodClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodClassify == null) {
        break missingId;
      }

      id = R.id.tv_good_model;
      TextView tvGoodModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodModel == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_warehouse;
      TextView tvGoodWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_repertory;
      TextView tvRepertory = ViewBindings.findChildViewById(rootView, id);
      if (tvRepertory == null) {
        break missingId;
      }

      id = R.id.tv_text_limit;
      TextView tvTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLimit == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter; it is the same object already held as
      // flContainer.
      return new ActivityGoodsReceiveBinding((FrameLayout) rootView, editReceiveReason,
          editReceiveSum, flContainer, llContainer, llGoodsSelected, llGoodsUnselected,
          rlGoodsSelect, tvGoodClassify, tvGoodModel, tvGoodName, tvGoodWarehouse, tvRepertory,
          tvTextLimit);
    }
    // This is reached only through a break, so id holds the ID of the lookup that failed.
    // getResourceName gives its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
