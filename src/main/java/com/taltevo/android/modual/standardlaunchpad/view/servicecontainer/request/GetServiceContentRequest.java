package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.request;

import android.content.Context;

import com.taltevo.android.cache.LaunchPadMoreActionCache;
import com.taltevo.android.cache.LaunchpadServiceContentCache;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadMoreAction;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.launchpadbase.servicecontainer.ServiceContainerContentDTO;

/**
 * Gets the cards of a service container from the api its item group names, and mirrors them, plus
 * the "more" router, into caches keyed by the api key.
 */
public class GetServiceContentRequest extends RestRequestBase {

    public GetServiceContentRequest(Context context, String requestApi) {
        super(context);

        // The same api is the key the results are cached under in onBackgroundResult.
        setApi(requestApi);
        // 0 = GET
        setMethod(0);
        // Must stay the class checked in onBackgroundResult, or the caches are never written.
        setResponseClazz(ServiceContainerContentDTORestResponse.class);
    }

    /**
     * Writes the caches here, before the callback's onRestComplete, which reloads the layout from
     * them.
     */
    @Override
    public void onBackgroundResult() {
        // Any other response leaves both caches untouched, so the old cards stay shown.
        if (getRestResponse() instanceof ServiceContainerContentDTORestResponse) {
            ServiceContainerContentDTO response = ((ServiceContainerContentDTORestResponse) getRestResponse()).getResponse();
            // A missing body also keeps the old cache.
            if (response != null) {
                // A null or empty card list deletes the cached cards.
                LaunchpadServiceContentCache.update(getContext(), getApiKey(), response.getCards());
                // Written even when the router is null, which replaces any earlier "more" router.
                LaunchPadMoreAction item = new LaunchPadMoreAction();
                item.setRouter(response.getMoreRouter());
                LaunchPadMoreActionCache.update(getContext(), getApiKey(), item);
            }
        }
    }
}
