/*
 * Wraps the popup for managing useful expressions and keeps its frame root and its delete and edit
 * rows as typed fields, so callers can attach listeners without doing their own lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind can also be called directly on
 * a tree inflated elsewhere; it finds both rows or stops with a NullPointerException that names
 * the missing one.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class PopupUsefulExpressionsManageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  @NonNull
  public final LinearLayoutCompat layoutEdit;

  public PopupUsefulExpressionsManageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layoutDelete, @NonNull LinearLayoutCompat layoutEdit) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUsefulExpressionsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUsefulExpressionsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params while
    // the add is done below; parent must be non-null whenever attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.popup_useful_expressions_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUsefulExpressionsManageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found,
    // and getResourceName turns that into a readable name for the exception; for example, a
    // missing layout_edit is reported once layout_delete has been found.
    missingId: {
      id = R.id.layout_delete;
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayoutCompat layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException, which happens
      // only after both rows were found.
      return new PopupUsefulExpressionsManageBinding((FrameLayout) rootView, layoutDelete,
          layoutEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
