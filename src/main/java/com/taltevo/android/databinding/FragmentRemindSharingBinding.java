/*
 * Binds the reminder sharing layout, whose root is a `LinearLayout`, to six required child views:
 * a `MaterialButton`, two `LinearLayout`s, two `FrameLayout`s and a `RecyclerView`. `inflate`
 * loads `R.layout.fragment_remind_sharing`, attaches it to a parent first when asked, and passes
 * the root to `bind`. `bind` finds each child by id in declaration order and builds the holder
 * only after all six are found. The first missing id aborts `bind` with a `NullPointerException`
 * carrying its resource name.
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
import com.google.android.material.button.MaterialButton;

/**
 * Each field is final and set once from `bind`'s lookups. The referenced views stay owned by the
 * inflated tree.
 */
public final class FragmentRemindSharingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnModify;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the arguments as given. `bind` guarantees they all come from the one root it was
   * handed.
   */
  public FragmentRemindSharingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnModify, @NonNull LinearLayout buttonContainer,
      @NonNull FrameLayout layoutContainer, @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout layoutToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.buttonContainer = buttonContainer;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentRemindSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` stays `false` so the returned view is the layout root, not the parent. The
    // parent still shapes its layout params, and `attachToParent` true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remind_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindSharingBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookups run in this order and stop at the first failure. With both `btn_modify` and
    // `recycler_view` missing, only `btn_modify` is named in the exception.
    missingId: {
      id = R.id.btn_modify;
      MaterialButton btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast makes a root that is not a `LinearLayout` fail with `ClassCastException`, and
      // only after every child was found.
      return new FragmentRemindSharingBinding((LinearLayout) rootView, btnModify, buttonContainer,
          layoutContainer, layoutContent, layoutToolbar, recyclerView);
    }
    // `id` still holds the failed lookup's value here. Its resource name, in `package:type/entry`
    // form, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
