/*
 * Holds typed references to the views of the activity_oa_meeting_detail layout, so callers need
 * not look them up by id. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or from bind directly on a view they already inflated. bind finds each
 * required view under the root, wraps the roots of included layouts in their own binding classes,
 * and passes everything to the constructor. It throws as soon as one id is absent. All fields are
 * final and set once, so later changes to the view tree do not update them.
 */
package com.taltevo.android.vendor.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.vendor.module.meeting.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete type.
 */
public final class ActivityOaMeetingDetailBinding implements ViewBinding {
  /**
   * The layout's top view, also returned by getRoot. bind fills it by casting the view it receives
   * to LinearLayout, so the layout's root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind finds this under id ask_for_leave_container. Like every view field here, it is non-null
   * once construction succeeds, because bind throws before calling the constructor if any lookup
   * fails.
   */
  @NonNull
  public final LinearLayout askForLeaveContainer;

  @NonNull
  public final FrameLayout containerAttendReceipt;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * This is the binding of an included layout rather than a plain view. bind builds it by calling
   * MeetingLayoutDetailAskForLeavePassBinding.bind on the view found under include_approve_pass,
   * so that layout's children are reached through this nested object.
   */
  @NonNull
  public final MeetingLayoutDetailAskForLeavePassBinding includeApprovePass;

  /**
   * Nested binding, built the same way from the view with id include_approve_reject.
   */
  @NonNull
  public final MeetingLayoutDetailAskForLeaveRejectBinding includeApproveReject;

  /**
   * Nested binding, built from the view with id include_approve_reject_receipt.
   */
  @NonNull
  public final MeetingLayoutDetailAskForLeaveRejectReceiptBinding includeApproveRejectReceipt;

  /**
   * Nested binding, built from the view with id include_approving.
   */
  @NonNull
  public final MeetingLayoutDetailAskForLeaveApprovingBinding includeApproving;

  /**
   * Nested binding, built from the view with id include_summary_detail, using a binding class from
   * a different layout family than the ask-for-leave ones above.
   */
  @NonNull
  public final LayoutOaMeetingMinutesContentBinding includeSummaryDetail;

  @NonNull
  public final ImageView ivHeadDivide;

  @NonNull
  public final ImageView ivMembers;

  @NonNull
  public final ImageView ivOaMeetingEditMinutes;

  @NonNull
  public final FrameLayout layoutAskForLeave;

  @NonNull
  public final LinearLayout llAttendMeetingStatus;

  /**
   * Despite the ll prefix, this holds a nested binding, built from the view with id
   * ll_attend_receipt_confirm_to_attend. That view itself is not stored as a field here.
   */
  @NonNull
  public final ViewOaMeetingDetailStatusAttendBinding llAttendReceiptConfirmToAttend;

  /**
   * Nested binding, built from the view with id ll_attend_receipt_left.
   */
  @NonNull
  public final ViewOaMeetingDetailStatusLeaveBinding llAttendReceiptLeft;

  /**
   * Nested binding, built from the view with id ll_attend_waiting_for_receipt.
   */
  @NonNull
  public final ViewOaMeetingDetailAttendReceiptBinding llAttendWaitingForReceipt;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Nested binding over the view with id ll_finished. bind requires it together with llUnfinished,
   * so the layout must contain both at once.
   */
  @NonNull
  public final LayoutOaMeetingDetailFinishedBinding llFinished;

  @NonNull
  public final LinearLayout llOaMeetingAddSummary;

  @NonNull
  public final LinearLayout llOaMeetingDetailContainer;

  @NonNull
  public final LinearLayout llOaMeetingDetailMeetingFileContainer;

  @NonNull
  public final LinearLayout llOaMeetingDetailMeetingFileContent;

  @NonNull
  public final LinearLayout llOaMeetingSummaryContainer;

  @NonNull
  public final LayoutOaMeetingDetailUnfinishedBinding llUnfinished;

  /**
   * Found by id like the others, so it may be any descendant of the root, not necessarily a direct
   * child.
   */
  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * Nested binding over the view with id qr_scan_and_sign_in.
   */
  @NonNull
  public final LayoutOaMeetingDetailQrScanAndSignInBinding qrScanAndSignIn;

  @NonNull
  public final RelativeLayout rlMeetingMaterial;

  @NonNull
  public final RelativeLayout rlShowAllMaterials;

  @NonNull
  public final TextView tvApproving;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final TextView tvOaMeetingAddSummary;

  @NonNull
  public final TextView tvOaMeetingContentEmpty;

  @NonNull
  public final TextView tvOaMeetingDetailAttendee;

