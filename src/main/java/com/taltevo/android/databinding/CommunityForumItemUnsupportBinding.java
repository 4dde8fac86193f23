/*
 * Binds community_forum_item_unsupport, a single LinearLayout exposed both as rootView and as
 * stubMediaUnSupport. The one-argument inflate uses no parent. The three-argument form can add the
 * view to a parent, and both end in bind.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltevo.android.R;

public final class CommunityForumItemUnsupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout stubMediaUnSupport;

  public CommunityForumItemUnsupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stubMediaUnSupport) {
    this.rootView = rootView;
    this.stubMediaUnSupport = stubMediaUnSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemUnsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, with attachToRoot false.
    // Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.community_forum_item_unsupport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemUnsupportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout stubMediaUnSupport = (LinearLayout) rootView;

    return new CommunityForumItemUnsupportBinding((LinearLayout) rootView, stubMediaUnSupport);
  }
}
