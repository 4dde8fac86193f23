/*
 * Binds layout_form_switcher_multi_expand_style, a RelativeLayout root holding a nested
 * description layout, a NoScrollListView and a title TextView. bind finds each child by id in
 * order, wraps the description view in its own FormComponentTvFieldDescBinding, and throws naming
 * the first view not found. The inflate overloads only produce the root view and hand it to bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.NoScrollListView;

public final class LayoutFormSwitcherMultiExpandStyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view, built from the child found under R.id.layout_desc.
   */
  @NonNull
  public final FormComponentTvFieldDescBinding layoutDesc;

  @NonNull
  public final NoScrollListView listview;

  @NonNull
  public final TextView tvTitle;

  public LayoutFormSwitcherMultiExpandStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull FormComponentTvFieldDescBinding layoutDesc, @NonNull NoScrollListView listview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutDesc = layoutDesc;
    this.listview = listview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSwitcherMultiExpandStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSwitcherMultiExpandStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_form_switcher_multi_expand_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSwitcherMultiExpandStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_desc;
      // Looked up as a plain View, since only the nested binding's bind takes it.
      View layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }
      // The nested binding is built before listview and tv_title are searched, so any failure
      // inside it surfaces first.
      FormComponentTvFieldDescBinding binding_layoutDesc = FormComponentTvFieldDescBinding.bind(layoutDesc);

      id = R.id.listview;
      // Typed as NoScrollListView, so the view under R.id.listview must be that widget for the
      // assignment's cast to pass.
      NoScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutFormSwitcherMultiExpandStyleBinding((RelativeLayout) rootView,
          binding_layoutDesc, listview, tvTitle);
    }
    // id is the last one tried: if layout_desc and listview were found but tv_title was not, the
    // message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
