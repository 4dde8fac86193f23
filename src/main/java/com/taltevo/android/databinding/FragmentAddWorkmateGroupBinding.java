/*
 * Wraps the fragment_add_workmate_group resource: a FrameLayout root containing a MaterialButton
 * btn_delete, an EmojiEditText edit_name, a plain View layout_running_holder, a RecyclerView and
 * an ObservableNestedScrollView. bind fetches these five descendants and uses the root itself as
 * root, then builds the binding. The first id that is absent stops the lookups and is named in the
 * exception.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiEditText;
import com.google.android.material.button.MaterialButton;

public final class FragmentAddWorkmateGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final EmojiEditText editName;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutRunningHolder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, assigned by cast in bind.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  public FragmentAddWorkmateGroupBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull EmojiEditText editName,
      @NonNull View layoutRunningHolder, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout root, @NonNull ObservableNestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.editName = editName;
    this.layoutRunningHolder = layoutRunningHolder;
    this.recyclerView = recyclerView;
    this.root = root;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWorkmateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWorkmateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is not attached because the third argument
    // is false.
    View root = inflater.inflate(R.layout.fragment_add_workmate_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWorkmateGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EmojiEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.layout_running_holder;
      View layoutRunningHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunningHolder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens on this step and id is left unchanged, so a later failure at scrollView
      // still reports scrollView.
      FrameLayout root = (FrameLayout) rootView;

      // The resource id is written in camel case, unlike the snake-case ids above, and the R field
      // name matches it exactly.
      id = R.id.scrollView;
      ObservableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentAddWorkmateGroupBinding((FrameLayout) rootView, btnDelete, editName,
          layoutRunningHolder, recyclerView, root, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
