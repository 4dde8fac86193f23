/*
 * Binds the activity_join_normal_club layout, a LinearLayout root with one required
 * TextInputLayout. inflate builds the tree without attaching, adds it to parent only when asked,
 * and hands the root to bind, which either returns the binding or throws naming the missing id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityJoinNormalClubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child looked up, so its absence is the only case in which bind throws the
   * missing-view exception.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  public ActivityJoinNormalClubBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinNormalClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinNormalClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind gets the layout root, not parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_join_normal_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinNormalClubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException.
      return new ActivityJoinNormalClubBinding((LinearLayout) rootView, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
