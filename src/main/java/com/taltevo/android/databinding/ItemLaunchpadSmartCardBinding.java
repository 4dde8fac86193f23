/*
 * Binds the smart card item layout to typed fields: four image buttons, a divider, a title and a
 * content container, two text views, and two included layouts wrapped in their own binding
 * classes. bind looks the views up one by one in a fixed order. It stops at the first missing id
 * and throws with that id's resource name. The inflate overloads inflate the layout and then call
 * bind. The root QMUILinearLayout is stored twice, as rootView and as qmuiLl.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemLaunchpadSmartCardBinding implements ViewBinding {
  /**
   * Same object as qmuiLl; getRoot returns it.
   */
  @NonNull
  public final QMUILinearLayout rootView;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final View divider;

  /**
   * Holds a nested binding rather than a View; the included layout's root is wrapped by that
   * class's bind.
   */
  @NonNull
  public final SmartCardNoneLayoutBinding includeNoneLayout;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LayoutLaunchpadSmartCardScreenShotTipBinding layoutScreenShotTip;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final QMUILinearLayout qmuiLl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSmartCardFuncTip;

  public ItemLaunchpadSmartCardBinding(@NonNull QMUILinearLayout rootView,
      @NonNull ImageView btnHelp, @NonNull ImageView btnMore, @NonNull ImageView btnRefresh,
      @NonNull ImageView btnSetting, @NonNull View divider,
      @NonNull SmartCardNoneLayoutBinding includeNoneLayout, @NonNull FrameLayout layoutContent,
      @NonNull LayoutLaunchpadSmartCardScreenShotTipBinding layoutScreenShotTip,
      @NonNull ConstraintLayout layoutTitle, @NonNull QMUILinearLayout qmuiLl,
      @NonNull TextView tvName, @NonNull TextView tvSmartCardFuncTip) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnMore = btnMore;
    this.btnRefresh = btnRefresh;
    this.btnSetting = btnSetting;
    this.divider = divider;
    this.includeNoneLayout = includeNoneLayout;
    this.layoutContent = layoutContent;
    this.layoutScreenShotTip = layoutScreenShotTip;
    this.layoutTitle = layoutTitle;
    this.qmuiLl = qmuiLl;
    this.tvName = tvName;
    this.tvSmartCardFuncTip = tvSmartCardFuncTip;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchpadSmartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchpadSmartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so inflate returns the new view rather than
    // the parent, and bind always receives the inflated root. The parent, if any, only shapes
    // layout parameters. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_launchpad_smart_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchpadSmartCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first missing one ends the search, so the error
      // names only that id. For example, with btn_more absent, id still equals R.id.btn_more when
      // the block breaks, and btn_refresh onward are never searched.
      id = R.id.btn_help;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.include_none_layout;
      View includeNoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeNoneLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound through its own class. An
      // exception from that bind propagates out of this method before the remaining lookups run.
      SmartCardNoneLayoutBinding binding_includeNoneLayout = SmartCardNoneLayoutBinding.bind(includeNoneLayout);

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_screen_shot_tip;
      View layoutScreenShotTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenShotTip == null) {
        break missingId;
      }
      // Same pattern as the other included layout: found as a plain View, then wrapped in its own
      // binding.
      LayoutLaunchpadSmartCardScreenShotTipBinding binding_layoutScreenShotTip = LayoutLaunchpadSmartCardScreenShotTipBinding.bind(layoutScreenShotTip);

      id = R.id.layout_title;
      // The generic lookup casts to the assigned type, so a view with this id but of another class
      // throws ClassCastException rather than breaking out.
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root view itself is the qmui_ll layout.
      QMUILinearLayout qmuiLl = (QMUILinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_smart_card_func_tip;
      TextView tvSmartCardFuncTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartCardFuncTip == null) {
        break missingId;
      }

      return new ItemLaunchpadSmartCardBinding(qmuiLl, btnHelp, btnMore,
          btnRefresh, btnSetting, divider, binding_includeNoneLayout, layoutContent,
          binding_layoutScreenShotTip, layoutTitle, qmuiLl, tvName, tvSmartCardFuncTip);
    }
    // getResourceName turns the int id kept from the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
