/*
 * Binds layout_oa_contacts_module, whose RelativeLayout root holds a search hint view, a
 * RecyclerView, an IndexBar and an included section layout. inflate feeds the new tree to bind.
 * bind finds each child by id, turns the include into its own TextviewSectionBinding, and builds
 * the binding from the results, throwing if any id is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.view.IndexBar;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;

public final class LayoutOaContactsModuleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the view with id include_section, built by TextviewSectionBinding.bind, so
   * the include is reached through that binding rather than as a bare view.
   */
  @NonNull
  public final TextviewSectionBinding includeSection;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final ZlSearchHintView llSearchBar;

  @NonNull
  public final RecyclerView rvList;

  public LayoutOaContactsModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextviewSectionBinding includeSection, @NonNull IndexBar indexBar,
      @NonNull ZlSearchHintView llSearchBar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.includeSection = includeSection;
    this.indexBar = indexBar;
    this.llSearchBar = llSearchBar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOaContactsModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOaContactsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read the root's layout params against it even when the view
    // is not attached.
    View view = inflater.inflate(R.layout.layout_oa_contacts_module, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutOaContactsModuleBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.include_section;
      View includeSection = ViewBindings.findChildViewById(rootView, id);
      if (includeSection == null) {
        break missingId;
      }
      // The found view is handed to the nested bind at once, so any exception that call raises
      // comes before index_bar, ll_search_bar and rv_list are checked.
      TextviewSectionBinding binding_includeSection = TextviewSectionBinding.bind(includeSection);

      id = R.id.index_bar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      ZlSearchHintView llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; a layout whose root is another type would
      // throw ClassCastException.
      return new LayoutOaContactsModuleBinding((RelativeLayout) rootView, binding_includeSection,
          indexBar, llSearchBar, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
