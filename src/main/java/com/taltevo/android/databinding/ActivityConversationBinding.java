/*
 * Binds the conversation layout, whose LinearLayout root contains a ConstraintLayout, a ListView
 * and an unread-count TextView. The inflate overloads create the tree from the layout resource and
 * delegate to bind. bind looks up the three children one after another inside a labeled block. The
 * first one not found ends the search, and the error path reports that id by resource name. The
 * root is exposed both as rootView and as smsThreadMainLayout.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clConversation;

  @NonNull
  public final ListView conversationListview;

  @NonNull
  public final LinearLayout smsThreadMainLayout;

  @NonNull
  public final TextView tvUnreadCount;

  public ActivityConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clConversation, @NonNull ListView conversationListview,
      @NonNull LinearLayout smsThreadMainLayout, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.clConversation = clConversation;
    this.conversationListview = conversationListview;
    this.smsThreadMainLayout = smsThreadMainLayout;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first is reported.
    // For example, if cl_conversation is absent, id still holds it and the later lookups never
    // run.
    missingId: {
      id = R.id.cl_conversation;
      ConstraintLayout clConversation = ViewBindings.findChildViewById(rootView, id);
      if (clConversation == null) {
        break missingId;
      }

      id = R.id.conversation_listview;
      ListView conversationListview = ViewBindings.findChildViewById(rootView, id);
      if (conversationListview == null) {
        break missingId;
      }

      // The main layout is the root itself, cast rather than looked up, so it cannot be missing. A
      // root that is not a LinearLayout fails with ClassCastException.
      LinearLayout smsThreadMainLayout = (LinearLayout) rootView;

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new ActivityConversationBinding((LinearLayout) rootView, clConversation,
          conversationListview, smsThreadMainLayout, tvUnreadCount);
    }
    // This point is reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
