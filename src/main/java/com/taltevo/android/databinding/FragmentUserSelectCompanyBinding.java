/*
 * Binds the fragment_user_select_company layout, a FrameLayout root with one ListView, into final
 * fields. inflate builds the tree and passes it to bind, which looks up the list and throws
 * NullPointerException naming the ID if the list is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentUserSelectCompanyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView listCompany;

  /**
   * This is the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final FrameLayout root;

  public FragmentUserSelectCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listCompany, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.listCompany = listCompany;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true requires a non-null parent,
    // which the view is then added to by hand.
    View root = inflater.inflate(R.layout.fragment_user_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSelectCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_company;
      ListView listCompany = ViewBindings.findChildViewById(rootView, id);
      if (listCompany == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the list lookup has
      // already succeeded.
      FrameLayout root = (FrameLayout) rootView;

      return new FragmentUserSelectCompanyBinding((FrameLayout) rootView, listCompany, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
