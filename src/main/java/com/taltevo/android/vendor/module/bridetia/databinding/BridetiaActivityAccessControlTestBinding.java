/*
 * ViewBinding for a layout whose root is itself a ListView. Both root and list refer to that same
 * view, and no child lookup is done.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.bridetia.R;

import java.util.Objects;

public final class BridetiaActivityAccessControlTestBinding implements ViewBinding {
  @NonNull
  public final ListView rootView;

  @NonNull
  public final ListView list;

  public BridetiaActivityAccessControlTestBinding(@NonNull ListView rootView,
                                                 @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityAccessControlTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityAccessControlTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_activity_access_control_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityAccessControlTestBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is the list; a root that is not a ListView throws ClassCastException.
    ListView list = (ListView) rootView;

    return new BridetiaActivityAccessControlTestBinding((ListView) rootView, list);
  }
}
