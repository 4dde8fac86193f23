/*
 * Binds the wanglong_bt access-control screen, whose root is a RelativeLayout, exposing eight
 * children including a FrameLayout topLayout. inflate builds the tree and defers to bind, which
 * looks up all eight children by id in a fixed order and throws on the first one missing. Unlike
 * the FrameLayout-rooted bindings in this package, topLayout here is a descendant found by id, not
 * the root, so it is a different view from rootView.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.old.view.NewSwipeRefreshLayout;

/**
 * Binds the bridetia_fragment_accesscontrol_wanglong_bt layout, whose root is a RelativeLayout.
 */
public final class BridetiaFragmentAccesscontrolWanglongBtBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSettingBt;

  @NonNull
  public final ImageView imgBt;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NewSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final LinearLayout viewUnenable;

  /**
   * Stores each reference unchecked; bind performs the null checks before calling it.
   */
  public BridetiaFragmentAccesscontrolWanglongBtBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSettingBt, @NonNull ImageView imgBt, @NonNull LinearLayout layoutTips,
      @NonNull ListView listView, @NonNull NewSwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout topLayout, @NonNull TextView tvMsg,
      @NonNull LinearLayout viewUnenable) {
    this.rootView = rootView;
    this.btnSettingBt = btnSettingBt;
    this.imgBt = imgBt;
    this.layoutTips = layoutTips;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topLayout = topLayout;
    this.tvMsg = tvMsg;
    this.viewUnenable = viewUnenable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaFragmentAccesscontrolWanglongBtBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaFragmentAccesscontrolWanglongBtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only LayoutParams here; adding to it is a separate step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_fragment_accesscontrol_wanglong_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaFragmentAccesscontrolWanglongBtBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in this order and stop at the first null; for example, with both tv_msg and
    // view_unenable absent, id is left at tv_msg and only that is reported.
    missingId: {
      id = R.id.btn_settingBt;
      Button btnSettingBt = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingBt == null) {
        break missingId;
      }

      id = R.id.img_bt;
      ImageView imgBt = ViewBindings.findChildViewById(rootView, id);
      if (imgBt == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      NewSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // top_layout must exist below the root, because findChildViewById does not match the root's
      // own id; a layout whose root carried this id would fail here.
      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.view_unenable;
      LinearLayout viewUnenable = ViewBindings.findChildViewById(rootView, id);
      if (viewUnenable == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a RelativeLayout but has
      // every child present throws ClassCastException rather than the missing-view error.
      return new BridetiaFragmentAccesscontrolWanglongBtBinding((RelativeLayout) rootView, btnSettingBt,
          imgBt, layoutTips, listView, swipeRefreshLayout, topLayout, tvMsg, viewUnenable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
