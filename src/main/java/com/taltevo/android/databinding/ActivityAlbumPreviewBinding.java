/*
 * Inflates the activity_album_preview layout and binds its pager and view-original text view, plus
 * the root exposed a second time as imageViewerMainLayout. The inflate overloads delegate to bind,
 * which performs two id lookups and throws a NullPointerException naming the first missing one.
 * Because both the rootView and imageViewerMainLayout fields hold the same RelativeLayout, changes
 * made through either field affect the one view.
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
import com.taltevo.android.sdk.widget.imageviewer.HackyViewPager;

public final class ActivityAlbumPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imageViewerMainLayout;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TextView tvViewOriginalImage;

  public ActivityAlbumPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageViewerMainLayout, @NonNull HackyViewPager pager,
      @NonNull TextView tvViewOriginalImage) {
    this.rootView = rootView;
    this.imageViewerMainLayout = imageViewerMainLayout;
    this.pager = pager;
    this.tvViewOriginalImage = tvViewOriginalImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed only when attachToParent is true, because addView is then called
   * on it directly.
   */
  @NonNull
  public static ActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so adding the view to parent happens only through the explicit addView
    // call.
    View root = inflater.inflate(R.layout.activity_album_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumPreviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Assigned before any id is set, since it is the root itself and needs no lookup. A
      // ClassCastException here, rather than the missing-view path, signals a root that is not a
      // RelativeLayout.
      RelativeLayout imageViewerMainLayout = (RelativeLayout) rootView;

      id = R.id.pager;
      // findChildViewById looks only below rootView, so this id must belong to a child of the
      // root, not to the root.
      HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_view_original_image;
      TextView tvViewOriginalImage = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOriginalImage == null) {
        break missingId;
      }

      return new ActivityAlbumPreviewBinding((RelativeLayout) rootView, imageViewerMainLayout,
          pager, tvViewOriginalImage);
    }
    // id was always assigned by a lookup before a break, so it names the view that failed, for
    // example R.id.pager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
