/*
 * Serves TopicChooseActivity as both a label-click listener and a load-more listener. A click on a
 * label whose data is a TopicVO hands that topic to finishWithTopic, whatever the mode. On
 * load-more, any mode other than 1 raises the activity's pageNo by one and asks its handler for
 * that page of topics that match the current keyword.
 */
package com.taltevo.android.vendor.modual.communityforum.activity;

import android.widget.TextView;

import com.taltevo.android.oa.base.view.LabelsView;
import com.taltevo.customsp.rest.forum.vo.TopicVO;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class TopicChooseListener implements LabelsView.OnLabelClickListener, OnLoadMoreListener {

    private final int mode;

    private final TopicChooseActivity activity;

    public TopicChooseListener(TopicChooseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onLabelClick(TextView textView, Object data, int position) {
        TopicChooseActivity host = this.activity;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // Labels that carry any other data type, or null, are ignored.
        if (data instanceof TopicVO) {
            host.finishWithTopic((TopicVO)data);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Mode 1 only checks its arguments and requests nothing.
        switch (this.mode) {
            case 1: {
                TopicChooseActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(refreshLayout, "it");
                return;
            }
            default: {
                TopicChooseActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(refreshLayout, "it");
                // The pre-increment makes the request use the new page number. With pageNo at 1,
                // the call asks for page 2, and pageNo stays at 2 whatever the request returns.
                host.getHandler().topicSearchList(++host.pageNo, host.keyword);
                return;
            }
        }
    }
}
