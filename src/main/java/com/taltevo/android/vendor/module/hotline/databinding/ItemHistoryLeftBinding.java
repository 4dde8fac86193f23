/*
 * Binds the left-side history item layout, giving typed access to its container, content image,
 * content text and portrait views. inflate builds the tree from R.layout.item_history_left and
 * hands the root to bind, and bind can also wrap a root inflated elsewhere. bind treats the root
 * itself as the container and finds the three children by id. It throws a NullPointerException
 * carrying the resource name of the first child it cannot find.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.message.conversation.view.MsgImageView;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiTextView;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.vendor.module.hotline.R;

public final class ItemHistoryLeftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root view to both.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MsgImageView messageItemContentImage;

  @NonNull
  public final EmojiTextView messageItemContentText;

  @NonNull
  public final CircleImageView messageItemInPortrait;

  public ItemHistoryLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull MsgImageView messageItemContentImage,
      @NonNull EmojiTextView messageItemContentText,
      @NonNull CircleImageView messageItemInPortrait) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.messageItemContentImage = messageItemContentImage;
    this.messageItemContentText = messageItemContentText;
    this.messageItemInPortrait = messageItemInPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_left, parent, false);
    // The root is added by hand only when asked. A null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child is present.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      // Setting id before each search keeps it pointing at the view whose lookup fails, and the
      // code after the block turns that id into the error message.
      id = R.id.message_item_content_image;
      MsgImageView messageItemContentImage = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContentImage == null) {
        break missingId;
      }

      id = R.id.message_item_content_text;
      EmojiTextView messageItemContentText = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContentText == null) {
        break missingId;
      }

      id = R.id.message_item_in_portrait;
      CircleImageView messageItemInPortrait = ViewBindings.findChildViewById(rootView, id);
      if (messageItemInPortrait == null) {
        break missingId;
      }

      return new ItemHistoryLeftBinding((LinearLayout) rootView, layoutContainer,
          messageItemContentImage, messageItemContentText, messageItemInPortrait);
    }
    // Reached only when a break leaves the block; the numeric id becomes its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
