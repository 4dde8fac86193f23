/*
 * Binds the conversation_fragment_others layout: a LinearLayout root holding three LinearLayout
 * children with ids conversation_ll_album, conversation_ll_camera and conversation_ll_phone_num.
 * inflate inflates the layout and delegates to bind. bind looks up the children in that order and
 * builds the binding only when all three are found.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ConversationFragmentOthersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each of the three child fields is a separate view found by id, unlike the root, which is held
   * only in rootView.
   */
  @NonNull
  public final LinearLayout conversationLlAlbum;

  @NonNull
  public final LinearLayout conversationLlCamera;

  @NonNull
  public final LinearLayout conversationLlPhoneNum;

  public ConversationFragmentOthersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conversationLlAlbum, @NonNull LinearLayout conversationLlCamera,
      @NonNull LinearLayout conversationLlPhoneNum) {
    this.rootView = rootView;
    this.conversationLlAlbum = conversationLlAlbum;
    this.conversationLlCamera = conversationLlCamera;
    this.conversationLlPhoneNum = conversationLlPhoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent here only supplies layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.conversation_fragment_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentOthersBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.conversation_ll_album;
      // Checked first, so if album and camera are both absent the exception names
      // conversation_ll_album.
      LinearLayout conversationLlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (conversationLlAlbum == null) {
        break missingId;
      }

      id = R.id.conversation_ll_camera;
      LinearLayout conversationLlCamera = ViewBindings.findChildViewById(rootView, id);
      if (conversationLlCamera == null) {
        break missingId;
      }

      id = R.id.conversation_ll_phone_num;
      LinearLayout conversationLlPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (conversationLlPhoneNum == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root must be a LinearLayout or
      // the cast throws.
      return new ConversationFragmentOthersBinding((LinearLayout) rootView, conversationLlAlbum,
          conversationLlCamera, conversationLlPhoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
