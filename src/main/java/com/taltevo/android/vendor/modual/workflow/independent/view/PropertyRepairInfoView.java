/*
 * Shows a property repair case by embedding a DefaultCaseInfoView and adding a goods-detail entry
 * below it. getView inflates this layout once, places the inner view's root into
 * default_case_view_container and trims that view's bottom content padding. bindData forwards the
 * case to the inner view, stores the ids the entry's link needs, and shows the entry and its
 * divider only for finished cases that carry the fee entity. Tapping the entry opens a router URI
 * built from the ids stored by the most recent bind.
 */
package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.R;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.flow.FlowCaseBriefDTO;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowCaseEntity;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

import java.util.List;

public class PropertyRepairInfoView extends BaseCaseInfoView {

    public View goodsDetailView;
    public View dividerView;
    public DefaultCaseInfoView defaultCaseInfoView;

    /**
     * These are filled by bindData and read by the click listener. Each keeps its previous value
     * (0 at first) when the DTO returns null for it, while ownerType is overwritten even with
     * null.
     */
    public long referId;
    public long ownerId;
    public int namespaceId;
    public String ownerType;

    public PropertyRepairInfoView(Context context, Bundle args) {
        super(context, args);

        // Created in the constructor so getView can embed its view before any bind.
        defaultCaseInfoView = new DefaultCaseInfoView(context, args);
    }

    @Override
    public void bindData(Object object, GeneralFormValueDTO formValues) {
        if(mContainer == null) {
            getView();
        }

        if(object == null) {
            return;
        }

        // The inner view binds first and shows the case itself, while this view only controls the
        // extra entry.
        defaultCaseInfoView.bindData(object, formValues);

        // Status stays INVALID when the DTO has none, which keeps the goods-detail entry hidden.
        Byte status = FlowCaseStatus.INVALID.getCode();
        List<FlowCaseEntity> entities ;
        if (object instanceof FlowCaseBriefDTO) {
            FlowCaseBriefDTO flowCaseDTO = (FlowCaseBriefDTO) object;
            if(flowCaseDTO.getStatus() != null){
                status = flowCaseDTO.getStatus();
            }
            if(flowCaseDTO.getReferId() != null){
                referId = flowCaseDTO.getReferId();
            }

            if(flowCaseDTO.getNamespaceId() != null){
                namespaceId = flowCaseDTO.getNamespaceId();
            }

            if(flowCaseDTO.getOwnerId() != null){
                ownerId = flowCaseDTO.getOwnerId();
            }

            ownerType = flowCaseDTO.getOwnerType();
            entities = flowCaseDTO.getEntities();
        } else {
            // Any object that is not a FlowCaseBriefDTO is cast to FlowCaseDetailDTOV2, so callers
            // must pass one of those two types.
            FlowCaseDetailDTOV2 flowCaseDTO = (FlowCaseDetailDTOV2) object;
            if(flowCaseDTO.getStatus() != null){
                status = flowCaseDTO.getStatus();
            }
            if(flowCaseDTO.getReferId() != null){
                referId = flowCaseDTO.getReferId();
            }

            if(flowCaseDTO.getNamespaceId() != null){
                namespaceId = flowCaseDTO.getNamespaceId();
            }

            if(flowCaseDTO.getOwnerId() != null){
                ownerId = flowCaseDTO.getOwnerId();
            }

            ownerType = flowCaseDTO.getOwnerType();
            entities = flowCaseDTO.getEntities();
        }

        boolean hasCheckGoodsDetail = false;
        // Stops at the first entity whose key equals the literal below; a null or empty list
        // leaves the flag false.
        if(entities != null && entities.size()> 0){
            for(FlowCaseEntity flowCaseEntity: entities ){
                String key = flowCaseEntity.getKey();
                if("物品费".equals(key)){
                    hasCheckGoodsDetail = true;
                    break;
                }
            }
        }

        // Both conditions are required, so a finished case without that key, or an unfinished case
        // with it, hides both views.
        if(status != null && status.equals(FlowCaseStatus.FINISHED.getCode()) && hasCheckGoodsDetail){
            goodsDetailView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }else{
            goodsDetailView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }

    }

    @Override
    public View getView() {
        if (mContainer == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            mContainer = (ViewGroup) inflater.inflate(R.layout.view_propertyrepair_info, null);
            ViewGroup view = (ViewGroup)mContainer.findViewById(R.id.default_case_view_container);
            view.addView(defaultCaseInfoView.getView());
            // Removes only the bottom padding of the inner view's content container and keeps the
            // other three sides as they were.
            View contentLayout = defaultCaseInfoView.getView().findViewById(R.id.content_container);
            contentLayout.setPadding(contentLayout.getPaddingLeft(), contentLayout.getPaddingTop(), contentLayout.getPaddingRight(), 0);
            goodsDetailView = mContainer.findViewById(R.id.check_goods_detail_container);
            dividerView = mContainer.findViewById(R.id.divider);
            // The listener is attached once, at inflation.
            goodsDetailView.setOnClickListener(goodsDetailClickListener);
        }
        return mContainer;
    }

    public MildClickListener goodsDetailClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The switch reacts only to the goods-detail container's id, the one view this
            // listener is set on.
            switch (v.getId()){
                case R.id.check_goods_detail_container:
                    // Field values are appended as they stand, so a click before any bind sends
                    // the zero defaults.
                    StringBuilder uriBuilder = new StringBuilder();
                    uriBuilder.append("zl://property-repair/goodsinfo?");
                    uriBuilder.append("taskId=");
                    uriBuilder.append(referId);
                    uriBuilder.append("&ownerId=");
                    uriBuilder.append(ownerId);
                    uriBuilder.append("&ownerType=");
                    uriBuilder.append(ownerType);
                    uriBuilder.append("&namespaceId=");
                    uriBuilder.append(namespaceId);
                    Router.open(mContext, uriBuilder.toString());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The inner view is destroyed along with this one because this class created it.
        if(defaultCaseInfoView != null) {
            defaultCaseInfoView.onDestroy();
        }
    }
}
