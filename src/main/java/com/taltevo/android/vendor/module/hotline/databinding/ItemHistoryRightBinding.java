/*
 * Binds the right-side history item layout to typed fields for its container, content parent,
 * content image, content text and portrait views. inflate builds the tree from
 * R.layout.item_history_right and passes the root to bind. bind casts the root to serve as the
 * container, then looks up four children by id in a fixed order. The first child not found stops
 * the lookups and raises a NullPointerException naming its resource. Otherwise the binding is
 * built with each field set once and never changed.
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

public final class ItemHistoryRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind uses the root view for both.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MsgImageView messageItemContentImage;

  /**
   * Found by id beneath the root, unlike layoutContainer, which is the root itself.
   */
  @NonNull
  public final LinearLayout messageItemContentParent;

  @NonNull
  public final EmojiTextView messageItemContentText;

  @NonNull
  public final CircleImageView messageItemInPortrait;

  public ItemHistoryRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull MsgImageView messageItemContentImage,
      @NonNull LinearLayout messageItemContentParent,
      @NonNull EmojiTextView messageItemContentText,
      @NonNull CircleImageView messageItemInPortrait) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.messageItemContentImage = messageItemContentImage;
    this.messageItemContentParent = messageItemContentParent;
    this.messageItemContentText = messageItemContentText;
    this.messageItemInPortrait = messageItemInPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still returns the layout's root; attaching happens by
    // hand below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child is
      // looked up.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      // id is assigned before every search so that after a break it names the view that was
      // missing.
      id = R.id.message_item_content_image;
      MsgImageView messageItemContentImage = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContentImage == null) {
        break missingId;
      }

      // The lookups run in the order image, content parent, text, portrait. If both the content
      // parent and the text are missing, only the content parent is named in the exception.
      id = R.id.message_item_content_parent;
      LinearLayout messageItemContentParent = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContentParent == null) {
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

      return new ItemHistoryRightBinding((LinearLayout) rootView, layoutContainer,
          messageItemContentImage, messageItemContentParent, messageItemContentText,
          messageItemInPortrait);
    }
    // Only a break reaches here; the id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
