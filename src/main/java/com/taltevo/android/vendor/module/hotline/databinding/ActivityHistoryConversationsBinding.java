/*
 * Binds the activity_history_conversations layout to typed view fields. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and returns a holder
 * whose fields never change afterwards. The root RelativeLayout is stored twice, as root and as
 * layoutRoot. A missing child makes bind throw a NullPointerException naming that id.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.hotline.R;

public final class ActivityHistoryConversationsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView rvListConversations;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityHistoryConversationsBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutEnd,
      @NonNull RelativeLayout layoutRoot, @NonNull RecyclerView rvListConversations,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.layoutContent = layoutContent;
    this.layoutEnd = layoutEnd;
    this.layoutRoot = layoutRoot;
    this.rvListConversations = rvListConversations;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHistoryConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not turned into LayoutParams until
    // a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root rather than the
    // parent, and the view is then added by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryConversationsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first child that
    // was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_end;
      LinearLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root comes from a cast; a root of
      // any other type throws ClassCastException.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.rv_list_conversations;
      RecyclerView rvListConversations = ViewBindings.findChildViewById(rootView, id);
      if (rvListConversations == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityHistoryConversationsBinding((RelativeLayout) rootView, layoutContent,
          layoutEnd, layoutRoot, rvListConversations, swipeRefreshLayout);
    }
    // For example, with layout_end absent, id still holds R.id.layout_end here and the message
    // ends in its package:id/layout_end resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
