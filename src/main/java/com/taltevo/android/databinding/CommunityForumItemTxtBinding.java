/*
 * Binds community_forum_item_txt, whose root is itself a CollapseTextView, so tvPostContent and
 * rootView refer to the same view. inflate delegates to bind, which only null-checks and casts.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.communityforum.view.CollapseTextView;

public final class CommunityForumItemTxtBinding implements ViewBinding {
  @NonNull
  public final CollapseTextView rootView;

  @NonNull
  public final CollapseTextView tvPostContent;

  public CommunityForumItemTxtBinding(@NonNull CollapseTextView rootView,
      @NonNull CollapseTextView tvPostContent) {
    this.rootView = rootView;
    this.tvPostContent = tvPostContent;
  }

  @Override
  @NonNull
  public CollapseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_forum_item_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemTxtBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A root that is not a
    // CollapseTextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CollapseTextView tvPostContent = (CollapseTextView) rootView;

    return new CommunityForumItemTxtBinding((CollapseTextView) rootView, tvPostContent);
  }
}
