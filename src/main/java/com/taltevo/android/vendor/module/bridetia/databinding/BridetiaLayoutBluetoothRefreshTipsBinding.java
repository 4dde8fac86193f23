/*
 * Wraps the bridetia_layout_bluetooth_refresh_tips layout, whose only bound view is its root
 * LinearLayout. inflate() creates the view, and bind() wraps it without any child lookups, so
 * rootView and layoutTips are the same object.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaLayoutBluetoothRefreshTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView; both names refer to one view.
   */
  @NonNull
  public final LinearLayout layoutTips;

  public BridetiaLayoutBluetoothRefreshTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTips) {
    this.rootView = rootView;
    this.layoutTips = layoutTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaLayoutBluetoothRefreshTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaLayoutBluetoothRefreshTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_layout_bluetooth_refresh_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaLayoutBluetoothRefreshTipsBinding bind(@NonNull View rootView) {
    // This bind has no children to find, so it can fail in only two ways. A null rootView is
    // reported here, and a root that is not a LinearLayout throws ClassCastException on the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layoutTips = (LinearLayout) rootView;

    return new BridetiaLayoutBluetoothRefreshTipsBinding((LinearLayout) rootView, layoutTips);
  }
}
