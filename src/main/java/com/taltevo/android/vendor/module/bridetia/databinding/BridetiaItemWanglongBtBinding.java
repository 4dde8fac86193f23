/*
 * Turns a bridetia_item_wanglong_bt layout into a typed holder of its root LinearLayout, an
 * ImageView, a RelativeLayout and two TextViews. inflate(inflater) delegates to the three-argument
 * inflate with no parent. That overload inflates unattached, optionally adds the root to parent
 * and hands it to bind(). bind() checks the children in order and throws as soon as one is absent.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds the views of one bridetia_item_wanglong_bt row. bind() has already checked each field, so
 * none of them is null.
 */
public final class BridetiaItemWanglongBtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgKeyLogo;

  @NonNull
  public final RelativeLayout layoutOpen;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  public BridetiaItemWanglongBtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgKeyLogo, @NonNull RelativeLayout layoutOpen, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgKeyLogo = imgKeyLogo;
    this.layoutOpen = layoutOpen;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaItemWanglongBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaItemWanglongBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the inflated
    // view rather than parent, which is what bind() needs. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bridetia_item_wanglong_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaItemWanglongBtBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, so reaching the return means
    // all four children were found.
    missingId: {
      id = R.id.img_key_logo;
      ImageView imgKeyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyLogo == null) {
        break missingId;
      }

      id = R.id.layout_open;
      RelativeLayout layoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpen == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new BridetiaItemWanglongBtBinding((LinearLayout) rootView, imgKeyLogo, layoutOpen, tvId,
          tvName);
    }
    // For example, if img_key_logo is present but layout_open is missing, id still equals
    // R.id.layout_open here. The message then ends with that ID's full resource name in
    // package:id/layout_open form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
