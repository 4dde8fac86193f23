/*
 * Wraps the inflated bridetia_activity_accesscontrol_wifisetting layout so callers reach its
 * thirteen id-bearing child views through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks each child up under the root in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. An instance holds only
 * these final view references, and getRoot hands back the same view that bind received.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds the root and every id-bearing child of the bridetia_activity_accesscontrol_wifisetting
 * layout; every field is set once in the constructor and is never null.
 */
public final class BridetiaActivityAccesscontrolWifisettingBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to RelativeLayout; the cast in bind throws
   * ClassCastException if the layout's root is some other type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSettingWifi;

  @NonNull
  public final CleanableEditText etPasswd;

  @NonNull
  public final ImageView imgServerArrow;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final ImageView imgWifistrength;

  @NonNull
  public final RelativeLayout layoutServer;

  @NonNull
  public final LinearLayout settingView;

  @NonNull
  public final TextView showTips;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvWifiname;

  @NonNull
  public final RelativeLayout viewUnenable;

  /**
   * Assigns the views as given and checks none of them, so the non-null guarantee holds only for
   * instances built through bind.
   */
  public BridetiaActivityAccesscontrolWifisettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnSettingWifi,
      @NonNull CleanableEditText etPasswd, @NonNull ImageView imgServerArrow,
      @NonNull ImageView imgWifi, @NonNull ImageView imgWifistrength,
      @NonNull RelativeLayout layoutServer, @NonNull LinearLayout settingView,
      @NonNull TextView showTips, @NonNull TextView tvMsg, @NonNull TextView tvServer,
      @NonNull TextView tvWifiname, @NonNull RelativeLayout viewUnenable) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSettingWifi = btnSettingWifi;
    this.etPasswd = etPasswd;
    this.imgServerArrow = imgServerArrow;
    this.imgWifi = imgWifi;
    this.imgWifistrength = imgWifistrength;
    this.layoutServer = layoutServer;
    this.settingView = settingView;
    this.showTips = showTips;
    this.tvMsg = tvMsg;
    this.tvServer = tvServer;
    this.tvWifiname = tvWifiname;
    this.viewUnenable = viewUnenable;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityAccesscontrolWifisettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // own layout attributes are not turned into params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolWifisettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater create layout params
    // that suit parent's type, but leaves the attaching to the separate step below.
    View root = inflater.inflate(R.layout.bridetia_activity_accesscontrol_wifisetting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolWifisettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the break carry the failing id out. For
      // example, if btn_confirm and btn_settingWifi are found but et_passwd is not, the block
      // exits with id equal to R.id.et_passwd, and the ten ids after it are never looked up.
      id = R.id.btn_confirm;
      // findChildViewById searches the views beneath rootView, not rootView itself, so a root
      // carrying one of these ids would not satisfy the lookup.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_settingWifi;
      Button btnSettingWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingWifi == null) {
        break missingId;
      }

      id = R.id.et_passwd;
      CleanableEditText etPasswd = ViewBindings.findChildViewById(rootView, id);
      if (etPasswd == null) {
        break missingId;
      }

      id = R.id.img_server_arrow;
      ImageView imgServerArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgServerArrow == null) {
        break missingId;
      }

      id = R.id.img_wifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.img_wifistrength;
      ImageView imgWifistrength = ViewBindings.findChildViewById(rootView, id);
      if (imgWifistrength == null) {
        break missingId;
      }

      id = R.id.layout_server;
      RelativeLayout layoutServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutServer == null) {
        break missingId;
      }

      id = R.id.settingView;
      LinearLayout settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.showTips;
      TextView showTips = ViewBindings.findChildViewById(rootView, id);
      if (showTips == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_wifiname;
      TextView tvWifiname = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiname == null) {
        break missingId;
      }

      id = R.id.view_unenable;
      RelativeLayout viewUnenable = ViewBindings.findChildViewById(rootView, id);
      if (viewUnenable == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, so every argument passed here is
      // non-null.
      return new BridetiaActivityAccesscontrolWifisettingBinding((RelativeLayout) rootView,
          btnConfirm, btnSettingWifi, etPasswd, imgServerArrow, imgWifi, imgWifistrength,
          layoutServer, settingView, showTips, tvMsg, tvServer, tvWifiname, viewUnenable);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so in the example
    // above the message ends in id/et_passwd rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
