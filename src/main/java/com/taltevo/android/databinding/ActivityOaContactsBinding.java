/*
 * Binds the OA contacts activity layout, a LinearLayout root with two FrameLayout children. bind
 * finds fl_container and fl_content by id in that order and throws with the name of the first one
 * missing. llContainer is the root itself rather than a looked-up child. inflate builds the tree
 * from the layout resource, adds it to a parent only when asked, and then binds.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityOaContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final LinearLayout llContainer;

  public ActivityOaContactsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContent = flContent;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching or returning parent, so bind gets the layout root;
    // attachment below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_oa_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaContactsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If fl_container is missing, the block is left before fl_content is checked, so only
    // fl_container is reported.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Set after both lookups succeed by casting the root; this step cannot break out, so the
      // message only ever names fl_container or fl_content.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new ActivityOaContactsBinding((LinearLayout) rootView, flContainer, flContent,
          llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
