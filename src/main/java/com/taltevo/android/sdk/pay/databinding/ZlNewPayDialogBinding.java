/*
 * Binds the new pay dialog layout, a LinearLayout root with a close ImageView, a loading
 * ImageView, three LinearLayouts for loading, empty and load-failed states, and a
 * NoScrollListView. Both inflate overloads pass the new root to bind, which finds all six children
 * by id in field order. An instance is returned only when every child exists; otherwise bind
 * throws, naming the first missing id.
 */
package com.taltevo.android.sdk.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.pay.R;
import com.taltevo.android.sdk.widget.NoScrollListView;

public final class ZlNewPayDialogBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout layoutLoadEmpty;

  @NonNull
  public final LinearLayout layoutLoadFailed;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final NoScrollListView listview;

  public ZlNewPayDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLoading, @NonNull LinearLayout layoutLoadEmpty,
      @NonNull LinearLayout layoutLoadFailed, @NonNull LinearLayout layoutLoading,
      @NonNull NoScrollListView listview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.layoutLoadEmpty = layoutLoadEmpty;
    this.layoutLoadFailed = layoutLoadFailed;
    this.layoutLoading = layoutLoading;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlNewPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlNewPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the dialog's own LinearLayout, not parent, so
    // bind can cast it; parent only lends layout params.
    View root = inflater.inflate(R.layout.zl_new_pay_dialog, parent, false);
    // attachToParent true needs a non-null parent or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlNewPayDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so if iv_close and listview are both missing, only iv_close is
      // named in the error.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // All three state layouts are required children, so each must exist for bind to succeed.
      id = R.id.layout_load_empty;
      LinearLayout layoutLoadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadEmpty == null) {
        break missingId;
      }

      id = R.id.layout_load_failed;
      LinearLayout layoutLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadFailed == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.listview;
      // The list is checked last; reaching this lookup means the other five were all found.
      NoScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with a ClassCastException.
      return new ZlNewPayDialogBinding((LinearLayout) rootView, ivClose, ivLoading,
          layoutLoadEmpty, layoutLoadFailed, layoutLoading, listview);
    }
    // id still holds the id that was not found when the break happened, and getResourceName gives
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
