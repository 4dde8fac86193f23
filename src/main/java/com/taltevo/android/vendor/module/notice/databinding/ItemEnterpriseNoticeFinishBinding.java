/*
 * Binds the single TextView of the item_enterprise_notice_finish layout, whose root has to be a
 * RelativeLayout. It uses the same sequence as the other bindings in this package: inflate
 * unattached, optionally add the root to the parent, then look up the child and fail with a named
 * NullPointerException if it is absent.
 */
package com.taltevo.android.vendor.module.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.notice.R;

public final class ItemEnterpriseNoticeFinishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemFilemanager;

  public ItemEnterpriseNoticeFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemFilemanager) {
    this.rootView = rootView;
    this.tvItemFilemanager = tvItemFilemanager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseNoticeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseNoticeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the RelativeLayout itself. parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_enterprise_notice_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseNoticeFinishBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports tv_item_filemanager.
    missingId: {
      id = R.id.tv_item_filemanager;
      TextView tvItemFilemanager = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFilemanager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ItemEnterpriseNoticeFinishBinding((RelativeLayout) rootView, tvItemFilemanager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
