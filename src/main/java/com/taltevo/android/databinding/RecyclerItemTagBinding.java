/*
 * Binds a tag list row whose root is a LinearLayout containing one text view, and exposes both
 * through final fields. Each inflate overload routes through bind, which casts the root and looks
 * up the single required child.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class RecyclerItemTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTag;

  public RecyclerItemTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.root = root;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // root is taken from rootView itself rather than looked up by ID, so root and rootView
      // always hold the same view. A root of any other type throws ClassCastException here, before
      // the lookup runs.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new RecyclerItemTagBinding((LinearLayout) rootView, root, tvTag);
    }
    // This point is reached only when tv_tag is absent. id still holds that ID, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
