/*
 * Fetches topic query filters for a GetTopicQueryFilterCommand using method code 0 and, after the
 * base result handling, hands the filter list to a background task. That task stores every
 * returned filter in TopicQueryFilterCache under the current scene token. It then records the
 * first filter's forum id in the shared ActionsMenuInstance. Nothing is returned to the caller;
 * the cache and the menu instance are the outputs.
 */
package com.taltevo.android.rest.scope;

import android.content.Context;

import com.taltevo.android.cache.TopicQueryFilterCache;
import com.taltevo.android.vendor.modual.communityforum.utils.ActionsMenuInstance;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.customsp.rest.customsp.ui.forum.UiForumGetTopicQueryFiltersRestResponse;
import com.taltevo.customsp.rest.ui.forum.GetTopicQueryFilterCommand;
import com.taltevo.customsp.rest.ui.forum.TopicFilterDTO;

import java.util.List;

public class GetTopicQueryFiltersRequest extends RestRequestBase {

    public GetTopicQueryFiltersRequest(Context context, GetTopicQueryFilterCommand cmd) {
        super(context, cmd);

        setMethod(0);
        setApi("/evh/ui/forum/getTopicQueryFilters");
        setResponseClazz(UiForumGetTopicQueryFiltersRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(this.getContext()) {
            @Override
            public Object doInBackground(Object ref, Object... params) {

                // The instanceof test also rejects a null response, so a missing or differently
                // typed result leaves the cache and forum id unchanged.
                if (getRestResponse() != null && getRestResponse() instanceof UiForumGetTopicQueryFiltersRestResponse) {

                    List<TopicFilterDTO> response = ((UiForumGetTopicQueryFiltersRestResponse)getRestResponse()).getResponse();
                    GetTopicQueryFilterCommand cmd = (GetTopicQueryFilterCommand) getCommand();

                    if (response != null && response.size() > 0 && cmd != null) {

                        // The qualified this is needed because plain this here refers to the
                        // anonymous task, not the request.
                        TopicQueryFilterCache.updateAll(GetTopicQueryFiltersRequest.this.getContext(), SceneHelper.getToken(),
                                response);
                        TopicFilterDTO filterDTO = response.get(0);
                        ActionsMenuInstance.getInstance().setForumId(filterDTO.getForumId());
                    }
                }

                return null;
            }
        });
    }
}
