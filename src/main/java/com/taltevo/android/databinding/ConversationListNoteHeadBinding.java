/*
 * Binds the conversation list's note-head layout to typed references: a root LinearLayout, an
 * inner LinearLayout, a ProgressBar and a TextView. Both inflate overloads end in bind, and bind
 * can also take a root that is already inflated. bind looks up each child by ID in a fixed order
 * and throws on the first one that is absent, so a built instance holds all four views.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ConversationListNoteHeadBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout conversationNoteHead;

  @NonNull
  public final ProgressBar conversationNoteHeadPb;

  @NonNull
  public final TextView conversationNoteHeadTv;

  public ConversationListNoteHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conversationNoteHead, @NonNull ProgressBar conversationNoteHeadPb,
      @NonNull TextView conversationNoteHeadTv) {
    this.rootView = rootView;
    this.conversationNoteHead = conversationNoteHead;
    this.conversationNoteHeadPb = conversationNoteHeadPb;
    this.conversationNoteHeadTv = conversationNoteHeadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListNoteHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListNoteHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, while a
    // given parent still supplies layout params. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.conversation_list_note_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListNoteHeadBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.conversation_note_head;
      LinearLayout conversationNoteHead = ViewBindings.findChildViewById(rootView, id);
      if (conversationNoteHead == null) {
        break missingId;
      }

      id = R.id.conversation_note_head_pb;
      ProgressBar conversationNoteHeadPb = ViewBindings.findChildViewById(rootView, id);
      if (conversationNoteHeadPb == null) {
        break missingId;
      }

      id = R.id.conversation_note_head_tv;
      TextView conversationNoteHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNoteHeadTv == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails this cast with a ClassCastException.
      return new ConversationListNoteHeadBinding((LinearLayout) rootView, conversationNoteHead,
          conversationNoteHeadPb, conversationNoteHeadTv);
    }
    // Reached only by a break. For example, if the progress bar is absent, id is
    // R.id.conversation_note_head_pb and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
