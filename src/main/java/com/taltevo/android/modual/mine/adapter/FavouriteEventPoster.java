/*
 * Posts a new, field-less UpdateFavouriteEvent on the given EventBus so that subscribers to that
 * event type are notified.
 */
package com.taltevo.android.modual.mine.adapter;

import com.taltevo.android.modual.mine.event.UpdateFavouriteEvent;

import org.greenrobot.eventbus.EventBus;

public final class FavouriteEventPoster {

    public static void postUpdateFavouriteEvent(EventBus bus) {
        bus.post(new UpdateFavouriteEvent());
    }
}
