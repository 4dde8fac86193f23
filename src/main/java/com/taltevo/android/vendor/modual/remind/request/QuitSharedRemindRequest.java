package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.cache.RemindCache;
import com.taltevo.android.vendor.modual.remind.event.QuitRemindEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.remind.command.QuitSharedRemindCommand;

import org.greenrobot.eventbus.EventBus;

/**
 * Leaves a remind that a workmate shared, removes it from the cache and posts a quit event.
 */
public class QuitSharedRemindRequest extends RestRequestBase {
    public Long remindId;
    public String remindIdentifier;

    public QuitSharedRemindRequest(Context context, QuitSharedRemindCommand command) {
        super(context, command);
        // A null command leaves both ids null, and they are passed to the cache delete as they
        // are.
        if (command != null) {
            remindId = command.getRemindId();
            remindIdentifier = command.getRemindIdentifier();
        }
        setApi("/evh/remind/quitSharedRemind");
        setResponseClazz(StringRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // The cache entry goes first, so a subscriber that reads the cache on QuitRemindEvent
        // finds the remind already gone.
        RemindCache.deleteItemById(getContext(), remindId, remindIdentifier);
        EventBus.getDefault().post(new QuitRemindEvent());
    }
}
