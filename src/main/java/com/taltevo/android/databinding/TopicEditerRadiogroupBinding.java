/*
 * Wraps the inflated topic_editer_radiogroup layout so a caller reaches its RadioGroup and its
 * name TextView through final fields instead of repeated id searches. Both inflate overloads end
 * in bind, which either returns a binding with every field set or throws.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class TopicEditerRadiogroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup editRadiogroup;

  @NonNull
  public final TextView editRadiogroupName;

  public TopicEditerRadiogroupBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup editRadiogroup, @NonNull TextView editRadiogroupName) {
    this.rootView = rootView;
    this.editRadiogroup = editRadiogroup;
    this.editRadiogroupName = editRadiogroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicEditerRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEditerRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, which is done explicitly below. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.topic_editer_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicEditerRadiogroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, with edit_radiogroup present and edit_radiogroup_name absent, the message
    // names edit_radiogroup_name.
    missingId: {
      id = R.id.edit_radiogroup;
      RadioGroup editRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (editRadiogroup == null) {
        break missingId;
      }

      id = R.id.edit_radiogroup_name;
      TextView editRadiogroupName = ViewBindings.findChildViewById(rootView, id);
      if (editRadiogroupName == null) {
        break missingId;
      }

      return new TopicEditerRadiogroupBinding((LinearLayout) rootView, editRadiogroup,
          editRadiogroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
