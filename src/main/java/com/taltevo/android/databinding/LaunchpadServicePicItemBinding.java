/*
 * Binds the launchpad_service_pic_item layout: an AspectRatioRelativeLayout root holding a picture
 * widget and a RoundBackgroundTextView. The inflate overloads build the tree and call bind, which
 * finds both children by ID and throws if either is absent, and the binding exposes the root and
 * the children as final fields.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view.PictureWidget;
import com.taltevo.android.sdk.widget.RoundBackgroundTextView;
import com.taltevo.android.sdk.widget.aspectratioview.AspectRatioRelativeLayout;

public final class LaunchpadServicePicItemBinding implements ViewBinding {
  @NonNull
  public final AspectRatioRelativeLayout rootView;

  @NonNull
  public final PictureWidget picWidget;

  @NonNull
  public final RoundBackgroundTextView tvMore;

  public LaunchpadServicePicItemBinding(@NonNull AspectRatioRelativeLayout rootView,
      @NonNull PictureWidget picWidget, @NonNull RoundBackgroundTextView tvMore) {
    this.rootView = rootView;
    this.picWidget = picWidget;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public AspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchpadServicePicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchpadServicePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for it while false keeps the item
    // detached until the flag below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.launchpad_service_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchpadServicePicItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id holding the ID that was not found.
    missingId: {
      id = R.id.pic_widget;
      PictureWidget picWidget = ViewBindings.findChildViewById(rootView, id);
      if (picWidget == null) {
        break missingId;
      }

      // Checked only after pic_widget is found; if both are missing, only pic_widget is reported.
      id = R.id.tv_more;
      RoundBackgroundTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The layout root must be an AspectRatioRelativeLayout for this cast to succeed, else
      // ClassCastException.
      return new LaunchpadServicePicItemBinding((AspectRatioRelativeLayout) rootView, picWidget,
          tvMore);
    }
    // getResourceName turns the stored numeric ID into its resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
