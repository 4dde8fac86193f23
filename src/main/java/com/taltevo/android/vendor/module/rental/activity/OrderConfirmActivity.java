/*
 * Shows a rental order confirmation screen and submits the order. Bill, rule ids, site and pay
 * mode come from extras that actionActivity writes; initData fills the views, and the submit click
 * validates input before calling reserveHandler.addRentalItemBill, either at once or after
 * attachTransaction's uploads finish in onUploadComplete. Every server reply passes through
 * reserveHandler into the static handleRequestResponse, which switches on the request id: the
 * site-items reply creates the editor, and a submission reply leads to ZlPayManager, a pay URL, an
 * approval page or the order detail page. EventBus subscribers record meeting results and react to
 * payment results.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.taltevo.android.ads.TaggedClickListener;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.editor.resourcereservation.ResourceReservationEditorOrderConfirm;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.form.component.editor.switcher.SingleSwitchStringPanelFragment;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.oa.base.mmkv.ReserveHelper;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.router.Route;
import com.taltevo.android.scan.upload.BusinessUploadInfo;
import com.taltevo.android.scan.upload.FileUploadActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.ArithHelper;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.common.TextPreviewActivity;
import com.taltevo.android.vendor.modual.park.util.FamilyHelper;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.moment.activity.MultiTypeClickListener;
import com.taltevo.android.vendor.module.rental.OnChangeListener;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.adapter.SiteItemAdapter;
import com.taltevo.android.vendor.module.rental.form.FormController;
import com.taltevo.android.vendor.module.rental.model.SiteItemComparable;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalItemBillRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalItemBillV3RestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindRentalSiteItemsAndAttachmentsRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.admin.RentalAdminGetRentalBillRestResponse;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillItemCommandResponse;
import com.taltevo.rest.rentalv2.AddRentalBillItemV3Response;
import com.taltevo.customsp.rest.rentalv2.AttachmentDTO;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteItemsAndAttachmentsResponse;
import com.taltevo.customsp.rest.rentalv2.GroupVisitUseInfoDTO;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalCustomFieldDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteFileDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.customsp.rest.rentalv2.RentalV2ResourceType;
import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;
import com.taltevo.rest.rentalv2.admin.AttachmentConfigDTO;
import com.taltevo.rest.rentalv2.admin.AttachmentType;
import com.taltevo.rest.rentalv2.admin.PayMode;
import com.taltevo.officeauto.rest.meeting.MeetingSourceType;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.enterprise.ListUserOrganizationsResponse;
import com.taltevo.rest.organization.ListOrganizationContactCommandResponse;
import com.taltevo.rest.organization.ListOrganizationContactsRestResponse;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationContactDTO;
import com.taltevo.rest.organization_v6.GetOrgMemberDetailRestResponse;
import com.taltevo.rest.organization_v6.OrgMemberDetailDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Maps the route path and declares orderId as a long route parameter; onCreate itself reads the
 * bill only from the key_rental_bill_json extra.
 */
