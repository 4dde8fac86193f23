/*
 * Shows a plain list driven by SmartRefreshLayout. The recycler starts empty, and the automatic
 * refresh at the end of onViewCreated fires the refresh listener, which after 3000 ms fills the
 * adapter with a 20-item batch. Pull-down repeats that reload and re-enables paging. Pull-up adds
 * another batch after the same delay; once the adapter holds at least 60 items, it shows a toast
 * and marks the list as having no more data. Rows alternate between two layouts by position parity
 * and print their position, since the items are all null.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.refresh.RefreshConstant;
import com.taltevo.android.sdk.widget.refresh.adapter.BaseRecyclerAdapter;
import com.taltevo.android.sdk.widget.refresh.adapter.SmartViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Arrays;
import java.util.Collection;

public class SmartRefreshLightDemoFragment extends BaseFragment {

    /**
     * Read by both delayed callbacks. It is assigned before autoRefresh runs, and the first reload
     * only happens 3000 ms after that.
     */
    public BaseRecyclerAdapter<Void> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smart_refresh_light_demo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle("浅色下拉上滑加载");

        RefreshLayout refreshLayout = view.findViewById(R.id.smart_refresh_layout);

        // After 3000 ms, replaces the rows via refresh and closes the header. resetNoMoreData
        // undoes an earlier finishLoadMoreWithNoMoreData so pull-up works again.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout1.getLayout().postDelayed(() -> {
            adapter.refresh(createItems());
            refreshLayout1.finishRefresh();
            refreshLayout1.resetNoMoreData();//恢复上拉状态
        }, 3000));

        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> refreshLayout1.getLayout().postDelayed(() -> {
            adapter.loadMore(createItems());
            // If loadMore appends, the 20 rows from the first refresh plus two loads of 20 reach
            // 60, so the second pull-up ends paging.
            if (adapter.getItemCount() >= 60) {//如果数据在后台全部加载完成 则数据已经全部加载完毕，将不能再次触发加载功能
                // Uses the refresh layout's own context, which stays valid while the view exists,
                // so no null check on the fragment context is made here.
                Toast.makeText(refreshLayout1.getLayout().getContext(), "数据全部加载完毕", Toast.LENGTH_SHORT).show();
                refreshLayout1.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            } else {
                refreshLayout1.finishLoadMore();
            }
        }, 3000));

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a divider between vertically stacked rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Created without data, so the list stays empty until the automatic refresh delivers its
        // first batch.
        adapter = new BaseRecyclerAdapter<Void>() {
            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getItemViewType(int position) {
                // Even positions use style 0 and odd ones style 1: position 6 gives type 0 and
                // position 9 gives type 1.
                if (position % 2 == 0) {
                    return 0;
                }
                return 1;
            }

            @Override
            public SmartViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType, OnMildItemClickListener onMildItemClickListener) {
                switch (viewType) {
                    case 0:
                        return new SmartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_smart_refresh1, parent, false), onMildItemClickListener);
                    case 1:
                        return new SmartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_smart_refresh2, parent, false), onMildItemClickListener);
                }
                return null;
            }

            @Override
            public void onBindItemViewHolder(SmartViewHolder holder, Void data, int position, int type) {
                switch (type) {
                    case 0:
                        holder.text(R.id.tv_text, "style 0: 这是第" + position + "个数据");
                        break;
                    case 1:
                        holder.text(R.id.tv_text, "style 1: 这是第" + position + "个数据");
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
        // The autoRefresh call below passes animationOnly false, so it also fires the refresh
        // listener; the adapter has to be attached first. The arguments mean no delay, a short
        // animation and a drag rate of 1.0.
        recyclerView.setAdapter(adapter);

        //触发刷新
        refreshLayout.autoRefresh(0, RefreshConstant.ANIM_DURATION_SHORT, 1.0f, false);
    }

    /**
     * Returns a fixed-size list of 20 nulls. Its size alone decides how many rows a refresh or
     * load adds.
     */
    private Collection<Void> createItems() {
        return Arrays.asList(null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null);
    }
}
