package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds the views of bridetia_activity_shake_device_choose; the root FrameLayout is also exposed as activityShakeDeviceChoose.
 */
public final class BridetiaActivityShakeDeviceChooseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout activityShakeDeviceChoose;

  @NonNull
  public final ListView listview;

  public BridetiaActivityShakeDeviceChooseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityShakeDeviceChoose, @NonNull ListView listview) {
    this.rootView = rootView;
    this.activityShakeDeviceChoose = activityShakeDeviceChoose;
    this.listview = listview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityShakeDeviceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityShakeDeviceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the LayoutParams. The root is added to it by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bridetia_activity_shake_device_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityShakeDeviceChooseBinding bind(@NonNull View rootView) {
    int id;
    // A missing listview breaks out with id set, so its resource name ends up in the exception.
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root's own view is taken by
      // casting. Both fields hold the same FrameLayout.
      FrameLayout activityShakeDeviceChoose = (FrameLayout) rootView;

      return new BridetiaActivityShakeDeviceChooseBinding((FrameLayout) rootView,
          activityShakeDeviceChoose, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
