/*
 * Binds the layout_simple_string_choser_item layout: a RelativeLayout root with a divider view and
 * a TextView. inflate creates the tree and hands it to bind. bind looks up the divider and then
 * the text by id, and returns the binding once both exist. Otherwise it throws with the resource
 * name of the first missing id.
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

public final class LayoutSimpleStringChoserItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View simpleStringDivider;

  @NonNull
  public final TextView simpleStringTv;

  /**
   * Stores the views without checks. bind is what checks that each one was found.
   */
  public LayoutSimpleStringChoserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View simpleStringDivider, @NonNull TextView simpleStringTv) {
    this.rootView = rootView;
    this.simpleStringDivider = simpleStringDivider;
    this.simpleStringTv = simpleStringTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleStringChoserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root stays unattached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleStringChoserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. addView then attaches the root, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_simple_string_choser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleStringChoserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.simple_string_divider;
      // simpleStringDivider is a plain View, so any widget type carrying simple_string_divider is
      // accepted.
      View simpleStringDivider = ViewBindings.findChildViewById(rootView, id);
      if (simpleStringDivider == null) {
        break missingId;
      }

      id = R.id.simple_string_tv;
      // Checked only after the divider was found. If both are missing, the exception names
      // simple_string_divider.
      TextView simpleStringTv = ViewBindings.findChildViewById(rootView, id);
      if (simpleStringTv == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new LayoutSimpleStringChoserItemBinding((RelativeLayout) rootView, simpleStringDivider,
          simpleStringTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
