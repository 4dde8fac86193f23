/*
 * Binds the activity_choose_printer layout: a LinearLayout root with four buttons, an image, a
 * RelativeLayout, a result LinearLayout, a ListView and a hint TextView. inflate builds the tree
 * and hands it to bind. bind checks all nine children in a fixed order and builds the holder only
 * when every one exists. Callers use the fields to wire up the screen and getRoot as its top view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityChoosePrinterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnState;

  @NonNull
  public final ImageView imgEmptyPost;

  @NonNull
  public final RelativeLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvHint;

  /**
   * Takes views already resolved by bind and stores them unchanged; rootView is the layout root,
   * while the other nine come from id lookups under it.
   */
  public ActivityChoosePrinterBinding(@NonNull LinearLayout rootView, @NonNull Button btnConnect,
      @NonNull Button btnDisconnect, @NonNull Button btnPrint, @NonNull Button btnState,
      @NonNull ImageView imgEmptyPost, @NonNull RelativeLayout layoutRefresh,
      @NonNull LinearLayout layoutResult, @NonNull ListView listView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnDisconnect = btnDisconnect;
    this.btnPrint = btnPrint;
    this.btnState = btnState;
    this.imgEmptyPost = imgEmptyPost;
    this.layoutRefresh = layoutRefresh;
    this.layoutResult = layoutResult;
    this.listView = listView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent is given, so false is the only valid attach flag and
    // nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by addView so the
    // same path serves both flags, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.activity_choose_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePrinterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btn_connect to tv_hint, each writing its id first, so when several views
    // are missing the exception names the earliest in this order; for example btn_print is
    // reported when both btn_print and tv_hint are gone.
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_state;
      Button btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.img_empty_post;
      ImageView imgEmptyPost = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyPost == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      RelativeLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast still throws
      // ClassCastException if the view is not a LinearLayout.
      return new ActivityChoosePrinterBinding((LinearLayout) rootView, btnConnect, btnDisconnect,
          btnPrint, btnState, imgEmptyPost, layoutRefresh, layoutResult, listView, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
