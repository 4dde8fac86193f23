/*
 * Wraps the activity_form_text_viewer layout, whose root is a ScrollView holding one TextView.
 * bind finds that TextView by id, or throws a NullPointerException naming the id if it is absent,
 * and inflate builds the tree before calling bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityFormTextViewerBinding implements ViewBinding {

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvFormTextRead;

  public ActivityFormTextViewerBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvFormTextRead) {
    this.rootView = rootView;
    this.tvFormTextRead = tvFormTextRead;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormTextViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormTextViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_form_text_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormTextViewerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_form_text_read;
      TextView tvFormTextRead = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTextRead == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout whose top element is any other type fails with
      // a ClassCastException here.
      return new ActivityFormTextViewerBinding((ScrollView) rootView, tvFormTextRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached when tv_form_text_read was not found, so the message always names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
