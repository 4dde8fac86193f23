/*
 * Wraps the view_building_actionbar layout and exposes its RelativeLayout root together with the
 * single SearchView found under sv_searchview. inflate delegates to bind, which either returns the
 * binding or throws a NullPointerException naming sv_searchview when that child is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewBuildingActionbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so code using it
   * must import the appcompat type.
   */
  @NonNull
  public final SearchView svSearchview;

  public ViewBuildingActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchView svSearchview) {
    this.rootView = rootView;
    this.svSearchview = svSearchview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuildingActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuildingActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the layout root; attaching, which needs a non-null parent,
    // happens below.
    View root = inflater.inflate(R.layout.view_building_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuildingActionbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sv_searchview;
      SearchView svSearchview = ViewBindings.findChildViewById(rootView, id);
      if (svSearchview == null) {
        break missingId;
      }

      return new ViewBuildingActionbarBinding((RelativeLayout) rootView, svSearchview);
    }
    // With only one lookup, id here can only be R.id.sv_searchview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
