/*
 * Binds layout_panel_default_title_half, a RelativeLayout root with ten named children: two
 * ImageViews, three FrameLayouts, two LinearLayouts and three TextViews. inflate creates the tree,
 * and bind resolves every child by id, returning a binding only when all ten are found. Callers
 * then use the final fields; the binding adds no behavior beyond holding the references.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutPanelDefaultTitleHalfBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icNavigator;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final FrameLayout layoutCustomView;

  @NonNull
  public final LinearLayout layoutDefaultTitle;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final FrameLayout layoutNavigator;

  @NonNull
  public final FrameLayout layoutTitleContainer;

  @NonNull
  public final TextView tvNavigator;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * All ten views must be non-null according to the annotations. bind meets this by breaking out
   * before construction whenever a lookup returns null.
   */
  public LayoutPanelDefaultTitleHalfBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icNavigator, @NonNull ImageView ivDownArrow,
      @NonNull FrameLayout layoutCustomView, @NonNull LinearLayout layoutDefaultTitle,
      @NonNull LinearLayout layoutMenu, @NonNull FrameLayout layoutNavigator,
      @NonNull FrameLayout layoutTitleContainer, @NonNull TextView tvNavigator,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icNavigator = icNavigator;
    this.ivDownArrow = ivDownArrow;
    this.layoutCustomView = layoutCustomView;
    this.layoutDefaultTitle = layoutDefaultTitle;
    this.layoutMenu = layoutMenu;
    this.layoutNavigator = layoutNavigator;
    this.layoutTitleContainer = layoutTitleContainer;
    this.tvNavigator = tvNavigator;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanelDefaultTitleHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates on its own; use the three-argument form with a parent when the root's layout params
    // should be resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanelDefaultTitleHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, inflate would return the parent, and bind would
    // then search the parent and cast it to RelativeLayout.
    View view = inflater.inflate(R.layout.layout_panel_default_title_half, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutPanelDefaultTitleHalfBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    // Ten lookups run in field order, and a miss at any step jumps past the rest to the throw
    // below, so later views are never looked up. With layout_menu absent, for example, the four
    // lookups before it succeed and the message names layout_menu.
    missingId: {
      id = R.id.ic_navigator;
      ImageView icNavigator = ViewBindings.findChildViewById(rootView, id);
      if (icNavigator == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.layout_custom_view;
      FrameLayout layoutCustomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomView == null) {
        break missingId;
      }

      id = R.id.layout_default_title;
      LinearLayout layoutDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultTitle == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_navigator;
      FrameLayout layoutNavigator = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigator == null) {
        break missingId;
      }

      id = R.id.layout_title_container;
      FrameLayout layoutTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_navigator;
      TextView tvNavigator = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigator == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout; if the root in the XML changes
      // type, this throws ClassCastException even though every child was found.
      return new LayoutPanelDefaultTitleHalfBinding((RelativeLayout) rootView, icNavigator,
          ivDownArrow, layoutCustomView, layoutDefaultTitle, layoutMenu, layoutNavigator,
          layoutTitleContainer, tvNavigator, tvSubTitle, tvTitle);
    }
    // Reached only by a break, when id still holds the value set just before the failed lookup;
    // getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
