/*
 * Exposes a FrameLayout root and its one RelativeLayout child through typed fields. inflate
 * creates the tree; bind casts the root, looks up layout_container, and either returns the binding
 * or throws a NullPointerException naming that id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * View binding for bridetia_activity_parkbus with a FrameLayout root and one required child.
 */
public final class BridetiaActivityParkbusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Same object as root, since both are the cast root view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout layoutContainer;

  public BridetiaActivityParkbusBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout container, @NonNull RelativeLayout layoutContainer) {
    this.root = root;
    this.container = container;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BridetiaActivityParkbusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityParkbusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView step attaches it when requested, then bind runs on the same
    // root.
    View root = inflater.inflate(R.layout.bridetia_activity_parkbus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityParkbusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of another type throws ClassCastException even
      // if layout_container exists.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.layout_container;
      RelativeLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      return new BridetiaActivityParkbusBinding((FrameLayout) rootView, container, layoutContainer);
    }
    // Only layout_container can be missing here, so this message always names
    // package:id/layout_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
