/*
 * Binds the views of a visible-scope selection row: a checkbox, a divider, an inner LinearLayout
 * and a name TextView inside a LinearLayout root. The inflate overloads create the row from its
 * layout and delegate to bind, which finds each child by ID and wraps them all in a new instance.
 * Because bind stops at the first missing view and throws, an instance exists only when all four
 * children and the root were present.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListItemVisibleScopeChosenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvName;

  public ListItemVisibleScopeChosenBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull View divider, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.divider = divider;
    this.layoutContent = layoutContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVisibleScopeChosenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the row's root layout attributes are therefore not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVisibleScopeChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row root as the return value, so bind always receives the row rather than
    // the parent.
    View root = inflater.inflate(R.layout.list_item_visible_scope_chosen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, as addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVisibleScopeChosenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID below.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider lookup accepts any View subtype, unlike the typed lookups around it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, after all lookups
      // succeeded.
      return new ListItemVisibleScopeChosenBinding((LinearLayout) rootView, checkBox, divider,
          layoutContent, tvName);
    }
    // For example, if check_box and divider are found but layout_content is not, id still holds
    // layout_content and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
