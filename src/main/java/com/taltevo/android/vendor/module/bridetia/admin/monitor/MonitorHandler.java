/*
 * Sends four monitor REST calls: a privilege check, the current video list, exception warnings and
 * local cameras. Each command is scoped to an enterprise or a community owner, picked by an int
 * read from a shared MMKV store. Each request gets a fixed id (privilege 4, videos 0, warnings 1,
 * cameras 3) and this handler as its callback, so one subclass receives every reply and tells
 * replies apart by that id. RestCallback events are forwarded to onComplete, onError and the
 * abstract onStateChanged.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor;

import android.app.Activity;

import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType;
import com.taltevo.bridetia.rest.bridetia.CheckBridetiaPrivilegeCommand;
import com.taltevo.bridetia.rest.bridetia.DoorAccessOwnerType;
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoCommand;
import com.taltevo.bridetia.rest.bridetia.ListExceptionWarningCommand;
import com.taltevo.bridetia.rest.bridetia.ListLocalCamerasCommand;
import com.taltevo.bridetia.rest.bridetia.monitor.CheckMonitorPrivilegeRequest;
import com.taltevo.bridetia.rest.bridetia.monitor.ExceptionType;
import com.taltevo.bridetia.rest.bridetia.monitor.ListCurrentVideoRequest;
import com.taltevo.bridetia.rest.bridetia.monitor.ListExceptionWarningRequest;
import com.taltevo.bridetia.rest.bridetia.monitor.ListLocalCamerasRequest;
import com.taltevo.bridetia.rest.bridetia.monitor.PeriodType;
import com.taltevo.bridetia.rest.bridetia.monitor.StatusType;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public abstract class MonitorHandler extends RequestHandler implements RestCallback {
    /**
     * Public and not final, so callers can swap the store; every request method reads
     * "monitor_owner_type" from whatever store is set here at call time.
     */
    public MMKV kvStore;
    public final Activity activity;

    public MonitorHandler(Activity activity) {
        super(activity);
        this.activity = activity;
        // All requests read the owner type from this shared "bridetia" store, so the value written
        // there under "monitor_owner_type" decides whose data is asked for.
        kvStore = MMKV.mmkvWithID("bridetia");
    }

    /**
     * Always reports the response as handled once onComplete has run, whatever onComplete does
     * with it.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        onComplete(request, response);
        return true;
    }

    /**
     * Unlike completion, the handled flag here is whatever onError returns.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int i, String s) {
        return onError(request, i, s);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        onStateChanged(request, restState);
    }

    public abstract void onStateChanged(RestRequestBase request, RestRequestBase.RestState state);

    /**
     * The scope check compares the stored int with each owner code narrowed to a byte. If the
     * value matches neither code, no owner id or type is set and the command goes out unscoped. A
     * missing key reads as 0 from MMKV.
     */
    public void checkMonitorPrivilege(long id, String privilegeType) {
        CheckBridetiaPrivilegeCommand cmd = new CheckBridetiaPrivilegeCommand();
        int ownerType = kvStore.decodeInt("monitor_owner_type");
        if (ownerType == BridetiaValueOwnerType.ENTERPRISE.getCode().byteValue()) {
            cmd.setOwnerId(WorkbenchHelper.getOrgId());
            cmd.setOwnerType(DoorAccessOwnerType.ENTERPRISE.getCode());
        } else if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode().byteValue()){
            cmd.setOwnerId(CommunityHelper.getCommunityId());
            cmd.setOwnerType(DoorAccessOwnerType.COMMUNITY.getCode());
        }
        // An id of 0 means no app, so the app id is left unset rather than sent as 0.
        if (id != 0l) {
            cmd.setAppId(id);
        }
        // The organization id is added whenever the workbench has a nonzero one, even when the
        // owner scope is community.
        if (WorkbenchHelper.getOrgId() != 0l) {
            cmd.setOrganizationId(WorkbenchHelper.getOrgId());
        }
        cmd.setPrivilegeType(privilegeType);
        CheckMonitorPrivilegeRequest request = new CheckMonitorPrivilegeRequest(activity, cmd);
        // Id 4 is how subclasses recognise the privilege reply in onComplete and onError.
        request.setId(4);
        request.setRestCallback(this);
        call(request.call());
    }

    public void listCurrentVideo(String nameOrAddress, Long cameraId, Byte status) {
        ListCurrentVideoCommand cmd = new ListCurrentVideoCommand();
        int ownerType = kvStore.decodeInt("monitor_owner_type");
        if (ownerType == BridetiaValueOwnerType.ENTERPRISE.getCode().byteValue()) {
            cmd.setOwnerId(WorkbenchHelper.getOrgId());
            cmd.setOwnerType(DoorAccessOwnerType.ENTERPRISE.getCode());
        } else if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode().byteValue()){
            cmd.setOwnerId(CommunityHelper.getCommunityId());
            cmd.setOwnerType(DoorAccessOwnerType.COMMUNITY.getCode());
        }
        // Each filter is optional. An empty keyword, a null camera, or a status that is null or
        // equal to StatusType.ALL's code leaves that field unset, so the server applies no filter
        // for it.
        if (!Utils.isNullString(nameOrAddress)) {
            cmd.setKeyWord(nameOrAddress);
        }
        if (cameraId != null) {
            cmd.setCameraId(cameraId);
        }
        if (status != null && !status.equals(StatusType.ALL.getCode())) {
            cmd.setStatus(status);
        }
        ListCurrentVideoRequest request = new ListCurrentVideoRequest(activity, cmd);
        request.setId(0);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * Precondition: type and periodType must be non-null, because equals is called on them
     * directly. The cameraIds list and pageAnchor may be null.
     */
    public void listExceptionWarning(List<Long> cameraIds, Byte type, Byte periodType, Long pageAnchor) {

        ListExceptionWarningCommand cmd = new ListExceptionWarningCommand();
        int ownerType = kvStore.decodeInt("monitor_owner_type");
        if (ownerType == BridetiaValueOwnerType.ENTERPRISE.getCode().byteValue()) {
            cmd.setOwnerId(WorkbenchHelper.getOrgId());
            cmd.setOwnerType(DoorAccessOwnerType.ENTERPRISE.getCode());
        } else if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode().byteValue()){
            cmd.setOwnerId(CommunityHelper.getCommunityId());
            cmd.setOwnerType(DoorAccessOwnerType.COMMUNITY.getCode());
        }
        // A null or empty list is treated as "all cameras" by leaving the field unset.
        if (CollectionUtils.isNotEmpty(cameraIds)) {
            cmd.setCameraId(cameraIds);
        }
        // The ALL codes for type and period mean no filter, so only other values are sent.
        if (!type.equals(ExceptionType.ALL.getCode())) {
            cmd.setType(type);
        }
        if (!periodType.equals(PeriodType.ALL.getCode())) {
            cmd.setPeriodType(periodType);
        }
        // Only a non-null anchor is sent, which lets callers request a page after an earlier
        // reply.
        if (pageAnchor != null) {
            cmd.setPageAnchor(pageAnchor);
        }
        ListExceptionWarningRequest request = new ListExceptionWarningRequest(activity, cmd);
        request.setId(1);
        request.setRestCallback(this);
        call(request.call());
    }

    /**
     * No filters here; the command carries only the owner scope from the stored value.
     */
    public void listLocalCameras() {
        ListLocalCamerasCommand cmd = new ListLocalCamerasCommand();

        int ownerType = kvStore.decodeInt("monitor_owner_type");
        if (ownerType == BridetiaValueOwnerType.ENTERPRISE.getCode().byteValue()) {
            cmd.setOwnerId(WorkbenchHelper.getOrgId());
            cmd.setOwnerType(DoorAccessOwnerType.ENTERPRISE.getCode());
        } else if (ownerType == BridetiaValueOwnerType.COMMUNITY.getCode().byteValue()){
            cmd.setOwnerId(CommunityHelper.getCommunityId());
            cmd.setOwnerType(DoorAccessOwnerType.COMMUNITY.getCode());
        }
        ListLocalCamerasRequest request = new ListLocalCamerasRequest(activity, cmd);
        request.setId(3);
        request.setRestCallback(this);
        call(request.call());
    }
}
