/*
 * Displays a relocation request attached to a workflow case as a detail card. getView inflates the
 * layout once, looks up the child views, sizes and colours the status strip from the inherited
 * status, wires clicks and registers with the default EventBus. bindData then parses the case's
 * custom JSON into a RelocationRequestDTO and fills the views, choosing between a QR code, a text
 * goods summary or an image goods list. A later status event for the same case recolours the strip
 * and hides the QR code. onDestroy unregisters from the bus.
 */
package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.dialog.ShareBottomDialog;
import com.taltevo.android.oa.base.OAMildClickListener;
import com.taltevo.android.support.qrcode.ZlEncoder;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.vendor.modual.workflow.MyTaskUtil;
import com.taltevo.android.vendor.modual.workflow.event.FlowCaseStatusUpdatedEvent;
import com.taltevo.android.vendor.modual.workflow.fragment.RelocationGoodsListFragment;
import com.taltevo.android.vendor.modual.workflow.fragment.RelocationSimpleGoodsListActivity;
import com.taltevo.android.vendor.modual.workflow.independent.view.adapter.RelocationAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.relocation.RelocationRequestDTO;
import com.taltevo.rest.relocation.RelocationRequestItemDTO;
import com.taltevo.customsp.rest.relocation.RelocationUploadType;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.flow.FlowUserType;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelocationInfoView extends BaseCaseInfoView {
    /**
     * Used for inflation, string lookups, QR rendering and launching screens; the share dialog is
     * shown only when it is a FragmentActivity.
     */
    public Context context;
    /**
     * Read once from the constructor bundle; when it equals the PROCESSOR code, the QR code block
     * stays hidden.
     */
    public String flowUserType;
    /**
     * Set on each bindData call; status events are applied only when their case id matches this
     * value, so events that arrive before binding are ignored.
     */
    public Long flowCaseId;
    /**
     * Parsed from the case's custom object in bindData and passed to the goods screens and the
     * share dialog, so clicks before a successful bind see null.
     */
    public RelocationRequestDTO relocationRequest;
    /**
     * Assigned only inside the QR branch of bindData, so it can remain null for processors or for
     * finished or aborted cases.
     */
    public String shareUrl;
    /**
     * Formats the creation time into the apply-time string, for example "2024-03-05 14:30".
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * Formats the relocation date to day precision only.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public View qrContainer;
    public ImageView qrImage;

    public TextView applyNameView;
    public TextView applyTimeView;
    public TextView moveTimeView;
    public TextView companyNameView;
    public TextView companyAddressView;
    public TextView companyAddressTitleView;
    // text
    public LinearLayout textGoodsContainer;
    public TextView textGoodsListView;
    // image
    public LinearLayout imageGoodsContainer;
    public RecyclerView goodsRecyclerView;
    public RelocationAdapter goodsAdapter;
    public LinearLayout imageGoodsSumContainer;
    public TextView goodsTextSumView;
    public TextView imageGoodsSumView;
    public TextView shareQrView;

    public TextView requestNoView;
    public TextView phoneView;
    public TextView remarksView;
    public View statusBackgroundView;
    public LinearLayout headContainer;


    /**
     * Reads the user type from the bundle passed to the superclass; the views are not created
     * until getView runs.
     */
    public RelocationInfoView(Context context, Bundle bundle) {
        super(context, bundle);
        this.context = context;
        this.flowUserType = mBundle.getString("flowUserType");
    }

    /**
     * Inflates views on demand, so it can be called before getView. An object that is not a
     * FlowCaseBriefDTO is cast to FlowCaseDetailDTOV2 and any other type throws
     * ClassCastException. A null object, or an empty custom object, leaves the views as they were,
     * except that a non-null object with empty custom JSON still hides the QR block.
     */
    @Override
    public void bindData(Object object, GeneralFormValueDTO formValue) {
        if (null == mContainer) {
            getView();
        }

        if (null == object) {
            return;
        }
        String customObject;
        if (object instanceof FlowCaseBriefDTO) {
            customObject = ((FlowCaseBriefDTO) object).getCustomObject();
            flowCaseId = ((FlowCaseBriefDTO) object).getId();
        } else {
            customObject = ((FlowCaseDetailDTOV2) object).getCustomObject();
            flowCaseId = ((FlowCaseDetailDTOV2) object).getId();
        }

        // Hidden first so that rebinding resets the QR block, and it is shown again only when
        // every condition below holds.
        qrContainer.setVisibility(View.GONE);
        if (!Utils.isNullString(customObject)) {
            relocationRequest = GsonHelper.fromJson(customObject, RelocationRequestDTO.class);
            if (!FlowUserType.PROCESSOR.getCode().equals(flowUserType)) {
                // Uses the status held in the inherited field, which onFlowCaseStatusUpdatedEvent
                // may have changed since getView ran.
                if (isActiveStatus(mStatus)) {
                    String qrContent = relocationRequest.getQrCodeUrl();
                    shareUrl = relocationRequest.getShareUrl();
                    if (!Utils.isNullString(qrContent)) {
                        // The QR block becomes visible only when the encoder returns a bitmap and
                        // the image view exists; otherwise it stays hidden from the reset above.
                        Bitmap qrImg = ZlEncoder.createQRCodeBitmap(qrContent, context, false);
                        if (qrImage != null && qrImg != null) {
                            qrImage.setImageBitmap(qrImg);
                            qrContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }

            // Shared placeholder for empty text fields and missing timestamps; remarks use "--"
            // instead.
            String none = context.getString(R.string.none);
            String requestorName = TextUtils.isEmpty(relocationRequest.getRequestorName()) ?
                    none : relocationRequest.getRequestorName();

            Timestamp assignedTime = relocationRequest.getCreateTime();

            Timestamp actualRelocationTime = relocationRequest.getRelocationDate();

            String enterpriseName = TextUtils.isEmpty(relocationRequest.getRequestorEnterpriseName()) ?
                    none : relocationRequest.getRequestorEnterpriseName();

            String enterpriseAddress = TextUtils.isEmpty(relocationRequest.getRequestorEnterpriseAddress()) ?
                    none : relocationRequest.getRequestorEnterpriseAddress();

            String requestNo = TextUtils.isEmpty(relocationRequest.getRequestNo()) ?
                    none : relocationRequest.getRequestNo();

            String contactPhone = TextUtils.isEmpty(relocationRequest.getContactPhone()) ?
                    none : relocationRequest.getContactPhone();

            String remarks = TextUtils.isEmpty(relocationRequest.getRemark()) ?
                    "--" : relocationRequest.getRemark();

            Long enterpriseId = relocationRequest.getRequestorEnterpriseId();

            // The creation time is wrapped in a formatted resource string, while the relocation
            // date below is shown as the bare date.
            String assignedTimeStr = assignedTime == null ? none :
                    context.getString(R.string.view_relocation_info_text_6, dateTimeFormat.format(assignedTime));
            String actualRelocationTimeStr = actualRelocationTime == null ? none :
                    dateFormat.format(actualRelocationTime);

            applyNameView.setText(requestorName);
            applyTimeView.setText(assignedTimeStr);
            moveTimeView.setText(actualRelocationTimeStr);
            companyNameView.setText(enterpriseName);
            companyAddressView.setText(enterpriseAddress);

            List<RelocationRequestItemDTO> items = relocationRequest.getItems();
            // Null quantities count as zero; for quantities 2, null and 3 the total is 5. A null
            // or empty list gives 0.
            int itemSum = 0;
            if (CollectionUtils.isNotEmpty(items)) {
                for (RelocationRequestItemDTO itemDTO : items) {
                    itemSum += itemDTO.getItemQuantity() == null ? 0 : itemDTO.getItemQuantity();
                }
            }

            // A zero total hides both goods layouts, which also keeps the loops below from running
            // on a null list, since a positive total means items is non-empty.
            if (itemSum == 0) {
                textGoodsContainer.setVisibility(View.GONE);
                imageGoodsContainer.setVisibility(View.GONE);
            } else if (relocationRequest.getUploadType() != null && relocationRequest.getUploadType() != RelocationUploadType.STANDARD.getCode()) {
                textGoodsContainer.setVisibility(View.VISIBLE);
                imageGoodsContainer.setVisibility(View.GONE);

                List<String> mItemNames = new ArrayList<>();
                // Names are joined with the ideographic comma "、" in list order; a null name is
                // joined as its string form.
                for (int i = 0; i < items.size(); i++) {
                    mItemNames.add(items.get(i).getItemName());
                }
                textGoodsListView.setText(TextUtils.join("、", mItemNames));
                goodsTextSumView.setText(context.getString(R.string.relocation_goods_sum_format, itemSum));
            } else {
                textGoodsContainer.setVisibility(View.GONE);
                imageGoodsContainer.setVisibility(View.VISIBLE);

                // A fresh adapter is created on each bind, and item clicks are forwarded through
                // CallbackForwarder with this view.
                goodsAdapter = new RelocationAdapter();
                goodsRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                goodsRecyclerView.setAdapter(goodsAdapter);
                goodsAdapter.setList(items);
                goodsAdapter.setOnItemClickListener(new CallbackForwarder(this));

                String imageGoodsSum = context.getString(R.string.relocation_goods_sum_format, itemSum);
                imageGoodsSumView.setText(imageGoodsSum);

            }

            String requestNoText = context.getString(R.string.relocation_apply_oder_number, requestNo);
            requestNoView.setText(requestNoText);
            phoneView.setText(contactPhone);
            remarksView.setText(remarks);

            // Only a positive enterprise id counts as a company; null, zero or negative ids switch
            // the address label to the building number caption.
            if (enterpriseId != null && enterpriseId > 0) {
                companyAddressTitleView.setText(R.string.relocation_company_address);
            } else {
                companyAddressTitleView.setText(R.string.relocation_building_number);
            }
        }
    }

    /**
     * Routes clicks by view id: the text goods block opens the simple list activity, the image
     * goods block or its total opens the goods list, and the share text opens a share dialog. All
     * three pass relocationRequest as it was last bound.
     */
    public OAMildClickListener mildClickListener = new OAMildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.ll_release_text_goods) {
                RelocationSimpleGoodsListActivity.actionActivity(context, relocationRequest);
            } else if (v.getId() == R.id.ll_release_image_goods || v.getId() == R.id.ll_image_goods_sum) {
                RelocationGoodsListFragment.actionActivity(context, relocationRequest);
            } else if (v.getId() == R.id.tv_share_qr) {
                // A null request id becomes 0 before the narrowing cast to int; ids above
                // Integer.MAX_VALUE would wrap.
                DialogFragment dialogFragment = ShareBottomDialog.newInstance((int) (relocationRequest.getId() == null ? 0 : relocationRequest.getId()), null,
                        context.getString(R.string.relocation_share_title),
                        context.getString(R.string.relocation_share_content), shareUrl, "");

                FragmentManager fm = context instanceof FragmentActivity
                        ? ((FragmentActivity) context).getSupportFragmentManager()
                        : null;
                // When the context is not a FragmentActivity there is no manager, and the click
                // does nothing.
                if (null != fm) {
                    dialogFragment.show(fm, "share");
                }
            }
        }
    };

    /**
     * 判断状态
     *
     * @param status 状态
     * @return true: 活动状态
     * false: 结束状态
     */
    public final boolean isActiveStatus(byte status) {
        // 已完成、已取消是结束状态，其他是活动状态
        if (status == FlowCaseStatus.FINISHED.getCode()) {
            // FINISHED and ABSORTED are the only codes that give false; every other code,
            // including SUSPEND, counts as active.
            return false;
        }

        if (status == FlowCaseStatus.ABSORTED.getCode()) {
            return false;
        }

        if (status == FlowCaseStatus.SUSPEND.getCode()) {
            return true;
        }

        return true;
    }

    /**
     * Builds the view tree only on the first call; later calls return the cached container.
     */
    @Override
    public View getView() {
        if (null == mContainer) {
            // Inflated without a parent, so layout params from the XML root are not applied until
            // the caller attaches the container.
            mContainer = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_relocation_info, null);

            qrContainer = mContainer.findViewById(R.id.rl_qr_container);
            qrImage = mContainer.findViewById(R.id.img_qr);

            // Hides the QR block up front for processors or inactive cases; bindData applies the
            // full check again when it has data.
            if (FlowUserType.PROCESSOR.getCode().equals(flowUserType)) {
                qrContainer.setVisibility(View.GONE);
            } else if (!isActiveStatus(mStatus)) {
                qrContainer.setVisibility(View.GONE);
            }
            shareQrView = mContainer.findViewById(R.id.tv_share_qr);
            applyNameView = mContainer.findViewById(R.id.tv_apply_name);
            applyTimeView = mContainer.findViewById(R.id.tv_apply_time);
            moveTimeView = mContainer.findViewById(R.id.tv_move_time);
            companyNameView = mContainer.findViewById(R.id.tv_company_name);
            companyAddressView = mContainer.findViewById(R.id.tv_company_address);
            textGoodsContainer = mContainer.findViewById(R.id.ll_release_text_goods);
            imageGoodsContainer = mContainer.findViewById(R.id.ll_release_image_goods);
            textGoodsListView = mContainer.findViewById(R.id.tv_text_goods_list);
            goodsRecyclerView = mContainer.findViewById(R.id.rv_list);
            imageGoodsSumContainer = mContainer.findViewById(R.id.ll_image_goods_sum);
            goodsTextSumView = mContainer.findViewById(R.id.tv_goods_text_sum);
            imageGoodsSumView = mContainer.findViewById(R.id.tv_image_goods_sum);
            requestNoView = mContainer.findViewById(R.id.tv_request_no);
            phoneView = mContainer.findViewById(R.id.tv_phone);
            remarksView = mContainer.findViewById(R.id.tv_remarks);
            statusBackgroundView = mContainer.findViewById(R.id.status_background);
            headContainer = mContainer.findViewById(R.id.ll_head_container);
            companyAddressTitleView = mContainer.findViewById(R.id.tv_company_address_title);

            // Measuring with 0 for both specs (UNSPECIFIED) gives the header's natural size before
            // layout, so the strip can cover its top half; a 400px header gives a 200px strip.
            headContainer.measure(0, 0);
            ViewGroup.LayoutParams layoutParams = statusBackgroundView.getLayoutParams();
            layoutParams.height = headContainer.getMeasuredHeight() / 2;
            statusBackgroundView.setLayoutParams(layoutParams);
            // The colour comes from the status known at inflation time; events later recolour it.
            statusBackgroundView.setBackgroundColor(MyTaskUtil.getFlowCaseStatusColor(mStatus));

            Drawable drawable = TintUtils.tintDrawableRes(context, R.drawable.moving_out_detail_share_icon, R.color.sdk_color_theme);
            shareQrView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            textGoodsContainer.setOnClickListener(mildClickListener);
            imageGoodsContainer.setOnClickListener(mildClickListener);
            imageGoodsSumContainer.setOnClickListener(mildClickListener);
            shareQrView.setOnClickListener(mildClickListener);

            // Guarded because EventBus throws if the same subscriber registers twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return mContainer;
    }

    @Override
    public void onDestroy() {
        // Must run before the superclass teardown so that no further status events reach views
        // that are being released.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlowCaseStatusUpdatedEvent(FlowCaseStatusUpdatedEvent event) {
        // The events are applied only after bindData has set flowCaseId and only for the matching
        // case.
        if (flowCaseId != null && flowCaseId == event.flowCaseId) {
            // A repeated event with the same status changes nothing; a changed status recolours
            // the strip and hides the QR code whatever the new status is.
            if (mStatus != event.status) {
                mStatus = event.status;
                statusBackgroundView.setBackgroundColor(MyTaskUtil.getFlowCaseStatusColor(event.status));
                qrContainer.setVisibility(View.GONE);
            }
        }
    }
}
