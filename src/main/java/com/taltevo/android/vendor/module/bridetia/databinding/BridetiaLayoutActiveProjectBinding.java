/*
 * Binds the bridetia_layout_active_project sub-layout, used alone or as the project_layout include
 * of BridetiaLayoutAcActivityQrActiveBinding. bind() makes the root LinearLayout double as
 * projectContainer. It then looks up project_space_container, tv_project_space and
 * tv_relative_project in that order. The first one missing stops the walk with a
 * NullPointerException carrying its resource name.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

public final class BridetiaLayoutActiveProjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, not a separately found child.
   */
  @NonNull
  public final LinearLayout projectContainer;

  @NonNull
  public final LinearLayout projectSpaceContainer;

  @NonNull
  public final TextView tvProjectSpace;

  @NonNull
  public final TextView tvRelativeProject;

  public BridetiaLayoutActiveProjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout projectContainer,
      @NonNull LinearLayout projectSpaceContainer, @NonNull TextView tvProjectSpace,
      @NonNull TextView tvRelativeProject) {
    this.rootView = rootView;
    this.projectContainer = projectContainer;
    this.projectSpaceContainer = projectSpaceContainer;
    this.tvProjectSpace = tvProjectSpace;
    this.tvRelativeProject = tvRelativeProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaLayoutActiveProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaLayoutActiveProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation does not attach; the root is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_layout_active_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaLayoutActiveProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the project container.
      LinearLayout projectContainer = (LinearLayout) rootView;

      id = R.id.project_space_container;
      LinearLayout projectSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectSpaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_project_space;
      TextView tvProjectSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSpace == null) {
        break missingId;
      }

      id = R.id.tv_relative_project;
      TextView tvRelativeProject = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeProject == null) {
        break missingId;
      }

      return new BridetiaLayoutActiveProjectBinding((LinearLayout) rootView, projectContainer,
          projectSpaceContainer, tvProjectSpace, tvRelativeProject);
    }
    // getResourceName turns the integer ID into its package:id/name form for the message; for
    // example, tv_project_space is reported when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
