/*
 * Sends an edited topic to the updateTopic endpoint using a NewTopicBySceneCommand, then posts the
 * same data-less NewPostEvent as topic creation after the base result hook, so listeners reload in
 * both cases.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.ForumUpdateTopicRestResponse;
import com.taltevo.customsp.rest.ui.forum.NewTopicBySceneCommand;

import org.greenrobot.eventbus.EventBus;

public class UpdateTopicRequest extends RestRequestBase {

    public UpdateTopicRequest(Context context, NewTopicBySceneCommand cmd) {
        super(context, cmd);
        setApi("/evh/forum/updateTopic");
        setResponseClazz(ForumUpdateTopicRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        EventBus.getDefault().post(new NewPostEvent());
    }

}
