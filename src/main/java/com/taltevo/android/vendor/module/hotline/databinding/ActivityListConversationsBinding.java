/*
 * Binds the activity_list_conversations layout: a content LinearLayout, a RecyclerView and a
 * SmartRefreshLayout held in a field named swipeRefreshLayout. inflate creates the views from the
 * layout resource and bind resolves each child by id, so callers get typed fields. The root
 * LinearLayout is stored as both root and layoutRoot, and a missing child raises a
 * NullPointerException naming its id.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.hotline.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityListConversationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvListConversations;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Both root and layoutRoot receive the same LinearLayout from bind.
   */
  public ActivityListConversationsBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rvListConversations,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.rvListConversations = rvListConversations;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityListConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the layout root is returned either
    // way; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListConversationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and because id is set before each one, the error names that
    // child.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root comes from a cast; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rv_list_conversations;
      RecyclerView rvListConversations = ViewBindings.findChildViewById(rootView, id);
      if (rvListConversations == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityListConversationsBinding((LinearLayout) rootView, layoutContent,
          layoutRoot, rvListConversations, swipeRefreshLayout);
    }
    // For example, with rv_list_conversations missing, id holds R.id.rv_list_conversations and the
    // message shows its package:id/rv_list_conversations name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
