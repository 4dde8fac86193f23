/*
 * Binds the post_item_functions_activity layout, a RelativeLayout root with an enroll text and a
 * tag text. It mirrors PostItemFunctionsBinding without the browse, comment and like views. bind
 * throws a NullPointerException naming the first of its two IDs it cannot find.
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

public final class PostItemFunctionsActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Alias of rootView, taken from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutFunction;

  @NonNull
  public final TextView tvPostEnroll;

  @NonNull
  public final TextView tvTag;

  public PostItemFunctionsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutFunction, @NonNull TextView tvPostEnroll,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.layoutFunction = layoutFunction;
    this.tvPostEnroll = tvPostEnroll;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemFunctionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemFunctionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies layout params, then attaches only on request;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.post_item_functions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemFunctionsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any ID is checked.
      RelativeLayout layoutFunction = (RelativeLayout) rootView;

      id = R.id.tv_post_enroll;
      TextView tvPostEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvPostEnroll == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new PostItemFunctionsActivityBinding((RelativeLayout) rootView, layoutFunction,
          tvPostEnroll, tvTag);
    }
    // Only tv_post_enroll or tv_tag can be reported here, whichever is missing first in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
