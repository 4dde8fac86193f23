/*
 * Wraps the community_forum_item_draft_footer layout: a LinearLayout root with an IndicatorView
 * and a text view, exposed as final fields. The inflate overloads inflate the layout and hand its
 * root to bind. bind looks up both children, then casts the root and builds the binding. If a
 * child is missing, bind throws NullPointerException naming that child's id instead.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.indicator.IndicatorView;

public final class CommunityForumItemDraftFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IndicatorView loadingView;

  @NonNull
  public final TextView tvItemDraftMore;

  public CommunityForumItemDraftFooterBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView loadingView, @NonNull TextView tvItemDraftMore) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvItemDraftMore = tvItemDraftMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemDraftFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemDraftFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params without
    // adding it. The optional addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.community_forum_item_draft_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemDraftFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // loading_view is checked before tv_item_draft_more, so if both are missing the error names
      // loading_view.
      id = R.id.loading_view;
      IndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_item_draft_more;
      TextView tvItemDraftMore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDraftMore == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after both lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new CommunityForumItemDraftFooterBinding((LinearLayout) rootView, loadingView,
          tvItemDraftMore);
    }
    // The message is built from getResourceName(id), giving text such as "Missing required view
    // with ID: …:id/tv_item_draft_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
