/*
 * Inflates or adopts a screen made of a FrameLayout root and one ListView. bind fills the two
 * fields and throws a NullPointerException naming the id of the list if it cannot be found.
 */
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
 * Binds layout bridetia_activity_accesscontrol_authorizerecord, whose root FrameLayout also carries
 * the topLayout id.
 */
public final class BridetiaActivityAccesscontrolAuthorizerecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * Holds the same object as rootView, so both fields refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout topLayout;

  public BridetiaActivityAccesscontrolAuthorizerecordBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listView, @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaActivityAccesscontrolAuthorizerecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolAuthorizerecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.bridetia_activity_accesscontrol_authorizerecord, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaActivityAccesscontrolAuthorizerecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // topLayout is not looked up among the children; it is taken from rootView by cast, and a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout topLayout = (FrameLayout) rootView;

      return new BridetiaActivityAccesscontrolAuthorizerecordBinding((FrameLayout) rootView, listView,
          topLayout);
    }
    // listView is the only lookup, so reaching this line means that id was missing, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
