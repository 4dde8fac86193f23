/*
 * Binds the list_item_apply_certify row, a LinearLayout with a desc text and a title text. inflate
 * and bind follow one path: inflate the layout unattached, optionally add it to the parent, then
 * look up both ids. A binding is returned only when both lookups succeed. Otherwise the first id
 * that failed is reported in a NullPointerException.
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

public final class ListItemApplyCertifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  public ListItemApplyCertifyBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemApplyCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemApplyCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the row itself, with the parent only shaping its
    // layout params.
    View root = inflater.inflate(R.layout.list_item_apply_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemApplyCertifyBinding bind(@NonNull View rootView) {
    int id;
    // desc is checked before title, so when both are absent the exception names desc.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListItemApplyCertifyBinding((LinearLayout) rootView, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
