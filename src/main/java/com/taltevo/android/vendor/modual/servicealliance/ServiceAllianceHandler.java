package com.taltevo.android.vendor.modual.servicealliance;

import android.app.Activity;

import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.vendor.modual.servicealliance.rest.AddCustomRequest;
import com.taltevo.android.vendor.modual.servicealliance.rest.ApplyExtraAllianceEventRequest;
import com.taltevo.android.vendor.modual.servicealliance.rest.GetCustomRequestTemplateRequest;
import com.taltevo.android.vendor.modual.servicealliance.rest.GetServiceAllianceDisplayModeRequest;
import com.taltevo.android.vendor.modual.servicealliance.rest.GetServiceAllianceRequest;
import com.taltevo.android.vendor.modual.servicealliance.rest.ListServiceAllianceCategoriesRequest;
import com.taltevo.android.vendor.modual.servicealliance.rest.ListServiceAllianceEnterpriseRequest;
import com.taltevo.android.vendor.modual.servicealliance.rest.ListServiceAllianceProvidersRequest;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.yellowPage.ApplyExtraAllianceEventCommand;
import com.taltevo.customsp.rest.yellowPage.ExtraEventAttachmentDTO;
import com.taltevo.customsp.rest.yellowPage.GetServiceAllianceCommand;
import com.taltevo.customsp.rest.yellowPage.GetServiceAllianceDisplayModeCommand;
import com.taltevo.customsp.rest.yellowPage.GetServiceAllianceEnterpriseListCommand;
import com.taltevo.customsp.rest.yellowPage.ListServiceAllianceCategoriesCommand;
import com.taltevo.customsp.rest.yellowPage.ListServiceAllianceProvidersCommand;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.AddRequestCommand;
import com.taltevo.rest.user.GetCustomRequestTemplateCommand;
import com.taltevo.rest.user.RequestAttachmentsDTO;

import java.util.List;

/**
 * Sends the service alliance requests with this handler as their callback; each request carries one
 * of the ids below so a subclass can tell the responses apart.
 */
public abstract class ServiceAllianceHandler extends RequestHandler implements RestCallback {

    /**
     * Each id must stay distinct. Two requests sharing an id could not be told apart in the
     * callbacks, which all come to this one handler.
     */
    public static final int GET_SERVICE_ALLIANCE_REQUEST_ID = 1;
    public static final int LIST_SERVICE_ALLIANCE_CATEGORIES_REQUEST_ID = 2;
    public static final int LIST_SERVICE_ALLIANCE_ENTERPRISE_REQUEST_ID = 3;
    public static final int GET_SERVICE_ALLIANCE_DISPLAY_MODE_REQUEST_ID = 4;
    public static final int ADD_CUSTOM_REQUEST_ID = 999;
    public static final int GET_CUSTOM_REQUEST_TEMPLATE_REQUEST_ID = 1000;
    public static final int LIST_SERVICE_ALLIANCE_PROVIDERS_REQUEST_ID = 1002;
    public static final int APPLY_EXTRA_ALLIANCE_EVENT_REQUEST_ID = 1003;

    /**
     * The owner type sent with the calls scoped to the current community.
     */
    private static final String OWNER_TYPE_COMMUNITY = "community";

    public ServiceAllianceHandler(Activity activity) {
        super(activity);
    }

