/*
 * Fetches the user's authorization entries from the getUserAuthInfo endpoint and folds them into
 * local state once the base request has a result. loadUserAuthInfo reads the existing cache first,
 * then aligns auth types within each project, replaces the cache with the new list and, when
 * autoSelectCurrent is set, picks a current project through RongJiangUserInfoHelper and
 * CommunityHelper and posts EventBus events. The cache must be read before it is replaced, because
 * whether anything was cached decides between the first-fetch and repeat-fetch paths.
 */
package com.taltevo.android.vendor.custom.rongjiang.rest;

import android.content.Context;

import com.taltevo.android.cache.RongJiangUserInfoCache;
import com.taltevo.android.events.main.RefreshRongJiangComboEvent;
import com.taltevo.android.events.main.ShowRongJiangServeTipEvent;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.vendor.custom.rongjiang.util.RongJiangUserInfoHelper;
import com.taltevo.android.vendor.custom.rongjiang.util.RongJiangUserInfoModel;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.dingzhi.rongjiang.DingzhiRongjiangGetUserAuthInfoCommand;
import com.taltevo.rest.dingzhi.rongjiang.DingzhiRongjiangGetUserAuthInfoDTO;
import com.taltevo.rest.dingzhi.rongjiang.RongjiangGetUserAuthInfoRestResponse;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class GetUserAuthInfoRequest extends RestRequestBase {

    /**
     * When false, loadUserAuthInfo only updates the cache and never changes the current project or
     * posts events.
     */
    private Boolean autoSelectCurrent = false;

    public GetUserAuthInfoRequest(Context context, DingzhiRongjiangGetUserAuthInfoCommand command) {
        super(context, command);
        this.setApi("/dz/rongjiang/getUserAuthInfo");
        this.setResponseClazz(RongjiangGetUserAuthInfoRestResponse.class);
    }

    /**
     * Same request, but the caller can turn on automatic selection of the current project once the
     * response arrives.
     */
    public GetUserAuthInfoRequest(Context context, DingzhiRongjiangGetUserAuthInfoCommand command, boolean autoSelectCurrent) {
        this(context, command);
        this.autoSelectCurrent = autoSelectCurrent;
    }

    public void loadUserAuthInfo(RongjiangGetUserAuthInfoRestResponse response) {
        // Taken before the cache is overwritten below; an empty snapshot marks a first fetch.
        List<RongJiangUserInfoModel> cacheItems = RongJiangUserInfoCache.getAll(getContext());
        List<DingzhiRongjiangGetUserAuthInfoDTO> data = response.getResponse();
        //先更新authtype
        if (CollectionUtils.isNotEmpty(data) && data.size() > 1) {
            for (int i = 0; i < data.size(); i++) {
                DingzhiRongjiangGetUserAuthInfoDTO item = data.get(i);
                // For every pair that shares a projectId but has different authTypes, both entries
                // get the first one's type, unless that type is 0, in which case they take the
                // other's. Because item is updated in place, later pairs see the new value:
                // project 5 with types 0, 1, 2 ends as 1, 1, 1. Starting j at i only adds a
                // self-comparison, which never matches.
                for (int j = i; j < data.size(); j++) {
                    DingzhiRongjiangGetUserAuthInfoDTO compare = data.get(j);
                    if (item.getProjectId().equals(compare.getProjectId()) && !item.getAuthType().equals(compare.getAuthType())) {
                        Byte authType = item.getAuthType();
                        if (item.getAuthType().byteValue() == 0) {
                            authType = compare.getAuthType();
                        }
                        data.get(i).setAuthType(authType);
                        data.get(j).setAuthType(authType);
                    }
                }
            }
        }
        //更新数据
        RongJiangUserInfoCache.deleteOldThenInsertNew(getContext(), data);

        //获取默认项目
        if (autoSelectCurrent) {
            // Earlier data existed. The current community stays if it is still in the list;
            // otherwise the first entry becomes current and a refresh is requested. With an empty
            // list, the service tip is hidden and the stored e-RongJiang community is used
            // instead, where 0 means none.
            if (CollectionUtils.isNotEmpty(cacheItems)) { //获取过节点
                if (CollectionUtils.isNotEmpty(data)) { //不为空
                    CommunityModel communityModel = CommunityHelper.getDefaultCurrent();
                    Long communityId = 0L;
                    if (communityModel != null) {
                        communityId = communityModel.getId();
                    }
                    Boolean currentFind = false;
                    for (DingzhiRongjiangGetUserAuthInfoDTO item: data) {
                        if (item.getProjectId().equals(communityId)) {
                            currentFind = true;
                            break;
                        }
                    }
                    if (!currentFind) {
                        if (data.get(0) != null) {
                            RongJiangUserInfoHelper.setCurrent(data.get(0));
                            CommunityHelper.setCurrent(data.get(0).getProjectId());
                            EventBus.getDefault().post(new RefreshRongJiangComboEvent());
                        }
                    }
                } else {
                    EventBus.getDefault().post(new ShowRongJiangServeTipEvent(false));
                    Long mCommunityId = RongJiangUserInfoHelper.getERongJiangCommunityId();
                    if (mCommunityId != null && mCommunityId != 0L) {
                        CommunityHelper.setCurrent(mCommunityId);
                        RongJiangUserInfoModel model = new RongJiangUserInfoModel();
                        model.setProjectId(mCommunityId);
                        RongJiangUserInfoHelper.setCurrent(model);
                    }
                }
            } else { //第一次获取，且不为空
                if (CollectionUtils.isNotEmpty(data)) {
                    if (data.get(0) != null) {
                        RongJiangUserInfoHelper.setCurrent(data.get(0));
                        CommunityHelper.setCurrent(data.get(0).getProjectId());
                        EventBus.getDefault().post(new ShowRongJiangServeTipEvent(true));
                    }
                }
            }
        }

    }

    @Override
    protected void onBackgroundResult() {
        super.onBackgroundResult();
        loadUserAuthInfo((RongjiangGetUserAuthInfoRestResponse) getRestResponse());
    }
}
