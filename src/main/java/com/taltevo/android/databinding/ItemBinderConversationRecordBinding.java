/*
 * Binds the item_binder_conversation_record layout: a ConstraintLayout root with the layout_avatar
 * FrameLayout and the tv_msg, tv_name and tv_time TextViews. The inflate overloads create the tree
 * and call bind. bind finds all four children in order before constructing the binding, and the
 * first absent child stops the search and is named in a NullPointerException. The fields are final
 * and set once, so a binding always refers to the view tree it was built from.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

/**
 * <p>item_binder_conversation_record.xml 镜像View访问类</p>
 */
public final class ItemBinderConversationRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view with ID layout_avatar must be a FrameLayout or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemBinderConversationRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutAvatar, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutAvatar = layoutAvatar;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderConversationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderConversationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the root even when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_binder_conversation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderConversationRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast is the last step, after all four lookups, so a missing child is reported
      // before a wrong root type.
      return new ItemBinderConversationRecordBinding((ConstraintLayout) rootView, layoutAvatar,
          tvMsg, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
