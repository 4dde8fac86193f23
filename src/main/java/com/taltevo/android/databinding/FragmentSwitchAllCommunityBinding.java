/*
 * Binds R.layout.fragment_switch_all_community, a FrameLayout root with required descendants and
 * three included sub-layouts. bind walks the required ids in order. Plain views are stored as
 * found, while each included sub-layout is found as a View and passed to its own binding class's
 * bind, so this object exposes a nested binding for it. Any missing id stops bind with an
 * exception naming that id, so a returned binding always has every field filled.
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
import com.taltevo.android.vendor.modual.address.ui.view.IndexBar;

public final class FragmentSwitchAllCommunityBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  /**
   * Same instance as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IndexBar indexBar;

  /**
   * A nested binding for an included layout, not a View; its views are reached through that
   * object's own fields.
   */
  @NonNull
  public final LayoutSectionlistviewPreviewBinding layoutPreviewText;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZlSearchHintView searchHintBar;

  @NonNull
  public final LayoutSearchBarWithCancelBinding searchInputBar;

  @NonNull
  public final DividerBinding searchbarDivider;

  public FragmentSwitchAllCommunityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull IndexBar indexBar,
      @NonNull LayoutSectionlistviewPreviewBinding layoutPreviewText,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull ZlSearchHintView searchHintBar,
      @NonNull LayoutSearchBarWithCancelBinding searchInputBar,
      @NonNull DividerBinding searchbarDivider) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.indexBar = indexBar;
    this.layoutPreviewText = layoutPreviewText;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.searchHintBar = searchHintBar;
    this.searchInputBar = searchInputBar;
    this.searchbarDivider = searchbarDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchAllCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchAllCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params while attaching is done separately below. Passing attachToParent
    // as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_switch_all_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchAllCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, because ViewBindings.findChildViewById looks
      // only below the given view. A root that is not a FrameLayout throws ClassCastException
      // here, before any lookup.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.index_bar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.layout_preview_text;
      // Found as a plain View because the included layout's root is what gets bound next. The null
      // check must come first so the nested bind is never handed null.
      View layoutPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewText == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind propagates out of this method as is, not
      // through the missingId path.
      LayoutSectionlistviewPreviewBinding binding_layoutPreviewText = LayoutSectionlistviewPreviewBinding.bind(layoutPreviewText);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_hint_bar;
      ZlSearchHintView searchHintBar = ViewBindings.findChildViewById(rootView, id);
      if (searchHintBar == null) {
        break missingId;
      }

      id = R.id.search_input_bar;
      View searchInputBar = ViewBindings.findChildViewById(rootView, id);
      if (searchInputBar == null) {
        break missingId;
      }
      // Same pattern as the preview text: the include root is bound into its own binding, which is
      // what the constructor stores.
      LayoutSearchBarWithCancelBinding binding_searchInputBar = LayoutSearchBarWithCancelBinding.bind(searchInputBar);

      id = R.id.searchbar_divider;
      View searchbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchbarDivider == null) {
        break missingId;
      }
      DividerBinding binding_searchbarDivider = DividerBinding.bind(searchbarDivider);

      return new FragmentSwitchAllCommunityBinding((FrameLayout) rootView, flContainer, indexBar,
          binding_layoutPreviewText, llContent, recyclerView, searchHintBar, binding_searchInputBar,
          binding_searchbarDivider);
    }
    // id still holds the failing lookup. If only the search input include is absent, for example,
    // it is R.id.search_input_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
