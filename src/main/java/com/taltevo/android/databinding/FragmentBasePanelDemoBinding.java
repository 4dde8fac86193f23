/*
 * Binds the fragment_base_panel_demo layout, a ScrollView root holding five Buttons, to typed
 * fields. The inflate overloads inflate the layout, add it to a parent if asked, and pass the root
 * to bind. bind resolves the buttons in a fixed order. It either returns a binding with all five
 * set or throws a NullPointerException naming the first absent button ID.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentBasePanelDemoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button tvFullPanel;

  @NonNull
  public final Button tvFullPanelDraggable;

  @NonNull
  public final Button tvPanel;

  @NonNull
  public final Button tvPanelDraggable;

  @NonNull
  public final Button tvPanelOutside;

  public FragmentBasePanelDemoBinding(@NonNull ScrollView rootView, @NonNull Button tvFullPanel,
      @NonNull Button tvFullPanelDraggable, @NonNull Button tvPanel,
      @NonNull Button tvPanelDraggable, @NonNull Button tvPanelOutside) {
    this.rootView = rootView;
    this.tvFullPanel = tvFullPanel;
    this.tvFullPanelDraggable = tvFullPanelDraggable;
    this.tvPanel = tvPanel;
    this.tvPanelDraggable = tvPanelDraggable;
    this.tvPanelOutside = tvPanelOutside;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePanelDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePanelDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters during inflation. Attaching
    // happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_panel_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePanelDemoBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for error reporting. If both tv_panel and tv_panel_outside are
    // missing, the message names tv_panel because it is checked first.
    missingId: {
      id = R.id.tv_full_panel;
      Button tvFullPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPanel == null) {
        break missingId;
      }

      id = R.id.tv_full_panel_draggable;
      Button tvFullPanelDraggable = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPanelDraggable == null) {
        break missingId;
      }

      id = R.id.tv_panel;
      Button tvPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvPanel == null) {
        break missingId;
      }

      id = R.id.tv_panel_draggable;
      Button tvPanelDraggable = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelDraggable == null) {
        break missingId;
      }

      id = R.id.tv_panel_outside;
      Button tvPanelOutside = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelOutside == null) {
        break missingId;
      }

      // Every button was found. The root cast requires the layout's top-level element to be a
      // ScrollView.
      return new FragmentBasePanelDemoBinding((ScrollView) rootView, tvFullPanel,
          tvFullPanelDraggable, tvPanel, tvPanelDraggable, tvPanelOutside);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
