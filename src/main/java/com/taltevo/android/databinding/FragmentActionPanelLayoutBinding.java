/*
 * Gives typed access to the views of the fragment_action_panel_layout resource, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up five required descendants by id in a fixed order and throws on the
 * first one that is absent, so any instance it returns has every field set. An instance holds
 * nothing but these final view references.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentActionPanelLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerActionPanelTitle;

  @NonNull
  public final FrameLayout layoutActionPanelContent;

  @NonNull
  public final FrameLayout layoutActionPanelCustomNavigatorView;

  @NonNull
  public final FrameLayout layoutActionPanelDefaultTitle;

  @NonNull
  public final TextView tvActionPanelCancel;

  public FragmentActionPanelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerActionPanelTitle, @NonNull FrameLayout layoutActionPanelContent,
      @NonNull FrameLayout layoutActionPanelCustomNavigatorView,
      @NonNull FrameLayout layoutActionPanelDefaultTitle, @NonNull TextView tvActionPanelCancel) {
    this.rootView = rootView;
    this.dividerActionPanelTitle = dividerActionPanelTitle;
    this.layoutActionPanelContent = layoutActionPanelContent;
    this.layoutActionPanelCustomNavigatorView = layoutActionPanelCustomNavigatorView;
    this.layoutActionPanelDefaultTitle = layoutActionPanelDefaultTitle;
    this.tvActionPanelCancel = tvActionPanelCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. attachToRoot
    // stays false so inflate returns the inflated root rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_action_panel_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionPanelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each id is stored before its lookup, so it is current when the block is left. If only
    // tv_action_panel_cancel is absent, four lookups succeed and id still holds
    // R.id.tv_action_panel_cancel when the fifth one breaks out.
    missingId: {
      id = R.id.divider_action_panel_title;
      View dividerActionPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerActionPanelTitle == null) {
        break missingId;
      }

      id = R.id.layout_action_panel_content;
      FrameLayout layoutActionPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionPanelContent == null) {
        break missingId;
      }

      id = R.id.layout_action_panel_custom_navigator_view;
      FrameLayout layoutActionPanelCustomNavigatorView = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionPanelCustomNavigatorView == null) {
        break missingId;
      }

      id = R.id.layout_action_panel_default_title;
      FrameLayout layoutActionPanelDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionPanelDefaultTitle == null) {
        break missingId;
      }

      id = R.id.tv_action_panel_cancel;
      TextView tvActionPanelCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPanelCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentActionPanelLayoutBinding((LinearLayout) rootView,
          dividerActionPanelTitle, layoutActionPanelContent, layoutActionPanelCustomNavigatorView,
          layoutActionPanelDefaultTitle, tvActionPanelCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
