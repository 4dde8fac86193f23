/*
 * Binds the launchpad_service_periodic_roll_layout layout: a LinearLayout root holding a Banner, a
 * divider view and a NetworkImageView. The inflate overloads create the tree and pass it to bind,
 * which finds the three children by ID in order and throws on the first absent one. The binding
 * keeps the root and the children as final fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.youth.banner.Banner;

public final class LaunchpadServicePeriodicRollLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View divider;

  @NonNull
  public final NetworkImageView imgBulletin;

  public LaunchpadServicePeriodicRollLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull View divider, @NonNull NetworkImageView imgBulletin) {
    this.rootView = rootView;
    this.banner = banner;
    this.divider = divider;
    this.imgBulletin = imgBulletin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadServicePeriodicRollLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadServicePeriodicRollLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the flag below; the parent only supplies layout params, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.launchpad_service_periodic_roll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadServicePeriodicRollLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // divider is typed as a plain View, so any view with this ID satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_bulletin;
      // Example: with banner and divider present but img_bulletin absent, the block exits here
      // with id equal to R.id.img_bulletin.
      NetworkImageView imgBulletin = ViewBindings.findChildViewById(rootView, id);
      if (imgBulletin == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new LaunchpadServicePeriodicRollLayoutBinding((LinearLayout) rootView, banner, divider,
          imgBulletin);
    }
    // Reached only through a break; the numeric ID becomes a resource name so the message names
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
