/*
 * Binds the view_contacts_actionbar layout, whose RelativeLayout root is also exposed as
 * relativeSearchContainer, plus an appcompat SearchView found by ID. inflate creates the tree,
 * optionally attaches it to a parent, and then calls bind. A missing SearchView ends in a
 * NullPointerException that names its resource ID.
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

public final class ViewContactsActionbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeSearchContainer;

  @NonNull
  public final SearchView svSearchview;

  public ViewContactsActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeSearchContainer, @NonNull SearchView svSearchview) {
    this.rootView = rootView;
    this.relativeSearchContainer = relativeSearchContainer;
    this.svSearchview = svSearchview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactsActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactsActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout root that bind
    // expects. Attaching to parent happens separately just below.
    View root = inflater.inflate(R.layout.view_contacts_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactsActionbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search container is the root view itself, so it needs no lookup and cannot be missing.
      // Both fields refer to the same RelativeLayout object.
      RelativeLayout relativeSearchContainer = (RelativeLayout) rootView;

      // This is the only lookup that can fail, so whenever the block is left by break, id is
      // sv_searchview.
      id = R.id.sv_searchview;
      // The result is assigned to the appcompat SearchView type, so a view of another class under
      // this ID fails with a ClassCastException rather than the missing-view error.
      SearchView svSearchview = ViewBindings.findChildViewById(rootView, id);
      if (svSearchview == null) {
        break missingId;
      }

      return new ViewContactsActionbarBinding((RelativeLayout) rootView, relativeSearchContainer,
          svSearchview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
