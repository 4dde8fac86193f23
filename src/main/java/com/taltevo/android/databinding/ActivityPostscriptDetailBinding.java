/*
 * Gives typed access to the postscript detail layout: a ScrollView root with a LinearLayout and a
 * TextView below it, held as final fields. The inflate overloads inflate the layout and route its
 * root through bind. bind resolves both children by id in a fixed order and either builds the
 * binding or throws naming the first id not found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityPostscriptDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  public ActivityPostscriptDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout container, @NonNull TextView content) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostscriptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostscriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the method can return it rather than the parent; the
    // parent, if any, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_postscript_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostscriptDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, control leaves the block with that view's id for the error below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This is reached only once container was found; if content is missing, id now holds
      // R.id.content, so the error names content, not container.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must really be a ScrollView, or this cast throws ClassCastException.
      return new ActivityPostscriptDetailBinding((ScrollView) rootView, container, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
