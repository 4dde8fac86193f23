/*
 * Binds the next-section-handler activity layout, a LinearLayout root, to two RecyclerViews and
 * several container views. bind resolves six children by id in a fixed order and throws with the
 * name of the first one missing. llParentContainer is not looked up but is the root itself, so
 * getRoot and that field return the same object. Both inflate methods build the tree from the
 * layout resource and then defer to bind.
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

public final class ActivityNextSectionHandlerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llLevel;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llParentContainer;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvUser;

  /**
   * When called from bind, the root arrives twice: once as rootView and once as llParentContainer.
   */
  public ActivityNextSectionHandlerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llLevel, @NonNull LinearLayout llParentContainer,
      @NonNull LinearLayout llSearchBar, @NonNull RecyclerView rvLevel,
      @NonNull RecyclerView rvUser) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
    this.llLevel = llLevel;
    this.llParentContainer = llParentContainer;
    this.llSearchBar = llSearchBar;
    this.rvLevel = rvLevel;
    this.rvUser = rvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNextSectionHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextSectionHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attachment is done only by the addView
    // below when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_next_section_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fl_container, ll_container, ll_level, ll_search_bar, rv_level and rv_user in that
   * order; if ll_level is the first absent view, the message names ll_level even when later ones
   * are missing too.
   */
  @NonNull
  public static ActivityNextSectionHandlerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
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

      // The root is used directly instead of a lookup, since findChildViewById searches only below
      // the root; this step cannot break out, so id keeps its previous value without affecting the
      // message.
      LinearLayout llParentContainer = (LinearLayout) rootView;

      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      // Both rootView and llParentContainer come from the same cast root, which must be a
      // LinearLayout.
      return new ActivityNextSectionHandlerBinding((LinearLayout) rootView, flContainer,
          llContainer, llLevel, llParentContainer, llSearchBar, rvLevel, rvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
