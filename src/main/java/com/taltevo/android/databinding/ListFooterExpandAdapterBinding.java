/*
 * Holds direct references to the views of the list_footer_expand_adapter layout: a LinearLayout
 * root, an image and a text view. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up the two children by ID and returns a binding, or throws if either is absent, so
 * callers with an already inflated tree can call bind directly.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ListFooterExpandAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView expandDrawable;

  @NonNull
  public final TextView text;

  public ListFooterExpandAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandDrawable, @NonNull TextView text) {
    this.rootView = rootView;
    this.expandDrawable = expandDrawable;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterExpandAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterExpandAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent while
    // attachment is left to the next step; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.list_footer_expand_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterExpandAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first ID found missing,
    // which the exception names.
    missingId: {
      id = R.id.expand_drawable;
      ImageView expandDrawable = ViewBindings.findChildViewById(rootView, id);
      if (expandDrawable == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ListFooterExpandAdapterBinding((LinearLayout) rootView, expandDrawable, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
