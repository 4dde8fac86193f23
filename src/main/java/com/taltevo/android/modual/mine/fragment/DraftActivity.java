/*
 * Lists one forum's draft posts, starting from a JSON page passed in the launching Intent and
 * extending it page by page. DraftPostHandler runs the list, delete and get-topic requests and
 * writes results straight into this activity's public fields (postDtos, totalCount,
 * nextPageAnchor, adapter). DraftScrollListener records the last visible row and requests the next
 * page when scrolling stops at the end. A null nextPageAnchor means there is no further page.
 * Leaving through back or the home button posts a DraftUpdateEvent.
 */
package com.taltevo.android.modual.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.log.Utils;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.forum.ForumConstant;
import com.taltevo.android.forum.Post;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.NewTopicActivity;
import com.taltevo.android.modual.mine.adapter.DraftAdapter;
import com.taltevo.android.modual.mine.event.DraftUpdateEvent;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.forum.ForumModuleType;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DraftActivity extends BaseFragmentActivity implements DraftAdapter.OnItemClickListener, OnRefreshListener {

    public DraftAdapter adapter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public FrameLayout rootContainer;
    public UiProgress progress;
    public PostHandler postHandler;

    public int totalCount;
    /**
     * Index of the row whose delete request is pending; DraftPostHandler removes this index from
     * postDtos when the delete completes, so the list must not shift before then.
     */
    public int deletePosition;
    public Long forumId;
    /**
     * Paging cursor for the next list request; null marks the last page, which stops load-more in
     * the adapter and stops DraftScrollListener from requesting.
     */
    public Long nextPageAnchor;
    public List<PostDTO> postDtos;
    public LinearLayoutManager layoutManager;
    /**
     * Refreshed on every scroll by DraftScrollListener and compared with the adapter's item count
     * to detect the end of the list.
     */
    public int lastVisiblePosition;

    /**
     * Packs the draft count, the first page of PostDTOs as JSON, the forum id and the paging
     * anchor into extras that onCreate reads back.
     */
    public static void actionActivity(Activity activity, Integer totalCount, String json, Long fid, Long nextPageAnchor) {
        Intent intent = new Intent(activity, DraftActivity.class);
        intent.putExtra("totalCount", totalCount);
        intent.putExtra("json", json);
        intent.putExtra("forumId",fid);
        intent.putExtra("nextPageAnchor",nextPageAnchor);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new DraftUpdateEvent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft);

        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        String json = getIntent().getStringExtra("json");
        forumId = getIntent().getLongExtra("forumId",0L);
        totalCount = getIntent().getIntExtra("totalCount",0);
        // getLongExtra yields 0 when the extra is absent, and 0 is then mapped to null, the value
        // the adapter setup and scroll listener test for "no next page".
        nextPageAnchor = getIntent().getLongExtra("nextPageAnchor",0L);
        if(nextPageAnchor == 0L){
            nextPageAnchor = null;
        }

        // With no JSON, postDtos stays null and the empty state below is shown even when
        // totalCount is positive.
        if (!Utils.isEmpty(json)){
            postDtos = GsonHelper.fromJson(json,new DraftListTypeToken(this).getType());
        }
        rootContainer = (FrameLayout) findViewById(R.id.root_container);
        LinearLayout contentContainer = (LinearLayout) findViewById(R.id.content_container);
        progress = new UiProgress(this, null);
        progress.attach(rootContainer, contentContainer);
        recyclerView = (RecyclerView)this.findViewById(R.id.recycler_draft_view);
        refreshLayout = (SmartRefreshLayout)findViewById(R.id.swipe_refresh_layout);

        setTitle(titleWithCount(totalCount));

        // The adapter and layout manager are created only when the count is non-zero and a first
        // page was parsed.
        if(totalCount == 0){
            progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.not_yet_moment), null);
        }else{
            if(postDtos != null){
                adapter = new DraftAdapter(postDtos);
                layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // Load-more is switched off right away when the launch supplied no anchor.
                adapter.setStopLoadingMore(nextPageAnchor == null);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
            }else {
                progress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.not_yet_moment), null);
            }
        }

        // Built after the views are bound, because its callbacks read and write this activity's
        // fields and views.
        postHandler = new DraftPostHandler(this, this);

        // Pull-to-refresh is disabled, so further pages arrive through DraftScrollListener.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new DraftScrollListener(this));
    }

    /**
     * Builds the title with a count suffix: 0 gives no suffix, 5 gives "(5)" and 150 gives
     * "(99+)". DraftPostHandler calls it again after each list response.
     */
    public final String titleWithCount(int totalCount) {
        String suffix;
        if (totalCount == 0) {
            suffix = "";
        } else if (totalCount > 99) {
            suffix = "(99+)";
        } else {
            suffix = "(" + totalCount + ")";
        }
        return getResources().getString(R.string.menu_draft) + suffix;
    }

    @Override
    public boolean onHomeBackClick() {
        onBackPressed();
        return true;
    }


    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onItemDeleteClick(View view, int position) {
        PostDTO dto = postDtos.get(position);
        // Remembered so that the delete completion in DraftPostHandler knows which row to drop.
        deletePosition = position;
        Post post = new Post();
        post.setPostDTO(dto);
        postHandler.delete(post);
    }

    @Override
    public void onItemEditClick(View view, int position) {
        PostDTO dto = postDtos.get(position);

        Post post = new Post();
        post.setPostDTO(dto);
        // Embedded app id 3 is refused with a toast. Id 14 first fetches the full topic by forum
        // entry id, and DraftPostHandler then opens the editor. Any other id, including null,
        // opens NewTopicActivity directly with the draft serialised as JSON.
        Long embeddedAppId = dto.getEmbeddedAppId();
        if (embeddedAppId !=null && embeddedAppId.equals(3L)){
            Activity ac = this;
            ToastManager.show(ac, "此类型暂不支持编辑");
        }else if (embeddedAppId !=null && embeddedAppId.equals(14L)){
            postHandler.loadPost(dto.getForumEntryId(), dto);
        }else{
            NewTopicActivity.actionActivity(this,
                    PostCategory.GENERAL,
                    dto.getForumId(), ForumConstant.DEFAULT_FORUM,
                    dto.getTag(), dto.getForumEntryId(),
                    ForumModuleType.FORUM.getCode(),
                    GsonHelper.toJson(post), 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        // Clearing the list and anchor makes the next list response replace postDtos instead of
        // appending, so the drafts reload from the first page.
        postDtos = null;
        nextPageAnchor = null;
        postHandler.listTopicsRequest(forumId,null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Requests the page at the current anchor, which DraftPostHandler appends to the list.
        postHandler.listTopicsRequest(forumId,nextPageAnchor);
    }
}
