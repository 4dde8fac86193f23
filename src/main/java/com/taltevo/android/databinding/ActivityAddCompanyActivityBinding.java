/*
 * Binds the views of the add-company layout: an app bar with a toolbar, a text field and a confirm
 * text view. bind looks up four children by id under the root. It takes the field root from the
 * root view itself, so getRoot() and root return the same RelativeLayout. Both inflate methods
 * funnel into bind. A required child that is not found ends in a NullPointerException naming it.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAddCompanyActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText addCompanyEditText;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView confirmTv;

  /**
   * Always the same object as rootView, since bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Toolbar toolbar;

  public ActivityAddCompanyActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addCompanyEditText, @NonNull AppBarLayout appbar,
      @NonNull TextView confirmTv, @NonNull RelativeLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCompanyEditText = addCompanyEditText;
    this.appbar = appbar;
    this.confirmTv = confirmTv;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCompanyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCompanyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params; addView below attaches it, and
    // it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_company_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCompanyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search makes a break report the first missing view in lookup order.
    // With appbar absent, for example, confirm_tv and toolbar are not searched.
    missingId: {
      id = R.id.add_company_edit_text;
      EditText addCompanyEditText = ViewBindings.findChildViewById(rootView, id);
      if (addCompanyEditText == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // Placed between lookups but cannot fail on null: it is a cast of the root and throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddCompanyActivityBinding((RelativeLayout) rootView, addCompanyEditText,
          appbar, confirmTv, root, toolbar);
    }
    // The id is turned into its full resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