@Router(value = {"resource-reservation/confirmorder"}, longParams = {"orderId"})
public class OrderConfirmActivity extends BaseFragmentActivity
        implements OnRequest, OnChangeListener, UploadRestCallback, PermissionUtils.PermissionListener,DialogInterface.OnClickListener {

    // Formats prices and counts with at most two decimals and no trailing zeros, e.g. 3.0 shows as
    // "3" and 2.5 as "2.5"; used for the total, the rental count and site item prices.
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");

    // Parsed from the launch extra; replaced by the bill loaded in the request-116 branch. While
    // it is null, initData returns before touching any view.
    public RentalBillDTO rentalBill;
    // 资源详情页的选中站点规则id集合
    public List<Long> siteRuleIds = new ArrayList<>();
    // Site id from the launch extra, defaulting to 0; the request-116 branch replaces it with the
    // bill's rental resource id before fetching site items again.
    public Long resourceId;
    // Filled from OrganizationHelper in initData and overwritten by the first organization's
    // address in the request-114 branch; sent unchanged with the submission.
    public Long addressId;
    // Pay mode code, defaulting to ONLINE_PAY; handleRequestResponse switches on it to choose
    // between paying in the app, opening a pay URL or opening an approval flow.
    public Byte payMode;

    public LinearLayout rentalCountLayout;
    public EditText userNameEdit;
    public EditText mobileEdit;
    public View companyContainer;
    public EditText companyNameEdit;
    public TextView companyTitleView;
    public TextView siteNameView;
    public RoundedNetworkImageView siteImage;
    public TextView specificationView;
    public TextView priceView;
    public LinearLayout userInfoLayout;
    public TextView useInfoView;
    public TextView rentalCountView;
    public TextView totalPriceView;
    // Set to updateState(2) when a submission or upload batch starts and back to updateState(1)
    // when a request finishes, an upload fails or submission errors.
    public SubmitMaterialButton submitButton;
    // Lists the site's add-on items through siteItemAdapter; hidden together with siteItemsIcon
    // when the site-items reply contains none.
    public NoScrollListView siteItemsList;
    public ImageView siteItemsIcon;
    public LinearLayout subLayout;
    public LinearLayout policiesLayout;
    public ImageView policiesIcon;

    // 集团探访相关输入框
    public EditText visitorNumberEdit, visitPurposeEdit, recommendUnitEdit;
    public TextView cancellationPolicyView, cancellationPolicyTitle, otherRequirementsTitle, otherRequirementsView;

    // 底部上传描述
    public View uploadView;
    public LinearLayout uploadContainer;
    public View uploadDivider;
    public LinearLayout uploadFileContainer;
    public TextView uploadTipView;
    // 底部协议
    public RelativeLayout agreementLayout;
    public MaterialCheckBox agreementCheckBox;
    public TextView agreementText;
    public View agreementDivider;

    // True when the bill's resource type matches SCREEN, ignoring case; it enables the file upload
    // block and decides whether uploadView is handed to the editor.
    public boolean isScreenResource;
    // True only when the site's related-meeting flag equals TrueOrFalseFlag.TRUE; a missing site
    // or a null flag leaves it false, which keeps the meeting row hidden.
    public boolean isRelatedMeeting;

    // Created in the site-items branch of handleRequestResponse, so it stays null until that reply
    // arrives; submit-time checks, attachment building and lifecycle calls all guard against null.
    public ResourceReservationEditorOrderConfirm editor;
    // Starts from the bill's total in initData and is changed by onChange as add-on items change;
    // an exact zero in the legacy online-pay reply skips payment entirely.
    public double totalPrice = 0.0;
    // Overwritten in several places: bill or nickname in initData, contact names in the 114, 101
    // and 2021 replies, and the trimmed edit text at submit time.
    public String userName;
    public String phone;
    public Long organizationId;
    public String organizationName;
    public String familyName;
    public Byte rentalType;
    public SiteItemAdapter siteItemAdapter;
    // Taken from the submission reply just before payment starts, so onPaymentNotifyEvent can
    // ignore payment events that belong to other orders.
    public String orderNo;
    // Blocks a second submit while one is in flight; set true only on the direct-submit path and
    // cleared on resume, on pause and when submission request 20 errors.
    public volatile boolean submitting;
    // Number of editor attachments still uploading; set to the batch size in attachTransaction and
    // decremented per matching completion, and the submit runs once it reaches 0.
    public volatile int pendingUploadCount = 0;

    // Files chosen in FileUploadActivity (request code 100), at most 9; used for the required-file
    // check and turned into RentalSiteFileDTO entries at submit time.
    public List<UploadFileInfo> uploadFiles;

    // Final because siteItemAdapter keeps this exact list; the site-items reply clears and refills
    // it in place and then notifies the adapter.
    public final List<SiteItemDTO> siteItems = new ArrayList<>();
    // Attachment configs from the site-items reply; buildAttachmentList walks them in order to
    // decide which attachment types to send.
    public List<AttachmentConfigDTO> attachmentConfigs;
    // Rebuilt by buildAttachmentList right before each submission and cleared when request 20
    // errors, so it never carries entries from an earlier attempt.
    public final List<AttachmentDTO> attachments = new ArrayList<>();
    // Maps each upload request id to the attachment it carries; onUploadComplete drops any
    // callback whose id is not in here, including callbacks arriving after a failure cleared it.
    public final SparseArray<com.taltevo.customsp.rest.forum.AttachmentDTO> pendingUploadRequests = new SparseArray<>();
    // Collects the server URI and URL of each finished upload; buildAttachmentList reads it for
    // ATTACHMENT configs once the whole batch is done.
    public final List<com.taltevo.customsp.rest.forum.AttachmentDTO> uploadedAttachments = new ArrayList<>();
    // Built only for group-visit resources at submit time; otherwise it stays null and is passed
    // through GsonHelper.toJson as is.
    public GroupVisitUseInfoDTO visitUseInfo;
    // True when the bill's file flag equals ParkingConfigFlag.SUPPORT; set in initData and again
    // in the request-116 branch, and at submit it makes at least one uploaded file required.
    public Boolean fileRequired;
    // 8dp converted to pixels in onCreate; used as the bottom margin of each file row and as the
    // file container's top and bottom padding.
    public int itemSpacing;

    public View departmentContainer;
    public TextView departmentNameView;
    public View meetingContainer;
    public TextView meetingHintView;
    public LinearLayout departmentAndMeetingLayout;

    // Created only when the site has custom fields; at submit its checkInput gates the order and
    // its inputs are sent, otherwise the site's own custom field list is sent.
    public FormController formController;
    public LinearLayout formContainer;
    public ImageView formItemsIcon;

    // Set by onRequest and used once by the default branch of onActivityResult, which clears it
    // after forwarding the result.
    public OnRequest.OnRequestListener requestListener;

    public RentalSiteDTO rentalSite;

    //选择部门弹框
    public List<OrganizationDTO> departments = new ArrayList<>();
    public List<String> departmentNames = new ArrayList<>();

    //部门列表选中
    public OrganizationDTO selectedDepartment;

    //会议id 名称
    public Long meetingId;
    public String meetingSubject;

    // Passes the bill and rule ids as JSON strings, using an empty string when null so onCreate's
    // emptiness checks skip parsing; the site JSON extra is added only when non-empty, and without
    // it initData returns early.
    public static void actionActivity(Context context, RentalBillDTO rentalBill, ArrayList<Long> siteRuleIds, Long siteId, Byte payMode, Byte rentalType, String siteJsonString){
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("key_rental_bill_json", rentalBill == null? "": GsonHelper.toJson(rentalBill));
        intent.putExtra("key_rental_site_rule_ids", siteRuleIds != null ? GsonHelper.toJson(siteRuleIds): "");
        intent.putExtra("key_rental_site_id", siteId);
        intent.putExtra("key_pay_mode", payMode);
        intent.putExtra("key_rental_type", rentalType);
        if (!TextUtils.isEmpty(siteJsonString)) {
            intent.putExtra("rental_site_json", siteJsonString);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are looked up before initData runs, and initListener must run after initData
        // because siteItemAdapter is created there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();
        // Registers this screen so the AppManager.finishAllActivity calls after payment, approval
        // redirect or order detail also close it.
        AppManager.addActivity(this);
        itemSpacing = DensityUtils.dp2px(OrderConfirmActivity.this, 8);
        Intent intent = getIntent();
        String rentalBillStr = intent.getStringExtra("key_rental_bill_json");
        if (!TextUtils.isEmpty(rentalBillStr)) {
            rentalBill = GsonHelper.fromJson(rentalBillStr, RentalBillDTO.class);
        }
        // The defaults apply when the extra is absent: online pay for payMode and hourly rental
        // for rentalType.
        payMode = intent.getByteExtra("key_pay_mode", PayMode.ONLINE_PAY.getCode());
        rentalType = intent.getByteExtra("key_rental_type", RentalType.HOUR.getCode());
        String siteRuleIdsStr = intent.getStringExtra("key_rental_site_rule_ids");
        if (!Utils.isNullString(siteRuleIdsStr)) {
            // The Type from OrderConfirmActivityClosure2 tells Gson the list's element type; with
            // a null or empty extra the field keeps its empty list.
            siteRuleIds = new Gson().fromJson(siteRuleIdsStr, new OrderConfirmActivityClosure2(this).getType());
        }
        // 0 when the extra is absent; that id is then what findRentalSiteItemsAndAttachments
        // receives.
        resourceId = intent.getLongExtra("key_rental_site_id", 0);
        String rentalSiteJson = intent.getStringExtra("rental_site_json");
        if (!TextUtils.isEmpty(rentalSiteJson)) {
            rentalSite = GsonHelper.fromJson(rentalSiteJson, RentalSiteDTO.class);
        }
        // Each step is null-checked, so a missing site or flag yields false rather than an
        // exception.
        isRelatedMeeting = rentalSite != null && rentalSite.getIsRelatedMeeting() != null && rentalSite.getIsRelatedMeeting().equals(TrueOrFalseFlag.TRUE.getCode());
        // 订单相关的控件
        rentalCountLayout = findViewById(R.id.layout_rental_count);
        userNameEdit = findViewById(R.id.edit_user_name);
        mobileEdit = findViewById(R.id.edit_mobile);
        companyContainer = findViewById(R.id.company_container);
        companyNameEdit = findViewById(R.id.edit_company_name);
        companyTitleView = findViewById(R.id.tv_company_title);
        siteNameView = findViewById(R.id.tv_site_name);
        siteImage = findViewById(R.id.rniv_pic);
        specificationView = findViewById(R.id.tv_specification);
        priceView = findViewById(R.id.tv_price);
        userInfoLayout = findViewById(R.id.layout_user_info);
        TextView useInfoTitle = findViewById(R.id.tv_info);
        useInfoView = findViewById(R.id.tv_use_info);
        rentalCountView = findViewById(R.id.tv_rental_count);
        totalPriceView = findViewById(R.id.tv_total_price);
        submitButton = findViewById(R.id.smb_confirm);
        siteItemsIcon = findViewById(R.id.iv_rental_items);
        siteItemsList = findViewById(R.id.rental_items);
        subLayout = findViewById(R.id.subLayout);
        policiesLayout = findViewById(R.id.ll_resource_policies_requirements);
        policiesIcon = findViewById(R.id.iv_policies_requirements);
        cancellationPolicyView = findViewById(R.id.tv_cancellation_policy);
        cancellationPolicyTitle = findViewById(R.id.tv_cancellation_policy_title);
        otherRequirementsTitle = findViewById(R.id.tv_other_requirements_title);
        otherRequirementsView = findViewById(R.id.tv_other_requirements);

        LayoutInflater layoutInflater = LayoutInflater.from(OrderConfirmActivity.this);
        // Inflated with no parent so it is not added anywhere yet; the editor attaches it later
        // for screen resources, and uploadTipView lives inside it.
        uploadView = layoutInflater.inflate(R.layout.reservation_order_confirm_file_upload, null, false);
        uploadContainer = uploadView.findViewById(R.id.upload_container);
        uploadDivider = uploadView.findViewById(R.id.view_upload_divider);
        uploadFileContainer = uploadView.findViewById(R.id.upload_file_item_container);
        uploadTipView = uploadView.findViewById(R.id.tv_upload);
        // 协议相关
        agreementLayout = findViewById(R.id.rl_reservation_agreement);
        agreementCheckBox = findViewById(R.id.cb_reservation_agreement);
        agreementText = findViewById(R.id.tv_reservation_agreement);
        agreementDivider = findViewById(R.id.divider_reservation_agreement);

        //部门和会议
        departmentAndMeetingLayout = findViewById(R.id.ll_department_and_meeting);
        departmentContainer = findViewById(R.id.department_container);
        departmentNameView = findViewById(R.id.tv_department_name);
        meetingContainer = findViewById(R.id.meeting_container);
        meetingHintView = findViewById(R.id.tv_meeting_hint);

        formContainer = findViewById(R.id.ll_form_container);
        formItemsIcon = findViewById(R.id.iv_form_items);
        // The shared layout's 提交订单 and 取消规则 are the resource reservation copy's; this copy
        // submits through smb_confirm.
        findViewById(R.id.tv_pay).setVisibility(View.GONE);
        findViewById(R.id.tv_cancel_order_rule).setVisibility(View.GONE);

        //上传条状提示
        updateUploadProgressText();
        initData();// 初始化页面的其他数据
        initListener();

        // The reply is handled in the branch that casts to
        // RentalFindRentalSiteItemsAndAttachmentsRestResponse, which creates the editor and fills
        // the add-on item list.
        reserveHandler.findRentalSiteItemsAndAttachments(resourceId, siteRuleIds);
        // Its GetOrgMemberDetailRestResponse reply fills the contact name and department list in
        // the 2021 branch of handleRequestResponse.
        reserveHandler.getOrgMemberDetailRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag lets the user submit again after coming back, for example from a
        // payment screen.
        submitting = false;
    }

    @Override
    public void onPause() {
        submitting = false;
        if (editor != null) {
            // Interrupts the editor's ongoing work whenever the screen leaves the foreground;
            // editor is null until site items have loaded.
            editor.interrupt();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (editor != null) {
            editor.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onHomeBackClick() {
        onBackPressed();
        return true;
    }

    // Returns without changes when the bill or the site is missing; the request-116 branch calls
    // it again after loading a bill but does not set rentalSite, so the site extra is still
    // needed. It can run twice, so each block sets visibility explicitly.
    public final void initData() {
        if (rentalBill == null || null==rentalSite) {
            return;
        }

        String resourceType = rentalBill.getResourceType();
        // Resource type codes are compared ignoring case; a null type from the bill gives false
        // for all three flags.
        isScreenResource = RentalV2ResourceType.SCREEN.getCode().equalsIgnoreCase(resourceType);
        boolean isConferenceResource = RentalV2ResourceType.CONFERENCE.getCode().equalsIgnoreCase(resourceType);
        boolean isGroupVisitResource = RentalV2ResourceType.GROUP_VISIT.getCode().equalsIgnoreCase(resourceType);

        String userName = rentalBill.getUserName();
        String notice = rentalBill.getNotice();

        Long startTime = rentalBill.getStartTime();
        fileRequired = rentalBill.getFileFlag() != null && ParkingConfigFlag.SUPPORT.getCode() == rentalBill.getFileFlag();

        // 取消政策
        Byte refundStrategy = rentalSite.getRefundStrategy();
        // An empty policy text hides both the policy title and text; the surrounding block is
        // hidden only when the policy and the notice are both empty.
        String cancellationPolicy = ReserveUtils.getCancellationPolicyStr(rentalSite.getRefundStrategies(), startTime, refundStrategy);
        boolean cancellationPolicyHidden = TextUtils.isEmpty(cancellationPolicy);
        cancellationPolicyView.setText(cancellationPolicy);
        cancellationPolicyView.setVisibility(cancellationPolicyHidden ? View.GONE : View.VISIBLE);
        cancellationPolicyTitle.setVisibility(cancellationPolicyHidden ? View.GONE : View.VISIBLE);
        // 其他要求
        boolean requirementHidden = TextUtils.isEmpty(notice);
        otherRequirementsTitle.setVisibility(requirementHidden ? View.GONE : View.VISIBLE);
        otherRequirementsView.setVisibility(requirementHidden ? View.GONE : View.VISIBLE);
        otherRequirementsView.setText(notice);
        // 资源详情页特殊政策和要求
        policiesLayout.setVisibility(cancellationPolicyHidden && requirementHidden ? View.GONE : View.VISIBLE);
        policiesIcon.setVisibility(cancellationPolicyHidden && requirementHidden ? View.GONE : View.VISIBLE);

        // 姓名
        if (Utils.isNullString(this.userName)) {
            if (!Utils.isNullString(userName)) {
                this.userName = userName;
            } else if (UserInfoCache.getUserInfo() != null && !Utils.isNullString(UserInfoCache.getUserInfo().getNickName())){
                this.userName = UserInfoCache.getUserInfo().getNickName().trim();
            }
            userNameEdit.setText(this.userName);
        }
        // 手机
        if (!Utils.isNullString(rentalBill.getUserPhone())) {
            mobileEdit.setText(rentalBill.getUserPhone());
        } else if (!Utils.isNullString(UserInfoCache.getAccount())) {
            mobileEdit.setText(UserInfoCache.getAccount());
        }

        //给公司/公寓赋值
        companyTitleView.setText(R.string.reservation_company_name);
        companyNameEdit.setHint(R.string.reserve_company_input_hint);
        if (FamilyHelper.getFamilyId() != null) {
            companyTitleView.setText(R.string.reservation_apartment_address);
            companyNameEdit.setHint(R.string.reserve_family_input_hint);

            companyContainer.setVisibility(View.VISIBLE);
            companyNameEdit.setText(FamilyHelper.getName());
            // The field is editable only when the prefilled name is empty; a prefilled name makes
            // it unfocusable and switches its colour from sdk_color_104 to sdk_color_008.
            boolean innerInput = Utils.isNullString(companyNameEdit.getText());
            companyNameEdit.setFocusable(innerInput);
            companyNameEdit.setTextColor(getResources().getColor(innerInput ? R.color.sdk_color_104 : R.color.sdk_color_008));
        } else {
            if (!Utils.isNullString(OrganizationHelper.getName())) {
                companyContainer.setVisibility(View.VISIBLE);
                companyNameEdit.setText(OrganizationHelper.getName());
                boolean b = Utils.isNullString(companyNameEdit.getText());
                companyNameEdit.setFocusable(b);
                companyNameEdit.setTextColor(getResources().getColor(b ? R.color.sdk_color_104 : R.color.sdk_color_008));

                //商户方自己的公司，且是会议室
                if (OrganizationHelper.isPM()&&isConferenceResource) {
                    departmentContainer.setVisibility(View.VISIBLE);
                }else{
                    departmentContainer.setVisibility(View.GONE);
                }
            } else {
                // With neither a family nor an organization name the field stays visible, empty
                // and editable.
                companyContainer.setVisibility(View.VISIBLE);
                // 未知社区类型时按 1 处理，类型为 0 时显示公寓地址
                Byte communityType = CommunityHelper.getCommunityType() == null ? (byte) 1 : CommunityHelper.getCommunityType();
                if (communityType == 0) {
                    companyTitleView.setText(R.string.reservation_apartment_address);
                    companyNameEdit.setHint(R.string.reserve_family_input_hint);
                }
            }
        }

        //关联会议室和会议室本身
        meetingContainer.setVisibility((isRelatedMeeting&& OrganizationHelper.isPM()&&isConferenceResource)? View.VISIBLE : View.GONE);
        meetingHintView.setVisibility(meetingContainer.getVisibility());

        boolean hasDepartment = departmentContainer.getVisibility() == View.VISIBLE;
        boolean hasRelatedMeeting = meetingContainer.getVisibility() == View.VISIBLE;
        // The wrapper is shown if either the department row or the meeting row is visible, and
        // hidden when both are gone.
        departmentAndMeetingLayout.setVisibility((hasDepartment || hasRelatedMeeting) ? View.VISIBLE : View.GONE);

        // 企业独立住址
        addressId = OrganizationHelper.getAddressId();

        String siteName = rentalSite.getSiteName();
        String spec = rentalSite.getSpec();
        Integer peopleSpec = rentalSite.getPeopleSpec();
        String avgPriceStr = rentalSite.getAvgPriceStr();
        String coverUrl = rentalSite.getCoverUrl();
        RequestManager.applyPortrait(siteImage, coverUrl);
        siteNameView.setText(siteName);
        // 规格单位带 icon
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.reservation_standard_people);
        if (peopleSpec != null && peopleSpec > 0) {
            specificationView.setText(getString(R.string.num_people_format, peopleSpec));
        } else {
            specificationView.setText(spec);
            drawable = ContextCompat.getDrawable(this, R.drawable.reservation_standard_area);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        specificationView.setCompoundDrawables(drawable, null, null, null);
        // Hidden when the chosen text is empty, so a site with neither spec shows no icon either.
        specificationView.setVisibility(TextUtils.isEmpty(specificationView.getText()) ? View.GONE : View.VISIBLE);
        priceView.setText(avgPriceStr);

        if (!Utils.isNullString(rentalBill.getUseDetail())) {
            useInfoView.setText(rentalBill.getUseDetail());
            userInfoLayout.setVisibility(View.VISIBLE);
        } else {
            userInfoLayout.setVisibility(View.GONE);
        }

        // The count row appears only for counts above 1; e.g. a count of 3 shows "3", while 1 or
        // null hides the row.
        if (rentalBill.getRentalCount() != null && rentalBill.getRentalCount() > 1) {
            rentalCountLayout.setVisibility(View.VISIBLE);
            rentalCountView.setText(DECIMAL_FORMAT.format(rentalBill.getRentalCount()));
        } else {
            rentalCountLayout.setVisibility(View.GONE);
        }

        submitButton.setIdleText(getString(R.string.submit_orders));
        submitButton.setDiasbleText(getString(R.string.submit_orders));

        // The upload block, and its click handler on uploadTipView, exist only for screen
        // resources.
        if (isScreenResource) {
            uploadContainer.setVisibility(View.VISIBLE);
            uploadDivider.setVisibility(View.VISIBLE);
            uploadTipView.setOnClickListener(clickListener);
        } else {
            uploadContainer.setVisibility(View.GONE);
            uploadDivider.setVisibility(View.GONE);
        }
        // 附加服务
        siteItemAdapter = new SiteItemAdapter(OrderConfirmActivity.this, siteItems);
        siteItemsList.setAdapter(siteItemAdapter);
        // 总价
        totalPrice = rentalBill.getTotalPrice() == null ? 0 : rentalBill.getTotalPrice().doubleValue();
        // 集团探访服务
        if (isGroupVisitResource) {
            // After its first inflate a ViewStub is removed from the hierarchy, so on a second
            // initData this lookup returns null and the earlier visit fields are kept.
            ViewStub viewStub = findViewById(R.id.viewstub_visiting_service_container);
            if(null!=viewStub){
                viewStub.inflate();
                visitorNumberEdit = findViewById(R.id.et_number_visitors);
                visitPurposeEdit = findViewById(R.id.et_purpose_visit);
                recommendUnitEdit = findViewById(R.id.et_recommend_unit);
            }
        }
        // The checkbox is pre-checked when the stored agreement update time equals this bill's,
        // i.e. the user accepted the same agreement version at an earlier submit.
        TrueOrFalseFlag agreementFlag = TrueOrFalseFlag.fromCode(rentalBill.getAgreementFlag());
        if (agreementFlag == TrueOrFalseFlag.TRUE) {
            findViewById(R.id.llt_reservation_agreement).setVisibility(View.VISIBLE);
            agreementDivider.setVisibility(View.VISIBLE);
            String agreementUpdateTime = ReserveHelper.getString("pref_agreement_updatetime_id", "");
            if (rentalBill.getAgreementUpdateTime() != null && rentalBill.getAgreementUpdateTime().toString().equals(agreementUpdateTime)) {
                agreementCheckBox.setChecked(true);
            }
        } else {
            agreementDivider.setVisibility(View.GONE);
        }
        // 总价格
        totalPriceView.setText(DECIMAL_FORMAT.format(totalPrice));

        // 自定义表单
        List<RentalCustomFieldDTO> customFieldDTOList = rentalSite.getCustomField();
        if(CollectionUtils.isNotEmpty(customFieldDTOList)) {
            formContainer.removeAllViews();
            formController = new FormController(OrderConfirmActivity.this);
            View formView = formController.inflateLayout(customFieldDTOList, true);
            formContainer.addView(formView);
            formContainer.setVisibility(View.VISIBLE);
            formItemsIcon.setVisibility(View.VISIBLE);
        } else {
            formContainer.setVisibility(View.GONE);
            formItemsIcon.setVisibility(View.GONE);
        }
    }

    // Also called again from the request-116 branch; the adapter listener is attached only once
    // initData has created the adapter.
    public final void initListener() {
        departmentContainer.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
        if (siteItemAdapter != null) {
            siteItemAdapter.setListener(OrderConfirmActivity.this);
        }
        agreementText.setOnClickListener(clickListener);
        agreementLayout.setOnClickListener(new TaggedClickListener(this));
        meetingContainer.setOnClickListener(clickListener);
    }

    // Request code 10 stores a recommended user, 100 rebuilds the file rows from
    // FileUploadActivity, and any other code is forwarded once to the pending requestListener, in
    // which case super is skipped.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 10:
                if (resultCode == RESULT_OK){
                    // The returned id is kept for buildAttachmentList, which adds a RECOMMEND_USER
                    // attachment when the site config asks for one.
                    recommendUserId = (Long) data.getSerializableExtra("id");
                    String recommendUserName= data.getStringExtra("user_name");
                    if (!Utils.isNullString(recommendUserName)) {
                        editor.setRecommendUser(recommendUserName);
                    }
                }

                break;
            //上传附件的返回值
            case 100:
                // The rows are cleared first so they are rebuilt from the returned list instead of
                // being appended to the old rows.
                if(uploadFileContainer != null) {
                    uploadFileContainer.removeAllViews();
                }
                if (data != null) {
                    String jsonString = data.getStringExtra("jsonString");
                    if( !Utils.isNullString(jsonString) ) {
                        Gson gson = GsonHelper.newGson();
                        // Replaces uploadFiles with the full list returned by the picker, which
                        // receives the current list when it is opened.
                        uploadFiles = gson.fromJson(jsonString, new TypeToken<ArrayList<UploadFileInfo>>(){}.getType());
                        if (CollectionUtils.isNotEmpty(uploadFiles)) {
                            for (UploadFileInfo info : uploadFiles) {
                                ViewGroup uploadFileContainer = this.uploadFileContainer;
                                if (info != null && uploadFileContainer != null) {
                                    View fileView = getLayoutInflater().inflate(R.layout.view_reservation_edit_file_item, uploadFileContainer, false);
                                    // The row is tagged with its file info and the delete icon
                                    // with its row, so a delete click can remove both the view and
                                    // the list entry.
                                    fileView.setTag(info);
                                    TextView fileNameTv = fileView.findViewById(R.id.tv_file_name);
                                    ImageView deleteFileIv = fileView.findViewById(R.id.tv_delete);
                                    // 附件类型图标
                                    ImageView logoIv = fileView.findViewById(R.id.iv_file_logo);
                                    String fileName = info.getFileName();
                                    fileNameTv.setText(fileName);
                                    logoIv.setBackgroundResource(AttachmentUtils.getAttachmentTypeImageResId(fileName));
                                    deleteFileIv.setTag(fileView);
                                    deleteFileIv.setOnClickListener(clickListener);
                                    uploadFileContainer.addView(fileView);
                                    // 间距
                                    int margin = itemSpacing;
                                    // The row was inflated with the container as parent, so its
                                    // layout params can carry the bottom margin set here.
                                    ViewGroup.LayoutParams layoutParams = fileView.getLayoutParams();
                                    if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = margin;
                                    }
                                    // Recomputed after every row so the padding and the progress
                                    // count match the current number of rows.
                                    updateUploadContainerPadding(uploadFileContainer);
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // The listener is used once and then cleared; returning here skips
                // super.onActivityResult.
                if (requestListener != null) {
                    requestListener.onActivityResult(requestCode, resultCode, data);
                    requestListener = null;
                    return;
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // The maximum of 9 shown here matches the limit passed to FileUploadActivity.
    public final void updateUploadProgressText() {
        int uploadCount = CollectionUtils.isEmpty(uploadFiles) ? 0 : uploadFiles.size();
        String text = ModuleApplication.getContext().getString(R.string.rental_upload_progress_format, uploadCount, 9);
        uploadTipView.setText(text);
    }

    // Top and bottom padding are itemSpacing when any row exists and 0 otherwise, e.g. two rows
    // give 8dp worth of pixels each side and no rows give 0.
    public final void updateUploadContainerPadding(ViewGroup uploadFileContainer) {
        if(uploadFileContainer != null) {
            int top = 0;
            int childCount = uploadFileContainer.getChildCount();
            top = childCount <= 0 ? 0 : itemSpacing;
            uploadFileContainer.setPadding(uploadFileContainer.getPaddingLeft(), top, uploadFileContainer.getPaddingRight(), top);
        }
        // 刷新上传进度
        updateUploadProgressText();
    }

    // Dispatches clicks by view id: submit, upload picker, file delete, agreement preview,
    // department picker and meeting row.
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.smb_confirm) {
                // The lock and the submitting flag together keep a second tap from starting
                // another submission; checks run in order and the first failure shows its tip and
                // stops.
                synchronized(OrderConfirmActivity.this) {
                    if (!submitting) {
                        // The editor's own fields are checked first; before site items load the
                        // editor is null and this check is skipped.
                        if (editor != null && !editor.checkValid()) {
                            return;
                        }
                        // value check
                        userName = userNameEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(userName)) {
                            TopTip.showTopTip(OrderConfirmActivity.this, getString(R.string.reserve_user_name_input_hint), true);
                            return;
                        }

                        phone = mobileEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(phone)) {
                            TopTip.showTopTip(OrderConfirmActivity.this, getString(R.string.toast_sign_in_phone_null), true);
                            return;
                        }
                        if (!ValidatorUtil.isPhoneNumber(phone)) {
                            TopTip.showTopTip(OrderConfirmActivity.this, getString(R.string.toast_sign_in_correct_phone), true);
                            return;
                        }
                        //居住地址/公司地址/客户公司名
                        if (FamilyHelper.getFamilyId() != null) {
                            familyName = companyNameEdit.getText().toString().trim();
                            organizationId = null;
                        } else {
                            organizationName = companyNameEdit.getText().toString().trim();
                            organizationId = OrganizationHelper.getOrganizationId();
                        }
                        // 特殊资源(探访)
                        if (RentalV2ResourceType.GROUP_VISIT.getCode().equalsIgnoreCase(rentalBill.getResourceType())) {
                            // Only the visitor count is required for group visits; purpose and
                            // recommended unit are optional.
                            if (TextUtils.isEmpty(visitorNumberEdit.getText())) {
                                TopTip.showTopTip(OrderConfirmActivity.this, getString(R.string.resource_reservation_blank_tips), true);
                                return;
                            }
                        }

                        // file
                        if (fileRequired && !CollectionUtils.isNotEmpty(uploadFiles)) {
                            TopTip.showTopTip(OrderConfirmActivity.this, getString(R.string.resource_reservation_blank_attachments), true);
                            return;
                        }

                        // A null or invalid form result stops submission here without a tip.
                        if (null != formController) {
                            CheckResult checkResult = formController.checkInput();
                            if (null == checkResult) {
                                return;
                            }
                            if (!checkResult.isValid) {
                                return;
                            }
                        }

                        TrueOrFalseFlag agreementFlag = TrueOrFalseFlag.fromCode(rentalBill.getAgreementFlag());
                        if (agreementFlag == TrueOrFalseFlag.TRUE) {
                            if (!agreementCheckBox.isChecked()) {
                                TopTip.showTopTip(OrderConfirmActivity.this, getString(R.string.resource_reservation_greement_tip), true);
                                return;
                            }
                        }

                        // On a checked agreement the bill's agreement update time is stored, which
                        // lets initData pre-check the box next time for the same version.
                        if(TrueOrFalseFlag.fromCode(rentalBill.getAgreementFlag()) == TrueOrFalseFlag.TRUE) {
                            if(agreementCheckBox.isChecked() && rentalBill.getAgreementUpdateTime() != null) {
                                ReserveHelper.saveString("pref_agreement_updatetime_id", rentalBill.getAgreementUpdateTime().toString());
                            }else if(!agreementCheckBox.isChecked()){
                                TopTip.showTopTip(OrderConfirmActivity.this, getString(R.string.resource_reservation_greement_tip), true);
                                return;
                            }
                        }

                        // Stays null when no files were chosen; each file's size is sent as a
                        // string.
                        List<RentalSiteFileDTO> fileList = null;
                        if (CollectionUtils.isNotEmpty(uploadFiles)) {
                            fileList = new ArrayList<>();
                            for (UploadFileInfo info : uploadFiles) {
                                RentalSiteFileDTO dto = new RentalSiteFileDTO();
                                dto.setName(info.getFileName());
                                dto.setUri(info.getUri());
                                dto.setUrl(info.getUrl());
                                dto.setSize(info.getSize().toString());
                                fileList.add(dto);
                            }
                        }

                        // 特殊资源(探访)
                        if (RentalV2ResourceType.GROUP_VISIT.getCode().equalsIgnoreCase(rentalBill.getResourceType())) {
                            visitUseInfo = new GroupVisitUseInfoDTO();
                            visitUseInfo.setVisitorSpec(Integer.valueOf(visitorNumberEdit.getText().toString().trim()));
                            if (!TextUtils.isEmpty(visitPurposeEdit.getText())) {
                                visitUseInfo.setVisitReason(visitPurposeEdit.getText().toString());
                            }
                            if (!TextUtils.isEmpty(recommendUnitEdit.getText())) {
                                visitUseInfo.setRecommandOrg(recommendUnitEdit.getText().toString());
                            }
                        }

                        // A true result means uploads have started and submission moves to
                        // onUploadComplete; false means there are no editor attachments, so the
                        // order is sent right away.
                        boolean hasAttachment = attachTransaction();
                        if( !hasAttachment ){
                            submitting = true;
                            submitButton.updateState(2);

                            // Rebuilds attachments from the current editor data just before the
                            // request, so only the latest values are sent.
                            buildAttachmentList();
                            //rentalBill,siteItemDTOS,attachments
                            reserveHandler.addRentalItemBill(rentalBill.getRentalBillId(),
                                    siteItemAdapter != null ?siteItemAdapter.getUserSelectedSiteItems() : null,
                                    attachments,
                                    rentalType, userName,addressId, fileList, GsonHelper.toJson(visitUseInfo), siteRuleIds,
                                    organizationId, organizationName, familyName, phone,
                                    selectedDepartment==null? null : selectedDepartment.getId(),
                                    meetingId, meetingSubject,
                                    formController==null? rentalSite.getCustomField() : formController.getInputs());
                        }
                    }
                }
            } else if(v.getId() == R.id.tv_upload) {
                // 图片、文件
                BusinessUploadInfo businessUploadInfo = new BusinessUploadInfo();
                // title
                String title = getString(R.string.resercation_upload_attachments);
                businessUploadInfo.setTitle(title);
                // count
                int maxCount = 9;
                businessUploadInfo.setLimitCount(maxCount);
                List<UploadFileInfo> uploadFileInfos = uploadFiles;
                if(uploadFileInfos == null) {
                    uploadFileInfos = new ArrayList<>();
                }
                businessUploadInfo.setInfos(uploadFileInfos);
                Intent intent = new Intent(OrderConfirmActivity.this, FileUploadActivity.class);
                intent.putExtra("jsonString", GsonHelper.toJson(businessUploadInfo));
                startActivityForResult(intent, 100);
            } else if (v.getId() == R.id.tv_delete) {
                // Removes both the row and its file entry; the padding and progress text are
                // refreshed even when nothing was removed.
                ViewGroup fileContainer = uploadFileContainer;
                List<UploadFileInfo> uploadFileInfos = uploadFiles;
                if (!CollectionUtils.isEmpty(uploadFileInfos) && fileContainer != null) {
                    View view = (View) v.getTag();
                    UploadFileInfo info = (UploadFileInfo) view.getTag();
                    fileContainer.removeView(view);
                    uploadFileInfos.remove(info);
                }
                updateUploadContainerPadding(fileContainer);
            } else if (v.getId() == R.id.tv_reservation_agreement) {
                // Opens the bill's agreement text in a preview screen under the protocol title.
                TextPreviewActivity.actionActivity(OrderConfirmActivity.this, getString(R.string.reservation_protocol), rentalBill.getAgreementText());
            }else if (v.getId() == R.id.department_container){
                // The picker opens only when department names exist; the current department is
                // passed as selectedOption and the clear button is hidden.
                if (!CollectionUtils.isEmpty(departmentNames)){
                    Bundle args = new Bundle();
                    args.putString("displayName", "请选择部门");
                    String optionsJson = GsonHelper.toJson(departmentNames);
                    args.putString("options", optionsJson);
                    if (selectedDepartment != null && selectedDepartment.getName() != null) {
                        args.putString("selectedOption", selectedDepartment.getName());
                    }
                    args.putBoolean("hideClearBtn",true);
                    PanelHalfDialog.Builder builder = new PanelHalfDialog.Builder(OrderConfirmActivity.this).
                            setDraggable(false).
                            setOutsideTouchable(true).
                            setOnShowPanelFragmentListener(new MultiTypeClickListener(OrderConfirmActivity.this)).
                            setPanelFragmentBuilder(SingleSwitchStringPanelFragment.newBuilder(args));
                    builder.show();
                }
            } else if (v.getId() == R.id.meeting_container) {
                // With a known meetingId the meeting screen opens that meeting; otherwise it gets
                // the bill's start and end times, site name, bridetiaId and the bill id as a
                // rental source, with 0 or empty string for missing values.
                Route.Builder intentBuilder = new Route.Builder(OrderConfirmActivity.this).path("zl://meeting-reservation/create");
                if (meetingId != null) {
                    intentBuilder.withParam("meetingId", meetingId);
                } else {
                    // Without a bill there is nothing to prefill, so no meeting screen opens.
                    if (rentalBill == null) {
                        return;
                    }
                    intentBuilder.withParam("meetingStartTime", rentalBill.getStartTime() == null? 0L : rentalBill.getStartTime());
                    intentBuilder.withParam("meetingEndTime", rentalBill.getEndTime() == null? 0L : rentalBill.getEndTime());
                    intentBuilder.withParam("address", rentalBill.getSiteName() == null? "" : rentalBill.getSiteName());
                    intentBuilder.withParam("bridetiaId", rentalBill.getBridetiaId() == null? "" : rentalBill.getBridetiaId());
                    intentBuilder.withParam("sourceType", MeetingSourceType.RENTAL.getCode());
                    intentBuilder.withParam("sourceId", rentalBill.getRentalBillId() != null ? rentalBill.getRentalBillId() : 0L);
                }
                intentBuilder.withParam("organizationId", OrganizationHelper.getOrganizationId());
                intentBuilder.withParam("showDetailAfterEdit", Boolean.FALSE);
                // The meeting screen's result is not read here; meetingId and meetingSubject come
                // from onCreateOrUpdateMeeting when a MeetingReservationDetailDTO event arrives.
                com.taltevo.android.router.Router.open(intentBuilder.build());
            }
        }
    };

    // Set from the request-code-10 result; used only when a RECOMMEND_USER config exists.
    public Long recommendUserId;

    // Runs this screen's requests through executeRequest, shows progress from state changes, and
    // sends replies and errors back to the activity.
    public ResourceReserveHandler reserveHandler = new ResourceReserveHandler(this) {

        @Override
        public void call(Request request) {
            OrderConfirmActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        // Left empty; results for this screen arrive through onActivityResult and requestListener
        // instead.
        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }

        // Both progress hooks are empty because onStateChanged shows and hides progress itself.
        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case RUNNING:
                    OrderConfirmActivity.this.showProgress(OrderConfirmActivity.this.getString(R.string.committing));
                    break;
                case QUIT:
                case DONE:
                    if (request.getId() != 116) {
                        OrderConfirmActivity.this.hideProgress();
                    }
                    if (submitButton != null) {
                        submitButton.updateState(1);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase restResponseBase) {
            // Handled in a static method that takes the activity explicitly.
            OrderConfirmActivity.handleRequestResponse(OrderConfirmActivity.this, request, restResponseBase);
        }

        @Override
        public boolean onError(RestRequestBase request, int error, String msg) {
            switch (request.getId()) {
                case 5:
                    OrderConfirmActivity.backPressFromHandler(OrderConfirmActivity.this);
                    break;
                case 20:
                    submitButton.updateState(1);
                    submitting = false;
                    // Clears upload bookkeeping so the next submit starts a fresh batch.
                    pendingUploadRequests.clear();
                    uploadedAttachments.clear();
                    attachments.clear();
                    switch (error) {
                        case 10002:
                        case 10003:
                        case 10013:
                            RentalUtils.showTipDialog(OrderConfirmActivity.this, msg, new ConfirmDialogListener(this));
                            break;
                        default:
                            ToastManager.show(OrderConfirmActivity.this, msg);
                            break;
                    }
                    return true;
            }
            return false;
        }
    };

    // Dispatches each reply by request id; ids 2 and 20 share the submission result handling,
    // chosen by payMode.
    public static void handleRequestResponse(OrderConfirmActivity activity, RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 5:
                activity.superOnBackPressed();
                break;
            case 2:
            case 20:
                switch (PayMode.fromCode(activity.payMode)) {
                    // Legacy reply: with a zero total the order detail page opens at once;
                    // otherwise a pay order is built from the reply and paid through ZlPayManager.
                    // V3 reply: a success toast, then the pay URL or the order detail page.
                    case ONLINE_PAY:
                        activity.submitButton.updateState(1);
                        if (response instanceof RentalAddRentalItemBillRestResponse) {
                            AddRentalBillItemCommandResponse addItemResponse = ((RentalAddRentalItemBillRestResponse) response).getResponse();
                            if (addItemResponse != null && RentalUtils.isRentFlag(activity, addItemResponse.getStatus(), activity)) {
                                // An exact zero, e.g. a bill total of 0 with no paid add-ons,
                                // means there is nothing to pay.
                                if (activity.totalPrice == 0) {
                                    OrderDetailActivity.actionActivity(activity, activity.rentalBill.getRentalBillId());
                                    // Closes every registered activity, this one included, once
                                    // the detail page has been started.
                                    AppManager.finishAllActivity();
                                    return;
                                }
                                // Stored before payment starts so the later payment event can be
                                // matched to this order.
                                activity.orderNo = addItemResponse.getOrderNo();
                                ZlPayOrderInfoDTO orderInfoDTO = new ZlPayOrderInfoDTO();
                                orderInfoDTO.orderType =addItemResponse.getOrderType();
                                orderInfoDTO.subject = addItemResponse.getName();
                                orderInfoDTO.body = addItemResponse.getDescription();
                                orderInfoDTO.totalFee = addItemResponse.getAmount().toString();
                                orderInfoDTO.orderNo = addItemResponse.getOrderNo();
                                orderInfoDTO.signature = addItemResponse.getSignature();
                                orderInfoDTO.appKey = addItemResponse.getAppKey();
                                orderInfoDTO.timestamp = addItemResponse.getTimestamp();
                                orderInfoDTO.randomNum = addItemResponse.getRandomNum();
                                ZlPayManager.getInstance().pay(activity, orderInfoDTO);
                            }
                        } else if(response instanceof RentalAddRentalItemBillV3RestResponse) {
                            // 用户提交在线支付订单
                            AddRentalBillItemV3Response addItemResponse = ((RentalAddRentalItemBillV3RestResponse) response).getResponse();
                            if (RentalUtils.isRentFlag(activity, addItemResponse.getStatus(), activity)) {
                                ToastManager.show(activity, R.string.toast_commit_success);
                                String payUrl = addItemResponse.getPayUrl();
                                if (TextUtils.isEmpty(payUrl)) {
                                    OrderDetailActivity.actionActivity(activity, activity.rentalBill.getRentalBillId());
                                }else{
                                    UrlHandler.redirect(activity, payUrl);
                                }
                                AppManager.finishAllActivity();
                            }
                        }
                        break;
                    // Legacy reply: a booking-success toast, then the same pay flow as online pay.
                    // V3 reply: the approval flow URL opens when present, and only then are all
                    // activities closed.
                    case OFFLINE_PAY:
                    case APPROVE_ONLINE_PAY:
                        if (response instanceof RentalAddRentalItemBillRestResponse) {
                            AddRentalBillItemCommandResponse addItemResponse = ((RentalAddRentalItemBillRestResponse) response).getResponse();
                            if (addItemResponse != null && RentalUtils.isRentFlag(activity, addItemResponse.getStatus(), activity)) {
                                ToastManager.show(activity, R.string.booking_success);

                                activity.orderNo = addItemResponse.getOrderNo();
                                ZlPayOrderInfoDTO orderInfoDTO = new ZlPayOrderInfoDTO();
                                orderInfoDTO.orderType =addItemResponse.getOrderType();
                                orderInfoDTO.subject = addItemResponse.getName();
                                orderInfoDTO.body = addItemResponse.getDescription();
                                orderInfoDTO.totalFee = addItemResponse.getAmount().toString();
                                orderInfoDTO.orderNo = addItemResponse.getOrderNo();
                                orderInfoDTO.signature = addItemResponse.getSignature();
                                orderInfoDTO.appKey = addItemResponse.getAppKey();
                                orderInfoDTO.timestamp = addItemResponse.getTimestamp();
                                orderInfoDTO.randomNum = addItemResponse.getRandomNum();
                                ZlPayManager.getInstance().pay(activity, orderInfoDTO);
                            }
                        } else if(response instanceof RentalAddRentalItemBillV3RestResponse) {
                            AddRentalBillItemV3Response addItemResponse = ((RentalAddRentalItemBillV3RestResponse) response).getResponse();
                            if (RentalUtils.isRentFlag(activity, addItemResponse.getStatus(), activity)) {
                                // 跳转支付审批
                                String jumpUrl = addItemResponse.getFlowCaseUrl();
                                if (!Utils.isNullString(jumpUrl)) {
                                    com.taltevo.android.router.Router.open(activity, jumpUrl);
                                    AppManager.finishAllActivity();
                                }
                            }
                        }

                        activity.submitButton.updateState(1);
                        break;
                    default:
                        break;
                }
                break;
            // Reloads the bill, then takes the resource id, the rental site id of each rule and
            // the last rule's rental type; e.g. rules with site ids 7 and 9 give siteRuleIds [7,
            // 9] and the second rule's type. The screen is then rebuilt and site items fetched
            // again.
            case 116:
                RentalAdminGetRentalBillRestResponse getRentalBillResponse =  (RentalAdminGetRentalBillRestResponse)response;
                activity.rentalBill = getRentalBillResponse.getResponse();
                if (activity.rentalBill != null) {

                    activity.resourceId = activity.rentalBill.getRentalResourceId();
                    // 获取资源详情页的选择站点规则id集合
                    List<RentalSiteRulesDTO> ruleDTOs = activity.rentalBill.getRentalSiteRules();
                    activity.siteRuleIds = new ArrayList<>();
                    for (RentalSiteRulesDTO ruleDTO : ruleDTOs) {
                        activity.siteRuleIds.add(ruleDTO.getRentalSiteId());
                        activity.rentalType = ruleDTO.getRentalType();
                    }

                    activity.payMode = activity.rentalBill.getPayMode();
                    // Same file-flag rule as in initData, compared as a byte value.
                    activity.fileRequired = activity.rentalBill.getFileFlag() != null && ParkingConfigFlag.SUPPORT.getCode() == activity.rentalBill.getFileFlag().byteValue();
                    activity.initData();
                    activity.initListener();
                    activity.reserveHandler.findRentalSiteItemsAndAttachments(activity.resourceId, activity.siteRuleIds);
                }
                break;
            // Stores the attachment configs, builds the editor and its sub-layout, refills the
            // shared siteItems list through SiteItemComparable conversion and back, and shows or
            // hides the item list.
            case 1:
                FindRentalSiteItemsAndAttachmentsResponse resourceResponse = ((RentalFindRentalSiteItemsAndAttachmentsRestResponse) response).getResponse();
                if (resourceResponse != null) {
                    activity.attachmentConfigs = resourceResponse.getAttachments();
                    activity.editor = ResourceReservationEditorOrderConfirm.getEditor(activity, activity.rentalBill, activity.attachmentConfigs);
                    // uploadView goes to the editor only for screen resources, which places the
                    // upload block on screen.
                    activity.editor.inflateSubLayout(activity, activity.getLayoutInflater(), activity.subLayout, activity.isScreenResource ? activity.uploadView: null);
                    activity.siteItems.clear();
                    activity.siteItems.addAll(SiteItemComparable.toSiteItemDTOs(SiteItemComparable.toSiteItemsComparable(resourceResponse.getSiteItems())));
                    activity.siteItemAdapter.notifyDataSetChanged();

                    if (CollectionUtils.isEmpty(activity.siteItems)) {
                        activity.siteItemsList.setVisibility(View.GONE);
                        activity.siteItemsIcon.setVisibility(View.GONE);
                    } else {
                        activity.siteItemsIcon.setVisibility(View.VISIBLE);
                        activity.siteItemsList.setVisibility(View.VISIBLE);
                        // Clearing focus after refilling the list keeps it from taking focus when
                        // it appears.
                        activity.siteItemsList.clearFocus();
                    }
                }
                break;
            // Takes the first organization's contact as the user name and its address id, but only
            // when that contact name is non-empty.
            case 114:
                ListUserOrganizationsResponse listUserOrgRsp = ((ListUserOrganizationsRestResponse)response).getResponse();
                if( listUserOrgRsp != null && CollectionUtils.isNotEmpty(listUserOrgRsp.getDtos())) {
                    List<com.taltevo.rest.organization.OrganizationDTO> dtos = listUserOrgRsp.getDtos();
                    if(!Utils.isNullString(dtos.get(0).getContact())) {
                        activity.userName = dtos.get(0).getContact();
                        activity.userNameEdit.setText(activity.userName);
                        activity.addressId = dtos.get(0).getAddressId();
                    }
                }
                break;
            // Uses the first organization contact's name when it is non-empty.
            case 101:
                ListOrganizationContactCommandResponse contactResponse = ((ListOrganizationContactsRestResponse)response).getResponse();
                if (contactResponse != null && CollectionUtils.isNotEmpty(contactResponse.getMembers())) {
                    List<OrganizationContactDTO> contactDTOList = contactResponse.getMembers();
                    if(!Utils.isNullString(contactDTOList.get(0).getContactName())) {
                        activity.userName = contactDTOList.get(0).getContactName();
                        activity.userNameEdit.setText(activity.userName);
                    }
                }
                break;
            // Sets the contact name, reloads the department lists and preselects the first
            // non-null department; with one department or none the row is made unclickable.
            case 2021:
                if (response instanceof GetOrgMemberDetailRestResponse) {
                    OrgMemberDetailDTO orgMemberDetailDTO = ((GetOrgMemberDetailRestResponse) response).getResponse();
                    if (null != orgMemberDetailDTO) {
                        if(!Utils.isNullString(orgMemberDetailDTO.getContactName())) {
                            activity.userName = orgMemberDetailDTO.getContactName();
                            activity.userNameEdit.setText(activity.userName);
                        }
                        activity.departments.clear();
                        activity.departmentNames.clear();
                        if (orgMemberDetailDTO.getDepartments() == null || orgMemberDetailDTO.getDepartments().size() <= 1) {
                            //设置部门不可点击
                            activity.departmentContainer.setClickable(false);
                            // Passing null for every side removes the row's compound drawables,
                            // hiding any picker arrow.
                            Drawable drawable = null;
                            activity.departmentNameView.setCompoundDrawables(drawable, drawable, drawable, drawable);
                        }
                        if (orgMemberDetailDTO.getDepartments() != null) {
                            activity.departments.addAll(orgMemberDetailDTO.getDepartments());
                            for (OrganizationDTO departmentDTO : activity.departments) {
                                if (departmentDTO != null) {
                                    activity.departmentNames.add(departmentDTO.getName());
                                }
                            }
                        }

                        if (CollectionUtils.isNotEmpty(activity.departments)) {
                            for (OrganizationDTO departmentDTO : activity.departments) {
                                if (departmentDTO != null) {
                                    activity.selectedDepartment = departmentDTO;
                                    activity.departmentNameView.setText(departmentDTO.getName());
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    // Runs the superclass onBackPressed directly through the private helper.
    public static void backPressFromHandler(OrderConfirmActivity activity) {
        activity.superOnBackPressed();
    }

    // Only a single-choice string panel gets the OrderConfirmActivityClosure6 callback; other
    // panel types are left without one.
    public static void setPanelCallback(OrderConfirmActivity activity, BasePanelFragment panelFragment) {
        if (panelFragment instanceof SingleSwitchStringPanelFragment) {
            SingleSwitchStringPanelFragment fragment = (SingleSwitchStringPanelFragment) panelFragment;
            fragment.setCallback(new OrderConfirmActivityClosure6(activity));
        }
    }

    @Override
    public void onItemClick(int position) {
        SiteItemDTO siteItemDTO = siteItemAdapter.getItem(position);
        Dialog dialog = new Dialog(this, R.style.DataSheet_Transparent);
        FrameLayout parentLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.dialog_site_item, null);//最外层的布局
        LinearLayout contentlayout = parentLayout.findViewById(R.id.container);//中间内容部分的布局
        // The minimum width is far above any screen width, so the layout asks for more width than
        // the dialog window gives it.
        parentLayout.setMinimumWidth(10000);
        RoundedNetworkImageView imageView = parentLayout.findViewById(R.id.img);
        RequestManager.applyPortrait(imageView, siteItemDTO.getImgUrl());

        TextView soldCountText = parentLayout.findViewById(R.id.sold_count);
        soldCountText.setText(getString(R.string.resource_reservation_stock, siteItemDTO.getCounts() == null ? 0 : siteItemDTO.getCounts()));

        TextView priceText = parentLayout.findViewById(R.id.price);
        if (siteItemDTO.getItemPrice() != null && siteItemDTO.getItemPrice().doubleValue() != 0.0) {
            priceText.setText(getString(R.string.price, DECIMAL_FORMAT.format(siteItemDTO.getItemPrice())));
        } else {
            priceText.setText(R.string.resource_reservation_free);
        }
        ImageView deleteImg = parentLayout.findViewById(R.id.ic_delete);
        TextView nameTxt = parentLayout.findViewById(R.id.name);
        if (!Utils.isNullString(siteItemDTO.getItemName())) {
            nameTxt.setText(siteItemDTO.getItemName().trim());
        }

        TextView desTxt = parentLayout.findViewById(R.id.desc);
        if (!Utils.isNullString(siteItemDTO.getDescription())) {
            desTxt.setText(siteItemDTO.getDescription().trim());
        } else {
            desTxt.setText(R.string.none2);
        }

        // The values passed on are the display height, half of it, a 25dp offset and 16dp bottom
        // padding; e.g. a 2000px display gives 1000px and 1000px plus the offset.
        int height = DensityUtils.displayHeight(this);
        int adapterMaxLine = (height / 2);
        int offset = DensityUtils.dp2px(this, 25);
        int paddingBottom = DensityUtils.dp2px(this, 16);
        // Posting to the view runs the adjuster later on the UI thread rather than while the
        // dialog is still being built.
        desTxt.post(new MaxLinesAdjuster(desTxt, height, paddingBottom, contentlayout, adapterMaxLine, parentLayout, adapterMaxLine + offset));
        deleteImg.setOnClickListener(new OrderConfirmActivityClosure3(this, dialog));

        Window window = dialog.getWindow();
        // Pins the window to the bottom with x 0 and a y offset of -1000, applied through
        // onWindowAttributesChanged before the content is set and shown.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(parentLayout);
        dialog.show();
    }

    @Override
    public void onChange(double newPrice,Integer count, int position) {
        // Adds the adapter's price to the running total with ArithHelper.add; e.g. a total of 100
        // and a newPrice of 15.5 shows "115.5".
        totalPrice = ArithHelper.add(totalPrice, newPrice);
        totalPriceView.setText(DECIMAL_FORMAT.format(totalPrice));
    }

    // Walks the site's attachment configs in order and adds DTOs only for types whose editor data
    // exists; unknown codes and a null editor add nothing.
    public final void buildAttachmentList() {
        attachments.clear();
        if( CollectionUtils.isNotEmpty(attachmentConfigs) ) {
            for ( AttachmentConfigDTO attachmentConfig : attachmentConfigs ) {
                AttachmentType attachmentType = AttachmentType.fromCode(attachmentConfig.getAttachmentType());
                if( attachmentType != null ) {
                    switch(attachmentType) {
                        case ATTACHMENT:
                            // One ATTACHMENT entry per finished upload, holding its server URI.
                            if(editor != null && CollectionUtils.isNotEmpty(uploadedAttachments)){
                                for( com.taltevo.customsp.rest.forum.AttachmentDTO attach : uploadedAttachments ) {
                                    AttachmentDTO attachmentDTO = new AttachmentDTO();
                                    attachmentDTO.setAttachmentType(AttachmentType.ATTACHMENT.getCode());
                                    attachmentDTO.setContent(attach.getContentUri());
                                    attachments.add(attachmentDTO);
                                }
                            }
                            break;
                        case TEXT_REMARK:
                            if(editor != null && !Utils.isNullString(editor.getRemark())){
                                AttachmentDTO attachmentDTO = new AttachmentDTO();
                                attachmentDTO.setAttachmentType(AttachmentType.TEXT_REMARK.getCode());
                                attachmentDTO.setContent(editor.getRemark());
                                attachments.add(attachmentDTO);
                            }
                            break;
                        case LICENSE_NUMBER :
                            // One LICENSE_NUMBER entry per number the editor returns.
                            if(editor != null && CollectionUtils.isNotEmpty(editor.getLicenseNumber())){
                                for( String licenseNumber : editor.getLicenseNumber() ) {
                                    AttachmentDTO attachmentDTO = new AttachmentDTO();
                                    attachmentDTO.setAttachmentType(AttachmentType.LICENSE_NUMBER.getCode());
                                    attachmentDTO.setContent(licenseNumber);
                                    attachments.add(attachmentDTO);
                                }
                            }
                            break;
                        case SHOW_CONTENT:
                            if(editor != null && !Utils.isNullString(editor.getShowContent())){
                                AttachmentDTO attachmentDTO = new AttachmentDTO();
                                attachmentDTO.setAttachmentType(AttachmentType.SHOW_CONTENT.getCode());
                                attachmentDTO.setContent(editor.getShowContent());
                                attachments.add(attachmentDTO);
                            }
                            break;
                        case GOOD_ITEM:
                            // All goods go into a single GOOD_ITEM entry.
                            if(editor != null &&  CollectionUtils.isNotEmpty(editor.getGoods())){
                                AttachmentDTO attachmentDTO = new AttachmentDTO();
                                attachmentDTO.setAttachmentType(AttachmentType.GOOD_ITEM.getCode());
                                attachmentDTO.setGoodItems(editor.getGoods());
                                attachments.add(attachmentDTO);
                            }
                            break;
                        case RECOMMEND_USER:
                            // The recommended user is sent as a one-element id list.
                            if (editor != null && recommendUserId != null){
                                AttachmentDTO attachmentDTO = new AttachmentDTO();
                                attachmentDTO.setAttachmentType(AttachmentType.RECOMMEND_USER.getCode());
                                List<Long> recommendUserIds = new ArrayList<>();
                                recommendUserIds.add(recommendUserId);
                                attachmentDTO.setRecommendUsers(recommendUserIds);
                                attachments.add(attachmentDTO);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /** upload attachments */
    public final boolean attachTransaction() {
        // With no editor attachments it returns false so the caller submits at once; otherwise it
        // resets the batch state, starts one compressed upload per attachment and returns true.
        List<com.taltevo.customsp.rest.forum.AttachmentDTO> attachments = editor==null? null: editor.getAttachments();
        // choose upload operation
        if(CollectionUtils.isEmpty(attachments)){
            return false;
        }
        showProgress(getString(R.string.uploading));
        submitButton.updateState(2);
        uploadedAttachments.clear();
        pendingUploadCount = attachments.size();
        pendingUploadRequests.clear();
        for (com.taltevo.customsp.rest.forum.AttachmentDTO attach : attachments) {
            // A random id ties each request to its attachment in pendingUploadRequests.
            int uniqueId = UUID.randomUUID().hashCode();
            pendingUploadRequests.put(uniqueId, attach);
            UploadRequest request = new UploadRequest(this, attach.getContentUri(), this);
            request.setNeedCompress(true);
            request.setId(uniqueId);
            request.call();
        }
        return true;
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        if( response == null )  {
            hideProgress();
            submitButton.updateState(1);
            return;
        }
        // After onUploadFailed clears the map, later callbacks from that batch end here and do
        // nothing.
        if(pendingUploadRequests == null || pendingUploadRequests.size() == 0 || pendingUploadRequests.indexOfKey(request.getId()) < 0 ){
            return;
        }
        synchronized(OrderConfirmActivity.this) {
            pendingUploadCount--;
        }
        com.taltevo.customsp.rest.forum.AttachmentDTO attachmentDTO = new com.taltevo.customsp.rest.forum.AttachmentDTO();
        com.taltevo.customsp.rest.forum.AttachmentDTO attach = pendingUploadRequests.get(request.getId());
        attachmentDTO.setContentType(attach.getContentType());
        attachmentDTO.setContentUri(response.getResponse().getUri());
        attachmentDTO.setContentUrl(response.getResponse().getUrl());
        uploadedAttachments.add(attachmentDTO);

        // The file list is rebuilt on every callback but only used by the one that brings the
        // count to 0.
        List<RentalSiteFileDTO> fileList = null;
        if (CollectionUtils.isNotEmpty(uploadFiles)) {
            fileList = new ArrayList<>();
            for (UploadFileInfo info : uploadFiles) {
                RentalSiteFileDTO dto = new RentalSiteFileDTO();
                dto.setName(info.getFileName());
                dto.setUri(info.getUri());
                dto.setUrl(info.getUrl());
                dto.setSize(info.getSize().toString());

                fileList.add(dto);
            }
        }


        // E.g. with three attachments the count goes 3, 2, 1, 0, and only the third callback
        // builds the attachment list and submits.
        if(pendingUploadCount == 0){
            buildAttachmentList();
            reserveHandler.addRentalItemBill(rentalBill.getRentalBillId(),
                    siteItemAdapter != null ? siteItemAdapter.getUserSelectedSiteItems() : null,
                    attachments,
                    rentalType, userName, addressId, fileList
                    , GsonHelper.toJson(visitUseInfo),
                    siteRuleIds, organizationId, organizationName,
                    familyName, phone,
                    selectedDepartment==null ? null : selectedDepartment.getId(),
                    meetingId, meetingSubject,
                    formController==null? rentalSite.getCustomField() : formController.getInputs());
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String responseString) {
       hideProgress();
       pendingUploadRequests.clear();
       uploadedAttachments.clear();
       pendingUploadCount = 0;
       submitButton.updateState(1);
       ToastManager.showToastShort(OrderConfirmActivity.this, getString(R.string.upload_failed));
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Forwards the grant to the editor's attachment editor.
        editor.getEditAttachments().onPermissionGranted(requestCode);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Shows the permission explanation dialog for the denied request code.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    @Override
    public void onRequest(OnRequest.OnRequestListener onRequestListener, Intent intent, int requestcode) {
        // The listener is kept for onActivityResult; the intent opens at once if storage or camera
        // permission is already held, otherwise only the permission request is made.
        this.requestListener = onRequestListener;
        if (PermissionUtils.hasPermissionForStorage(this) || PermissionUtils.hasPermissionForCamera(this)) {
            startActivityForResult(intent, requestcode);
        } else {
            PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new int[]{2, 4}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils handles the result first and reports it through onPermissionGranted or
        // onPermissionDenied; only unhandled codes reach super.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateOrUpdateMeeting(MeetingReservationDetailDTO dto) {
        if (dto != null) {
            meetingId = dto.getId();
            meetingSubject = dto.getSubject();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if(!Utils.isNullString(orderNo) && orderNo.equals(event.getOrderNo())) {
            // 0 支付成功，-2 取消支付，-1 支付失败
            if(event.getStatus() == 0){
                OrderDetailActivity.actionActivity(OrderConfirmActivity.this, rentalBill.getRentalBillId());
                AppManager.finishAllActivity();
            }else if(event.getStatus() == -2){
                new AlertDialog.Builder(this)
                        .setMessage(R.string.cancelled_payment_tip)
                        .setPositiveButton(R.string.known, new ConfirmDialogListener(this))
                        .create()
                        .show();
            }else if(event.getStatus() == -1){
                DialogHelper.showWithPositiveButton(new AlertDialog.Builder(this)
                        .setMessage(R.string.payment_failed_retry), R.string.known, null);
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppManager.finishAllActivity();
    }

    // Bypasses this class's back handling and calls the superclass directly; used for the request
    // id 5 reply and error.
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
