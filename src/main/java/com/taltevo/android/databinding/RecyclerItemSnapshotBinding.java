/*
 * Wraps one inflated snapshot list row, a ConstraintLayout holding an image and two text views, so
 * callers reach those children through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds each required child by ID and builds the instance. A layout
 * that lacks any of the three children fails inside bind, not later when a field is used.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class RecyclerItemSnapshotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  public RecyclerItemSnapshotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets that parent supply layout params without
    // attaching the view. Attaching happens only below, when the caller asks for it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSnapshotBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, so when a break leaves the block the
    // exception names the first missing child; for example, if img and name are found but time is
    // not, the message names time.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-ID exception.
      return new RecyclerItemSnapshotBinding((ConstraintLayout) rootView, img, name, time);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
