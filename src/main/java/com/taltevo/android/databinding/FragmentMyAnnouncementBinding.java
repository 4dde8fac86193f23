/*
 * Binds the announcement list layout, whose root is a SmartRefreshLayout, to a content FrameLayout
 * and a RecyclerView. Callers use an inflate overload or hand an existing tree to bind. bind
 * resolves content, then recycler_view, and throws on the first one missing. The root is exposed
 * both through getRoot and through the smartRefreshLayout field.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyAnnouncementBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Child FrameLayout found under the id content.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to rootView itself, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentMyAnnouncementBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout content, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the parent, if any, only shapes layout params, and manual attachment
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // The first null ends the block with id naming that view; content is checked before
    // recycler_view.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a SmartRefreshLayout, or this cast throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentMyAnnouncementBinding((SmartRefreshLayout) rootView, content, recyclerView,
          smartRefreshLayout);
    }
    // Produces a "package:id/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
