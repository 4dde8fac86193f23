package com.taltevo.rest.launchpadbase.servicecontainer;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ServiceContainerContentDTO {

    /**
     * Element type is Object, so callers must test each card's type before casting.
     */
    private List<Object> cards;
    private String moreRouter;

    public List<Object> getCards() {
        return cards;
    }

    public String getMoreRouter() {
        return moreRouter;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
