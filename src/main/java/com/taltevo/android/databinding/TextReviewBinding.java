/*
 * Binds text_review, a RelativeLayout root with a TextView with id text and two Buttons with ids
 * zoom_in and zoom_out. Callers either inflate, which builds the tree unattached and can add it to
 * the parent, or pass an existing view to bind. bind checks text, zoom_in and zoom_out in that
 * order and throws NullPointerException naming the first one missing.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class TextReviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Typed as plain Button. The generic assignment in bind throws ClassCastException if the view
   * with this id is not a Button.
   */
  @NonNull
  public final Button zoomIn;

  @NonNull
  public final Button zoomOut;

  public TextReviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView text,
      @NonNull Button zoomIn, @NonNull Button zoomOut) {
    this.rootView = rootView;
    this.text = text;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.text_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so a break reports that view.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      Button zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      Button zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is detected only after all three children are
      // found.
      return new TextReviewBinding((RelativeLayout) rootView, text, zoomIn, zoomOut);
    }
    // getResourceName gives package:type/entry, e.g. a message ending in :id/zoom_out when that
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
