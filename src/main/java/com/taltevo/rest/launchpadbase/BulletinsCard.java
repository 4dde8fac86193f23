package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

/**
 * A single card in ListBulletinsCardsResponse: a title and its router.
 */
public class BulletinsCard {

    private String router;
    private String title;

    public String getRouter() {
        return router;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
