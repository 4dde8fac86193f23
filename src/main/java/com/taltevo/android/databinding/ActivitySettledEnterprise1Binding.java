/*
 * Binds the layout activity_settled_enterprise1 to final fields: its LinearLayout root, a
 * LinearLayout container, a ListView and a FrameLayout found by id. Both inflate overloads inflate
 * the layout without attaching it and delegate to bind. bind checks the three children in order
 * and either returns the binding or throws, naming the first missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

@SuppressWarnings("unused")
public final class ActivitySettledEnterprise1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout settledEnterprise1RootLayout;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ListView list;

  /**
   * Unlike the root, this is a separate child view, found below rootView by the id root_container.
   */
  @NonNull
  public final FrameLayout rootContainer;

  public ActivitySettledEnterprise1Binding(@NonNull LinearLayout settledEnterprise1RootLayout,
      @NonNull LinearLayout layoutContainer, @NonNull ListView list,
      @NonNull FrameLayout rootContainer) {
    this.settledEnterprise1RootLayout = settledEnterprise1RootLayout;
    this.layoutContainer = layoutContainer;
    this.list = list;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return settledEnterprise1RootLayout;
  }

  @NonNull
  public static ActivitySettledEnterprise1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledEnterprise1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the layout root instead of parent, and bind needs that
    // root. Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settled_enterprise1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledEnterprise1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each search, so a break leaves the failing id for the message after this
    // block.
    missingId: {
      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Checked last, so it is reported only when layout_container and list were both found.
      id = R.id.root_container;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivitySettledEnterprise1Binding((LinearLayout) rootView, layoutContainer, list,
          rootContainer);
    }
    // For example, if list is missing, id equals R.id.list, and the message ends with a name of
    // the form package:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
