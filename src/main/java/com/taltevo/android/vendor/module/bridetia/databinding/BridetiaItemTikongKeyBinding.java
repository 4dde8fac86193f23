/*
 * Inflates or wraps the bridetia_item_tikong_key layout and exposes its root LinearLayout plus
 * four child views as final fields. Both inflate overloads end in bind(). bind() looks up each
 * child by ID in a fixed order and either builds the binding or throws, naming the first ID it
 * could not find. Callers only ever get a fully populated instance.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Holds the views of one bridetia_item_tikong_key row; bind() has already checked that every field
 * was found, so none of them is null.
 */
public final class BridetiaItemTikongKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutOpen;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvName;

  public BridetiaItemTikongKeyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutOpen, @NonNull TextView textView, @NonNull TextView tvFloor,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layoutOpen = layoutOpen;
    this.textView = textView;
    this.tvFloor = tvFloor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridetiaItemTikongKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridetiaItemTikongKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while the attach decision is left to the next lines. When attachToParent is
    // true, parent is dereferenced, so it must then be non-null.
    View root = inflater.inflate(R.layout.bridetia_item_tikong_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridetiaItemTikongKeyBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so after a break out of the labeled block it names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.layout_open;
      RelativeLayout layoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpen == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even though
      // all four children were found.
      return new BridetiaItemTikongKeyBinding((LinearLayout) rootView, layoutOpen, textView, tvFloor,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
