/*
 * Binds the views of the job-position contact-selection layout: a search bar, two RecyclerViews,
 * several LinearLayouts and a FrameLayout under a LinearLayout root. Callers inflate the layout or
 * hand an inflated root to bind. bind checks six required children one after another and
 * constructs the binding only when all are present. The first absent one ends the search with a
 * NullPointerException carrying its resource name. The root itself fills both rootView and
 * llParentContainer.
 */
package com.taltevo.android.databinding;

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

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;

public final class ActivityOaContactsSelecteJobPositionBinding implements ViewBinding {
  /**
   * Holds the same object as llParentContainer; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLevel;

  /**
   * Taken from the root by cast rather than found by ID, so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout llParentContainer;

  @NonNull
  public final ZlSearchHintView llSearchBar;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvLevel;

  public ActivityOaContactsSelecteJobPositionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llLevel, @NonNull LinearLayout llParentContainer,
      @NonNull ZlSearchHintView llSearchBar, @NonNull RecyclerView rvContact,
      @NonNull RecyclerView rvLevel) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.llLevel = llLevel;
    this.llParentContainer = llParentContainer;
    this.llSearchBar = llSearchBar;
    this.rvContact = rvContact;
    this.rvLevel = rvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaContactsSelecteJobPositionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaContactsSelecteJobPositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through addView below; that
    // path dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_oa_contacts_selecte_job_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaContactsSelecteJobPositionBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, breaking out leaves it set to the one that
    // failed; if rv_contact is missing, four lookups succeeded and the exception names rv_contact,
    // and rv_level is never searched.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      // Cast placed between ll_level and ll_search_bar: a non-LinearLayout root passes the first
      // three lookups and then throws ClassCastException.
      LinearLayout llParentContainer = (LinearLayout) rootView;

      id = R.id.ll_search_bar;
      ZlSearchHintView llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; arguments are positional, and several share a
      // type, so their order must follow the constructor's.
      return new ActivityOaContactsSelecteJobPositionBinding((LinearLayout) rootView, flContainer,
          llContainer, llLevel, llParentContainer, llSearchBar, rvContact, rvLevel);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
