/*
 * Holds typed references to the views of the left-side audio message item: a LinearLayout root, an
 * ImageView and a duration TextView. Both inflate methods load the layout without attaching it,
 * add it to the parent if asked, then pass the root to bind, which finds each child by ID before
 * building the instance.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ConversationMsgHolderItemAudioLeftBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView messageItemContent;

  @NonNull
  public final TextView messageItemDuration;

  public ConversationMsgHolderItemAudioLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView messageItemContent, @NonNull TextView messageItemDuration) {
    this.rootView = rootView;
    this.messageItemContent = messageItemContent;
    this.messageItemDuration = messageItemDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationMsgHolderItemAudioLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationMsgHolderItemAudioLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while the returned
    // view stays the item root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.conversation_msg_holder_item_audio_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationMsgHolderItemAudioLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out so the
    // exception below can report which child was missing.
    missingId: {
      id = R.id.message_item_content;
      ImageView messageItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContent == null) {
        break missingId;
      }

      id = R.id.message_item_duration;
      TextView messageItemDuration = ViewBindings.findChildViewById(rootView, id);
      if (messageItemDuration == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ConversationMsgHolderItemAudioLeftBinding((LinearLayout) rootView,
          messageItemContent, messageItemDuration);
    }
    // For example, a layout that has message_item_content but lacks message_item_duration reaches
    // here with id set to the duration ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
