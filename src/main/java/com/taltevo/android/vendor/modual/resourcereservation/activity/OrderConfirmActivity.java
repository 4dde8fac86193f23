/*
 * Shows the confirmation step of a resource reservation, collects the booker's details,
 * attachments, group-visit data and agreement consent, then submits the order and hands off to
 * payment, an approval flow or the order detail screen. The bill comes either from JSON in the
 * launch intent or, when a non-zero orderId extra is present, from a request through
 * reserveHandler. Both paths end in initData, initListener and findSiteItems, in that order.
 * Network results come back to onRequestComplete keyed by request id. Submission either uploads
 * editor attachments first and submits when the last upload returns, or submits at once, and a
 * PaymentNotifyEvent matched by orderNo decides where the user goes next.
 */
package com.taltevo.android.vendor.modual.resourcereservation.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.editor.resourcereservation.ResourceReservationEditorOrderConfirm;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.oa.base.mmkv.ReserveHelper;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.scan.upload.BusinessUploadInfo;
import com.taltevo.android.scan.upload.FileUploadActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.ArithHelper;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.common.TextPreviewActivity;
import com.taltevo.android.vendor.modual.park.util.FamilyHelper;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.modual.resourcereservation.OnChangeListener;
import com.taltevo.android.vendor.modual.resourcereservation.RentalUtils;
import com.taltevo.android.vendor.modual.resourcereservation.ResourceReserveHandler;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.SiteItemAdapter;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;
import com.taltevo.android.vendor.module.rental.model.SiteItemComparable;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.officeauto.rest.archives.ListArchivesContactsResponse;
import com.taltevo.officeauto.rest.officeauto.archives.ArchivesListArchivesContactsRestResponse;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.enterprise.ListUserOrganizationsResponse;
import com.taltevo.rest.organization.ListOrganizationContactCommandResponse;
import com.taltevo.rest.organization.ListOrganizationContactsRestResponse;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationContactDTO;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillItemCommandResponse;
import com.taltevo.rest.rentalv2.AddRentalBillItemV3Response;
import com.taltevo.rest.rentalv2.AddRentalItemBillRestResponse;
import com.taltevo.rest.rentalv2.AddRentalItemBillV3RestResponse;
import com.taltevo.customsp.rest.rentalv2.AttachmentDTO;
import com.taltevo.customsp.rest.rentalv2.FindRentalSiteItemsAndAttachmentsResponse;
import com.taltevo.rest.rentalv2.FindRentalSiteItemsAndAttachmentsRestResponse;
import com.taltevo.customsp.rest.rentalv2.GroupVisitUseInfoDTO;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteFileDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.customsp.rest.rentalv2.RentalV2ResourceType;
import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;
import com.taltevo.rest.rentalv2.admin.AdminGetRentalBillRestResponse;
import com.taltevo.rest.rentalv2.admin.AttachmentConfigDTO;
import com.taltevo.rest.rentalv2.admin.AttachmentType;
import com.taltevo.rest.rentalv2.admin.PayMode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route takes orderId as a long parameter, and onCreate reads it with getLongExtra("orderId",
 * 0), so a route without it behaves like a launch through actionActivity.
 */
