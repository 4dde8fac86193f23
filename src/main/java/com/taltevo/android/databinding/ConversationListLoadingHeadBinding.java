/*
 * Binds the conversation_list_loading_head layout: a LinearLayout root containing a LinearLayout,
 * a ProgressBar and a TextView, each found by id. Callers get a binding from inflate, which
 * inflates the layout and defers to bind, or by calling bind on an existing root. bind checks the
 * three ids in order and throws a NullPointerException naming the first one that is absent.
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

public final class ConversationListLoadingHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child found by id conversation_note_head, not the root, which is held separately in
   * rootView.
   */
  @NonNull
  public final LinearLayout conversationNoteHead;

  @NonNull
  public final ProgressBar conversationNoteHeadPb;

  @NonNull
  public final TextView conversationNoteHeadTv;

  public ConversationListLoadingHeadBinding(@NonNull LinearLayout rootView,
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
  public static ConversationListLoadingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListLoadingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. Attaching to a non-null parent is left
    // to the addView below.
    View root = inflater.inflate(R.layout.conversation_list_loading_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListLoadingHeadBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.conversation_note_head;
      LinearLayout conversationNoteHead = ViewBindings.findChildViewById(rootView, id);
      if (conversationNoteHead == null) {
        break missingId;
      }

      id = R.id.conversation_note_head_pb;
      // Looked up from the root rather than from conversationNoteHead, so it is found wherever it
      // sits under the root.
      ProgressBar conversationNoteHeadPb = ViewBindings.findChildViewById(rootView, id);
      if (conversationNoteHeadPb == null) {
        break missingId;
      }

      id = R.id.conversation_note_head_tv;
      TextView conversationNoteHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (conversationNoteHeadTv == null) {
        break missingId;
      }

      return new ConversationListLoadingHeadBinding((LinearLayout) rootView, conversationNoteHead,
          conversationNoteHeadPb, conversationNoteHeadTv);
    }
    // For example, if only conversation_note_head_tv is missing, id holds that id here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
