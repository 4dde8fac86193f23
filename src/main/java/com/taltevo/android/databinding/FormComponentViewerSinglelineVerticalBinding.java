/*
 * Wraps the form_component_viewer_singleline_vertical layout: a LinearLayout root, an
 * ExpandableTextView2, and three TextViews for more, title and value. Callers obtain it through
 * inflate, which always hands the tree to bind, or by calling bind on an existing tree. bind
 * resolves the four child IDs in order and either builds the binding or throws, naming the first
 * ID it could not find.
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
import com.taltevo.android.sdk.widget.expand.ExpandableTextView2;

public final class FormComponentViewerSinglelineVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView2 expandableText;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * The parameter order mirrors the call in bind. tvMore, tvTitle and tvValue share a type, so
   * swapping them in one place but not the other would compile and bind the wrong views.
   */
  public FormComponentViewerSinglelineVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView2 expandableText, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.expandableText = expandableText;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormComponentViewerSinglelineVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormComponentViewerSinglelineVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false supplies layout parameters without attaching the root,
    // leaving attachment to the addView that follows.
    View root = inflater.inflate(R.layout.form_component_viewer_singleline_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormComponentViewerSinglelineVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Search order is expandable_text, tv_more, tv_title, tv_value. With tv_more absent, tv_title
    // and tv_value are not searched, and the exception names tv_more.
    missingId: {
      id = R.id.expandable_text;
      // If the view found under this ID is not an ExpandableTextView2, the assignment throws
      // ClassCastException rather than reaching the missing-ID path.
      ExpandableTextView2 expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new FormComponentViewerSinglelineVerticalBinding((LinearLayout) rootView,
          expandableText, tvMore, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
