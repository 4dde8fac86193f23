/*
 * Creates a forum topic through the newTopicByScene endpoint and, after the base result hook has
 * run, posts a NewPostEvent on the default EventBus. The event carries no data, so listeners must
 * reload to see the new topic.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.ForumNewTopicRestResponse;
import com.taltevo.customsp.rest.ui.forum.NewTopicBySceneCommand;

import org.greenrobot.eventbus.EventBus;

public class NewTopicRequest extends RestRequestBase {

    public NewTopicRequest(Context context, NewTopicBySceneCommand cmd) {
        super(context, cmd);
        setApi("/evh/ui/forum/newTopicByScene");
        setResponseClazz(ForumNewTopicRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        EventBus.getDefault().post(new NewPostEvent());
    }

}
