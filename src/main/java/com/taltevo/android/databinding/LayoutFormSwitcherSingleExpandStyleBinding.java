/*
 * Binds layout_form_switcher_single_expand_style, a RelativeLayout root with a nested description
 * layout, a NoScrollListView and a title. Fields and bind order match the multi-expand binding:
 * layout_desc, then listview, then tv_title. bind stops at the first missing id with a
 * NullPointerException that names it. The description child is exposed as its own
 * FormComponentTvFieldDescBinding, not as a raw view.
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

public final class LayoutFormSwitcherSingleExpandStyleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Built by bind from the child under R.id.layout_desc.
   */
  @NonNull
  public final FormComponentTvFieldDescBinding layoutDesc;

  @NonNull
  public final NoScrollListView listview;

  @NonNull
  public final TextView tvTitle;

  public LayoutFormSwitcherSingleExpandStyleBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutFormSwitcherSingleExpandStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSwitcherSingleExpandStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the RelativeLayout root; attachToParent true then
    // adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_form_switcher_single_expand_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSwitcherSingleExpandStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_desc;
      View layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }
      // Runs only after layout_desc was found, so the nested bind never receives null here.
      FormComponentTvFieldDescBinding binding_layoutDesc = FormComponentTvFieldDescBinding.bind(layoutDesc);

      id = R.id.listview;
      NoScrollListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three ids resolve; the nested binding is passed rather than the raw
      // layout_desc view.
      return new LayoutFormSwitcherSingleExpandStyleBinding((RelativeLayout) rootView,
          binding_layoutDesc, listview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
