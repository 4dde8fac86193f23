/*
 * Maps the activity_hotlines_conversation layout onto typed fields: a conversation ListView, an
 * address row with its text, an unread-count text and the containers around them. The inflate
 * overloads create the views from the layout resource and pass the root to bind. bind resolves
 * every child by id and builds the holder only when all of them are present. The root FrameLayout
 * is stored both as root and as rootContainer, so those two fields always hold the same object.
 */
package com.taltevo.android.vendor.module.hotline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.vendor.module.hotline.R;

public final class ActivityHotlinesConversationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout conversationContainer;

  @NonNull
  public final ListView conversationListview;

  @NonNull
  public final LinearLayout lltConversationAddress;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView tvConversationAddress;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Takes views that bind has already resolved; bind passes the same FrameLayout for both root and
   * rootContainer.
   */
  public ActivityHotlinesConversationBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout conversationContainer, @NonNull ListView conversationListview,
      @NonNull LinearLayout lltConversationAddress, @NonNull LinearLayout mainLayout,
      @NonNull FrameLayout rootContainer, @NonNull TextView tvConversationAddress,
      @NonNull TextView tvUnreadCount) {
    this.root = root;
    this.conversationContainer = conversationContainer;
    this.conversationListview = conversationListview;
    this.lltConversationAddress = lltConversationAddress;
    this.mainLayout = mainLayout;
    this.rootContainer = rootContainer;
    this.tvConversationAddress = tvConversationAddress;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHotlinesConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout attributes unapplied until the returned view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotlinesConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to read layout parameters, and addView attaches the view afterwards,
    // so the return value is the layout root in both cases; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_hotlines_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotlinesConversationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null, and id is written before each
    // lookup so the error reports exactly that child.
    missingId: {
      id = R.id.conversation_container;
      LinearLayout conversationContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationContainer == null) {
        break missingId;
      }

      id = R.id.conversation_listview;
      ListView conversationListview = ViewBindings.findChildViewById(rootView, id);
      if (conversationListview == null) {
        break missingId;
      }

      id = R.id.llt_conversation_address;
      LinearLayout lltConversationAddress = ViewBindings.findChildViewById(rootView, id);
      if (lltConversationAddress == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Not looked up by id, because findChildViewById searches only descendants of rootView; a
      // non-FrameLayout root fails this cast with ClassCastException.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.tv_conversation_address;
      TextView tvConversationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationAddress == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new ActivityHotlinesConversationBinding((FrameLayout) rootView,
          conversationContainer, conversationListview, lltConversationAddress, mainLayout,
          rootContainer, tvConversationAddress, tvUnreadCount);
    }
    // For example, if every child except tv_unread_count is found, id equals R.id.tv_unread_count
    // here and getResourceName yields its package:id/tv_unread_count form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
