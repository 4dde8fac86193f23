/*
 * Wraps the group chat detail screen's inflated layout and exposes each of its 22 required child
 * views as a final field. The inflate overloads build the view tree from the layout resource and
 * then pass its root to bind, which looks up every child by id in a fixed order. The first missing
 * child stops the lookup with an exception that names it. Because of that, a binding object exists
 * only when all 22 views were found. The fields are set once by the constructor and never
 * reassigned.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.message.widget.TimePeriodSettingView;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;

public final class ActivityGroupChatDetailBinding implements ViewBinding {
  /**
   * The root has to be a LinearLayout, because bind casts the inflated root to that type. getRoot
   * hands back this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind passes only views it actually found, so after bind each field below holds a non-null
   * reference into the same view tree as rootView.
   */
  @NonNull
  public final SubmitButton btnDeleteAndExit;

  @NonNull
  public final SubmitButton btnDissolve;

  @NonNull
  public final GridView gridviewMember;

  @NonNull
  public final ImageView ivGroupchatAvatar;

  @NonNull
  public final ImageView ivNavigationNickname;

  @NonNull
  public final LinearLayout layoutChatInfo;

  @NonNull
  public final LinearLayout layoutClearConversation;

  @NonNull
  public final LinearLayout layoutDiscussionInfo;

  @NonNull
  public final LinearLayout layoutGroupchatMembers;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout layoutMemberNickname;

  @NonNull
  public final LinearLayout layoutQrcode;

  @NonNull
  public final RelativeLayout layoutReport;

  @NonNull
  public final TimePeriodSettingView timeperiodSettingView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChatInfoTitle;

  @NonNull
  public final TextView tvChatInfoValue;

  @NonNull
  public final TextView tvGroupchatName;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMemberNickname;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  /**
   * Only stores the references and checks nothing itself. The non-null guarantee for the fields
   * comes from bind, which calls this constructor only after every lookup has succeeded.
   */
  public ActivityGroupChatDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton btnDeleteAndExit, @NonNull SubmitButton btnDissolve,
      @NonNull GridView gridviewMember, @NonNull ImageView ivGroupchatAvatar,
      @NonNull ImageView ivNavigationNickname, @NonNull LinearLayout layoutChatInfo,
      @NonNull LinearLayout layoutClearConversation, @NonNull LinearLayout layoutDiscussionInfo,
      @NonNull LinearLayout layoutGroupchatMembers, @NonNull LinearLayout layoutMember,
      @NonNull LinearLayout layoutMemberNickname, @NonNull LinearLayout layoutQrcode,
      @NonNull RelativeLayout layoutReport, @NonNull TimePeriodSettingView timeperiodSettingView,
      @NonNull TextView tvCategory, @NonNull TextView tvChatInfoTitle,
      @NonNull TextView tvChatInfoValue, @NonNull TextView tvGroupchatName,
      @NonNull TextView tvMemberCount, @NonNull TextView tvMemberNickname,
      @NonNull TextView tvNicknameTitle, @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.btnDeleteAndExit = btnDeleteAndExit;
    this.btnDissolve = btnDissolve;
    this.gridviewMember = gridviewMember;
    this.ivGroupchatAvatar = ivGroupchatAvatar;
    this.ivNavigationNickname = ivNavigationNickname;
    this.layoutChatInfo = layoutChatInfo;
    this.layoutClearConversation = layoutClearConversation;
    this.layoutDiscussionInfo = layoutDiscussionInfo;
    this.layoutGroupchatMembers = layoutGroupchatMembers;
    this.layoutMember = layoutMember;
    this.layoutMemberNickname = layoutMemberNickname;
    this.layoutQrcode = layoutQrcode;
    this.layoutReport = layoutReport;
    this.timeperiodSettingView = timeperiodSettingView;
    this.tvCategory = tvCategory;
    this.tvChatInfoTitle = tvChatInfoTitle;
    this.tvChatInfoValue = tvChatInfoValue;
    this.tvGroupchatName = tvGroupchatName;
    this.tvMemberCount = tvMemberCount;
    this.tvMemberNickname = tvMemberNickname;
    this.tvNicknameTitle = tvNicknameTitle;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached. No parent layout params are
   * applied, and the caller attaches the root itself.
   */
  @NonNull
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that LayoutInflater returns the inflated root rather than the parent.
    // bind needs that root, and parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_group_chat_detail, parent, false);
    if (attachToParent) {
      // Adding the view after inflation attaches it just as inflating with true would, while root
      // still refers to the inflated view itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id under rootView in declaration order and builds the binding only when
   * all of them were found. Otherwise it throws for the first id that came back null.
   */
  @NonNull
  public static ActivityGroupChatDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup most recently tried, so after a break it names exactly the
    // view that was missing.
    int id;
    // A break jumps past the return to the throw below. The block itself can only be left by
    // returning or by breaking.
    missingId: {
      // Example: if btn_delete_and_exit is found but btn_dissolve is not, the second check breaks
      // with id set to R.id.btn_dissolve, and the exception message names btn_dissolve.
      id = R.id.btn_delete_and_exit;
      // The result type is inferred from the variable. A view with this id but of another class
      // raises a ClassCastException here instead of taking the missing-id path.
      SubmitButton btnDeleteAndExit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAndExit == null) {
        break missingId;
      }

      id = R.id.btn_dissolve;
      SubmitButton btnDissolve = ViewBindings.findChildViewById(rootView, id);
      if (btnDissolve == null) {
        break missingId;
      }

      id = R.id.gridview_member;
      GridView gridviewMember = ViewBindings.findChildViewById(rootView, id);
      if (gridviewMember == null) {
        break missingId;
      }

      id = R.id.iv_groupchat_avatar;
      ImageView ivGroupchatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupchatAvatar == null) {
        break missingId;
      }

      id = R.id.iv_navigation_nickname;
      ImageView ivNavigationNickname = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationNickname == null) {
        break missingId;
      }

      id = R.id.layout_chat_info;
      LinearLayout layoutChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatInfo == null) {
        break missingId;
      }

      id = R.id.layout_clear_conversation;
      LinearLayout layoutClearConversation = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearConversation == null) {
        break missingId;
      }

      id = R.id.layout_discussion_info;
      LinearLayout layoutDiscussionInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscussionInfo == null) {
        break missingId;
      }

      id = R.id.layout_groupchat_members;
      LinearLayout layoutGroupchatMembers = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupchatMembers == null) {
        break missingId;
      }

      id = R.id.layout_member;
      LinearLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.layout_member_nickname;
      LinearLayout layoutMemberNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberNickname == null) {
        break missingId;
      }

      id = R.id.layout_qrcode;
      LinearLayout layoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = R.id.layout_report;
      RelativeLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      // The same lookup as above, applied to the custom time period view type.
      id = R.id.timeperiod_setting_view;
      TimePeriodSettingView timeperiodSettingView = ViewBindings.findChildViewById(rootView, id);
      if (timeperiodSettingView == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_chat_info_title;
      TextView tvChatInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_info_value;
      TextView tvChatInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChatInfoValue == null) {
        break missingId;
      }

      id = R.id.tv_groupchat_name;
      TextView tvGroupchatName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupchatName == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_member_nickname;
      TextView tvMemberNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_title;
      TextView tvNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      // The last lookup, reached only when the 21 before it have all succeeded.
      id = R.id.zl_navigation_bar;
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. A layout whose root is not a
      // LinearLayout fails here with a ClassCastException.
      return new ActivityGroupChatDetailBinding((LinearLayout) rootView, btnDeleteAndExit,
          btnDissolve, gridviewMember, ivGroupchatAvatar, ivNavigationNickname, layoutChatInfo,
          layoutClearConversation, layoutDiscussionInfo, layoutGroupchatMembers, layoutMember,
          layoutMemberNickname, layoutQrcode, layoutReport, timeperiodSettingView, tvCategory,
          tvChatInfoTitle, tvChatInfoValue, tvGroupchatName, tvMemberCount, tvMemberNickname,
          tvNicknameTitle, zlNavigationBar);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
