/*
 * Binds the list_item_address row, whose root is a LinearLayout, exposing eight child views: two
 * check images, a type icon, a clickable RelativeLayout, a type container, a plain View used as a
 * left marker, and address and type texts. The inflate overloads share one path into bind. bind
 * checks the ids one after another and returns a binding only when all eight resolve. A single
 * absent id stops the checks and raises a NullPointerException that names it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final AppCompatImageView imgTypeCheck;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final LinearLayout layoutType;

  /**
   * Typed as a plain View, so only generic View operations such as visibility or background are
   * reachable through it.
   */
  @NonNull
  public final View leftFlag;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvType;

  public ListItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCheck, @NonNull ImageView imgType,
      @NonNull AppCompatImageView imgTypeCheck, @NonNull RelativeLayout layoutClick,
      @NonNull LinearLayout layoutType, @NonNull View leftFlag, @NonNull TextView tvAddr,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgType = imgType;
    this.imgTypeCheck = imgTypeCheck;
    this.layoutClick = layoutClick;
    this.layoutType = layoutType;
    this.leftFlag = leftFlag;
    this.tvAddr = tvAddr;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root LinearLayout itself comes back. A non-null parent still
    // supplies the correct layout params type.
    View root = inflater.inflate(R.layout.list_item_address, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks below sets which id is reported. For example, if both img_type and
    // tv_addr are absent, img_type is named, because its check comes first.
    missingId: {
      id = R.id.img_check;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.img_type_check;
      AppCompatImageView imgTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeCheck == null) {
        break missingId;
      }

      id = R.id.layout_click;
      RelativeLayout layoutClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.left_flag;
      View leftFlag = ViewBindings.findChildViewById(rootView, id);
      if (leftFlag == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The casted root must be a LinearLayout, the same type getRoot returns.
      return new ListItemAddressBinding((LinearLayout) rootView, imgCheck, imgType, imgTypeCheck,
          layoutClick, layoutType, leftFlag, tvAddr, tvType);
    }
    // Runs only after a break, when id still holds the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
