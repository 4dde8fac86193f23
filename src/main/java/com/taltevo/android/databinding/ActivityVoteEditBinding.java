/*
 * Binds the vote-editing layout so code reaches its views through final fields. inflate inflates
 * the layout and passes the root to bind, which looks up sixteen ids among the root's descendants
 * in a fixed order. Eight found views are stored as they are. The other eight are each handed at
 * once to another binding class's bind, and the field keeps that binding object, so views inside
 * those parts are reached through it. The first id not found ends bind with a NullPointerException
 * naming that id.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiEditText;

public final class ActivityVoteEditBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiEditText editContent;

  @NonNull
  public final EmojiEditText editTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LayoutOaPanelTitleBarBinding includeTitleBar;

  @NonNull
  public final LayoutCommunityForumTopicChooseBinding includeTopicChoose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The same binding type is used twice here: ViewForumVoteSelectItemBinding for llDatePicker and
   * llVoteStatus, and ViewForumVoteToggleItemBinding for llMultipleVote and llShareWx. Each pair
   * is told apart only by which field holds it.
   */
  @NonNull
  public final ViewForumVoteSelectItemBinding llDatePicker;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final ViewForumVoteToggleItemBinding llMultipleVote;

  @NonNull
  public final LinearLayout llRepeatPollingInterval;

  @NonNull
  public final ViewForumVoteToggleItemBinding llShareWx;

  @NonNull
  public final ViewForumVoteSelectItemBinding llVoteStatus;

  @NonNull
  public final ViewForumVoteMultipleVoteTimeBinding llVoteTime;

  @NonNull
  public final ViewForumVoteToggleBinding llVoteToggle;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvLinkTitle;

  /**
   * Only stores references; it does no lookups and no null checks, so callers other than bind must
   * build every nested binding themselves.
   */
  public ActivityVoteEditBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText editContent, @NonNull EmojiEditText editTitle,
      @NonNull FrameLayout flContainer, @NonNull LayoutOaPanelTitleBarBinding includeTitleBar,
      @NonNull LayoutCommunityForumTopicChooseBinding includeTopicChoose,
      @NonNull LinearLayout llContent, @NonNull ViewForumVoteSelectItemBinding llDatePicker,
      @NonNull LinearLayout llLink, @NonNull ViewForumVoteToggleItemBinding llMultipleVote,
      @NonNull LinearLayout llRepeatPollingInterval,
      @NonNull ViewForumVoteToggleItemBinding llShareWx,
      @NonNull ViewForumVoteSelectItemBinding llVoteStatus,
      @NonNull ViewForumVoteMultipleVoteTimeBinding llVoteTime,
      @NonNull ViewForumVoteToggleBinding llVoteToggle, @NonNull ScrollView svContainer,
      @NonNull TextView tvLinkTitle) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.flContainer = flContainer;
    this.includeTitleBar = includeTitleBar;
    this.includeTopicChoose = includeTopicChoose;
    this.llContent = llContent;
    this.llDatePicker = llDatePicker;
    this.llLink = llLink;
    this.llMultipleVote = llMultipleVote;
    this.llRepeatPollingInterval = llRepeatPollingInterval;
    this.llShareWx = llShareWx;
    this.llVoteStatus = llVoteStatus;
    this.llVoteTime = llVoteTime;
    this.llVoteToggle = llVoteToggle;
    this.svContainer = svContainer;
    this.tvLinkTitle = tvLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root and not parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vote_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteEditBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so at a break the id still names the view just
    // missed. Later lookups are skipped, and nested bindings already built are dropped.
    missingId: {
      id = R.id.edit_content;
      EmojiEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EmojiEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before any later id is checked. If a
      // later lookup then fails, this binding object is created but discarded when bind throws.
      LayoutOaPanelTitleBarBinding binding_includeTitleBar = LayoutOaPanelTitleBarBinding.bind(includeTitleBar);

      id = R.id.include_topic_choose;
      View includeTopicChoose = ViewBindings.findChildViewById(rootView, id);
      if (includeTopicChoose == null) {
        break missingId;
      }
      LayoutCommunityForumTopicChooseBinding binding_includeTopicChoose = LayoutCommunityForumTopicChooseBinding.bind(includeTopicChoose);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_date_picker;
      View llDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (llDatePicker == null) {
        break missingId;
      }
      // ll_date_picker and later ll_vote_status both pass through
      // ViewForumVoteSelectItemBinding.bind, giving two separate objects of one type, one for each
      // found view.
      ViewForumVoteSelectItemBinding binding_llDatePicker = ViewForumVoteSelectItemBinding.bind(llDatePicker);

      id = R.id.ll_link;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_multiple_vote;
      View llMultipleVote = ViewBindings.findChildViewById(rootView, id);
      if (llMultipleVote == null) {
        break missingId;
      }
      // Like the select items, ll_multiple_vote and ll_share_wx each get their own
      // ViewForumVoteToggleItemBinding built from their own view.
      ViewForumVoteToggleItemBinding binding_llMultipleVote = ViewForumVoteToggleItemBinding.bind(llMultipleVote);

      id = R.id.ll_repeat_polling_interval;
      LinearLayout llRepeatPollingInterval = ViewBindings.findChildViewById(rootView, id);
      if (llRepeatPollingInterval == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      View llShareWx = ViewBindings.findChildViewById(rootView, id);
      if (llShareWx == null) {
        break missingId;
      }
      ViewForumVoteToggleItemBinding binding_llShareWx = ViewForumVoteToggleItemBinding.bind(llShareWx);

      id = R.id.ll_vote_status;
      View llVoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (llVoteStatus == null) {
        break missingId;
      }
      ViewForumVoteSelectItemBinding binding_llVoteStatus = ViewForumVoteSelectItemBinding.bind(llVoteStatus);

      id = R.id.ll_vote_time;
      View llVoteTime = ViewBindings.findChildViewById(rootView, id);
      if (llVoteTime == null) {
        break missingId;
      }
      ViewForumVoteMultipleVoteTimeBinding binding_llVoteTime = ViewForumVoteMultipleVoteTimeBinding.bind(llVoteTime);

      id = R.id.ll_vote_toggle;
      View llVoteToggle = ViewBindings.findChildViewById(rootView, id);
      if (llVoteToggle == null) {
        break missingId;
      }
      ViewForumVoteToggleBinding binding_llVoteToggle = ViewForumVoteToggleBinding.bind(llVoteToggle);

      id = R.id.sv_container;
      // Here the ScrollView is a child found inside the root LinearLayout, whereas
      // ActivityVerifyInfoBinding uses a ScrollView as the root itself.
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      TextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups and eight nested binds succeed. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityVoteEditBinding((LinearLayout) rootView, editContent, editTitle,
          flContainer, binding_includeTitleBar, binding_includeTopicChoose, llContent,
          binding_llDatePicker, llLink, binding_llMultipleVote, llRepeatPollingInterval,
          binding_llShareWx, binding_llVoteStatus, binding_llVoteTime, binding_llVoteToggle,
          svContainer, tvLinkTitle);
    }
    // For example, if ll_vote_time is absent, id still holds R.id.ll_vote_time, and the message
    // ends with ":id/ll_vote_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
