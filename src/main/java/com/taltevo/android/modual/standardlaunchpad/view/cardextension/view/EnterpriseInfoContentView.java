/*
 * Shows a vertical list of organization quick notes that are flagged for home display in the
 * current namespace and community. getView inflates the layout, gives the RecyclerView a
 * LinearLayoutManager and sends the request, and refresh sends it again. onRestComplete stores the
 * result in notes, installs a new EnterpriseInfoAdapter over that list, and tells the listener to
 * show the card when the list is non-empty and to hide it otherwise. A click on an item looks up
 * the tapped note in the outer notes field and forwards its router through the module dispatcher.
 * Errors are consumed and leave the card's visibility as it was.
 */
package com.taltevo.android.modual.standardlaunchpad.view.cardextension.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.dispatcher.moduledispatcher.ModuleDispatchingController;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.rest.ListOrganizationOperationQuickNotesRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.organization.ListOrganizationOperationQuickNotesCommand;
import com.taltevo.rest.organization.ListOrganizationOperationQuickNotesResponse;
import com.taltevo.rest.organization.ListOrganizationOperationQuickNotesRestResponse;
import com.taltevo.rest.organization.OrganizationOperationQuickNoteDTO;

import java.util.List;

public class EnterpriseInfoContentView extends BaseContentView implements RestCallback{

    /**
     * Set only in getView; onRestComplete writes the adapter into recyclerView, so getView must
     * run before refresh.
     */
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * The last loaded list. The adapter holds the same reference, and the click handler indexes
     * into it by adapter position.
     */
    public List<OrganizationOperationQuickNoteDTO> notes;
    public EnterpriseInfoContentView(Context context, Bundle bundle, LayoutInflater inflater) {
        super(context, bundle, inflater);
    }

