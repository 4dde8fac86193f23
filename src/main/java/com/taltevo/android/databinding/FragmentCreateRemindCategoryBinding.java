/*
 * Binds fragment_create_remind_category. inflate builds the tree, optionally attaches it, and
 * passes it to bind, which fetches five descendants by id in a fixed order and treats the
 * FrameLayout root itself as a sixth view. Any missing id ends the lookups and raises
 * NullPointerException naming that id, so a returned binding has every field set.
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

public final class FragmentCreateRemindCategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final EmojiEditText editName;

  /**
   * Declared as plain View, so the layout may use any view class under this id without a cast
   * failure.
   */
  @NonNull
  public final View layoutRunningHolder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind casts the root a second time rather than finding a child.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  public FragmentCreateRemindCategoryBinding(@NonNull FrameLayout rootView,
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
  public static FragmentCreateRemindCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRemindCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated view, separate from the root field until bind stores it.
    // Parent only supplies layout params here, and addView attaches the view when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_remind_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRemindCategoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // If btn_delete is present but edit_name is missing, id still holds edit_name when the block
    // is left, so the message names that view.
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

      // This cast neither changes id nor can yield null. A root that is not a FrameLayout throws
      // ClassCastException here instead of reaching the message below.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.scrollView;
      ObservableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentCreateRemindCategoryBinding((FrameLayout) rootView, btnDelete, editName,
          layoutRunningHolder, recyclerView, root, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
