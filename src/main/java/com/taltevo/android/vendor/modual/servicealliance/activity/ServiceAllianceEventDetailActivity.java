package com.taltevo.android.vendor.modual.servicealliance.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.databinding.ActivityServiceAllianceEventDetailBinding;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.servicealliance.rest.GetExtraAllianceEventRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageGetExtraAllianceEventRestResponse;
import com.taltevo.customsp.rest.yellowPage.ExtraAllianceEventDTO;
import com.taltevo.customsp.rest.yellowPage.ExtraEventAttachmentDTO;
import com.taltevo.customsp.rest.yellowPage.GetExtraAllianceEventCommand;
import com.taltevo.rest.RestResponseBase;

/**
 * Route yellow-page/eventDetail: one extra event of a service-alliance case ("eventId"): its topic,
 * time, place, content, creator, participants, provider and attachments.
 */
public class ServiceAllianceEventDetailActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback {

    public ActivityServiceAllianceEventDetailBinding binding;
    public UiProgress uiProgress;
    public long eventId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceAllianceEventDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing id is sent to the server as 0.
        eventId = getIntent().getLongExtra("eventId", 0);
        binding.eventDetailFoundersTipTv.setText(R.string.service_alliance_event_founders);
        binding.eventDetailFoundTimeTipTv.setText(R.string.service_alliance_event_found_time);
        binding.eventDetailParticipantTipTv.setText(R.string.service_alliance_event_participants);
        binding.eventDetailProviderNameTipTv.setText(R.string.service_alliance_event_provider);
        binding.eventDetailAccessoryTv.setText(R.string.service_alliance_event_attachments);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(binding.rootContainer, binding.contentContainer);
        loadEvent();
    }

    private void loadEvent() {
        // Set on every load so a retry shows progress again.
        uiProgress.loading();
        GetExtraAllianceEventCommand cmd = new GetExtraAllianceEventCommand();
        cmd.setEventId(eventId);
        GetExtraAllianceEventRequest request = new GetExtraAllianceEventRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void showEvent(ExtraAllianceEventDTO event) {
        binding.eventDetailTitleTv.setText(event.getTopic());
        // Null times show as empty text and never reach the formatter.
        binding.eventDetailTimeTv.setText(event.getTime() == null ? "" : DateUtils.changeDate2String5(event.getTime()));
        binding.eventDetailAddressTv.setText(event.getAddress());
        binding.eventDetailContentTv.setText(event.getContent());
        binding.eventDetailFoundersTv.setText(event.getCreatorName());
        binding.eventDetailFoundTimeTv.setText(event.getCreateTime() == null ? "" : DateUtils.changeDate2String5(event.getCreateTime()));
        binding.eventDetailParticipantTv.setText(event.getMembers());
        binding.eventDetailProviderNameTv.setText(event.getProviderName());
        // Cleared first so a reload does not append a second set of attachment rows.
        binding.eventDetailAccessoryListLayout.removeAllViews();
        boolean hasAttachments = event.getAttachments() != null && !event.getAttachments().isEmpty();
        binding.eventDetailAccessoryTv.setVisibility(hasAttachments ? View.VISIBLE : View.GONE);
        // The download line is always hidden.
        binding.eventDetailDownloadTv.setVisibility(View.GONE);
        if (hasAttachments) {
            for (ExtraEventAttachmentDTO attachment : event.getAttachments()) {
                TextView item = new TextView(this);
                item.setText(attachment.getFileName());
                // Attachments with no URL are listed but cannot be clicked.
                if (!TextUtils.isEmpty(attachment.getFileUrl())) {
                    item.setOnClickListener(v -> UrlHandler.redirect(this, attachment.getFileUrl()));
                }
                binding.eventDetailAccessoryListLayout.addView(item);
            }
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        ExtraAllianceEventDTO event = ((YellowPageGetExtraAllianceEventRestResponse) response).getResponse();
        // A null event counts as an empty result, not an error.
        if (event == null) {
            uiProgress.loadingSuccessButEmpty();
        } else {
            // The content is filled in before it is shown as loaded.
            showEvent(event);
            uiProgress.loadingSuccess();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        uiProgress.error(errDesc);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        // An error retries the same load.
        loadEvent();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // A blocked network retries the same load.
        loadEvent();
    }
}
