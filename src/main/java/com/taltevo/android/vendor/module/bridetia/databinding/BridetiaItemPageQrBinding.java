/*
 * Gives typed access to the floor selector, image, title and floor label of a
 * bridetia_item_page_qr page. inflate builds the tree, and bind looks up layout_select_floor,
 * qr_iv, title_tv and tv_floor in that order beneath the root. All four must exist for a holder to
 * be built. The first one absent ends bind with a NullPointerException carrying its resource name.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binding for bridetia_item_page_qr: a LinearLayout root with a floor selector, an image, a title
 * and a floor label.
 */
public final class BridetiaItemPageQrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSelectFloor;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvFloor;

  public BridetiaItemPageQrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSelectFloor, @NonNull ImageView qrIv, @NonNull TextView titleTv,
      @NonNull TextView tvFloor) {
    this.rootView = rootView;
    this.layoutSelectFloor = layoutSelectFloor;
    this.qrIv = qrIv;
    this.titleTv = titleTv;
    this.tvFloor = tvFloor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaItemPageQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached page with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaItemPageQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Keeping attach false makes inflate return the page
    // root that bind casts, and the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_item_page_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaItemPageQrBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.layout_select_floor;
      // layoutSelectFloor is a nested LinearLayout found by id, a separate view from rootView even
      // though both have the same type.
      LinearLayout layoutSelectFloor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectFloor == null) {
        break missingId;
      }

      id = R.id.qr_iv;
      ImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      // Requires the page root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new BridetiaItemPageQrBinding((LinearLayout) rootView, layoutSelectFloor, qrIv, titleTv,
          tvFloor);
    }
    // id names the failed lookup, e.g. R.id.title_tv when the selector and image were found but
    // the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