    /**
     * Every state change of every request sent here ends up in this method.
     */
    public abstract void onStateChanged(RestRequestBase request, RestRequestBase.RestState state);

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        onStateChanged(request, state);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Always reports the response as handled once it has been passed on.
        onComplete(request, response);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // Unlike completion, whether the error counts as handled is left to onError.
        return onError(request, errCode, errDesc);
    }

    /**
     * The id and callback are set before the request is sent, so its answer comes back here
     * already tagged.
     */
    private void send(RestRequestBase request, int id) {
        request.setId(id);
        request.setRestCallback(this);
        call(request.call());
    }

    /** The service alliance of the given type in the current community. */
    public void getYellowPageTopic(long type) {
        GetServiceAllianceCommand cmd = new GetServiceAllianceCommand();
        cmd.setOwnerType(OWNER_TYPE_COMMUNITY);
        cmd.setOwnerId(CommunityHelper.getCommunityId());
        cmd.setType(type);
        send(new GetServiceAllianceRequest(activity, cmd), GET_SERVICE_ALLIANCE_REQUEST_ID);
    }

    public void listCategories(long parentId) {
        ListServiceAllianceCategoriesCommand cmd = new ListServiceAllianceCategoriesCommand();
        cmd.setOwnerType(OWNER_TYPE_COMMUNITY);
        cmd.setOwnerId(CommunityHelper.getCommunityId());
        cmd.setParentId(parentId);
        send(new ListServiceAllianceCategoriesRequest(activity, cmd), LIST_SERVICE_ALLIANCE_CATEGORIES_REQUEST_ID);
    }

    /**
     * Unlike the category calls, the owner comes from the caller rather than the current
     * community. The anchor and page size are passed on as given, null included.
     */
    public void getServiceAllianceEnterpriseList(Long ownerId, String ownerType, long parentId, long categoryId, long type,
                                                 Long nextPageAnchor, Integer pageSize) {
        GetServiceAllianceEnterpriseListCommand cmd = new GetServiceAllianceEnterpriseListCommand();
        cmd.setOwnerId(ownerId);
        cmd.setOwnerType(ownerType);
        cmd.setParentId(parentId);
        cmd.setCategoryId(categoryId);
        cmd.setType(type);
        cmd.setNextPageAnchor(nextPageAnchor);
        cmd.setPageSize(pageSize);
        send(new ListServiceAllianceEnterpriseRequest(activity, cmd), LIST_SERVICE_ALLIANCE_ENTERPRISE_REQUEST_ID);
    }

    /**
     * Sends only the type, with no owner.
     */
    public void getByDisplayMode(long type) {
        GetServiceAllianceDisplayModeCommand cmd = new GetServiceAllianceDisplayModeCommand();
        cmd.setType(type);
        send(new GetServiceAllianceDisplayModeRequest(activity, cmd), GET_SERVICE_ALLIANCE_DISPLAY_MODE_REQUEST_ID);
    }

    /**
     * Lists the providers for the given flow case. The id is passed on as given, null included.
     */
    public void getServiceAllianceProviders(Long flowCaseId) {
        ListServiceAllianceProvidersCommand cmd = new ListServiceAllianceProvidersCommand();
        cmd.setFlowCaseId(flowCaseId);
        send(new ListServiceAllianceProvidersRequest(activity, cmd), LIST_SERVICE_ALLIANCE_PROVIDERS_REQUEST_ID);
    }

    /** Submits a new event of a service alliance flow case. */
    public void applyExtraAllianceEvent(long flowCaseId, String topic, long time, String members, String address,
                                        String content, String providerName, Long providerId, Long providerCustomerId,
                                        byte applyFlag, byte emailFlag, String email, List<ExtraEventAttachmentDTO> attachments) {
        ApplyExtraAllianceEventCommand cmd = new ApplyExtraAllianceEventCommand();
        cmd.setFlowCaseId(flowCaseId);
        cmd.setTopic(topic);
        cmd.setTime(time);
        cmd.setMembers(members);
        cmd.setAddress(address);
        cmd.setContent(content);
        cmd.setProviderName(providerName);
        cmd.setProviderId(providerId);
        cmd.setProviderCustomerId(providerCustomerId);
        cmd.setApplyFlag(applyFlag);
        cmd.setEmailFlag(emailFlag);
        cmd.setEmail(email);
        cmd.setAttachments(attachments);
        send(new ApplyExtraAllianceEventRequest(activity, cmd), APPLY_EXTRA_ALLIANCE_EVENT_REQUEST_ID);
    }

    /**
     * The template type is passed on as given.
     */
    public void getCustomRequestTemplate(String templateType) {
        GetCustomRequestTemplateCommand cmd = new GetCustomRequestTemplateCommand();
        cmd.setTemplateType(templateType);
        send(new GetCustomRequestTemplateRequest(activity, cmd), GET_CUSTOM_REQUEST_TEMPLATE_REQUEST_ID);
    }

    /** Submits the filled-in request form, as JSON, with its attachments. */
    public void addCustomRequest(String request, String templateType, String ownerType, Long ownerId, Long type, Long categoryId,
                                 Long creatorOrganizationId, Long serviceAllianceId, List<RequestAttachmentsDTO> attachments) {
        AddRequestCommand cmd = new AddRequestCommand();
        cmd.setRequest(request);
        cmd.setTemplateType(templateType);
        cmd.setOwnerType(ownerType);
        cmd.setOwnerId(ownerId);
        cmd.setType(type);
        cmd.setCategoryId(categoryId);
        cmd.setCreatorOrganizationId(creatorOrganizationId);
        cmd.setServiceAllianceId(serviceAllianceId);
        cmd.setAttachments(attachments);
        send(new AddCustomRequest(activity, cmd), ADD_CUSTOM_REQUEST_ID);
    }
}
