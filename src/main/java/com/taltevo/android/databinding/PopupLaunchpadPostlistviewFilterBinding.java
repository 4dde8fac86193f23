/*
 * Holds the popup_launchpad_postlistview_filter layout: a LinearLayout root containing a ListView
 * with id list_filter. inflate creates the layout and passes its root to bind. bind finds the list
 * and builds the holder, or throws a NullPointerException naming list_filter if the list is
 * absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class PopupLaunchpadPostlistviewFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listFilter;

  public PopupLaunchpadPostlistviewFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listFilter) {
    this.rootView = rootView;
    this.listFilter = listFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLaunchpadPostlistviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLaunchpadPostlistviewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params here. Attaching happens only through
    // addView when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.popup_launchpad_postlistview_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLaunchpadPostlistviewFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.list_filter;
      ListView listFilter = ViewBindings.findChildViewById(rootView, id);
      if (listFilter == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only once list_filter was found.
      return new PopupLaunchpadPostlistviewFilterBinding((LinearLayout) rootView, listFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
