/*
 * Shows a chat-style list whose rows alternate between two bubble layouts by position parity, with
 * the newest position at the bottom. The adapter starts with one 15-item batch. Pull-down waits
 * 3000 ms, reloads a fresh batch and re-enables paging. Pull-up waits 3000 ms, passes another
 * batch to loadMore, and once the adapter reports at least 60 items it shows a toast and blocks
 * further load-more. Every item is null, so rows are told apart only by position.
 */
package com.taltevo.android.developer.uidebug.smartrefresh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.refresh.adapter.BaseRecyclerAdapter;
import com.taltevo.android.sdk.widget.refresh.adapter.SmartViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Arrays;
import java.util.Collection;

public class SmartRefreshLightChatDemoFragment extends BaseFragment {

    /**
     * Read by the refresh and load-more callbacks, which are registered before it is assigned.
     * They read it only after a gesture plus a 3000 ms delay, and by then it is set.
     */
    public BaseRecyclerAdapter<Void> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smart_refresh_light_chat_demo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("浅色聊天");

        RefreshLayout refreshLayout = view.findViewById(R.id.smart_refresh_layout);

        // Waits 3000 ms on the layout's view, then reloads and ends the refresh animation.
        // resetNoMoreData turns load-more back on in case an earlier load had hit the 60-item cap.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout1.getLayout().postDelayed(() -> {
            adapter.refresh(createMessages());
            refreshLayout1.finishRefresh();
            refreshLayout1.resetNoMoreData();//恢复上拉状态
        }, 3000));

        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> refreshLayout1.getLayout().postDelayed(() -> {
            adapter.loadMore(createMessages());
            // If loadMore appends, 15 initial items plus three loads of 15 make 60, so the third
            // load is the last one allowed.
            if (adapter.getItemCount() >= 60) {//如果数据在后台全部加载完成 则数据已经全部加载完毕，将不能再次触发加载功能
                // The callback runs 3000 ms after the gesture, when the fragment may already be
                // detached and getContext() return null.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "数据全部加载完毕", Toast.LENGTH_SHORT).show();
                }
                refreshLayout1.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            } else {
                refreshLayout1.finishLoadMore();
            }
        }, 3000));

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // The third argument reverses the layout, so position 0 sits at the bottom and later
        // positions stack upward, as in a chat.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true));
        // Seeded with the first batch, so 15 rows show before any refresh.
        adapter = new BaseRecyclerAdapter<Void>(createMessages()) {

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getItemViewType(int position) {
                // Parity picks the bubble: position 4 gives type 0 and position 7 gives type 1.
                // Only these two values are returned, matching getViewTypeCount.
                if (position % 2 == 0) {
                    return 0;
                }
                return 1;
            }

            @Override
            public SmartViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, OnMildItemClickListener onMildItemClickListener) {
                switch (viewType) {
                    case 0:
                        return new SmartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_smart_refresh_chat1, parent, false), onMildItemClickListener);
                    case 1:
                        return new SmartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_smart_refresh_chat2, parent, false), onMildItemClickListener);
                }
                return null;
            }

            @Override
            public void onBindItemViewHolder(SmartViewHolder holder, Void data, int position, int type) {
                switch (type) {
                    case 0:
                        holder.text(R.id.tv_text,"你好，这是聊天消息 "+position);
                        break;
                    case 1:
                        holder.text(R.id.tv_text,"拒绝和你说话 "+position);
                        break;
                }
            }
        };
        adapter.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(getContext(), "这是第" + position + "个数据", Toast.LENGTH_SHORT).show();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns a fixed-size list of 15 nulls. Only its size matters, since Void items carry no
     * content.
     */
    public final Collection<Void> createMessages() {
        return Arrays.asList(null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null);
    }
}