    @Override
    public View getView() {
        rootView = inflater.inflate(R.layout.launchpad_cardextension_enterpriseinfo, null);
        recyclerView = rootView.findViewById(R.id.rv_enterpriseinfo_seemore);
        LinearLayoutManager mManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mManager);
        // Runs after recyclerView is assigned, because the response callback sets the adapter on
        // it.
        loadNotes();
        return rootView;
    }

    @Override
    public void refresh() {
        loadNotes();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void updateAppearanceStyle(int unifyStyle) {
    }

    /**
     * Returns true so that the host applies its unified widget corner setting to this card.
     */
    @Override
    public boolean isUnifiedSettingWidgetCorner() {
        return true;
    }

    /**
     * 查询首页展示的企业信息
     */
    public final void loadNotes(){
        // The command asks for the namespace from the base config, the current community, and only
        // notes marked for home display through the TRUE flag code.
        ListOrganizationOperationQuickNotesCommand cmd = new ListOrganizationOperationQuickNotesCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setHomeDisplay(TrueOrFalseFlag.TRUE.getCode());
        ListOrganizationOperationQuickNotesRequest request = new ListOrganizationOperationQuickNotesRequest(context, cmd);
        // This view is the callback, so the results arrive in onRestComplete or onRestError.
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(),this);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Consumes the error without calling the listener, so a card that is already shown keeps
        // its old list.
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Responses of any other type are ignored, and true is still returned.
        if (response instanceof ListOrganizationOperationQuickNotesRestResponse){
            ListOrganizationOperationQuickNotesResponse res = ((ListOrganizationOperationQuickNotesRestResponse) response).getResponse();
            if (res != null){
                notes = res.getDtos();
                // A new adapter replaces the old one on every response, even when dtos is null, in
                // which case getItemCount gives 0.
                EnterpriseInfoAdapter adapter = new EnterpriseInfoAdapter(notes);
                recyclerView.setAdapter(adapter);
                // For example, an empty list still installs an adapter with zero rows and then
                // hides the card.
                if (notes != null && notes.size() > 0){
                    onContentViewListener.onViewShowed();
                }else{
                    onContentViewListener.onViewHided();
                }

            }else{
                // A missing response body hides the card and leaves the previous adapter in place.
                onContentViewListener.onViewHided();
            }
        }

        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    /**
     * Non-static, so it reaches the outer notes, context and inflater.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public RoundedNetworkImageView logoImage;
        public TextView titleText;
        public TextView establishText;
        public TextView serviceContentText;
        public TextView industryText;
        public TextView requirementText;
        public TextView scaleText;
        public TextView dateText;
        public View establishContainer;
        public View dividerOne;
        public View dividerTwo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            establishContainer = itemView.findViewById(R.id.llt_enterpriseinfo_item_establish);
            logoImage = itemView.findViewById(R.id.iv_enterpriseinfo_item);
            titleText = itemView.findViewById(R.id.tv_enterpriseinfo_item_title);
            establishText = itemView.findViewById(R.id.tv_enterpriseinfo_item_establish);
            industryText = itemView.findViewById(R.id.tv_enterpriseinfo_item_industry);
            serviceContentText = itemView.findViewById(R.id.tv_enterpriseinfo_item_service_content);
            requirementText = itemView.findViewById(R.id.tv_enterpriseinfo_item_enterprise_requirment);
            scaleText = itemView.findViewById(R.id.tv_enterpriseinfo_item_scale);
            dateText = itemView.findViewById(R.id.tv_enterpriseinfo_item_date);
            dividerOne = itemView.findViewById(R.id.view_divider_1);
            dividerTwo = itemView.findViewById(R.id.view_divider_2);
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Writes the static gap value of MildClickListener; because the field is
                    // static, the change applies to every instance, not only this item.
                    MildClickListener.RESPONSE_GAP_TIME = 800;
                    // getAdapterPosition can be NO_POSITION (-1) during a layout change; such
                    // clicks are ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Reads the outer notes, which is the same list the adapter binds from, so the
                    // position matches the bound row.
                    OrganizationOperationQuickNoteDTO dto = getOuter().notes.get(position);
                    // A note whose router Utils.isNullString rejects does nothing on click.
                    if (!Utils.isNullString(dto.getRouter())) {
                        ModuleDispatchingController.forward(context, null, dto.getRouter());
                    }
                }
            });
        }

        final EnterpriseInfoContentView getOuter(){
            return EnterpriseInfoContentView.this;
        }
    }

    public class EnterpriseInfoAdapter extends RecyclerView.Adapter<ViewHolder>{
        /**
         * Shadows the outer notes field; the constructor receives the same list that
         * onRestComplete stored there.
         */
        public List<OrganizationOperationQuickNoteDTO> notes;

        public EnterpriseInfoAdapter(List<OrganizationOperationQuickNoteDTO> note) {
            this.notes = note;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_launchpad_cardextension_enterpriseinfo_one,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            OrganizationOperationQuickNoteDTO dto = notes.get(position);
            // Each bind configures the rounded image, loads logoUrl with uikit_default_icon as the
            // default, and sets a 1.0f border in sdk_color_124.
            holder.logoImage.setConfig(new NetworkImageView.Config(3));
            RequestManager.applyPortrait(holder.logoImage, R.drawable.uikit_default_icon, dto.getLogoUrl());
            holder.logoImage.setBorderColor(ContextCompat.getColor(context, R.color.sdk_color_124));
            holder.logoImage.setBorderWidth(1.0f);
            holder.titleText.setText(dto.getOrganizationName());
            // Counts how many of the three establish-row fields (method, scale, date) are empty.
            // For example, a method "X" with an empty scale and date gives 2, so the row stays
            // visible with only the method text and no dividers.
            int noneNum = 0;
            // Every branch sets the text or visibility, because holders are recycled and would
            // otherwise keep values from an earlier row. An empty industry shows as blank, while
            // empty service content and requirement show R.string.none2.
            if (!Utils.isNullString(dto.getIndustry())){
                holder.industryText.setText(dto.getIndustry());
            }else{
                holder.industryText.setText("");
            }
            if (!Utils.isNullString(dto.getServiceContent())){
                holder.serviceContentText.setText(dto.getServiceContent());
            }else{
                holder.serviceContentText.setText(R.string.none2);
            }
            if (!Utils.isNullString(dto.getEnterpriseRequirment())){
                holder.requirementText.setText(dto.getEnterpriseRequirment());
            }else{
                holder.requirementText.setText(R.string.none2);
            }
            if (!Utils.isNullString(dto.getEstablishMethod())){
                holder.establishText.setVisibility(View.VISIBLE);
                holder.establishText.setText(dto.getEstablishMethod());
            }else{
                holder.establishText.setVisibility(View.GONE);
                noneNum = noneNum + 1;
            }
            // dividerOne follows the scale text and dividerTwo follows the date text, so a divider
            // hides together with its field.
            if (!Utils.isNullString(dto.getScale())){
                holder.scaleText.setVisibility(View.VISIBLE);
                holder.dividerOne.setVisibility(View.VISIBLE);
                holder.scaleText.setText(dto.getScale());
            }else{
                holder.scaleText.setVisibility(View.GONE);
                holder.dividerOne.setVisibility(View.GONE);
                noneNum = noneNum + 1;
            }
            if (!Utils.isNullString(dto.getEstablishedDate())){
                holder.dateText.setVisibility(View.VISIBLE);
                holder.dividerTwo.setVisibility(View.VISIBLE);
                holder.dateText.setText(dto.getEstablishedDate());
            }else{
                holder.dividerTwo.setVisibility(View.GONE);
                holder.dateText.setVisibility(View.GONE);
                noneNum = noneNum + 1;
            }
            // All three empty hides the whole establish container.
            if (noneNum == 3){
                holder.establishContainer.setVisibility(View.GONE);
            }else {
                holder.establishContainer.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return notes == null ? 0 : notes.size();
        }


    }
}
