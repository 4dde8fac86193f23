/*
 * Binds launchpad_vanke_smart_card, rooted in a LinearLayout, to thirteen typed child views. Among
 * them are two state containers (layout_smart_card_open_state and layout_smart_card_close_state),
 * several images and text views, and an AspectRatioLinearLayout. inflate builds the tree without
 * attaching it, adds it to parent when asked, then calls bind. bind resolves all thirteen IDs in a
 * fixed order inside a labelled block, and the first null result jumps to the error path, which
 * throws a NullPointerException naming that ID. A binding built by bind therefore has every field
 * non-null.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioLinearLayout;

public final class LaunchpadVankeSmartCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOpenNow;

  @NonNull
  public final ImageView imgBar;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ImageView ivHelp;

  /**
   * bind requires the layout_img element to be an AspectRatioLinearLayout or a subclass; any other
   * class fails with ClassCastException.
   */
  @NonNull
  public final AspectRatioLinearLayout layoutImg;

  @NonNull
  public final FrameLayout layoutLogo;

  /**
   * The close and open state containers have different types, LinearLayout and RelativeLayout, so
   * changing either element's class in the layout breaks bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutSmartCardCloseState;

  @NonNull
  public final RelativeLayout layoutSmartCardOpenState;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvCloseHint;

  @NonNull
  public final TextView tvSmartCartFuncTip;

  @NonNull
  public final FrameLayout viewHighlight;

  /**
   * Stores the references as given, with no checks; only bind guarantees that they are non-null
   * and all found under rootView.
   */
  public LaunchpadVankeSmartCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOpenNow, @NonNull ImageView imgBar, @NonNull ImageView imgLogo,
      @NonNull ImageView imgQr, @NonNull ImageView ivHelp,
      @NonNull AspectRatioLinearLayout layoutImg, @NonNull FrameLayout layoutLogo,
      @NonNull LinearLayout layoutSmartCardCloseState,
      @NonNull RelativeLayout layoutSmartCardOpenState, @NonNull LinearLayout layoutTitle,
      @NonNull TextView tvCloseHint, @NonNull TextView tvSmartCartFuncTip,
      @NonNull FrameLayout viewHighlight) {
    this.rootView = rootView;
    this.btnOpenNow = btnOpenNow;
    this.imgBar = imgBar;
    this.imgLogo = imgLogo;
    this.imgQr = imgQr;
    this.ivHelp = ivHelp;
    this.layoutImg = layoutImg;
    this.layoutLogo = layoutLogo;
    this.layoutSmartCardCloseState = layoutSmartCardCloseState;
    this.layoutSmartCardOpenState = layoutSmartCardOpenState;
    this.layoutTitle = layoutTitle;
    this.tvCloseHint = tvCloseHint;
    this.tvSmartCartFuncTip = tvSmartCartFuncTip;
    this.viewHighlight = viewHighlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadVankeSmartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadVankeSmartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is separate and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.launchpad_vanke_smart_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadVankeSmartCardBinding bind(@NonNull View rootView) {
    // id tracks the ID of the current lookup; e.g. if img_qr and view_highlight are both missing,
    // the break happens at img_qr, the fourth check, so only img_qr is named.
    int id;
    missingId: {
      id = R.id.btn_open_now;
      // findChildViewById searches the root's descendants, not the root itself.
      TextView btnOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNow == null) {
        break missingId;
      }

      id = R.id.img_bar;
      ImageView imgBar = ViewBindings.findChildViewById(rootView, id);
      if (imgBar == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layout_img;
      AspectRatioLinearLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      FrameLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.layout_smart_card_close_state;
      LinearLayout layoutSmartCardCloseState = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmartCardCloseState == null) {
        break missingId;
      }

      id = R.id.layout_smart_card_open_state;
      RelativeLayout layoutSmartCardOpenState = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmartCardOpenState == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_close_hint;
      TextView tvCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseHint == null) {
        break missingId;
      }

      id = R.id.tv_smart_cart_func_tip;
      TextView tvSmartCartFuncTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartCartFuncTip == null) {
        break missingId;
      }

      id = R.id.view_highlight;
      FrameLayout viewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LaunchpadVankeSmartCardBinding((LinearLayout) rootView, btnOpenNow, imgBar,
          imgLogo, imgQr, ivHelp, layoutImg, layoutLogo, layoutSmartCardCloseState,
          layoutSmartCardOpenState, layoutTitle, tvCloseHint, tvSmartCartFuncTip, viewHighlight);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
