/*
 * Binds the bridetia_admin_warning_resident_fragment layout, whose root is a LinearLayout, to
 * typed fields for its three DropDownMenu views, its RecyclerView, its SmartRefreshLayout, its
 * CleanableEditText and two inner LinearLayouts. Both inflate overloads feed the inflated root
 * into bind. bind looks up all eight children in a fixed order, builds the binding only if each is
 * present, and otherwise throws with the name of the first absent id.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.widget.dropdown.DropDownMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The fields are final and assigned only in the constructor, so a binding always points at the
 * single tree it was built from.
 */
public final class BridetiaAdminWarningResidentFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DropDownMenu dropdownLevel;

  @NonNull
  public final DropDownMenu dropdownStatus;

  @NonNull
  public final DropDownMenu dropdownTime;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a separate view found below the root under the id root_container. It is not rootView,
   * because the lookup in bind never matches the root view itself.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CleanableEditText txtSearch;

  public BridetiaAdminWarningResidentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenu dropdownLevel, @NonNull DropDownMenu dropdownStatus,
      @NonNull DropDownMenu dropdownTime, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout searchBar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CleanableEditText txtSearch) {
    this.rootView = rootView;
    this.dropdownLevel = dropdownLevel;
    this.dropdownStatus = dropdownStatus;
    this.dropdownTime = dropdownTime;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.searchBar = searchBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaAdminWarningResidentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaAdminWarningResidentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false so that the parent supplies layout parameters
    // only. When attachToParent is true, the explicit addView attaches the tree and then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.bridetia_admin_warning_resident_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaAdminWarningResidentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the id just tried. Lookups after it
    // are skipped, so only the first missing view, in the order written, is ever reported.
    missingId: {
      id = R.id.dropdown_level;
      DropDownMenu dropdownLevel = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLevel == null) {
        break missingId;
      }

      id = R.id.dropdown_status;
      DropDownMenu dropdownStatus = ViewBindings.findChildViewById(rootView, id);
      if (dropdownStatus == null) {
        break missingId;
      }

      id = R.id.dropdown_time;
      DropDownMenu dropdownTime = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTime == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_container;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_search;
      CleanableEditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed. A root of another
      // type therefore surfaces as ClassCastException, not as the missing-view message.
      return new BridetiaAdminWarningResidentFragmentBinding((LinearLayout) rootView, dropdownLevel,
          dropdownStatus, dropdownTime, recyclerView, rootContainer, searchBar, smartRefreshLayout,
          txtSearch);
    }
    // getResourceName turns the saved int id into a readable package:type/name string for the
    // exception text. For example, if search_bar is absent, the message names that entry rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
