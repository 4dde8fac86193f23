package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.dropdownview.DropDownView;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds the views of bridetia_admin_monitor_real_time_fragment.
 */
public final class BridetiaAdminMonitorRealTimeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final DropDownView dropdownview;

  @NonNull
  public final RecyclerView recyclerView;

  public BridetiaAdminMonitorRealTimeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull DropDownView dropdownview,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dropdownview = dropdownview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminMonitorRealTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminMonitorRealTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its LayoutParams but not attached. The manual addView below
    // needs parent non-null.
    View root = inflater.inflate(R.layout.bridetia_admin_monitor_real_time_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminMonitorRealTimeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run content_container, dropdownview, recyclerView in that order. The first one not
    // found is the one named in the exception.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dropdownview;
      // The view under R.id.dropdownview must be a DropDownView. A view of another class throws
      // ClassCastException on this assignment.
      DropDownView dropdownview = ViewBindings.findChildViewById(rootView, id);
      if (dropdownview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three views exist here. The root must still be a LinearLayout for this cast.
      return new BridetiaAdminMonitorRealTimeFragmentBinding((LinearLayout) rootView,
          contentContainer, dropdownview, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
