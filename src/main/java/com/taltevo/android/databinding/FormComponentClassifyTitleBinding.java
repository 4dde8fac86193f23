/*
 * Binds the form_component_classify_title layout, a LinearLayout root with a single classify-title
 * text view. inflate builds the tree and hands its root to bind, which requires that one child and
 * wraps both in an immutable holder returned to the caller.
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

public final class FormComponentClassifyTitleBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvClassifyTitle;

  public FormComponentClassifyTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClassifyTitle) {
    this.rootView = rootView;
    this.tvClassifyTitle = tvClassifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentClassifyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentClassifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held false here so the inflater returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.form_component_classify_title, parent, false);
    // Only a non-null parent can be attached to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentClassifyTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so a view with this id elsewhere in the window
      // is never matched.
      id = R.id.tv_classify_title;
      TextView tvClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FormComponentClassifyTitleBinding((LinearLayout) rootView, tvClassifyTitle);
    }
    // The message carries the resource name of the absent title view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
