/*
 * Sends a new display order of reminds or remind categories to the server in the background, and
 * reports the outcome on the default EventBus as an OARemindSortEvent. startService turns an id
 * list into a JSON string and enqueues work with a sort-type tag. onHandleWork parses the list
 * back and routes it by that tag to sortReminds or sortRemindCategories. Each of those builds a
 * batch-sort command for the current organization and submits it under the tag this.toString().
 * The request id set there (1 for reminds, 2 for categories) is how the three RestCallback methods
 * pick which event to post; an empty or null list, or an unknown tag, posts an event without any
 * network call.
 */
package com.taltevo.android.oa.remind.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.remind.event.OARemindSortEvent;
import com.taltevo.android.oa.remind.rest.BatchSortRemindCategoriesRequest;
import com.taltevo.android.oa.remind.rest.BatchSortRemindsRequest;
import com.taltevo.android.services.JobIntentServiceBase;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.BatchSortRemindCategoryCommand;
import com.taltevo.rest.remind.BatchSortRemindCommand;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OARemindSortService extends JobIntentServiceBase implements RestCallback {
    /**
     * Taken from the class object's hash, which stays fixed for the life of the process;
     * enqueueWork expects the same job id on every enqueue of this service.
     */
    public static final int JOB_ID = OARemindSortService.class.hashCode();
    /**
     * Intent extra keys: SORT_TYPE carries one of the byte SORT_TYPE_* values, and SORT_CONTENT
     * carries the id list as a JSON string.
     */
    public static final String SORT_TYPE = "sortType";
    public static final String SORT_CONTENT = "sortContent";
    // 当前排序类型
    public static final byte SORT_TYPE_NONE = 0;
    // 当前排序类型
    public static final byte SORT_TYPE_REMIND_ID_LIST = 1;
    // 当前排序类型
    public static final byte SORT_TYPE_REMIND_CATEGORY_ID_LIST = 2;
    /**
     * 开启联网操作
     * @param context 上下文
     * @param remindIdList 排序内容
     */
    public static void startService(Context context, ArrayList<Long> remindIdList) {
        // With a null context nothing is enqueued and no event is posted, so a caller waiting on
        // OARemindSortEvent gets no reply.
        if (context != null) {
            Intent service = new Intent(context, OARemindSortService.class);
            // Restricts the intent to this application's own package id.
            service.setPackage(TaltevoApp.getBaseConfig().getApplicationId());
            // The constant is a byte, so the byte overload of putExtra is chosen; onHandleWork
            // reads the value with getByteExtra, which would return SORT_TYPE_NONE if an int were
            // stored. This tag routes the list to sortRemindCategories.
            service.putExtra(SORT_TYPE, SORT_TYPE_REMIND_CATEGORY_ID_LIST);
            service.putExtra(SORT_CONTENT, GsonHelper.toJson(remindIdList));
            JobIntentService.enqueueWork(context, OARemindSortService.class, JOB_ID, service);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels any sort request still queued or in flight under the same this.toString() tag
        // given to addRequest, so no callback reaches a destroyed service.
        RestRequestManager.cancelAll(this.toString());
        super.onDestroy();
    }

    @Override
    protected void onHandleWork(@Nullable Intent intent) {
        // Both sort branches decode this same JSON string; the tag read next, not this variable's
        // name, decides whether it holds remind or category ids.
        String remindIdList = intent.getStringExtra(SORT_CONTENT);
        byte sortType = intent.getByteExtra(SORT_TYPE, SORT_TYPE_NONE);
        switch (sortType) {
            case SORT_TYPE_REMIND_CATEGORY_ID_LIST:
                List<Long> categoryIdList = GsonHelper.fromJson(remindIdList, new TypeToken<List<Long>>() {
                }.getType());
                sortRemindCategories(categoryIdList);
                break;
            case SORT_TYPE_REMIND_ID_LIST:
                List<Long> remindIds = GsonHelper.fromJson(remindIdList, new TypeToken<List<Long>>() {
                }.getType());
                sortReminds(remindIds);
                break;
            // A missing or unknown tag reports failure with SORT_TYPE_NONE, so listeners are not
            // left waiting.
            default:
                EventBus.getDefault().post(new OARemindSortEvent(SORT_TYPE_NONE, false));
                break;
        }
    }

    /**
     * 提醒排序
     * @param remindIdList 排序内容
     */
    private void sortReminds(List<Long> remindIdList) {
        // With a null or empty list there is nothing to reorder, so success is posted at once and
        // no request is sent.
        if (remindIdList != null && remindIdList.size() > 0) {
            BatchSortRemindCommand cmd = new BatchSortRemindCommand();
            cmd.setOwnerId(WorkbenchHelper.getOrgId());
            cmd.setSortedRemindIds(remindIdList);
            RestRequestBase request = new BatchSortRemindsRequest(ModuleApplication.getContext(), cmd);
            // Id 1 marks a remind sort; onRestComplete, onRestError and onRestStateChanged switch
            // on it to post SORT_TYPE_REMIND_ID_LIST.
            request.setId(1);
            request.setRestCallback(this);
            // The service itself is the callback, and the tag lets onDestroy cancel the request.
            RestRequestManager.addRequest(request.call(), this.toString());
        }else {
            EventBus.getDefault().post(new OARemindSortEvent(SORT_TYPE_REMIND_ID_LIST, true));
        }
    }

    /**
     * 提醒分类排序
     * @param categoryIdList 排序内容
     */
    private void sortRemindCategories(List<Long> categoryIdList) {
        if (categoryIdList != null && categoryIdList.size() > 0) {
            BatchSortRemindCategoryCommand cmd = new BatchSortRemindCategoryCommand();
            cmd.setOwnerId(WorkbenchHelper.getOrgId());
            cmd.setSortedRemindCategoryIds(categoryIdList);
            RestRequestBase request = new BatchSortRemindCategoriesRequest(ModuleApplication.getContext(), cmd);
            // Id 2 marks a category sort and is mapped back to SORT_TYPE_REMIND_CATEGORY_ID_LIST
            // in the callbacks.
            request.setId(2);
            request.setRestCallback(this);
            RestRequestManager.addRequest(request.call(), this.toString());
        }else {
            EventBus.getDefault().post(new OARemindSortEvent(SORT_TYPE_REMIND_CATEGORY_ID_LIST, true));
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequestBase, RestResponseBase response) {
        // Detaches the callback first so this request cannot report to the service a second time.
        restRequestBase.setRestCallback(null);
        // Example: a finished request with id 2 posts (SORT_TYPE_REMIND_CATEGORY_ID_LIST, true);
        // an id other than 1 or 2 posts nothing.
        switch (restRequestBase.getId()) {
            case 1:
                EventBus.getDefault().post(new OARemindSortEvent(SORT_TYPE_REMIND_ID_LIST, true));
                break;
            case 2:
                EventBus.getDefault().post(new OARemindSortEvent(SORT_TYPE_REMIND_CATEGORY_ID_LIST, true));
                break;
            default:
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase restRequestBase, int errorCode, String errorDescription) {
        // Uses the same id-to-type mapping as onRestComplete, but reports failure.
        restRequestBase.setRestCallback(null);
        switch (restRequestBase.getId()) {
            case 1:
                EventBus.getDefault().post(new OARemindSortEvent(SORT_TYPE_REMIND_ID_LIST, false));
                break;
            case 2:
                EventBus.getDefault().post(new OARemindSortEvent(SORT_TYPE_REMIND_CATEGORY_ID_LIST, false));
                break;
            default:
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState restState) {
        // Only the QUIT state is acted on, and it is handled like an error, with a failure event;
        // every other state change is ignored.
        switch (restState) {
            case QUIT:
                restRequestBase.setRestCallback(null);
                switch (restRequestBase.getId()) {
                    case 1:
                        EventBus.getDefault().post(new OARemindSortEvent(SORT_TYPE_REMIND_ID_LIST, false));
                        break;
                    case 2:
                        EventBus.getDefault().post(new OARemindSortEvent(SORT_TYPE_REMIND_CATEGORY_ID_LIST, false));
                        break;
                    default:
                }
                break;
            default:
                break;
        }
    }

}
