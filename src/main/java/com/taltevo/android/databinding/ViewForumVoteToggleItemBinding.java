/*
 * Binds one toggle row: a LinearLayout root holding a TextView and a SwitchCompat. Besides
 * standalone inflation, bind is called by ViewForumVoteToggleBinding on each of its two rows,
 * which is how that class reaches their switches. Every reference is final, so a binding stays
 * attached to the row it was built from.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ViewForumVoteToggleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView editerCheckboxName;

  @NonNull
  public final SwitchCompat editerCheckboxView;

  public ViewForumVoteToggleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editerCheckboxName, @NonNull SwitchCompat editerCheckboxView) {
    this.rootView = rootView;
    this.editerCheckboxName = editerCheckboxName;
    this.editerCheckboxView = editerCheckboxView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForumVoteToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForumVoteToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added through addView only when asked, so bind
    // always receives the row's own root.
    View root = inflater.inflate(R.layout.view_forum_vote_toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForumVoteToggleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The label is looked up before the switch; if both are missing, the exception names
      // editer_checkbox_name because id still holds it at the break.
      id = R.id.editer_checkbox_name;
      TextView editerCheckboxName = ViewBindings.findChildViewById(rootView, id);
      if (editerCheckboxName == null) {
        break missingId;
      }

      id = R.id.editer_checkbox_view;
      SwitchCompat editerCheckboxView = ViewBindings.findChildViewById(rootView, id);
      if (editerCheckboxView == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, including when this is reached from
      // ViewForumVoteToggleBinding.
      return new ViewForumVoteToggleItemBinding((LinearLayout) rootView, editerCheckboxName,
          editerCheckboxView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
