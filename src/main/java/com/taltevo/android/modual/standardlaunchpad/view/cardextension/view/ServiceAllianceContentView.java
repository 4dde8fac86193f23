/*
 * Shows a service-alliance card with the progress of the latest service request as a step line,
 * above four buttons: service list, FAQ, online chat and phone. getView inflates and styles the
 * step line, hides both the content and empty layouts, and requests the state directly. refresh
 * adds a first-run path that reads a cached state on a worker thread, binds it through the
 * handler, then requests. Each result goes to bindServiceState, which keeps the link, phone and
 * customer-id fields that onClick reads and chooses between the step line and the empty hint.
 * latestResponse holds the last known state so that errors and QUIT can rebind it.
 */
package com.taltevo.android.modual.standardlaunchpad.view.cardextension.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.cache.ServiceAllianceExtCache;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.widget.StepsLineView;
import com.taltevo.android.vendor.modual.servicealliance.rest.GetLatestServiceStateRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageGetLatestServiceStateRestResponse;
import com.taltevo.customsp.rest.yellowPage.faq.GetLatestServiceStateCommand;
import com.taltevo.customsp.rest.yellowPage.faq.GetLatestServiceStateResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.UserCurrentEntityType;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ServiceAllianceContentView extends BaseContentView implements View.OnClickListener, RestCallback {

    public View rootView;
    public View contentLayout;
    public View emptyHintLayout;
    public TextView serviceNameText;
    public StepsLineView stepsLineView;
    public View buttonContainer;

    public long type;

    /**
     * The four fields below are overwritten only by non-empty values, so a later response missing
     * a field keeps the older value, and the buttons may use it.
     */
    public Long serviceCustomerId;
    public String serviceListUrl;
    public String topFaqUrl;
    public String phoneNumber;

    public String apiKey;
    public Handler handler = new Handler();
    public boolean loaded = false;
    /**
     * Set from the cache on the first refresh and from each completed response, including a null
     * one; error and QUIT rebind it so the card leaves its hidden initial state.
     */
    public GetLatestServiceStateResponse latestResponse;

    public ServiceAllianceContentView(Context context, Bundle bundle, LayoutInflater inflater) {
        super(context, bundle, inflater);

        // Throws NumberFormatException if the bundle has no numeric "type".
        type = Long.parseLong(bundle.getString("type"));
    }

    public final void bindServiceState(GetLatestServiceStateResponse response) {
        // The empty branch covers a null response, one whose toString is "{}", and one without
        // channels. The buttons still show, and their fields are still captured, so the buttons
        // work even with no step line.
        if (response == null || "{}".equals(response.toString()) || CollectionUtils.isEmpty(response.getChannels())) {
            contentLayout.setVisibility(View.GONE);
            emptyHintLayout.setVisibility(View.VISIBLE);
            buttonContainer.setVisibility(View.VISIBLE);
            if (response != null && response.getServiceCustomerId() != null) {
                serviceCustomerId = response.getServiceCustomerId();
            }
            if (response != null && !Utils.isNullString(response.getServiceListUrl())) {
                serviceListUrl = response.getServiceListUrl();
            }
            if (response != null && !Utils.isNullString(response.getTopFAQUrl())) {
                topFaqUrl = response.getTopFAQUrl();
            }
            if (response != null && !Utils.isNullString(response.getPhoneNumber())) {
                phoneNumber = response.getPhoneNumber();
            }
            if (onContentViewListener != null) {
                onContentViewListener.onViewShowed();
            }
            return;
        }

        // Here the channels list is known to be non-empty.
        buttonContainer.setVisibility(View.VISIBLE);
        String serviceName = response.getServiceName();
        String status = response.getCurrentStatus();
        if (!Utils.isNullString(serviceName)) {
            if (!Utils.isNullString(status)) {
                // The name and status are joined with a full-width colon, for example "Repair" and
                // "Done" give "Repair：Done"; with no name the text keeps its previous value.
                serviceNameText.setText(serviceName + "：" + status);
            } else {
                serviceNameText.setText(serviceName);
            }
        }

        if (response.getServiceCustomerId() != null) {
            serviceCustomerId = response.getServiceCustomerId();
        }
        if (!Utils.isNullString(response.getServiceListUrl())) {
            serviceListUrl = response.getServiceListUrl();
        }
        if (!Utils.isNullString(response.getTopFAQUrl())) {
            topFaqUrl = response.getTopFAQUrl();
        }
        if (!Utils.isNullString(response.getPhoneNumber())) {
            phoneNumber = response.getPhoneNumber();
        }

        List<String> channels = response.getChannels();
        Byte channelPos = response.getChannelPos();
        // Only channelPos can fail here. It is zero-based and the step line gets it plus one: with
        // three channels and channelPos 1, both setActiveNumber and setup receive 2. A null
        // position falls back to the empty hint.
        if (channelPos != null && CollectionUtils.isNotEmpty(channels)) {
            stepsLineView.setActiveNumber(channelPos + 1);
            stepsLineView.setup(channels, channelPos + 1);
            emptyHintLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            emptyHintLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }

        if (onContentViewListener != null) {
            onContentViewListener.onViewShowed();
        }
    }

    @Override
    public void updateAppearanceStyle(int appearanceStyle) {

    }

    @Override
    public boolean isUnifiedSettingWidgetCorner() {
        return true;
    }

    @Override
    public View getView() {
        rootView = inflater.inflate(R.layout.launchpad_cardextension_service_alliance, null);
        contentLayout = rootView.findViewById(R.id.layout_content);
        emptyHintLayout = rootView.findViewById(R.id.layout_empty_hint);
        serviceNameText = (TextView) rootView.findViewById(R.id.tv_service_name);
        stepsLineView = (StepsLineView) rootView.findViewById(R.id.stepsline_view);
        buttonContainer = rootView.findViewById(R.id.btn_container);
        rootView.findViewById(R.id.btn1).setOnClickListener(this);
        rootView.findViewById(R.id.btn2).setOnClickListener(this);
        rootView.findViewById(R.id.btn3).setOnClickListener(this);
        rootView.findViewById(R.id.btn4).setOnClickListener(this);

        // Colours and images are set once, before any setup call draws steps.
        stepsLineView.setActiveColor(R.color.sdk_color_theme);
        stepsLineView.setInactiveColor(R.color.circle_inactive_color);
        stepsLineView.setActiveImageResource(R.drawable.steward_node_1);
        stepsLineView.setInactiveImageResource(R.drawable.steward_node_2);
        stepsLineView.setLastActiveImageResource(R.drawable.time_line_last_active_icon);
        stepsLineView.setActiveLineColor(R.color.sdk_color_theme);
        stepsLineView.setInactiveLineColor(R.color.circle_inactive_color);

        // Both start hidden, so neither shows until bindServiceState chooses one.
        contentLayout.setVisibility(View.GONE);
        emptyHintLayout.setVisibility(View.GONE);

        // This direct request skips the cache path that refresh takes on its first run.
        getLatestServiceState();
        return rootView;
    }

    public void getLatestServiceState() {
        // When logged out, it returns without binding, so the content and empty layouts stay
        // hidden.
        if(!LogonHelper.isLoggedIn()){
            return;
        }

        // Built from the same fields as the command in refresh, whose request supplies the cache
        // key for this state.
        GetLatestServiceStateCommand cmd = new GetLatestServiceStateCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOwnerId(CommunityHelper.getCommunityId());
        cmd.setOwnerType(UserCurrentEntityType.COMMUNITY.getCode());
        cmd.setType(type);

        GetLatestServiceStateRequest request = new GetLatestServiceStateRequest(context, cmd);
        request.setId(1005);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast assumes that getLatestServiceState is the only request reporting to this
        // callback.
        YellowPageGetLatestServiceStateRestResponse r = (YellowPageGetLatestServiceStateRestResponse) response;
        GetLatestServiceStateResponse res = r.getResponse();
        latestResponse = res;
        bindServiceState(res);
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int httpCode, String reason) {
        // On failure, the last known state is shown again; if there is none, the empty hint
        // appears.
        bindServiceState(latestResponse);
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // QUIT also rebinds the last known state, so an ended request never leaves both
                // layouts hidden.
                bindServiceState(latestResponse);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn1) { // 服务列表
            // An empty link makes the button do nothing, with no message.
            if (!Utils.isNullString(serviceListUrl)) {
                UrlHandler.redirect(context, serviceListUrl);
            }
        } else if (v.getId() == R.id.btn2) { // 常见问题
            if (!Utils.isNullString(topFaqUrl)) {
                UrlHandler.redirect(context, topFaqUrl);
            }
        } else if (v.getId() == R.id.btn3) { // 在线客服
            // If the AUTH check fails, verify's result stops the chat from opening.
            if (!AccessController.verify(context, new Access[]{Access.AUTH})) {
                return;
            }
            if (serviceCustomerId == null) {
                // A missing customer id shows a toast instead of opening a conversation.
                ToastManager.showToastShort(context, R.string.launchpad_hotline_no_service_set);
                return;
            }
            // Opens the conversation route with serviceCustomerId as its id and a title from
            // resources.
            Route route = new Route.Builder(context).path("zl://conversation/open")
                    .withParam("type", 5)
                    .withParam("title", context.getString(R.string.card_view_service_alliance_text_9))
                    .withParam("id", serviceCustomerId)
                    .withParam("back2main", true)
                    .withParam("intentFlag", 0)
                    .build();
            Router.open(route);
        } else if (v.getId() == R.id.btn4) { // 拨打电话
            if (!Utils.isNullString(phoneNumber)) {
                // Dials only when a phone number was received; otherwise a toast explains that
                // none is set.
                DeviceUtils.call(context, phoneNumber);
            } else {
                ToastManager.showToastShort(context, R.string.launchpad_hotline_no_phone);
            }
        }
    }

    @Override
    public void refresh() {
        // After the first cache read, a refresh goes straight to the network.
        if (loaded) {
            getLatestServiceState();
        } else {
            // Load the cached state off the main thread, show it, then request a fresh one
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    GetLatestServiceStateCommand cmd = new GetLatestServiceStateCommand();
                    cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                    cmd.setOwnerId(CommunityHelper.getCommunityId());
                    cmd.setOwnerType(UserCurrentEntityType.COMMUNITY.getCode());
                    cmd.setType(type);

                    // This request only provides the cache key and is never sent.
                    GetLatestServiceStateRequest request = new GetLatestServiceStateRequest(context, cmd);
                    apiKey = request.getApiKey();

                    final GetLatestServiceStateResponse cached = ServiceAllianceExtCache.get(context, apiKey);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // latestResponse is seeded from the cache before the request, so a
                            // failed or quit request rebinds the cached state instead of showing
                            // nothing.
                            loaded = true;
                            latestResponse = cached;
                            if (cached != null) {
                                bindServiceState(cached);
                            }
                            // Sent whether or not the cache had a state, so fresh data replaces
                            // the cached state when it arrives.
                            getLatestServiceState();
                        }
                    });

                }
            });
            t.start();
        }
    }

    @Override
    public void destroy() {
    }
}
