/*
 * Binds the item_video_alarm_layout tree, a FrameLayout root containing a
 * NetworkAspectRatioImageView and an ImageView tag, to typed fields. inflate creates the tree, and
 * bind looks up img and then vide_tag. It returns the holder when both exist and otherwise throws
 * with the absent id's resource name.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.aspectratioview.NetworkAspectRatioImageView;

public final class ItemVideoAlarmLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NetworkAspectRatioImageView img;

  @NonNull
  public final ImageView videTag;

  public ItemVideoAlarmLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NetworkAspectRatioImageView img, @NonNull ImageView videTag) {
    this.rootView = rootView;
    this.img = img;
    this.videTag = videTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so bind receives the FrameLayout root. It is added to parent
    // only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_alarm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAlarmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips construction and falls through to the exception with id set to the failed
    // lookup. For a tree missing only vide_tag, img is found, id becomes R.id.vide_tag, and that
    // name appears in the message.
    missingId: {
      id = R.id.img;
      NetworkAspectRatioImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.vide_tag;
      ImageView videTag = ViewBindings.findChildViewById(rootView, id);
      if (videTag == null) {
        break missingId;
      }

      return new ItemVideoAlarmLayoutBinding((FrameLayout) rootView, img, videTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
