/*
 * Inflates or adopts a screen with a FrameLayout root holding two LinearLayouts and a ListView.
 * bind resolves these in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Both inflate overloads route through bind, so every instance built from a view tree
 * has all three children.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Binds layout bridetia_activity_accesscontrol_keys; all three children must exist under a
 * FrameLayout root.
 */
public final class BridetiaActivityAccesscontrolKeysBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final ListView listView;

  public BridetiaActivityAccesscontrolKeysBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout layoutTips,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.container = container;
    this.layoutTips = layoutTips;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityAccesscontrolKeysBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolKeysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root for bind.
    // Attaching is done on the next lines.
    View root = inflater.inflate(R.layout.bridetia_activity_accesscontrol_keys, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolKeysBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out to the throw below. Because id is set before each lookup,
    // the message names that view; if both container and listView are missing, only container is
    // reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException after
      // the lookups pass.
      return new BridetiaActivityAccesscontrolKeysBinding((FrameLayout) rootView, container,
          layoutTips, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
