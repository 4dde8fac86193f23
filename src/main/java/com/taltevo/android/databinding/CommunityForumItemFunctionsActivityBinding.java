/*
 * Wraps the community_forum_item_functions_activity layout, whose RelativeLayout root holds a
 * single required TextView. The inflate overloads inflate the layout and pass its root to bind.
 * bind casts the root, looks up the text view and returns the binding, or throws
 * NullPointerException naming tv_post_enroll. layoutFunction and rootView are the same object.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class CommunityForumItemFunctionsActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutFunction;

  @NonNull
  public final TextView tvPostEnroll;

  public CommunityForumItemFunctionsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutFunction, @NonNull TextView tvPostEnroll) {
    this.rootView = rootView;
    this.layoutFunction = layoutFunction;
    this.tvPostEnroll = tvPostEnroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityForumItemFunctionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityForumItemFunctionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. The explicit addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.community_forum_item_functions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityForumItemFunctionsActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // layoutFunction is the root itself, cast rather than looked up. A root that is not a
      // RelativeLayout fails here before tv_post_enroll is searched.
      RelativeLayout layoutFunction = (RelativeLayout) rootView;

      // This is the only lookup, so tv_post_enroll is the only id the error message can ever name.
      id = R.id.tv_post_enroll;
      TextView tvPostEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvPostEnroll == null) {
        break missingId;
      }

      // Both the first and second arguments come from the same rootView, so getRoot() and
      // layoutFunction are identical.
      return new CommunityForumItemFunctionsActivityBinding((RelativeLayout) rootView,
          layoutFunction, tvPostEnroll);
    }
    // If tv_post_enroll is absent, the message reads "Missing required view with ID: " followed by
    // a name ending in ":id/tv_post_enroll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
