/*
 * Binds the task manager filter community layout, whose ConstraintLayout root holds three text
 * views bound as tvTitle, tvCommunity and tvSelect. Inflation always passes the unattached root to
 * bind, which null-checks each child in order before the binding exists.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutTaskManagerFilterCommunityBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so callers get the constraint-layout type without
   * a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  public LayoutTaskManagerFilterCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommunity, @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCommunity = tvCommunity;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskManagerFilterCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes are not applied until a caller adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskManagerFilterCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_task_manager_filter_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskManagerFilterCommunityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // If tv_community and tv_select are both absent, the message names tv_community, the first
      // lookup.
      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutTaskManagerFilterCommunityBinding((ConstraintLayout) rootView, tvCommunity,
          tvSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
