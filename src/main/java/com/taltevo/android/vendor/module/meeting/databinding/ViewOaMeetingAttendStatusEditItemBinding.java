/*
 * Holds typed references to a LinearLayout root with a CircleImageView and four TextViews from the
 * view_oa_meeting_attend_status_edit_item layout. A caller gets an instance from inflate, which
 * creates the tree, or straight from bind for an existing tree. bind resolves each child before
 * anything is built, so a holder returned by bind has every field found. The three numbered
 * TextViews are separate fields, kept in the order one, two, three.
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

import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.vendor.module.meeting.R;

public final class ViewOaMeetingAttendStatusEditItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final TextView tvOperate1;

  @NonNull
  public final TextView tvOperate2;

  @NonNull
  public final TextView tvOperate3;

  @NonNull
  public final TextView tvUserName;

  public ViewOaMeetingAttendStatusEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserAvatar, @NonNull TextView tvOperate1,
      @NonNull TextView tvOperate2, @NonNull TextView tvOperate3, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.tvOperate1 = tvOperate1;
    this.tvOperate2 = tvOperate2;
    this.tvOperate3 = tvOperate3;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOaMeetingAttendStatusEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have no ViewGroup to produce LayoutParams
    // from. The caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOaMeetingAttendStatusEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_oa_meeting_attend_status_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOaMeetingAttendStatusEditItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in listed order and stop at the first miss, leaving that view's id in id. A
    // layout lacking only tv_operate_2 passes the avatar and tv_operate_1 checks, then breaks
    // there.
    missingId: {
      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_operate_1;
      TextView tvOperate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate1 == null) {
        break missingId;
      }

      id = R.id.tv_operate_2;
      TextView tvOperate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate2 == null) {
        break missingId;
      }

      id = R.id.tv_operate_3;
      TextView tvOperate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate3 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast is applied only after all five lookups succeed. A root other than a LinearLayout
      // therefore throws ClassCastException instead of the missing-view error.
      return new ViewOaMeetingAttendStatusEditItemBinding((LinearLayout) rootView, civUserAvatar,
          tvOperate1, tvOperate2, tvOperate3, tvUserName);
    }
    // The local reuses the block label's name, which Java permits because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
