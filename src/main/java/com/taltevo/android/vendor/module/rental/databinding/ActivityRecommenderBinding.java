/*
 * Wraps the recommender layout, whose root is itself the ListView, so rootView and list are one
 * object. Both inflate paths end in bind, which does no child lookup: it only rejects a null root
 * and casts it to ListView.
 */
package com.taltevo.android.vendor.module.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.vendor.module.rental.R;

import java.util.Objects;

public final class ActivityRecommenderBinding implements ViewBinding {
  @NonNull
  public final ListView rootView;

  @NonNull
  public final ListView list;

  public ActivityRecommenderBinding(@NonNull ListView rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommenderBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast; a non-null root that is not a ListView fails with ClassCastException at the cast
    // below.
    Objects.requireNonNull(rootView, "rootView");

    ListView list = (ListView) rootView;

    return new ActivityRecommenderBinding((ListView) rootView, list);
  }
}
