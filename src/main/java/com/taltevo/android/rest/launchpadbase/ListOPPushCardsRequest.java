/*
 * Loads OP push cards and, after the base class's background handling, stores the result in two
 * caches keyed by getApiKey from a WeakAsyncTask started by ThreadUtil. The task builds a
 * LaunchPadMoreAction from the inner response's app id, client handler type, module id and router.
 * It writes that to LaunchPadMoreActionCache, then passes the card list to
 * LaunchPadOPPushCache.insert.
 */
package com.taltevo.android.rest.launchpadbase;

import android.content.Context;

import com.taltevo.android.cache.LaunchPadMoreActionCache;
import com.taltevo.android.cache.LaunchPadOPPushCache;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadMoreAction;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.launchpadbase.ListOPPushCardsCommand;
import com.taltevo.rest.launchpadbase.ListOPPushCardsResponse;
import com.taltevo.rest.launchpadbase.ListOPPushCardsRestResponse;
import com.taltevo.rest.launchpadbase.OPPushCard;

import java.util.List;

public class ListOPPushCardsRequest extends RestRequestBase {

    public ListOPPushCardsRequest(Context context, ListOPPushCardsCommand command) {
        super(context, command);

        setApi("/evh/launchpadbase/listOPPushCards");

        setResponseClazz(ListOPPushCardsRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object ref, Object... params) {
                List<OPPushCard> dtos = null;
                ListOPPushCardsRestResponse response = (ListOPPushCardsRestResponse) getRestResponse();
                // Created before the null checks, so a LaunchPadMoreAction with none of its fields
                // set here is cached when the reply or its inner response is null.
                LaunchPadMoreAction item = new LaunchPadMoreAction();
                if(response != null && response.getResponse() != null){
                    ListOPPushCardsResponse listOPPushCardsResponse = response.getResponse();
                    if(null != listOPPushCardsResponse) {
                        dtos = listOPPushCardsResponse.getCards();
                        item.setAppId(listOPPushCardsResponse.getAppId());
                        item.setClientHandlerType(listOPPushCardsResponse.getClientHandlerType());
                        item.setModuleId(listOPPushCardsResponse.getModuleId());
                        item.setRouter(listOPPushCardsResponse.getRouter());
                    }
                }
                LaunchPadMoreActionCache.update(getContext(), getApiKey(), item);
                // Cards go through insert rather than update. dtos is null when the reply or its
                // inner response was null, and that null is still passed on.
                LaunchPadOPPushCache.insert(getContext(), getApiKey(), dtos);
                return null;
            }
        });
    }
}
