/*
 * Binds a tab layout: a LinearLayout root containing a tab host and two content frames, exposed as
 * typed fields. Two of the three IDs are platform IDs from android.R and not the module's R, so
 * giving those views module IDs in the layout would break the lookups here. bind() returns a
 * complete instance or throws naming the first absent ID.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.widget.LazyLoadFragmentTabHost;

/**
 * View references for the bridetia_admin_monitor_activity layout. It holds a tab host and its
 * content frames.
 */
public final class BridetiaAdminMonitorActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final LazyLoadFragmentTabHost tabhost;

  public BridetiaAdminMonitorActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout realtabcontent, @NonNull FrameLayout tabcontent,
      @NonNull LazyLoadFragmentTabHost tabhost) {
    this.rootView = rootView;
    this.realtabcontent = realtabcontent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminMonitorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminMonitorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bridetia_admin_monitor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminMonitorActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.realtabcontent;
      FrameLayout realtabcontent = ViewBindings.findChildViewById(rootView, id);
      if (realtabcontent == null) {
        break missingId;
      }

      // tabcontent and tabhost must keep the android: prefix in the layout XML, since these
      // lookups use the platform constants; the framework's TabHost also finds its content frame
      // by android.R.id.tabcontent.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      LazyLoadFragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      return new BridetiaAdminMonitorActivityBinding((LinearLayout) rootView, realtabcontent,
          tabcontent, tabhost);
    }
    // For the platform IDs getResourceName gives names under the android package, so a missing tab
    // host is reported as android:id/tabhost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
