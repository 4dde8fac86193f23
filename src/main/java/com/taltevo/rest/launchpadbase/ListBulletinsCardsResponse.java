package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Cards plus appId, moduleId, clientHandlerType and router at response level; the same shape as
 * ListOPPushCardsResponse apart from the card type.
 */
public class ListBulletinsCardsResponse {

    private Long appId;
    private List<BulletinsCard> cards;
    private Byte clientHandlerType;
    private Long moduleId;
    private String router;

    public Long getAppId() {
        return appId;
    }

    public List<BulletinsCard> getCards() {
        return cards;
    }

    public Byte getClientHandlerType() {
        return clientHandlerType;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getRouter() {
        return router;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
