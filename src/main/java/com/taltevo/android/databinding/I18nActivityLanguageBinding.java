/*
 * Binds the i18n_activity_language layout: a LinearLayout root with a FrameLayout and a
 * RecyclerView, plus two included sub-layouts wrapped in their own binding classes. bind finds
 * each child by id, and for the two included roots it calls the nested binding's bind. The nested
 * objects are therefore built before this one. Any missing view stops the process with an
 * exception.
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

public final class I18nActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding built from the view found under search_bar, not the view itself.
   */
  @NonNull
  public final LayoutSearchBarWithCancelBinding searchBar;

  @NonNull
  public final LayoutOaPanelTitleBarBinding titleBar;

  public I18nActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull RecyclerView recyclerView,
      @NonNull LayoutSearchBarWithCancelBinding searchBar,
      @NonNull LayoutOaPanelTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static I18nActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static I18nActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.i18n_activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static I18nActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is content_container, recycler_view, search_bar, title_bar, and the first
      // missing one is the one reported.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // A null here breaks out with id set to search_bar before the nested bind is attempted.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes directly rather than through the break path
      // here.
      LayoutSearchBarWithCancelBinding binding_searchBar = LayoutSearchBarWithCancelBinding.bind(searchBar);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutOaPanelTitleBarBinding binding_titleBar = LayoutOaPanelTitleBarBinding.bind(titleBar);

      // The cast requires the layout root to be a LinearLayout.
      return new I18nActivityLanguageBinding((LinearLayout) rootView, contentContainer,
          recyclerView, binding_searchBar, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
