/*
 * Loads one page of service alliance enterprises. After each reply it records paging state in
 * public fields and writes the page's DTO list into ServiceAllianceCache under this request's API
 * key. Callers read getNextAnchor, isHasNext and isEmpty once the result has arrived. This class
 * only ever moves the flags away from their defaults and never resets them, so one instance
 * reflects a single reply.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.cache.ServiceAllianceCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceEnterpriseRestResponse;
import com.taltevo.customsp.rest.yellowPage.GetServiceAllianceEnterpriseListCommand;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceListResponse;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ListServiceAllianceEnterpriseRequest extends RestRequestBase {
    /**
     * Stays true until a reply carries no next page anchor; it also stays true when the reply has
     * no inner response at all.
     */
    public boolean hasNext = true;
    /**
     * Set when the reply's DTO list is null or empty, since CollectionUtils.isEmpty treats both as
     * empty.
     */
    public boolean empty = false;
    /**
     * Anchor for the following page, copied from the reply; null clears hasNext below.
     */
    public Long nextAnchor = null;


    public ListServiceAllianceEnterpriseRequest(Context context, GetServiceAllianceEnterpriseListCommand command) {
        super(context, command);
        setApi("/evh/yellowPage/ListServiceAllianceEnterprise");
        setResponseClazz(YellowPageListServiceAllianceEnterpriseRestResponse.class);
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        ServiceAllianceListResponse response = ((YellowPageListServiceAllianceEnterpriseRestResponse) getRestResponse()).getResponse();
        if (null == response) {
            return;
        }
        final List dtos = response.getDtos();
        nextAnchor = response.getNextPageAnchor();
        if (null ==nextAnchor) {
            hasNext = false;
        }

        if (CollectionUtils.isEmpty(dtos)) {
            empty = true;
        }

        // The DTO list is passed to the cache even when it is null or empty, inside doInBackground
        // of a task handed to ThreadUtil rather than in this callback.
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object arg0, Object... params) {
                ServiceAllianceCache.update(ListServiceAllianceEnterpriseRequest.this.getContext(), ListServiceAllianceEnterpriseRequest.this.getApiKey(), dtos);
                return null;
            }
        });
    }
}
