/*
 * Binds the filter_workreport_contacts_choose layout to typed fields. The inflate overloads build
 * the view tree from the layout resource and pass its root to bind; bind can also be called on a
 * tree that already exists. bind looks up the single required grid by id and wraps it with the
 * root in an immutable holder, whose getRoot returns the LinearLayout to put on screen.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NoScrollGridView;

public final class FilterWorkreportContactsChooseBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView nsgvFilterWorkreportContactList;

  public FilterWorkreportContactsChooseBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView nsgvFilterWorkreportContactList) {
    this.rootView = rootView;
    this.nsgvFilterWorkreportContactList = nsgvFilterWorkreportContactList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterWorkreportContactsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterWorkreportContactsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means parent only supplies layout params, so the
    // layout's own root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.filter_workreport_contacts_choose, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterWorkreportContactsChooseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.nsgv_filter_workreport_contact_list;
      NoScrollGridView nsgvFilterWorkreportContactList = ViewBindings.findChildViewById(rootView, id);
      if (nsgvFilterWorkreportContactList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FilterWorkreportContactsChooseBinding((LinearLayout) rootView,
          nsgvFilterWorkreportContactList);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
