/*
 * Binds the single user-name TextView of the item_oa_meeting_people_select layout to a typed final
 * field, with a LinearLayout root. The inflate overloads build the tree and pass its root to bind.
 * bind throws if the name view is absent and otherwise returns the binding.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class ItemOaMeetingPeopleSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvUserName;

  public ItemOaMeetingPeopleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaMeetingPeopleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaMeetingPeopleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching follows as a separate step, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_oa_meeting_people_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaMeetingPeopleSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With only one lookup, the break can only report tv_user_name.
    missingId: {
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemOaMeetingPeopleSelectBinding((LinearLayout) rootView, tvUserName);
    }
    // The failed id is turned into its full resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
