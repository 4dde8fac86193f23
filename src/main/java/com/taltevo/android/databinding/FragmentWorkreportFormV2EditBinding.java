/*
 * Binds the fragment_workreport_form_v2_edit layout to typed fields: a root FrameLayout, two
 * LinearLayouts, a NoScrollGridView and an ObservableScrollView. The one-argument inflate
 * delegates to the three-argument one with no parent; that one inflates the layout and passes the
 * root to bind. bind resolves the four children in a fixed order and throws on the first one
 * absent. flContainer and rootView refer to the same view.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NoScrollGridView;
import com.taltevo.android.sdk.widget.ObservableScrollView;

public final class FragmentWorkreportFormV2EditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llWorkreportContainer;

  @NonNull
  public final NoScrollGridView nsgvContactList;

  @NonNull
  public final ObservableScrollView osvContainer;

  public FragmentWorkreportFormV2EditBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llWorkreportContainer, @NonNull NoScrollGridView nsgvContactList,
      @NonNull ObservableScrollView osvContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.llWorkreportContainer = llWorkreportContainer;
    this.nsgvContactList = nsgvContactList;
    this.osvContainer = osvContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkreportFormV2EditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkreportFormV2EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from parent. addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workreport_form_v2_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkreportFormV2EditBinding bind(@NonNull View rootView) {
    // The root cast comes first, so a root other than a FrameLayout fails with ClassCastException
    // even if every child is present.
    FrameLayout flContainer = (FrameLayout) rootView;
    int id;
    // Children are checked as ll_container, ll_workreport_container, nsgv_contact_list, then
    // osv_container. If both nsgv_contact_list and osv_container are absent, id is left at
    // nsgv_contact_list and only that name is reported.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_workreport_container;
      LinearLayout llWorkreportContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWorkreportContainer == null) {
        break missingId;
      }

      id = R.id.nsgv_contact_list;
      NoScrollGridView nsgvContactList = ViewBindings.findChildViewById(rootView, id);
      if (nsgvContactList == null) {
        break missingId;
      }

      id = R.id.osv_container;
      ObservableScrollView osvContainer = ViewBindings.findChildViewById(rootView, id);
      if (osvContainer == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object already held as
      // flContainer.
      return new FragmentWorkreportFormV2EditBinding((FrameLayout) rootView, flContainer,
          llContainer, llWorkreportContainer, nsgvContactList, osvContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
