/*
 * Fetches one remind's detail and, when a response object exists, refreshes RemindCache under this
 * request's API key. The entry is located by the remind id and identifier copied from the command.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.cache.RemindCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetRemindDetailRestResponse;
import com.taltevo.rest.remind.GetRemindCommand;
import com.taltevo.rest.remind.RemindDTO;

public class GetRemindDetailRequest extends RestRequestBase {

    /**
     * Together with remindIdentifier, tells RemindCache.updateItem which stored remind to replace;
     * both are null if the command was null.
     */
    public Long remindId;
    public String remindIdentifier;

    public GetRemindDetailRequest(Context context, GetRemindCommand command) {
        super(context, command);
        if(command!=null){
            remindId = command.getId();
            remindIdentifier = command.getRemindIdentifier();
        }
        setApi("/evh/remind/getRemindDetail");
        setResponseClazz(RemindGetRemindDetailRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // Without a response object the cache is left untouched rather than overwritten.
        if(getRestResponse()!=null) {
            RemindDTO dto = ((RemindGetRemindDetailRestResponse)getRestResponse()).getResponse();
            // 缓存
            RemindCache.updateItem(getContext(),getApiKey(),remindId,remindIdentifier,dto);
        }
    }
}
