/*
 * Gives typed access to the views of the activity_panel layout, so callers avoid repeated
 * findViewById calls. Both inflate overloads end in bind, and a caller that already has an
 * inflated root can call bind directly. bind looks up seven required child views by id, stopping
 * at the first one that is absent, and passes them all to the constructor. The resulting object
 * exposes each view as a final field and the layout root through getRoot.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.maxheightview.MaxHeightFrameLayout;
import com.taltevo.android.sdk.widget.panel.base.CustomLinearLayout;

public final class ActivityPanelBinding implements ViewBinding {
  /**
   * The layout root. bind casts whatever view it is given to CustomLinearLayout, so a root of any
   * other type throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CustomLinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaxHeightFrameLayout layoutPanelContent;

  @NonNull
  public final FrameLayout layoutPanelFragment;

  @NonNull
  public final FrameLayout layoutTitleContainer;

  @NonNull
  public final View panelBgView;

  @NonNull
  public final View statusBarHolder;

  @NonNull
  public final FrameLayout viewDraggable;

  public ActivityPanelBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaxHeightFrameLayout layoutPanelContent,
      @NonNull FrameLayout layoutPanelFragment, @NonNull FrameLayout layoutTitleContainer,
      @NonNull View panelBgView, @NonNull View statusBarHolder,
      @NonNull FrameLayout viewDraggable) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutPanelContent = layoutPanelContent;
    this.layoutPanelFragment = layoutPanelFragment;
    this.layoutTitleContainer = layoutTitleContainer;
    this.panelBgView = panelBgView;
    this.statusBarHolder = statusBarHolder;
    this.viewDraggable = viewDraggable;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached.
   * The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not the parent, while a
    // non-null parent still supplies layout params. The root is then added explicitly, which means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanelBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up at that moment. When a lookup fails and breaks out of
    // the block, the message below therefore names exactly that view.
    int id;
    // Views are looked up in the order listed, and the first null jumps past the return to the
    // error path, so later ids are never searched. The lookups search below rootView, so the
    // root's own id is never matched here.
    missingId: {
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.layout_panel_content;
      MaxHeightFrameLayout layoutPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanelContent == null) {
        break missingId;
      }

      id = R.id.layout_panel_fragment;
      FrameLayout layoutPanelFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanelFragment == null) {
        break missingId;
      }

      id = R.id.layout_title_container;
      FrameLayout layoutTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleContainer == null) {
        break missingId;
      }

      id = R.id.panel_bg_view;
      View panelBgView = ViewBindings.findChildViewById(rootView, id);
      if (panelBgView == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      View statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.view_draggable;
      FrameLayout viewDraggable = ViewBindings.findChildViewById(rootView, id);
      if (viewDraggable == null) {
        break missingId;
      }

      return new ActivityPanelBinding((CustomLinearLayout) rootView, coordinatorLayout,
          layoutPanelContent, layoutPanelFragment, layoutTitleContainer, panelBgView,
          statusBarHolder, viewDraggable);
    }
    // getResourceName returns the full package:type/entry name. A missing coordinator_layout, for
    // example, produces a message ending in com.taltevo.android:id/coordinator_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
