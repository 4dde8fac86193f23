/*
 * Loads bulletin cards and, after the base class's own background handling, copies the result into
 * caches from a WeakAsyncTask started through ThreadUtil. From the inner
 * ListBulletinsCardsResponse, the task builds a LaunchPadMoreAction holding the app id, client
 * handler type, module id and router. It stores that in LaunchPadMoreActionCache, then updates or
 * clears StandardBulletinCache. Both caches use getApiKey as their key.
 */
package com.taltevo.android.rest.launchpadbase;

import android.content.Context;

import com.taltevo.android.cache.LaunchPadMoreActionCache;
import com.taltevo.android.cache.StandardBulletinCache;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadMoreAction;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.launchpadbase.BulletinsCard;
import com.taltevo.rest.launchpadbase.ListBulletinsCardsCommand;
import com.taltevo.rest.launchpadbase.ListBulletinsCardsResponse;
import com.taltevo.rest.launchpadbase.ListBulletinsCardsRestResponse;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ListBulletinsCardRequest extends RestRequestBase {

    public ListBulletinsCardRequest(Context context, ListBulletinsCardsCommand command) {
        super(context, command);

        setApi("/evh/launchpadbase/listBulletinsCards");
        setResponseClazz(ListBulletinsCardsRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        // The base handling runs before the cache task is queued.
        super.onBackgroundResult();
        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {
            @Override
            public Object doInBackground(Object ref, Object... params) {
                ListBulletinsCardsRestResponse response = (ListBulletinsCardsRestResponse) getRestResponse();
                ListBulletinsCardsResponse bulletinsResponse = response.getResponse();
                // When the inner response is null, neither cache is touched, so the previously
                // cached more-action and bulletins remain.
                if(null != bulletinsResponse){
                    LaunchPadMoreAction item = new LaunchPadMoreAction();
                    List<BulletinsCard> dtos =  bulletinsResponse.getCards();
                    item.setAppId(bulletinsResponse.getAppId());
                    item.setClientHandlerType(bulletinsResponse.getClientHandlerType());
                    item.setModuleId(bulletinsResponse.getModuleId());
                    item.setRouter(bulletinsResponse.getRouter());
                    // The more-action is written even when the card list turns out empty, so its
                    // router and ids are refreshed while the bulletins are deleted.
                    LaunchPadMoreActionCache.update(getContext(), getApiKey(), item);
                    // An empty card list deletes the previously cached bulletins, so removed
                    // bulletins are not shown from the cache again.
                    if(CollectionUtils.isNotEmpty(dtos)){
                        StandardBulletinCache.update(getContext(), getApiKey(), dtos);
                    } else {
                        StandardBulletinCache.delete(getContext(), getApiKey());
                    }
                }
                return null;
            }
        });

    }
}