  @NonNull
  public final TextView tvOaMeetingDetailDate;

  @NonNull
  public final TextView tvOaMeetingDetailStatus;

  @NonNull
  public final TextView tvOaMeetingDetailTitle;

  @NonNull
  public final TextView tvOaMeetingMeetingContent;

  @NonNull
  public final TextView tvOaMeetingNotSummary;

  @NonNull
  public final TextView tvOaMyMeetingAddress;

  @NonNull
  public final TextView tvOaMyMeetingOnline;

  @NonNull
  public final TextView tvOaMyMeetingRoomTitle;

  @NonNull
  public final TextView tvShowAllMaterials;

  /**
   * A navigation bar widget from the SDK package. bind looks it up last, so it is checked only
   * after every other required view has been found.
   */
  @NonNull
  public final ZlNavigationBar zlNavigationBar;

  /**
   * Only stores the references it receives and does no lookup or check, so bind is the path that
   * verifies every view exists. Arguments follow the order the fields are declared in. Swapping
   * two arguments of the same type would still compile and would silently bind the wrong views.
   */
  public ActivityOaMeetingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout askForLeaveContainer, @NonNull FrameLayout containerAttendReceipt,
      @NonNull FrameLayout flContainer, @NonNull MeetingLayoutDetailAskForLeavePassBinding includeApprovePass,
      @NonNull MeetingLayoutDetailAskForLeaveRejectBinding includeApproveReject,
      @NonNull MeetingLayoutDetailAskForLeaveRejectReceiptBinding includeApproveRejectReceipt,
      @NonNull MeetingLayoutDetailAskForLeaveApprovingBinding includeApproving,
      @NonNull LayoutOaMeetingMinutesContentBinding includeSummaryDetail, @NonNull ImageView ivHeadDivide,
      @NonNull ImageView ivMembers, @NonNull ImageView ivOaMeetingEditMinutes,
      @NonNull FrameLayout layoutAskForLeave, @NonNull LinearLayout llAttendMeetingStatus,
      @NonNull ViewOaMeetingDetailStatusAttendBinding llAttendReceiptConfirmToAttend,
      @NonNull ViewOaMeetingDetailStatusLeaveBinding llAttendReceiptLeft,
      @NonNull ViewOaMeetingDetailAttendReceiptBinding llAttendWaitingForReceipt,
      @NonNull LinearLayout llContainer, @NonNull LayoutOaMeetingDetailFinishedBinding llFinished,
      @NonNull LinearLayout llOaMeetingAddSummary, @NonNull LinearLayout llOaMeetingDetailContainer,
      @NonNull LinearLayout llOaMeetingDetailMeetingFileContainer,
      @NonNull LinearLayout llOaMeetingDetailMeetingFileContent,
      @NonNull LinearLayout llOaMeetingSummaryContainer,
      @NonNull LayoutOaMeetingDetailUnfinishedBinding llUnfinished, @NonNull NestedScrollView nsvContainer,
      @NonNull LayoutOaMeetingDetailQrScanAndSignInBinding qrScanAndSignIn,
      @NonNull RelativeLayout rlMeetingMaterial, @NonNull RelativeLayout rlShowAllMaterials,
      @NonNull TextView tvApproving, @NonNull TextView tvCreateName,
      @NonNull TextView tvExpandCollapse, @NonNull TextView tvOaMeetingAddSummary,
      @NonNull TextView tvOaMeetingContentEmpty, @NonNull TextView tvOaMeetingDetailAttendee,
      @NonNull TextView tvOaMeetingDetailDate, @NonNull TextView tvOaMeetingDetailStatus,
      @NonNull TextView tvOaMeetingDetailTitle, @NonNull TextView tvOaMeetingMeetingContent,
      @NonNull TextView tvOaMeetingNotSummary, @NonNull TextView tvOaMyMeetingAddress,
      @NonNull TextView tvOaMyMeetingOnline, @NonNull TextView tvOaMyMeetingRoomTitle,
      @NonNull TextView tvShowAllMaterials, @NonNull ZlNavigationBar zlNavigationBar) {
    this.rootView = rootView;
    this.askForLeaveContainer = askForLeaveContainer;
    this.containerAttendReceipt = containerAttendReceipt;
    this.flContainer = flContainer;
    this.includeApprovePass = includeApprovePass;
    this.includeApproveReject = includeApproveReject;
    this.includeApproveRejectReceipt = includeApproveRejectReceipt;
    this.includeApproving = includeApproving;
    this.includeSummaryDetail = includeSummaryDetail;
    this.ivHeadDivide = ivHeadDivide;
    this.ivMembers = ivMembers;
    this.ivOaMeetingEditMinutes = ivOaMeetingEditMinutes;
    this.layoutAskForLeave = layoutAskForLeave;
    this.llAttendMeetingStatus = llAttendMeetingStatus;
    this.llAttendReceiptConfirmToAttend = llAttendReceiptConfirmToAttend;
    this.llAttendReceiptLeft = llAttendReceiptLeft;
    this.llAttendWaitingForReceipt = llAttendWaitingForReceipt;
    this.llContainer = llContainer;
    this.llFinished = llFinished;
    this.llOaMeetingAddSummary = llOaMeetingAddSummary;
    this.llOaMeetingDetailContainer = llOaMeetingDetailContainer;
    this.llOaMeetingDetailMeetingFileContainer = llOaMeetingDetailMeetingFileContainer;
    this.llOaMeetingDetailMeetingFileContent = llOaMeetingDetailMeetingFileContent;
    this.llOaMeetingSummaryContainer = llOaMeetingSummaryContainer;
    this.llUnfinished = llUnfinished;
    this.nsvContainer = nsvContainer;
    this.qrScanAndSignIn = qrScanAndSignIn;
    this.rlMeetingMaterial = rlMeetingMaterial;
    this.rlShowAllMaterials = rlShowAllMaterials;
    this.tvApproving = tvApproving;
    this.tvCreateName = tvCreateName;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvOaMeetingAddSummary = tvOaMeetingAddSummary;
    this.tvOaMeetingContentEmpty = tvOaMeetingContentEmpty;
    this.tvOaMeetingDetailAttendee = tvOaMeetingDetailAttendee;
    this.tvOaMeetingDetailDate = tvOaMeetingDetailDate;
    this.tvOaMeetingDetailStatus = tvOaMeetingDetailStatus;
    this.tvOaMeetingDetailTitle = tvOaMeetingDetailTitle;
    this.tvOaMeetingMeetingContent = tvOaMeetingMeetingContent;
    this.tvOaMeetingNotSummary = tvOaMeetingNotSummary;
    this.tvOaMyMeetingAddress = tvOaMyMeetingAddress;
    this.tvOaMyMeetingOnline = tvOaMyMeetingOnline;
    this.tvOaMyMeetingRoomTitle = tvOaMyMeetingRoomTitle;
    this.tvShowAllMaterials = tvShowAllMaterials;
    this.zlNavigationBar = zlNavigationBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call. This is the view to hand to setContentView or
    // to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityOaMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, so the root's
    // layout_width and layout_height are not turned into LayoutParams. The result is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater.inflate would return the
    // parent instead of the layout root, and bind needs the root. The parent is still passed so
    // the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.activity_oa_meeting_detail, parent, false);
    // Attachment is done by hand after inflation. parent must be non-null when attachToParent is
    // true, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityOaMeetingDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported after the block.
    int id;
    // The labeled block lets any failed lookup jump past the return with a single break. id is
    // assigned before each lookup, so after a break it still holds the id that failed. Sharing the
    // name missingId with the string below is legal, because labels and local variables live in
    // separate namespaces.
    missingId: {
      id = R.id.ask_for_leave_container;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches. Its result is typed by the generic assignment. A view
      // of another class under this id would therefore fail with ClassCastException here, not with
      // the missing-view message.
      LinearLayout askForLeaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (askForLeaveContainer == null) {
        break missingId;
      }

      id = R.id.container_attend_receipt;
      FrameLayout containerAttendReceipt = ViewBindings.findChildViewById(rootView, id);
      if (containerAttendReceipt == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.include_approve_pass;
      // For an include, the lookup keeps the plain View type, and the nested binding's bind does
      // the typing.
      View includeApprovePass = ViewBindings.findChildViewById(rootView, id);
      if (includeApprovePass == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found. A view missing inside the included
      // layout therefore throws from that nested call before the later ids of this layout are
      // checked.
      MeetingLayoutDetailAskForLeavePassBinding binding_includeApprovePass = MeetingLayoutDetailAskForLeavePassBinding.bind(includeApprovePass);

      id = R.id.include_approve_reject;
      View includeApproveReject = ViewBindings.findChildViewById(rootView, id);
      if (includeApproveReject == null) {
        break missingId;
      }
      MeetingLayoutDetailAskForLeaveRejectBinding binding_includeApproveReject = MeetingLayoutDetailAskForLeaveRejectBinding.bind(includeApproveReject);

      id = R.id.include_approve_reject_receipt;
      View includeApproveRejectReceipt = ViewBindings.findChildViewById(rootView, id);
      if (includeApproveRejectReceipt == null) {
        break missingId;
      }
      MeetingLayoutDetailAskForLeaveRejectReceiptBinding binding_includeApproveRejectReceipt = MeetingLayoutDetailAskForLeaveRejectReceiptBinding.bind(includeApproveRejectReceipt);

      id = R.id.include_approving;
      View includeApproving = ViewBindings.findChildViewById(rootView, id);
      if (includeApproving == null) {
        break missingId;
      }
      MeetingLayoutDetailAskForLeaveApprovingBinding binding_includeApproving = MeetingLayoutDetailAskForLeaveApprovingBinding.bind(includeApproving);

      id = R.id.include_summary_detail;
      View includeSummaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeSummaryDetail == null) {
        break missingId;
      }
      LayoutOaMeetingMinutesContentBinding binding_includeSummaryDetail = LayoutOaMeetingMinutesContentBinding.bind(includeSummaryDetail);

      id = R.id.iv_head_divide;
      ImageView ivHeadDivide = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadDivide == null) {
        break missingId;
      }

      id = R.id.iv_members;
      ImageView ivMembers = ViewBindings.findChildViewById(rootView, id);
      if (ivMembers == null) {
        break missingId;
      }

      id = R.id.iv_oa_meeting_edit_minutes;
      ImageView ivOaMeetingEditMinutes = ViewBindings.findChildViewById(rootView, id);
      if (ivOaMeetingEditMinutes == null) {
        break missingId;
      }

      id = R.id.layout_ask_for_leave;
      FrameLayout layoutAskForLeave = ViewBindings.findChildViewById(rootView, id);
      if (layoutAskForLeave == null) {
        break missingId;
      }

      id = R.id.ll_attend_meeting_status;
      LinearLayout llAttendMeetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAttendMeetingStatus == null) {
        break missingId;
      }

      id = R.id.ll_attend_receipt_confirm_to_attend;
      View llAttendReceiptConfirmToAttend = ViewBindings.findChildViewById(rootView, id);
      if (llAttendReceiptConfirmToAttend == null) {
        break missingId;
      }
      // Same pattern as the includes above: the found view is only the root of an included layout,
      // and what gets kept is the binding built over it.
      ViewOaMeetingDetailStatusAttendBinding binding_llAttendReceiptConfirmToAttend = ViewOaMeetingDetailStatusAttendBinding.bind(llAttendReceiptConfirmToAttend);

      id = R.id.ll_attend_receipt_left;
      View llAttendReceiptLeft = ViewBindings.findChildViewById(rootView, id);
      if (llAttendReceiptLeft == null) {
        break missingId;
      }
      ViewOaMeetingDetailStatusLeaveBinding binding_llAttendReceiptLeft = ViewOaMeetingDetailStatusLeaveBinding.bind(llAttendReceiptLeft);

      id = R.id.ll_attend_waiting_for_receipt;
      View llAttendWaitingForReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llAttendWaitingForReceipt == null) {
        break missingId;
      }
      ViewOaMeetingDetailAttendReceiptBinding binding_llAttendWaitingForReceipt = ViewOaMeetingDetailAttendReceiptBinding.bind(llAttendWaitingForReceipt);

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_finished;
      View llFinished = ViewBindings.findChildViewById(rootView, id);
      if (llFinished == null) {
        break missingId;
      }
      // The finished and unfinished bindings are both required. A layout variant that contains
      // only one of them fails at the first absent id.
      LayoutOaMeetingDetailFinishedBinding binding_llFinished = LayoutOaMeetingDetailFinishedBinding.bind(llFinished);

      id = R.id.ll_oa_meeting_add_summary;
      LinearLayout llOaMeetingAddSummary = ViewBindings.findChildViewById(rootView, id);
      if (llOaMeetingAddSummary == null) {
        break missingId;
      }

      id = R.id.ll_oa_meeting_detail_container;
      LinearLayout llOaMeetingDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOaMeetingDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_oa_meeting_detail_meeting_file_container;
      LinearLayout llOaMeetingDetailMeetingFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOaMeetingDetailMeetingFileContainer == null) {
        break missingId;
      }

      id = R.id.ll_oa_meeting_detail_meeting_file_content;
      LinearLayout llOaMeetingDetailMeetingFileContent = ViewBindings.findChildViewById(rootView, id);
      if (llOaMeetingDetailMeetingFileContent == null) {
        break missingId;
      }

      id = R.id.ll_oa_meeting_summary_container;
      LinearLayout llOaMeetingSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOaMeetingSummaryContainer == null) {
        break missingId;
      }

      id = R.id.ll_unfinished;
      View llUnfinished = ViewBindings.findChildViewById(rootView, id);
      if (llUnfinished == null) {
        break missingId;
      }
      // Built the same way as binding_llFinished. Both nested binds run before any of the text
      // views below are looked up.
      LayoutOaMeetingDetailUnfinishedBinding binding_llUnfinished = LayoutOaMeetingDetailUnfinishedBinding.bind(llUnfinished);

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.qr_scan_and_sign_in;
      View qrScanAndSignIn = ViewBindings.findChildViewById(rootView, id);
      if (qrScanAndSignIn == null) {
        break missingId;
      }
      // Last nested binding in the sequence. From here on, each lookup yields a plain view stored
      // directly.
      LayoutOaMeetingDetailQrScanAndSignInBinding binding_qrScanAndSignIn = LayoutOaMeetingDetailQrScanAndSignInBinding.bind(qrScanAndSignIn);

      id = R.id.rl_meeting_material;
      RelativeLayout rlMeetingMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rlMeetingMaterial == null) {
        break missingId;
      }

      id = R.id.rl_show_all_materials;
      RelativeLayout rlShowAllMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rlShowAllMaterials == null) {
        break missingId;
      }

      id = R.id.tv_approving;
      TextView tvApproving = ViewBindings.findChildViewById(rootView, id);
      if (tvApproving == null) {
        break missingId;
      }

      id = R.id.tv_create_name;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      TextView tvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_add_summary;
      TextView tvOaMeetingAddSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingAddSummary == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_content_empty;
      TextView tvOaMeetingContentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingContentEmpty == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_detail_attendee;
      TextView tvOaMeetingDetailAttendee = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingDetailAttendee == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_detail_date;
      TextView tvOaMeetingDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_detail_status;
      TextView tvOaMeetingDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_detail_title;
      TextView tvOaMeetingDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_meeting_content;
      TextView tvOaMeetingMeetingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingMeetingContent == null) {
        break missingId;
      }

      id = R.id.tv_oa_meeting_not_summary;
      TextView tvOaMeetingNotSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMeetingNotSummary == null) {
        break missingId;
      }

      id = R.id.tv_oa_my_meeting_address;
      TextView tvOaMyMeetingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMyMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_oa_my_meeting_online;
      TextView tvOaMyMeetingOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMyMeetingOnline == null) {
        break missingId;
      }

      id = R.id.tv_oa_my_meeting_room_title;
      TextView tvOaMyMeetingRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOaMyMeetingRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_all_materials;
      TextView tvShowAllMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllMaterials == null) {
        break missingId;
      }

      id = R.id.zl_navigation_bar;
      // Any lookup typed to a class, this one included, fails with ClassCastException rather than
      // the missing-id message if the id names a view of some other class.
      ZlNavigationBar zlNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (zlNavigationBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to LinearLayout throws
      // ClassCastException if bind was given a view of another class. The locals are passed in the
      // constructor's parameter order.
      return new ActivityOaMeetingDetailBinding((LinearLayout) rootView, askForLeaveContainer,
          containerAttendReceipt, flContainer, binding_includeApprovePass, binding_includeApproveReject,
          binding_includeApproveRejectReceipt, binding_includeApproving, binding_includeSummaryDetail,
          ivHeadDivide, ivMembers, ivOaMeetingEditMinutes, layoutAskForLeave, llAttendMeetingStatus,
          binding_llAttendReceiptConfirmToAttend, binding_llAttendReceiptLeft,
          binding_llAttendWaitingForReceipt, llContainer, binding_llFinished, llOaMeetingAddSummary,
          llOaMeetingDetailContainer, llOaMeetingDetailMeetingFileContainer,
          llOaMeetingDetailMeetingFileContent, llOaMeetingSummaryContainer, binding_llUnfinished,
          nsvContainer, binding_qrScanAndSignIn, rlMeetingMaterial, rlShowAllMaterials, tvApproving,
          tvCreateName, tvExpandCollapse, tvOaMeetingAddSummary, tvOaMeetingContentEmpty,
          tvOaMeetingDetailAttendee, tvOaMeetingDetailDate, tvOaMeetingDetailStatus,
          tvOaMeetingDetailTitle, tvOaMeetingMeetingContent, tvOaMeetingNotSummary, tvOaMyMeetingAddress,
          tvOaMyMeetingOnline, tvOaMyMeetingRoomTitle, tvShowAllMaterials, zlNavigationBar);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into a readable name of the form package:id/entry. For example, the
    // name ends in id/container_attend_receipt when that container is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view by throwing rather than returning null, so callers relying on the
    // NonNull return never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
