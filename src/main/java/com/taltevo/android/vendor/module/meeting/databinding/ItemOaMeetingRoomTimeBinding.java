/*
 * Binds the checkbox, its surrounding RelativeLayout and the title text of the
 * item_oa_meeting_room_time layout to typed final fields, with a LinearLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each child by id in a fixed
 * order and throws at the first one it cannot find, so a returned binding has every field set.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.meeting.R;

public final class ItemOaMeetingRoomTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout rlCheckbox;

  @NonNull
  public final TextView tvTitle;

  public ItemOaMeetingRoomTimeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout rlCheckbox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.rlCheckbox = rlCheckbox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOaMeetingRoomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOaMeetingRoomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and the root is attached by addView next, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_oa_meeting_room_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOaMeetingRoomTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run check_box, rl_checkbox, tv_title. If check_box is found but rl_checkbox is
    // not, the exception names rl_checkbox and tv_title is never searched.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.rl_checkbox;
      RelativeLayout rlCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children exist at this point. The root must still be a LinearLayout for the cast
      // to succeed.
      return new ItemOaMeetingRoomTimeBinding((LinearLayout) rootView, checkBox, rlCheckbox,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