@Router(value = {"resource-reservation/confirmorder"}, longParams = {"orderId"})
public class OrderConfirmActivity extends BaseFragmentActivity implements OnRequest, OnChangeListener, UploadRestCallback,
        PermissionUtils.PermissionListener, DialogInterface.OnClickListener {

    // Prints at most two decimals and drops trailing zeros, with DecimalFormat's default half-even
    // rounding: 12.0 prints "12", 12.5 prints "12.5", 3.456 prints "3.46". It formats both prices
    // and the rental count.
    private static final DecimalFormat priceFormat = new DecimalFormat("#.##");

    // Null until the site-items response (request 1) reaches initEditor, so code that can run
    // earlier checks it for null before reading remark, goods, licenses or attachments.
    private ResourceReservationEditorOrderConfirm editor;
    private LinearLayout subLayout;
    private NoScrollListView itemListView;

    private TextView userNameView;
    private TextView mobileView;
    private TextView companyNameView;
    private TextView companyTitleView;

    private String userName;
    // Starts from OrganizationHelper in initData and is replaced by the address of the first
    // organization in a request 114 response. It is sent with every submission.
    private Long addressId;

    private TextView siteNameView;
    private TextView specView;
    private TextView useInfoView;
    private TextView rentalCountView;
    private TextView sitePriceView;
    private TextView totalPriceView;
    private TextView hintView;
    private View cancelRuleView;

    private LinearLayout specLayout;
    private LinearLayout rentalCountLayout;
    private LinearLayout sitePriceLayout;
    private LinearLayout userInfoLayout;

    private RentalBillDTO rentalBill;
    private SiteItemAdapter siteItemAdapter;
    private List<AttachmentConfigDTO> attachmentConfigs;
    private Long rentalSiteId;
    // Byte code of PayMode. It comes from the launch extra (default ONLINE_PAY) or from the loaded
    // bill, and it decides the pay button label and which branch of handlePayResult runs.
    private Byte payMode;
    // Byte code of RentalType. It comes from the launch extra (default HOUR) or from the last site
    // rule of a loaded bill. initData unboxes it, so it must be set before initData runs.
    private Byte rentalType;
    // One-shot callback stored by onRequest. onActivityResult hands it any result whose request
    // code is neither 10 nor 100, then clears it.
    private OnRequestListener requestListener;
    // Order total shown to the user. initData seeds it from the bill's total, and each onChange
    // adds a signed delta. handlePayResult checks it for zero to skip payment.
    private double totalPrice = 0d;
    private SubmitButton payButton;
    // Rule ids sent with both the site-items query and the submission. They are parsed from the
    // launch JSON or rebuilt from a loaded bill's rentalSiteRules.
    private List<Long> siteRuleIds = new ArrayList<>();
    // Blocks repeat taps in submitOrder while a direct submission is in flight. Error 20, onResume
    // and onPause clear it.
    private volatile boolean submitting;
    // The same list instance backs siteItemAdapter, so request 1 refills it in place (clear, then
    // addAll) and the adapter sees the new rows after notifyDataSetChanged.
    private final List<SiteItemDTO> siteItems = new ArrayList<>();
    // Attachment DTOs sent with the bill. buildAttachmentDtos clears and rebuilds them before each
    // submission, so a retry does not duplicate entries.
    private final List<AttachmentDTO> attachments = new ArrayList<>();
    // Number of editor uploads still outstanding. The submission fires from onUploadComplete at
    // the moment this count drops to zero.
    private volatile int pendingUploadCount = 0;
    // Maps each upload's request id to its source attachment. onUploadComplete uses it to recover
    // the content type and to ignore completions whose id is not in the map.
    private final SparseArray<com.taltevo.customsp.rest.forum.AttachmentDTO> pendingUploads = new SparseArray<>();
    // Server-side uri and url of each finished upload. buildAttachmentDtos turns these into
    // ATTACHMENT entries.
    private final List<com.taltevo.customsp.rest.forum.AttachmentDTO> uploadedAttachments = new ArrayList<>();
    // Zero means a new order described by the intent extras. Any other value makes onCreate load
    // that bill instead.
    private Long orderId = 0L;

    // Set from the submit response just before payment starts. onPaymentNotifyEvent compares it
    // with each event so that only this order's result is acted on.
    private String orderNo;

    //推荐人id
    private Long recommendUserId;

    // 团体参观字段
    private EditText visitorCountEdit;  // 来访人数
    private EditText visitPurposeEdit;  // 来访事由
    private EditText recommendUnitEdit; // 推荐单位
    // Holds one row per entry of uploadFiles. Each row's tags let the delete icon find its file
    // again.
    private LinearLayout uploadContainer;
    // Files chosen in FileUploadActivity (request 100). They are sent as RentalSiteFileDTOs and
    // checked against fileRequired, and removing a row also removes its entry here.
    private List<UploadFileInfo> uploadFiles;
    // True when the bill's fileFlag equals ParkingConfigFlag.SUPPORT. submitOrder then refuses to
    // continue while uploadFiles is empty.
    private Boolean fileRequired;
    // Built in submitOrder only for group-visit resources and serialized into the submission. For
    // other resource types it stays null.
    private GroupVisitUseInfoDTO groupVisitUseInfo;

    private CheckBox agreementCheckBox;
    private TextView agreementView;

    //==========================================================================
    /**
     * 点击监听
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Chooses the action by view id. The delete icons of upload rows share this listener,
            // so their id is matched here too.
            if (v.getId() == R.id.tv_pay) {
                submitOrder();
            } else if (v.getId() == R.id.tv_cancel_order_rule) {
                showRefundTip();
            } else if (v.getId() == R.id.upload_tv) {
                // Passes the current selection (or an empty list) so FileUploadActivity opens with
                // the files already chosen, limited to 9. The result comes back under request code
                // 100.
                BusinessUploadInfo businessUploadInfo = new BusinessUploadInfo();
                businessUploadInfo.setTitle(getString(R.string.resercation_upload_attachments));
                businessUploadInfo.setLimitCount(9);
                businessUploadInfo.setInfos(uploadFiles == null ? new ArrayList<UploadFileInfo>() : uploadFiles);
                Intent intent = new Intent(OrderConfirmActivity.this, FileUploadActivity.class);
                intent.putExtra("jsonString", GsonHelper.toJson(businessUploadInfo));
                startActivityForResult(intent, 100);
            } else if (v.getId() == R.id.accessory_list_item_icon_iv) {
                // The delete icon's tag holds its row view, and the row's tag holds the
                // UploadFileInfo, as wired in addUploadItemView.
                removeUploadItemView(uploadFiles, uploadContainer, v);
            } else if (v.getId() == R.id.tv_reservation_agreement) {
                // Opens the agreement text carried on the bill in a plain text preview.
                TextPreviewActivity.actionActivity(OrderConfirmActivity.this, getString(R.string.reservation_protocol), rentalBill.getAgreementText());
            }
        }
    };

    //==========================================================================
    private ResourceReserveHandler reserveHandler = new ResourceReserveHandler(this) {
        // Sends requests through the activity's executeRequest, forwards completions to
        // onRequestComplete, and drives the progress view and pay button from request state
        // changes. Its progressShow and progressHide hooks are empty for that reason.
        @Override
        public void call(Request request) {
            OrderConfirmActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            // This cancels the request itself. It is reached only if cancel is invoked.
            request.cancel();
        }

        // Empty on purpose: progress is shown and hidden in onStateChanged below.
        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        // Does nothing. Launches that need a result go through onRequest and requestListener
        // instead.
        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {

        }

        // Results of every request end up in onRequestComplete's switch on request id.
        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            OrderConfirmActivity.this.onRequestComplete(request, response);
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {

            // A failed submission (20) re-enables the pay button, clears submitting and drops
            // upload bookkeeping so the user can tap again. A failure of request 5 leaves the
            // screen, just like its success does.
            switch (request.getId()) {
                case 20:
                    payButton.updateState(1);
                    submitting = false;
                    clearUploads();
                    break;
                case 5:
                    OrderConfirmActivity.super.onBackPressed();
                    break;
            }
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {

            switch (restState) {
                case QUIT:
                case DONE:
                    // QUIT and DONE hide the progress for every request id except 116, and they
                    // reset the pay button to state 1 in all cases. RUNNING shows the "committing"
                    // progress.
                    if (request.getId() != 116) {
                        OrderConfirmActivity.this.hideProgress();
                    }
                    if (payButton != null) {
                        payButton.updateState(1);
                    }
                    break;
                case RUNNING:
                    OrderConfirmActivity.this.showProgress(OrderConfirmActivity.this.getString(R.string.committing));
                    break;
                default:
                    break;
            }
        }
    };

    // Serializes the bill and rule ids to JSON extras. A null rule list becomes "", which
    // parseArguments treats as absent. For example, rule ids [3, 7] travel as "[3,7]".
    public static void actionActivity(Context context, RentalBillDTO rentalBill, ArrayList<Long> siteRuleIds, Long rentalSiteId, Byte payMode, Byte rentalType) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra("key_rental_bill_json", rentalBill == null ? "" : GsonHelper.toJson(rentalBill));
        intent.putExtra("key_rental_site_rule_ids", siteRuleIds != null ? GsonHelper.toJson(siteRuleIds) : "");
        intent.putExtra("key_rental_site_id", rentalSiteId);
        intent.putExtra("key_pay_mode", payMode);
        intent.putExtra("key_rental_type", rentalType);
        context.startActivity(intent);
    }

    //==========================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window so the focused field stays visible above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_order_confirm);
        // Registers the screen with AppManager so the finishAllActivity calls after payment or
        // submission close it as well.
        AppManager.addActivity(this);

        // Must run before initData and the response handlers, because they write straight into
        // these fields.
        bindViews();

        Intent intent = getIntent();
        orderId = intent.getLongExtra("orderId", 0);

        // A zero orderId takes the synchronous path from the intent. Otherwise loadRentalBill
        // runs, and the request 116 branch later performs the same three calls once the bill
        // arrives.
        if (orderId == 0L) {
            parseArguments();

            initData();
            initListener();
            findSiteItems();
        } else {
            loadRentalBill();
        }

        // Runs on both paths. A request 20036 response with a named first contact replaces
        // userName and its view.
        reserveHandler.listArchivesContact();
    }

    // Returns false when the editor has no attachments, and the caller then submits directly.
    // Otherwise it starts one compressed upload per attachment and returns true, which leaves the
    // submission to onUploadComplete.
    private boolean attachTransaction() {
        List<com.taltevo.customsp.rest.forum.AttachmentDTO> attachments = (null == editor) ? null : editor.getAttachments();
        if (CollectionUtils.isEmpty(attachments)) {
            return false;
        }

        showProgress(getString(R.string.uploading));
        payButton.updateState(2);

        // 准备各种状态
        uploadedAttachments.clear();
        // Set before any upload starts, so the count can only reach zero after the last
        // completion.
        pendingUploadCount = attachments.size();
        pendingUploads.clear();

        for (com.taltevo.customsp.rest.forum.AttachmentDTO attachment : attachments) {
            // The random int becomes the request id, which is how onUploadComplete finds the
            // source attachment in pendingUploads.
            int requestId = UUID.randomUUID().hashCode();
            pendingUploads.put(requestId, attachment);
            UploadRequest uploadRequest = new UploadRequest(this, attachment.getContentUri(), this);
            uploadRequest.setNeedCompress(true);
            uploadRequest.setId(requestId);
            uploadRequest.call();
        }

        return true;
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        // A null response is treated as a failure: progress is hidden and the button re-enabled,
        // but the pending state is kept.
        if (response == null) {
            // 上传失败
            hideProgress();
            payButton.updateState(1);
            return;
        }
        // After onUploadFailed has cleared the map, later completions land here and are ignored,
        // so a partial batch never submits.
        if (pendingUploads == null || pendingUploads.size() == 0 || pendingUploads.indexOfKey(request.getId()) < 0) {
            return;
        }

        // The decrement holds the activity's lock. Example: three attachments set the count to 3,
        // and the third completion drops it to 0 and triggers the submission below.
        synchronized (this) {
            pendingUploadCount--;
        }

        com.taltevo.customsp.rest.forum.AttachmentDTO attachment = new com.taltevo.customsp.rest.forum.AttachmentDTO();
        attachment.setContentType(pendingUploads.get(request.getId()).getContentType());
        attachment.setContentUri(response.getResponse().getUri());
        attachment.setContentUrl(response.getResponse().getUrl());
        uploadedAttachments.add(attachment);

        // Built from uploadFiles, the separately chosen files, not from the editor uploads. Only
        // the copy built on the final completion is sent.
        List<RentalSiteFileDTO> rentalSiteFiles = null;
        if (CollectionUtils.isNotEmpty(uploadFiles)) {
            rentalSiteFiles = new ArrayList<>();
            RentalSiteFileDTO rentalSiteFile;
            for (UploadFileInfo fileInfo : uploadFiles) {
                rentalSiteFile = new RentalSiteFileDTO();
                rentalSiteFile.setName(fileInfo.getFileName());
                rentalSiteFile.setUri(fileInfo.getUri());
                rentalSiteFile.setUrl(fileInfo.getUrl());
                // The server takes the size as a string, so the numeric size is sent in its
                // toString form.
                rentalSiteFile.setSize(fileInfo.getSize().toString());
                rentalSiteFiles.add(rentalSiteFile);
            }
        }

        // 处理预约
        if (pendingUploadCount == 0) {
            // Must run before the request so the ATTACHMENT entries include the uri of every
            // upload that just finished.
            buildAttachmentDtos();
            reserveHandler.addRentalItemBill(rentalBill.getRentalBillId(), siteItemAdapter != null ? siteItemAdapter.getUserSelectedSiteItems() : null, attachments,
                    rentalType, userName, addressId, rentalSiteFiles, GsonHelper.toJson(groupVisitUseInfo), siteRuleIds);
        }
    }

    // Follows the server's attachment configs in order and emits DTOs only for types it knows
    // whose editor field is filled. A remark and goods give one entry each, while licenses and
    // uploads give one per value. Example: configs [TEXT_REMARK, LICENSE_NUMBER] with remark "x"
    // and plates A and B produce three entries. Unknown type codes are skipped.
    private void buildAttachmentDtos() {
        attachments.clear();

        if (CollectionUtils.isNotEmpty(attachmentConfigs)) {
            for (AttachmentConfigDTO attachmentConfig : attachmentConfigs) {
                AttachmentType attachmentType = AttachmentType.fromCode(attachmentConfig.getAttachmentType());
                if (attachmentType == null) {
                    continue;
                }

                switch (attachmentType) {
                    case TEXT_REMARK:
                        if (editor != null && !Utils.isNullString(editor.getRemark())) {
                            AttachmentDTO attachment = new AttachmentDTO();
                            attachment.setAttachmentType(AttachmentType.TEXT_REMARK.getCode());
                            attachment.setContent(editor.getRemark());
                            attachments.add(attachment);
                        }
                        break;
                    case LICENSE_NUMBER:
                        if (editor != null && CollectionUtils.isNotEmpty(editor.getLicenseNumber())) {
                            for (String licenseNumber : editor.getLicenseNumber()) {
                                AttachmentDTO attachment = new AttachmentDTO();
                                attachment.setAttachmentType(AttachmentType.LICENSE_NUMBER.getCode());
                                attachment.setContent(licenseNumber);
                                attachments.add(attachment);
                            }
                        }
                        break;
                    case GOOD_ITEM:
                        if (editor != null && CollectionUtils.isNotEmpty(editor.getGoods())) {
                            AttachmentDTO attachment = new AttachmentDTO();
                            attachment.setAttachmentType(AttachmentType.GOOD_ITEM.getCode());
                            attachment.setGoodItems(editor.getGoods());
                            attachments.add(attachment);
                        }
                        break;
                    case SHOW_CONTENT:
                        if (editor != null && !Utils.isNullString(editor.getShowContent())) {
                            AttachmentDTO attachment = new AttachmentDTO();
                            attachment.setAttachmentType(AttachmentType.SHOW_CONTENT.getCode());
                            attachment.setContent(editor.getShowContent());
                            attachments.add(attachment);
                        }
                        break;
                    case RECOMMEND_USER:
                        // Sends the one recommender id chosen under request code 10, wrapped in a
                        // single-element list.
                        if (editor != null && recommendUserId != null) {
                            AttachmentDTO attachment = new AttachmentDTO();
                            attachment.setAttachmentType(AttachmentType.RECOMMEND_USER.getCode());
                            List<Long> ids = new ArrayList<>();
                            ids.add(recommendUserId);
                            attachment.setRecommendUsers(ids);
                            attachments.add(attachment);
                        }
                        break;
                    case ATTACHMENT:
                        // Content is the uploaded uri, so this case yields entries only after the
                        // upload path has filled uploadedAttachments.
                        if (editor != null && CollectionUtils.isNotEmpty(uploadedAttachments)) {
                            for (com.taltevo.customsp.rest.forum.AttachmentDTO uploaded : uploadedAttachments) {
                                AttachmentDTO attachment = new AttachmentDTO();
                                attachment.setAttachmentType(AttachmentType.ATTACHMENT.getCode());
                                attachment.setContent(uploaded.getContentUri());
                                attachments.add(attachment);
                            }
                        }
                        break;
                }
            }
        }
    }

    // Called after a failed submission. It empties the three lists but leaves pendingUploadCount
    // untouched.
    private void clearUploads() {
        pendingUploads.clear();
        uploadedAttachments.clear();
        attachments.clear();
    }

    //==========================================================================
    /**
     * 选择的资源的数量,规格,规格小计等
     */
    private void initData() {

        // Fills the summary from rentalBill, the user cache and the organization helpers, then
        // sets row visibility by rental type and pay mode. It also creates the adapter, inflates
        // the group-visit stub when needed, prepares the agreement checkbox and prints the total.
        // rentalBill, rentalType and payMode must already be set. A hidden refund tip also hides
        // the cancel-rule link.
        if (Utils.isNullString(rentalBill.getRefundTip()))
            cancelRuleView.setVisibility(View.GONE);

        // Fills only a name not already set, perhaps by a contact response. It tries the bill's
        // user name first, then the cached nickname, trimmed.
        if (Utils.isNullString(userName)) {
            if (!Utils.isNullString(rentalBill.getUserName()))
                userName = rentalBill.getUserName();
            // 获取用户的姓名
            else if (UserInfoCache.getUserInfo() != null) {
                if (!Utils.isNullString(UserInfoCache.getUserInfo().getNickName()))
                    userName = UserInfoCache.getUserInfo().getNickName().trim();
            }
            userNameView.setText(userName);
        }

        // Prefers the phone on the bill and falls back to the cached account.
        if (!Utils.isNullString(rentalBill.getUserPhone())) {
            mobileView.setText(rentalBill.getUserPhone());
        } else if (!Utils.isNullString(UserInfoCache.getAccount())) {
            mobileView.setText(UserInfoCache.getAccount());
        }

        companyTitleView.setText(R.string.reservation_company_name);

        // A family id switches the row title to apartment address. If neither the family nor the
        // organization has a name, the row is hidden.
        if (FamilyHelper.getFamilyId() != null) {
            companyTitleView.setText(R.string.reservation_apartment_address);
            if (!Utils.isNullString(FamilyHelper.getName())) {
                findViewById(R.id.company_container).setVisibility(View.VISIBLE);
                companyNameView.setText(FamilyHelper.getName());
            } else {
                findViewById(R.id.company_container).setVisibility(View.GONE);
            }
        } else if (!Utils.isNullString(OrganizationHelper.getName())) {
            findViewById(R.id.company_container).setVisibility(View.VISIBLE);
            companyNameView.setText(OrganizationHelper.getName());
        } else {
            findViewById(R.id.company_container).setVisibility(View.GONE);
        }

        addressId = OrganizationHelper.getAddressId();

        if (rentalBill == null)
            return;
        siteNameView.setText(Utils.isNullString(rentalBill.getSiteName()) ? "" : rentalBill.getSiteName());

        if (!Utils.isNullString(rentalBill.getSpec())) {
            specLayout.setVisibility(View.VISIBLE);
            specView.setText(rentalBill.getSpec());
        } else {
            specLayout.setVisibility(View.GONE);
        }

        if (!Utils.isNullString(rentalBill.getUseDetail())) {
            useInfoView.setText(rentalBill.getUseDetail());
            userInfoLayout.setVisibility(View.VISIBLE);
        } else {
            userInfoLayout.setVisibility(View.GONE);
        }

        // Only a count above one is worth showing. For example, 3 prints "3", while 1 or null
        // hides the row.
        if (rentalBill.getRentalCount() != null && rentalBill.getRentalCount() > 1) {
            rentalCountLayout.setVisibility(View.VISIBLE);
            rentalCountView.setText(priceFormat.format(rentalBill.getRentalCount()));
        } else {
            rentalCountLayout.setVisibility(View.GONE);
        }

        // A zero total still shows the price row. There is no else branch, so a null or negative
        // total leaves the row as the layout declares it.
        if (rentalBill.getTotalPrice() != null && rentalBill.getTotalPrice().compareTo(BigDecimal.ZERO) >= 0) {
            sitePriceLayout.setVisibility(View.VISIBLE);
            sitePriceView.setText(getString(R.string.price, priceFormat.format(rentalBill.getTotalPrice())));
        }

        // Without a prompt, the spacers around it are hidden too, so no empty gap remains.
        if (!Utils.isNullString(rentalBill.getConfirmationPrompt())) {
            hintView.setText(rentalBill.getConfirmationPrompt());
            hintView.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.GONE);
            findViewById(R.id.space).setVisibility(View.GONE);
            findViewById(R.id.space2).setVisibility(View.GONE);
        }

        //开放时间
        if (!Utils.isNullString(rentalBill.getOpenTime())) {
            // The trimmed text goes through deleteNewLineSign before display.
            String openTime = rentalBill.getOpenTime().trim();
            findViewById(R.id.layout_open_time).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_open_time)).setText(RentalUtils.deleteNewLineSign(openTime));
        } else {
            findViewById(R.id.layout_open_time).setVisibility(View.GONE);
        }
        //按周或按月预定
        //休息日哪天开哪天不开
        if (rentalType.byteValue() == RentalType.WEEK.getCode() || rentalType.byteValue() == RentalType.MONTH.getCode()) {
            findViewById(R.id.layout_vacatioin).setVisibility(View.VISIBLE);
            if (TrueOrFalseFlag.fromCode(rentalBill.getHolidayOpenFlag()) == TrueOrFalseFlag.TRUE) {
                ((TextView) findViewById(R.id.tv_vacation)).setText(R.string.open);
            } else {
                if (rentalBill.getHolidayType() == 1) {
                    ((TextView) findViewById(R.id.tv_vacation)).setText(R.string.reservation_closed_on_weekends);
                } else {
                    ((TextView) findViewById(R.id.tv_vacation)).setText(R.string.reservation_weekends_holidays_not_open);
                }
            }

        } else {
            findViewById(R.id.layout_vacatioin).setVisibility(View.GONE);
        }
        //特殊开放日期
        if (rentalBill.getSpecialOpenDate() != null && rentalBill.getSpecialOpenDate().size() > 0) {
            findViewById(R.id.layout_special_open).setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            for (int i = 0; i < rentalBill.getSpecialOpenDate().size(); i++) {
                Long time = rentalBill.getSpecialOpenDate().get(i);
                if (time != null) {
                    builder.append(sdf.format(time));
                    if (i < rentalBill.getSpecialOpenDate().size() - 1) {
                        builder.append("\n");
                    }
                }
            }
            ((TextView) findViewById(R.id.tv_special_open)).setText(builder.toString());
        } else {
            findViewById(R.id.layout_special_open).setVisibility(View.GONE);
        }
        //特殊关闭日期
        if (rentalBill.getSpecialCloseDate() != null && rentalBill.getSpecialCloseDate().size() > 0) {
            findViewById(R.id.layout_special_close).setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            for (int i = 0; i < rentalBill.getSpecialCloseDate().size(); i++) {
                Long time = rentalBill.getSpecialCloseDate().get(i);
                if (time != null) {
                    builder.append(sdf.format(time));
                    if (i < rentalBill.getSpecialCloseDate().size() - 1) {
                        builder.append("\n");
                    }
                }
            }
            ((TextView) findViewById(R.id.tv_special_close)).setText(builder.toString());
        } else {
            findViewById(R.id.layout_special_close).setVisibility(View.GONE);
        }

        // 按时间段预定时隐藏开放时间、休息日和特殊日期；按半天或按天预定时隐藏休息日和特殊日期
        if (rentalType.byteValue() == RentalType.HOUR.getCode()) {
            findViewById(R.id.layout_open_time).setVisibility(View.GONE);
            findViewById(R.id.layout_vacatioin).setVisibility(View.GONE);
            findViewById(R.id.layout_special_open).setVisibility(View.GONE);
            findViewById(R.id.layout_special_close).setVisibility(View.GONE);
        } else if (rentalType.byteValue() == RentalType.HALFDAY.getCode() || rentalType.byteValue() == RentalType.DAY.getCode()) {
            findViewById(R.id.layout_vacatioin).setVisibility(View.GONE);
            findViewById(R.id.layout_special_open).setVisibility(View.GONE);
            findViewById(R.id.layout_special_close).setVisibility(View.GONE);
        }

        // Online payment gets the book-now label. Offline and approval modes get the order-now
        // label.
        PayMode payMode = PayMode.fromCode(this.payMode);
        switch (payMode) {
            case ONLINE_PAY:
                payButton.setIdleText(getString(R.string.book_now));
                break;
            case OFFLINE_PAY:
            case APPROVE_ONLINE_PAY:
                payButton.setIdleText(getString(R.string.resource_reservation_order_immediately));
                break;
            default:
                break;
        }

        // Only "screen" resources offer the file picker. Its trigger is wired here rather than in
        // initListener.
        if ("screen".equalsIgnoreCase(rentalBill.getResourceType())) {
            findViewById(R.id.upload_container).setVisibility(View.VISIBLE);
            findViewById(R.id.upload_tv).setOnClickListener(clickListener);
        } else {
            findViewById(R.id.upload_container).setVisibility(View.GONE);
        }

        // The adapter is created here, so initListener, which attaches this activity as its change
        // listener, must come after initData.
        siteItemAdapter = new SiteItemAdapter(this, siteItems);
        itemListView.setAdapter(siteItemAdapter);
        // Resets the running total to the bill's total. Deltas from onChange are added on top of
        // it.
        totalPrice = rentalBill.getTotalPrice() == null ? 0 : rentalBill.getTotalPrice().doubleValue();

        if (RentalV2ResourceType.GROUP_VISIT.getCode().equalsIgnoreCase(rentalBill.getResourceType())) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.viewstub_visiting_service_container);
            // After inflate the stub leaves the hierarchy and findViewById returns null, so a
            // second initData call skips re-inflating and rebinding.
            if (viewStub != null) {
                viewStub.inflate();
                bindVisitorViews();
            }
        }

        // Mutating the drawable lets the theme tint apply to this copy only. The box starts
        // checked when the stored update time equals this bill's agreement update time, which
        // submitOrder saves once the user has accepted.
        if (TrueOrFalseFlag.fromCode(rentalBill.getAgreementFlag()) == TrueOrFalseFlag.TRUE) {
            findViewById(R.id.llt_reservation_agreement).setVisibility(View.VISIBLE);
            String agreementTimeId = ReserveHelper.getString("pref_agreement_updatetime_id", "");
            Drawable checkedDrawable = getResources().getDrawable(R.drawable.checkbox_checked).mutate();
            TintUtils.tintDrawable(checkedDrawable, ContextCompat.getColor(OrderConfirmActivity.this, R.color.theme));
            StateListDrawable checkBoxDrawable = new StateListDrawable();
            checkBoxDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
            checkBoxDrawable.addState(new int[]{}, ContextCompat.getDrawable(this, R.drawable.checkbox_normal));
            agreementCheckBox.setButtonDrawable(checkBoxDrawable);
            if(rentalBill.getAgreementUpdateTime() != null && rentalBill.getAgreementUpdateTime().toString().equals(agreementTimeId))
                agreementCheckBox.setChecked(true);
        }

        updatePriceText();
    }

    // Wires the pay button, the adapter's price changes, item taps, the refund tip and the
    // agreement link. It needs siteItemAdapter from initData.
    private void initListener() {
        payButton.setOnClickListener(clickListener);
        siteItemAdapter.setListener(this);
        itemListView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's SiteItemDTO is read from the adapter and shown in a bottom sheet.
                SiteItemDTO siteItem = (SiteItemDTO) parent.getItemAtPosition(position);
                showSiteItemDialog(siteItem);
            }
        });
        cancelRuleView.setOnClickListener(clickListener);
        agreementView.setOnClickListener(clickListener);
    }

    // Shows the bill's refund tip. The link to it is hidden when that text is empty.
    private void showRefundTip() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.dialog_title_hint))
                .setMessage(rentalBill.getRefundTip())
                .setPositiveButton(R.string.known, null)
                .create()
                .show();
    }

    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        // Sends each response to its handler by request id. Ids not listed are ignored.
        switch (request.getId()) {
            case 1: // 资源的物品及附件配置
                // Keeps the configs for buildAttachmentDtos, rebuilds the editor from them, and
                // replaces the site items with their sorted form.
                FindRentalSiteItemsAndAttachmentsResponse respone = ((FindRentalSiteItemsAndAttachmentsRestResponse) response).getResponse();
                if (respone != null) {
                    attachmentConfigs = respone.getAttachments();
                    initEditor(attachmentConfigs);
                    siteItems.clear();
                    siteItems.addAll(sortSiteItems(respone.getSiteItems()));
                    refreshSiteItemList();
                }
                break;
            case 2:
            case 20: // 提交订单
                handlePayResult(response);
                break;
            // A completed request 5 leaves through the base back handling.
            case 5:
                super.onBackPressed();
                break;
            case 20036: // 档案联系人
                ListArchivesContactsResponse response1 = ((ArchivesListArchivesContactsRestResponse) response).getResponse();
                if (response1 != null && CollectionUtils.isNotEmpty(response1.getContacts())) {
                    List<ArchivesContactDTO> contactDTOS = response1.getContacts();
                    // Only the first contact is used, and only if it has a name.
                    if (!Utils.isNullString(contactDTOS.get(0).getContactName())) {
                        userName = contactDTOS.get(0).getContactName();
                        userNameView.setText(userName);
                    }
                }
                break;
            case 114: // 用户所在组织
                ListUserOrganizationsResponse organizations = ((ListUserOrganizationsRestResponse) response).getResponse();
                if (organizations != null && CollectionUtils.isNotEmpty(organizations.getDtos())) {
                    List<OrganizationDTO> organizationDTOS = organizations.getDtos();
                    // Only the first organization with a contact name is used. Its address becomes
                    // the one submitted with the order.
                    if (!Utils.isNullString(organizationDTOS.get(0).getContact())) {
                        userName = organizationDTOS.get(0).getContact();
                        userNameView.setText(userName);
                        addressId = organizationDTOS.get(0).getAddressId();

                    }
                }
                break;
            case 101: // 组织联系人
                ListOrganizationContactCommandResponse contacts = ((ListOrganizationContactsRestResponse) response).getResponse();
                if (contacts != null && CollectionUtils.isNotEmpty(contacts.getMembers())) {
                    List<OrganizationContactDTO> organizationContactDTOS = contacts.getMembers();
                    if (!Utils.isNullString(organizationContactDTOS.get(0).getContactName())) {
                        userName = organizationContactDTOS.get(0).getContactName();
                        userNameView.setText(userName);
                    }
                }
                break;
            case 116: // 订单详情
                // A loaded bill replaces the intent data. The site id comes from rentalResourceId,
                // the rule ids come from every site rule, and rentalType is taken from the last
                // rule. The bill's pay mode and file flag are applied before the same init
                // sequence as the intent path.
                rentalBill = ((AdminGetRentalBillRestResponse) response).getResponse();

                if (rentalBill != null) {
                    rentalSiteId = rentalBill.getRentalResourceId();
                    List<RentalSiteRulesDTO> rules = rentalBill.getRentalSiteRules();
                    siteRuleIds = new ArrayList<>();
                    for (RentalSiteRulesDTO rentalSiteRulesDTO : rules) {
                        siteRuleIds.add(rentalSiteRulesDTO.getRentalSiteId());
                        rentalType = rentalSiteRulesDTO.getRentalType();
                    }
                    payMode = rentalBill.getPayMode();
                    fileRequired = rentalBill.getFileFlag() != null && ParkingConfigFlag.SUPPORT.getCode() == rentalBill.getFileFlag().byteValue();

                    initData();
                    initListener();
                    findSiteItems();
                }
                break;
        }
    }

    // Reads the extras written by actionActivity. A missing pay mode falls back to ONLINE_PAY, a
    // missing rental type to HOUR and a missing site id to 0.
    private void parseArguments() {
        Intent intent = getIntent();
        rentalBill = GsonHelper.fromJson(intent.getStringExtra("key_rental_bill_json"), RentalBillDTO.class);
        fileRequired = rentalBill.getFileFlag() != null && ParkingConfigFlag.SUPPORT.getCode() == rentalBill.getFileFlag().byteValue();
        payMode = intent.getByteExtra("key_pay_mode", PayMode.ONLINE_PAY.getCode());
        rentalType = intent.getByteExtra("key_rental_type", RentalType.HOUR.getCode());
        String siteRules = intent.getStringExtra("key_rental_site_rule_ids");
        if (!Utils.isNullString(siteRules)) {
            Gson gson = new Gson();
            // The TypeToken keeps the element type so Gson builds a List<Long> rather than a list
            // of doubles.
            siteRuleIds = gson.fromJson(siteRules, new TypeToken<List<Long>>() {
            }.getType());
        }

        rentalSiteId = intent.getLongExtra("key_rental_site_id", 0L);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10 returns the recommender's id and name. The id is kept for the RECOMMEND_USER
        // attachment, and the name is shown in the editor.
        if (requestCode == 10) {// 选择推荐人
            if (resultCode == RESULT_OK) {
                recommendUserId = (Long) data.getSerializableExtra("id");
                String recommendUserName = data.getStringExtra("user_name");

                if (!Utils.isNullString(recommendUserName)) {
                    editor.setRecommendUser(recommendUserName);
                }
            }
        } else if (requestCode == 100) {
            // Rows are cleared first and then rebuilt from the returned JSON list, which also
            // replaces uploadFiles, so the container mirrors the new selection.
            if (uploadContainer != null) {
                uploadContainer.removeAllViews();
            }
            if (data != null) {
                String jsonString = data.getStringExtra("jsonString");
                if (!Utils.isNullString(jsonString)) {
                    uploadFiles = GsonHelper.newGson().fromJson(jsonString, new TypeToken<ArrayList<UploadFileInfo>>() {
                    }.getType());
                    if (CollectionUtils.isNotEmpty(uploadFiles)) {
                        for (UploadFileInfo fileInfo : uploadFiles) {
                            addUploadItemView(fileInfo, uploadContainer);
                        }
                    }
                }
            }

        } else if (requestListener != null) {
            // Any other request code goes to the listener stored by onRequest, used once and then
            // cleared. This path returns without calling the base implementation.
            requestListener.onActivityResult(requestCode, resultCode, data);
            requestListener = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequest(OnRequestListener listener, Intent intent, int requestCode) {
        // Keeps the listener for onActivityResult. The launch goes ahead only when storage or
        // camera permission is held. Otherwise permissions are requested with request code 1 and
        // the launch is dropped; the grant is then forwarded to the editor's attachment picker.
        requestListener = listener;
        if (!PermissionUtils.hasPermissionForStorage(this) && !PermissionUtils.hasPermissionForCamera(this)) {
            // The API 15 branch asks for write storage and camera, and later versions also ask for
            // read storage. Below API 15 nothing is requested, but the launch is still skipped.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                PermissionUtils.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, new int[]{
                        2,
                        4
                }, 1);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                PermissionUtils.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, new int[]{
                        2,
                        4
                }, 1);
            }

            return;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils consumes its own request codes and reports through onPermissionGranted
        // or onPermissionDenied. Other codes go to the base class.
        if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)) {
            //截获处理，该界面未处理结果
            return;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onChange(double price, Integer nums, int position) {
        // The price is a signed delta from the adapter, not a new total. For example, 100 plus
        // 15.5 gives 115.5, which prints "115.5".
        totalPrice = ArithHelper.add(totalPrice, price);
        updatePriceText();
    }

    private void updatePriceText() {
        //设置订单的总额
        String text = priceFormat.format(totalPrice);
        // Only the first character of the formatted string is resized, to 14 dp, since the span's
        // size is in device-independent units.
        SpannableStringBuilder spanString = new SpannableStringBuilder(getString(R.string.reserve_price, text));
        spanString.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalPriceView.setText(spanString);
    }


    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        // The toolbar home arrow takes the same path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    //==========================================================================
    private void findSiteItems() {
        // The result comes back as request 1, which builds the editor and the item list.
        reserveHandler.findRentalSiteItemsAndAttachments(rentalSiteId, siteRuleIds);
    }

    private void loadRentalBill() {
        // The loaded bill is handled in onRequestComplete, which then runs the same init sequence
        // as the intent path.
        reserveHandler.getRentalBillH5(orderId);
    }

    // Hides the list when there are no items. Clearing focus keeps the list from taking focus
    // after its rows change.
    private void refreshSiteItemList() {
        siteItemAdapter.notifyDataSetChanged();
        if (CollectionUtils.isEmpty(siteItems)) {
            itemListView.setVisibility(View.GONE);
        } else {
            itemListView.setVisibility(View.VISIBLE);
            itemListView.clearFocus();
        }
    }

    // Synchronized together with the submitting flag to block double taps. It checks in order the
    // editor's fields, the group-visit count, the required files and agreement acceptance, then
    // builds files and group-visit info before choosing the upload or direct path.
    private synchronized void submitOrder() {
        if (submitting) {
            return;
        }
        if (editor != null && !editor.checkValid()) {
            return;
        }

        // 团体参观需要填的数据
        if (RentalV2ResourceType.GROUP_VISIT.getCode().equalsIgnoreCase(rentalBill.getResourceType())) {
            // The visitor count is mandatory for group visits. It is parsed as an integer further
            // down, so "12" is sent as 12.
            if (TextUtils.isEmpty(visitorCountEdit.getText())) {
                ToastManager.show(this, R.string.resource_reservation_blank_tips);
                return;
            }
        }

        if (fileRequired && !CollectionUtils.isNotEmpty(uploadFiles)) {
            ToastManager.show(this, R.string.resource_reservation_blank_attachments);
            return;
        }

        if(TrueOrFalseFlag.fromCode(rentalBill.getAgreementFlag()) == TrueOrFalseFlag.TRUE && agreementCheckBox.isChecked() == false){
            ToastManager.show(this, R.string.resource_reservation_greement_tip);
            return;
        }

        if(TrueOrFalseFlag.fromCode(rentalBill.getAgreementFlag()) == TrueOrFalseFlag.TRUE) {
            if(!agreementCheckBox.isChecked()) {
                ToastManager.show(this, R.string.resource_reservation_greement_tip);
                return;
            }
            if(rentalBill.getAgreementUpdateTime() != null) {
                // Remembering the accepted version lets initData pre-check the box the next time
                // the same agreement is shown.
                ReserveHelper.saveString("pref_agreement_updatetime_id", rentalBill.getAgreementUpdateTime().toString());
            }
        }

        List<RentalSiteFileDTO> rentalSiteFiles = null;
        // Converts each chosen file into the DTO the bill request expects. The name, uri, url and
        // size are copied, and the size is sent as a string.
        if (CollectionUtils.isNotEmpty(uploadFiles)) {
            rentalSiteFiles = new ArrayList<>();
            RentalSiteFileDTO rentalSiteFile;
            for (UploadFileInfo fileInfo : uploadFiles) {
                rentalSiteFile = new RentalSiteFileDTO();
                rentalSiteFile.setName(fileInfo.getFileName());
                rentalSiteFile.setUri(fileInfo.getUri());
                rentalSiteFile.setUrl(fileInfo.getUrl());
                rentalSiteFile.setSize(fileInfo.getSize().toString());
                rentalSiteFiles.add(rentalSiteFile);
            }
        }

        if (RentalV2ResourceType.GROUP_VISIT.getCode().equalsIgnoreCase(rentalBill.getResourceType())) {
            groupVisitUseInfo = new GroupVisitUseInfoDTO();
            groupVisitUseInfo.setVisitorSpec(Integer.valueOf(visitorCountEdit.getText().toString().trim()));

            if (!TextUtils.isEmpty(visitPurposeEdit.getText())) {
                groupVisitUseInfo.setVisitReason(visitPurposeEdit.getText().toString());
            }

            if (!TextUtils.isEmpty(recommendUnitEdit.getText())) {
                groupVisitUseInfo.setRecommandOrg(recommendUnitEdit.getText().toString());
            }
        }

        // When attachTransaction starts uploads, the request is sent from onUploadComplete
        // instead. Only this direct path marks submitting.
        if (!attachTransaction()) {
            submitting = true;
            payButton.updateState(2);
            buildAttachmentDtos();
            reserveHandler.addRentalItemBill(rentalBill.getRentalBillId(), siteItemAdapter != null ? siteItemAdapter.getUserSelectedSiteItems() : null, attachments,
                    rentalType, userName, addressId, rentalSiteFiles, GsonHelper.toJson(groupVisitUseInfo), siteRuleIds);
        }
    }

    // 处理支付信息
    private void handlePayResult(RestResponseBase response) {
        // Branches first on pay mode and then on which response class came back. An accepted
        // status is checked through RentalUtils.isRentFlag before any navigation happens.
        PayMode payMode = PayMode.fromCode(this.payMode);
        switch (payMode) {
            case ONLINE_PAY:
                payButton.updateState(1);
                if (response instanceof AddRentalItemBillRestResponse) {
                    AddRentalBillItemCommandResponse response1 = ((AddRentalItemBillRestResponse) response).getResponse();
                    if (response1 != null && RentalUtils.isRentFlag(this, response1.getStatus(), this)) {
                        // A zero total skips payment and goes straight to the order detail.
                        // Otherwise the response fields are copied into the pay order info and
                        // orderNo is kept for the later payment event.
                        if (totalPrice == 0) {
                            OrderDetailActivity.actionActivity(this, rentalBill.getRentalBillId());
                            AppManager.finishAllActivity();
                        } else {
                            orderNo = response1.getOrderNo();
                            ZlPayOrderInfoDTO orderInfoDTO = new ZlPayOrderInfoDTO();
                            orderInfoDTO.orderType = response1.getOrderType();
                            orderInfoDTO.subject = response1.getName();
                            orderInfoDTO.body = response1.getDescription();
                            orderInfoDTO.totalFee = response1.getAmount().toString();
                            orderInfoDTO.orderNo = response1.getOrderNo();
                            orderInfoDTO.signature = response1.getSignature();
                            orderInfoDTO.appKey = response1.getAppKey();
                            orderInfoDTO.timestamp = response1.getTimestamp();
                            orderInfoDTO.randomNum = response1.getRandomNum();
                            ZlPayManager.getInstance().pay(OrderConfirmActivity.this, orderInfoDTO);
                        }
                    }
                } else if (response instanceof AddRentalItemBillV3RestResponse) {
                    AddRentalBillItemV3Response response1 = ((AddRentalItemBillV3RestResponse) response).getResponse();
                    // A blank payUrl means nothing to pay, so the order detail opens. Otherwise
                    // UrlHandler opens the pay page. Either way the screen stack is finished.
                    if (RentalUtils.isRentFlag(this, response1.getStatus(), this)) {
                        ToastManager.show(this, R.string.toast_commit_success);
                        String payUrl = response1.getPayUrl();
                        if (TextUtils.isEmpty(payUrl)) {
                            OrderDetailActivity.actionActivity(this, rentalBill.getRentalBillId());
                            AppManager.finishAllActivity();
                        } else {
                            UrlHandler.redirect(this, payUrl);
                            AppManager.finishAllActivity();
                        }
                    }
                }

                break;
            case OFFLINE_PAY:
            case APPROVE_ONLINE_PAY:
                // Offline and approval modes show the booking toast and then start the same pay
                // manager handoff, keeping orderNo for the event.
                if (response instanceof AddRentalItemBillRestResponse) {
                    AddRentalBillItemCommandResponse response1 = ((AddRentalItemBillRestResponse) response).getResponse();
                    if (response1 != null && RentalUtils.isRentFlag(this, response1.getStatus(), this)) {
                        ToastManager.show(this, R.string.booking_success);
                        orderNo = response1.getOrderNo();
                        ZlPayOrderInfoDTO orderInfoDTO = new ZlPayOrderInfoDTO();
                        orderInfoDTO.orderType = response1.getOrderType();
                        orderInfoDTO.subject = response1.getName();
                        orderInfoDTO.body = response1.getDescription();
                        orderInfoDTO.totalFee = response1.getAmount().toString();
                        orderInfoDTO.orderNo = response1.getOrderNo();
                        orderInfoDTO.signature = response1.getSignature();
                        orderInfoDTO.appKey = response1.getAppKey();
                        orderInfoDTO.timestamp = response1.getTimestamp();
                        orderInfoDTO.randomNum = response1.getRandomNum();
                        ZlPayManager.getInstance().pay(OrderConfirmActivity.this, orderInfoDTO);
                    }

                } else if (response instanceof AddRentalItemBillV3RestResponse) {
                    AddRentalBillItemV3Response response1 = ((AddRentalItemBillV3RestResponse) response).getResponse();
                    // A returned flow-case URL opens through the router and closes the stack.
                    // Without one the user stays here with the button re-enabled.
                    if (RentalUtils.isRentFlag(this, response1.getStatus(), this)) {
                        if (!Utils.isNullString(response1.getFlowCaseUrl())) {
                            com.taltevo.android.router.Router.open(this, response1.getFlowCaseUrl());
                            AppManager.finishAllActivity();
                        }
                    }
                }
                payButton.updateState(1);
                break;
            default:
                break;
        }

    }

    // Delivered on the main thread. Events for other orders are ignored. Status 0 opens the
    // detail, status -2 opens it after the user confirms a dialog, and status -1 only shows a
    // dialog, leaving the user on this screen.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {

        if (!Utils.isNullString(orderNo) && orderNo.equals(event.getOrderNo())) {
            if (event.getStatus() == 0) {
                OrderDetailActivity.actionActivity(this, rentalBill.getRentalBillId());
                AppManager.finishAllActivity();
            } else if (event.getStatus() == -2) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.cancelled_payment_tip)
                        .setPositiveButton(R.string.known, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                OrderDetailActivity.actionActivity(OrderConfirmActivity.this, rentalBill.getRentalBillId());
                                AppManager.finishAllActivity();
                            }
                        })
                        .create()
                        .show();
            } else if (event.getStatus() == -1) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.payment_failed_retry)
                        .setPositiveButton(R.string.known, null)
                        .create()
                        .show();
            }
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String errorCode) {
        // Clears the pending map and counter, so any upload that still completes is ignored by
        // onUploadComplete and the batch never submits.
        hideProgress();
        pendingUploads.clear();
        uploadedAttachments.clear();
        pendingUploadCount = 0;
        payButton.updateState(1);
        ToastManager.showToastShort(this, getString(R.string.upload_failed));
    }

    // Looks up every view the other methods write to. It runs once in onCreate, before either data
    // path.
    private void bindViews() {
        specLayout = (LinearLayout) findViewById(R.id.layout_specification);
        rentalCountLayout = (LinearLayout) findViewById(R.id.layout_rental_count);
        sitePriceLayout = (LinearLayout) findViewById(R.id.layout_site_price);

        userNameView = (TextView) findViewById(R.id.tv_user_name);
        mobileView = (TextView) findViewById(R.id.tv_mobile);
        companyNameView = (TextView) findViewById(R.id.tv_company_name);
        companyTitleView = (TextView) findViewById(R.id.tv_company_title);
        siteNameView = (TextView) findViewById(R.id.tv_site_name);
        specView = (TextView) findViewById(R.id.tv_specification);
        userInfoLayout = (LinearLayout) findViewById(R.id.layout_user_info);
        TextView infoView = (TextView) findViewById(R.id.tv_info);
        useInfoView = (TextView) findViewById(R.id.tv_use_info);
        rentalCountView = (TextView) findViewById(R.id.tv_rental_count);
        sitePriceView = (TextView) findViewById(R.id.tv_site_price);
        totalPriceView = (TextView) findViewById(R.id.tv_total_price);
        payButton = (SubmitButton) findViewById(R.id.tv_pay);
        itemListView = (NoScrollListView) findViewById(R.id.rental_items);
        subLayout = (LinearLayout) findViewById(R.id.subLayout);
        hintView = (TextView) findViewById(R.id.tv_hint);
        cancelRuleView = findViewById(R.id.tv_cancel_order_rule);

        uploadContainer = (LinearLayout) findViewById(R.id.upload_file_item_container);
        agreementCheckBox = (CheckBox) findViewById(R.id.cb_reservation_agreement);
        agreementView = (TextView) findViewById(R.id.tv_reservation_agreement);
        // The shared layout's edit fields and 确定 are the rental copy's; this copy shows the
        // contact as text and submits through tv_pay.
        findViewById(R.id.edit_company_name).setVisibility(View.GONE);
        findViewById(R.id.edit_mobile).setVisibility(View.GONE);
        findViewById(R.id.edit_user_name).setVisibility(View.GONE);
        findViewById(R.id.smb_confirm).setVisibility(View.GONE);
    }

    // These fields exist only after the group-visit stub is inflated in initData. submitOrder
    // reads them only for group-visit resources.
    private void bindVisitorViews() {
        visitorCountEdit = (EditText) findViewById(R.id.et_number_visitors);
        visitPurposeEdit = (EditText) findViewById(R.id.et_purpose_visit);
        recommendUnitEdit = (EditText) findViewById(R.id.et_recommend_unit);
    }

    // 生成editor
    private void initEditor(List<AttachmentConfigDTO> attachmentConfigs) {
        // Built from the current bill and the attachment configs and inflated into subLayout. Each
        // request 1 response creates a fresh editor.
        editor = ResourceReservationEditorOrderConfirm.getEditor(this, rentalBill, attachmentConfigs);
        editor.inflateSubLayout(this, this.getLayoutInflater(), subLayout);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Grants from the permission request in onRequest are forwarded to the editor's attachment
        // picker.
        editor.getEditAttachments().onPermissionGranted(requestCode);
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Shows the standard dialog explaining the denied permission, under the app name.
        PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, requestCode);
    }

    private void showSiteItemDialog(SiteItemDTO siteItem) {
        final Dialog dialog = new Dialog(this, R.style.DataSheet_Transparent);
        final FrameLayout dialogView = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.dialog_site_item, null);
        final LinearLayout containerLayout = (LinearLayout) dialogView.findViewById(R.id.container);

        // A minimum width far beyond any screen makes the sheet span the full window width.
        dialogView.setMinimumWidth(10000);

        RoundedNetworkImageView img = (RoundedNetworkImageView) dialogView.findViewById(R.id.img);

        RequestManager.applyPortrait(img, siteItem.getImgUrl());
        TextView soldCount = (TextView) dialogView.findViewById(R.id.sold_count);
        // Stock falls back to 0 when counts is null.
        soldCount.setText(getString(R.string.resource_reservation_stock, siteItem.getCounts() == null ? 0 : siteItem.getCounts().intValue()));
        TextView privceTextView = (TextView) dialogView.findViewById(R.id.price);
        // A null or zero item price shows the free label instead of an amount.
        if (siteItem.getItemPrice() != null && siteItem.getItemPrice().doubleValue() != 0) {
            privceTextView.setText(getString(R.string.price, priceFormat.format(siteItem.getItemPrice())));
        } else {
            privceTextView.setText(R.string.resource_reservation_free);
        }
        ImageView closeView = (ImageView) dialogView.findViewById(R.id.ic_delete);

        TextView nameView = (TextView) dialogView.findViewById(R.id.name);
        if (!Utils.isNullString(siteItem.getItemName()))
            nameView.setText(siteItem.getItemName().trim());


        TextView descView = (TextView) dialogView.findViewById(R.id.desc);

        if (!Utils.isNullString(siteItem.getDescription()))
            descView.setText(siteItem.getDescription().trim());
        else
            descView.setText(R.string.none2);

        // The container may take up to half the screen, and the dialog's minimum height is that
        // plus 25 dp. Example at 3x density on a 2000 px screen: the container is capped at 1000
        // px and the dialog's minimum height is 1075 px.
        final int displayHeight = DensityUtils.displayHeight(this);
        final int maxContainerHeight = displayHeight / 2;
        final int maxDialogHeight = DensityUtils.dp2px(this, 25);
        final int margin = DensityUtils.dp2px(this, 16);
        final int minDialogHeight = maxContainerHeight + maxDialogHeight;

        // Posted so it runs after layout, when position and height are known. Example: the
        // description starts at y 1500 with a 48 px margin, so it may be 452 px tall; at 600 px it
        // triggers the cap.
        descView.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                descView.getLocationOnScreen(location);
                int y = location[1];
                int maxHeight = displayHeight - y - margin;

                if (descView.getHeight() >= maxHeight) {
                    containerLayout.getLayoutParams().height = maxContainerHeight;
                    dialogView.setMinimumHeight(minDialogHeight);
                    descView.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });

        closeView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                dialog.dismiss();
            }
        });

        // Window attributes are set before the content is attached and shown: the sheet is
        // anchored to the bottom with the offsets below, and a tap outside dismisses it.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        dialog.show();
    }

    private List<SiteItemDTO> sortSiteItems(List<SiteItemDTO> siteItems) {
        // Wraps the items as comparables and unwraps them again. The resulting order is whatever
        // SiteItemComparable defines.
        return SiteItemComparable.toSiteItemDTOs(SiteItemComparable.toSiteItemsComparable(siteItems));
    }

    // Each row's tag holds its UploadFileInfo and the delete icon's tag holds the row, so
    // removeUploadItemView can find both from the tapped icon.
    private void addUploadItemView(UploadFileInfo upload, ViewGroup v) {
        if (upload == null || v == null) return;

        View rootView = getLayoutInflater().inflate(R.layout.layout_event_detail_accessory_list_item, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView defaultIv = (ImageView) rootView.findViewById(R.id.accessory_list_item_iv);
        TextView nameTv = (TextView) rootView.findViewById(R.id.accessory_list_item_tv);
        ImageView deleteIv = (ImageView) rootView.findViewById(R.id.accessory_list_item_icon_iv);
        View divider = rootView.findViewById(R.id.accessory_list_divider);

        // The file-type icon is chosen from the file name, and the row's divider is hidden.
        defaultIv.setImageResource(FileUtils.getFileImageResourceId(upload.getFileName()));
        nameTv.setText(upload.getFileName());
        deleteIv.setImageResource(R.drawable.ic_delete_dark);
        divider.setVisibility(View.GONE);
        rootView.setTag(upload);
        deleteIv.setTag(rootView);
        deleteIv.setOnClickListener(clickListener);
        v.addView(rootView);
    }

    private void removeUploadItemView(List<UploadFileInfo> uploads, ViewGroup v, View view) {
        // Removes both the row and its entry in uploadFiles, so submitOrder's required-file check
        // and DTO list see the deletion.
        if (CollectionUtils.isEmpty(uploads) || v == null) return;

        View itemView = (View) view.getTag();
        UploadFileInfo upload = (UploadFileInfo) itemView.getTag();
        v.removeView(itemView);
        uploads.remove(upload);
    }

    // Finishes every registered activity. It is the click listener passed to
    // RentalUtils.isRentFlag, so a dialog raised there ends the whole flow.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppManager.finishAllActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables submission when the screen comes back, for example after the pay or upload
        // screens.
        submitting = false;
    }

    @Override
    protected void onPause() {
        // Clears the submit guard and interrupts the editor's ongoing work before the screen is
        // paused.
        submitting = false;

        if (null != editor) {
            editor.interrupt();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the editor's resources. The editor is null if request 1 never completed, hence
        // the check.
        if (editor != null) {
            editor.destroy();
        }
        super.onDestroy();
    }
}
