/*
 * Gives typed access to the views of bridetia_layout_key_detail_tool. inflate creates the tree
 * from the layout resource, and bind resolves thirteen children by ID in field order before
 * calling the constructor. The lookups stop at the first null and report that ID, so a layout
 * lacking several views names only the earliest in the sequence. toolRoot needs no lookup because
 * it is the root itself, so it never causes a missing-view error. All fields are final and set
 * once, so each binding describes one inflated tree.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds bridetia_layout_key_detail_tool. Fourteen child references are resolved in bind, and
 * toolRoot is the root FrameLayout itself.
 */
public final class BridetiaLayoutKeyDetailToolBinding implements ViewBinding {
  /**
   * Returned by getRoot; identical to toolRoot, since both come from the same bound view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnBt;

  @NonNull
  public final Button btnBt1;

  /**
   * Declared as MaterialButton, so the view with ID btn_know must be one; a plain Button there
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton btnKnow;

  @NonNull
  public final Button btnRemote;

  @NonNull
  public final Space buttonBottomGap;

  @NonNull
  public final Space buttonGap;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout layoutScreenshotTip;

  @NonNull
  public final LinearLayout refreshContainer;

  /**
   * Not looked up by ID: bind assigns the root itself, so it always equals rootView.
   */
  @NonNull
  public final FrameLayout toolRoot;

  @NonNull
  public final LinearLayout toolkitContainer;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Does no checking of its own. Callers other than bind must supply non-null views that match the
   * layout.
   */
  public BridetiaLayoutKeyDetailToolBinding(@NonNull FrameLayout rootView, @NonNull Button btnBt,
      @NonNull Button btnBt1, @NonNull MaterialButton btnKnow, @NonNull Button btnRemote,
      @NonNull Space buttonBottomGap, @NonNull Space buttonGap, @NonNull ImageView imgQr,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout layoutScreenshotTip,
      @NonNull LinearLayout refreshContainer, @NonNull FrameLayout toolRoot,
      @NonNull LinearLayout toolkitContainer, @NonNull TextView tvAuto, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.btnBt = btnBt;
    this.btnBt1 = btnBt1;
    this.btnKnow = btnKnow;
    this.btnRemote = btnRemote;
    this.buttonBottomGap = buttonBottomGap;
    this.buttonGap = buttonGap;
    this.imgQr = imgQr;
    this.ivRefresh = ivRefresh;
    this.layoutScreenshotTip = layoutScreenshotTip;
    this.refreshContainer = refreshContainer;
    this.toolRoot = toolRoot;
    this.toolkitContainer = toolkitContainer;
    this.tvAuto = tvAuto;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaLayoutKeyDetailToolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params; the
    // caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaLayoutKeyDetailToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. The view is added to parent
    // afterwards, and only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.bridetia_layout_key_detail_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaLayoutKeyDetailToolBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Order matters only for error reporting. With btn_bt present and btn_bt1 absent, id is
      // R.id.btn_bt1 at the break, and the exception names that ID.
      id = R.id.btn_bt;
      Button btnBt = ViewBindings.findChildViewById(rootView, id);
      if (btnBt == null) {
        break missingId;
      }

      id = R.id.btn_bt1;
      Button btnBt1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBt1 == null) {
        break missingId;
      }

      id = R.id.btn_know;
      MaterialButton btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btn_remote;
      Button btnRemote = ViewBindings.findChildViewById(rootView, id);
      if (btnRemote == null) {
        break missingId;
      }

      id = R.id.button_bottom_gap;
      Space buttonBottomGap = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomGap == null) {
        break missingId;
      }

      id = R.id.button_gap;
      Space buttonGap = ViewBindings.findChildViewById(rootView, id);
      if (buttonGap == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.layout_screenshot_tip;
      LinearLayout layoutScreenshotTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenshotTip == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      LinearLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      // Needs no null check and leaves id unchanged, since the root already exists; it is the same
      // object the constructor call later casts for rootView.
      FrameLayout toolRoot = (FrameLayout) rootView;

      id = R.id.toolkit_container;
      LinearLayout toolkitContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolkitContainer == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Runs only after every one of the thirteen lookups has returned non-null.
      return new BridetiaLayoutKeyDetailToolBinding((FrameLayout) rootView, btnBt, btnBt1, btnKnow,
          btnRemote, buttonBottomGap, buttonGap, imgQr, ivRefresh, layoutScreenshotTip,
          refreshContainer, toolRoot, toolkitContainer, tvAuto, tvRefresh);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/tv_refresh when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
