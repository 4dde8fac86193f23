/*
 * Binds the item_smart_card_layout tree, whose root is a RoundRelativeLayout, to named fields. The
 * fields cover a title row with help, refresh and setting icons, a test button, a content frame
 * and a stub for a close tip. Callers inflate or bind once and then work through the fields. bind
 * checks the eight children in field order and throws on the first absent one, so a partly filled
 * holder is never returned.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.card.RoundRelativeLayout;
import com.google.android.material.button.MaterialButton;

public final class ItemSmartCardLayoutBinding implements ViewBinding {
  @NonNull
  public final RoundRelativeLayout rootView;

  @NonNull
  public final MaterialButton btnTest;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Holds the stub object itself. Inflating it replaces the stub in the hierarchy, so this field
   * keeps pointing at the stub, and a later bind on the same tree finds this id only if the
   * inflated view carries it.
   */
  @NonNull
  public final ViewStub smartCardCloseTipViewStub;

  @NonNull
  public final TextView tvSmartTitle;

  public ItemSmartCardLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull MaterialButton btnTest, @NonNull ImageView ivHelp, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSetting, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutTitle, @NonNull ViewStub smartCardCloseTipViewStub,
      @NonNull TextView tvSmartTitle) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.ivHelp = ivHelp;
    this.ivRefresh = ivRefresh;
    this.ivSetting = ivSetting;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.smartCardCloseTipViewStub = smartCardCloseTipViewStub;
    this.tvSmartTitle = tvSmartTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so bind gets the RoundRelativeLayout root rather than the
   * parent. The parent is still passed so suitable layout params are created. A true
   * attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ItemSmartCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_smart_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break from any of the eight checks reaches the shared
    // exception with the id of the view that was missing. For example, if only iv_setting is
    // absent, the three earlier checks pass and the message names iv_setting.
    missingId: {
      id = R.id.btn_test;
      MaterialButton btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.smart_card_close_tip_view_stub;
      ViewStub smartCardCloseTipViewStub = ViewBindings.findChildViewById(rootView, id);
      if (smartCardCloseTipViewStub == null) {
        break missingId;
      }

      id = R.id.tv_smart_title;
      TextView tvSmartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found, so a wrong root type shows up
      // as ClassCastException only for layouts that are otherwise complete.
      return new ItemSmartCardLayoutBinding((RoundRelativeLayout) rootView, btnTest, ivHelp,
          ivRefresh, ivSetting, layoutContent, layoutTitle, smartCardCloseTipViewStub, tvSmartTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
