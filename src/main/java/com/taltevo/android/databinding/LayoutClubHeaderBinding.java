/*
 * Binds the layout_club_header layout, a LinearLayout root whose only required child is the
 * post_list_title TextView. inflate creates the view and defers to bind, which throws if that
 * title cannot be found under the root.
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

public final class LayoutClubHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView postListTitle;

  public LayoutClubHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView postListTitle) {
    this.rootView = rootView;
    this.postListTitle = postListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below and only when requested,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_club_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClubHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.post_list_title;
      // Only descendants of the root are searched, so the title must sit below the root element,
      // not be the root itself.
      TextView postListTitle = ViewBindings.findChildViewById(rootView, id);
      if (postListTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new LayoutClubHeaderBinding((LinearLayout) rootView, postListTitle);
    }
    // With a single lookup, id can only be R.id.post_list_title here, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
