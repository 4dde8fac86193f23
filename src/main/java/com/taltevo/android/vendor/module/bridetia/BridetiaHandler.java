package com.taltevo.android.vendor.module.bridetia;

import android.app.Activity;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.CheckBridetiaPrivilegeCommand;
import com.taltevo.bridetia.rest.bridetia.CheckBridetiaPrivilegeRequest;
import com.taltevo.bridetia.rest.bridetia.CommunityDoorAccessPrivilegeType;
import com.taltevo.bridetia.rest.bridetia.DoorAccessOwnerType;
import com.taltevo.bridetia.rest.bridetia.GetActiveIntroUrlRequest;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand;
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserRequest;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessByGroupIdCommand;
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessByGroupIdRequest;
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRequest;
import com.taltevo.bridetia.rest.bridetia.SetTopKeyListCommand;
import com.taltevo.bridetia.rest.bridetia.SetTopKeyListRequest;
import com.taltevo.rest.RestResponseBase;

/**
 * The door-access requests shared by the key and admin screens. Replies come back to
 * onComplete/onError with these request ids, and every state change to onStateChanged.
 */
public abstract class BridetiaHandler extends RequestHandler implements RestCallback {

    /**
     * Ids tell replies apart in the subclass's onComplete and onError. They must stay unique among
     * the requests one subclass sends.
     */
    public static final int REQUEST_LIST_USER_AUTH = 1;
    public static final int REQUEST_SET_TOP_KEY_LIST = 8;
    public static final int REQUEST_LIST_AES_USER_KEY_BY_USER = 9;
    public static final int REQUEST_ACTIVE_INTRO_URL = 44;
    public static final int REQUEST_CHECK_PRIVILEGE = 50;
    public static final int REQUEST_LIST_DOOR_ACCESS_BY_GROUP = 1005;

    public BridetiaHandler(Activity activity) {
        super(activity);
    }

    public void listUserAuth() {
        send(new ListUserAuthRequest(activity), REQUEST_LIST_USER_AUTH);
    }

    /** The user's keys whose names match keyword; the reply is a ListUserAuthRestResponse. */
    public void listAesUserKeyByUser(String keyword) {
        ListAesUserKeyByUserCommand cmd = new ListAesUserKeyByUserCommand();
        cmd.setKeyword(keyword);
        send(new ListAesUserKeyByUserRequest(activity, cmd), REQUEST_LIST_AES_USER_KEY_BY_USER);
    }

    /** authIdSortStr: the auth ids of the top keys in display order. */
    public void setTopKeyList(String authIdSortStr) {
        SetTopKeyListCommand cmd = new SetTopKeyListCommand();
        cmd.setAuthIdSortStr(authIdSortStr);
        // User and namespace come from the cached login and app config, not from the caller.
        cmd.setUserId(UserInfoCache.getUid());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        send(new SetTopKeyListRequest(activity, cmd), REQUEST_SET_TOP_KEY_LIST);
    }

    public void getActiveIntroUrl() {
        send(new GetActiveIntroUrlRequest(activity), REQUEST_ACTIVE_INTRO_URL);
    }

    /** Whether the user may manage door devices in the current community. */
    public void checkBridetiaPrivilege(long appId) {
        CheckBridetiaPrivilegeCommand cmd = new CheckBridetiaPrivilegeCommand();
        cmd.setAppId(appId);
        cmd.setOrganizationId(WorkbenchHelper.getOrgId());
        // The community id is sent as both owner and community, with the COMMUNITY owner type. The
        // privilege type goes as the decimal string of the MOBILE code.
        cmd.setOwnerId(CommunityHelper.getCommunityId());
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setOwnerType(DoorAccessOwnerType.COMMUNITY.getCode());
        cmd.setPrivilegeType(String.valueOf(CommunityDoorAccessPrivilegeType.MOBILE.getCode()));
        send(new CheckBridetiaPrivilegeRequest(activity, cmd), REQUEST_CHECK_PRIVILEGE);
    }

    public void listDoorAccessByGroupId(Long groupId) {
        ListDoorAccessByGroupIdCommand cmd = new ListDoorAccessByGroupIdCommand();
        // groupId is boxed and passed on as it stands, so a null reaches the command.
        cmd.setGroupId(groupId);
        send(new ListDoorAccessByGroupIdRequest(activity, cmd), REQUEST_LIST_DOOR_ACCESS_BY_GROUP);
    }

    private void send(RestRequestBase request, int id) {
        // The id must be set before call(), as the subclass dispatches replies on it.
        request.setId(id);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Empty hook, called for every state after progress is shown or hidden; subclasses override it
     * only if they need the state.
     */
    public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        onComplete(request, response);
        // Always reports the reply as handled, whatever onComplete did.
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return onError(request, errCode, errDesc);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // QUIT and DONE both hide progress, so cancelled requests clear it too.
        switch (state) {
            case RUNNING:
                progressShow();
                break;
            case QUIT:
            case DONE:
                progressHide();
                break;
        }
        onStateChanged(request, state);
    }
}
