/*
 * Shows the signed-in user's published content or their favorites as category tabs in a ViewPager.
 * The static launchers put the mode in a Bundle. onViewCreated reads the mode back from the host
 * activity's intent, sets the title, and requests the content categories; the category reply
 * builds or refreshes the pager and tab strip. Separately, a DraftUpdateEvent on the EventBus
 * triggers a topic-list request. Its posts, total count and page anchor are kept in fields and
 * handed to DraftActivity when the draft icon is tapped. The fragment registers for events in
 * onViewCreated and unregisters in onDestroy.
 */
package com.taltevo.android.modual.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.app.BaseConfig;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.mine.activity.PostSearchActivity;
import com.taltevo.android.modual.mine.adapter.PostAndActivityOfMineFragmentPagerAdapter;
import com.taltevo.android.modual.mine.event.DraftUpdateEvent;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.forum.ListTopicsRequest;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;
import com.taltevo.android.user.account.rest.ListPersonalCenterContentCategoryRequest;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.forum.ForumListTopicsRestResponse;
import com.taltevo.customsp.rest.customsp.ui.forum.UiForumGetTopicQueryFiltersRestResponse;
import com.taltevo.customsp.rest.forum.ListPostCommandResponse;
import com.taltevo.customsp.rest.forum.ListTopicCommand;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.customsp.rest.ui.forum.TopicFilterDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.personal_center.ListPersonalCenterContentCategoryCommand;
import com.taltevo.rest.personal_center.ListPersonalCenterContentCategoryResponse;
import com.taltevo.rest.personal_center.ListPersonalCenterContentCategoryRestResponse;
import com.taltevo.rest.personal_center.PersonalCenterContentType;
import com.taltevo.rest.visibility.VisibilityScope;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的帖子和活动
 */
public class PostAndActivityOfMineFragment extends BaseFragment implements RestCallback {

    /**
     * Bundle key that carries the display mode; the launchers put ACTION_TYPE_POST or
     * ACTION_TYPE_ACTIVITY under it.
     */
    public static final String KEY_ACTION_TYPE = "action_type";
    private static final int ACTION_TYPE_POST = 0;//我的发布
    private static final int ACTION_TYPE_ACTIVITY = 1;//我的收藏

    /**
     * Mode that drives the title, the menu icons, the category content type and the search scope;
     * onViewCreated overwrites it from the intent.
     */
    public int actionType = ACTION_TYPE_POST;

    public static void actionActivity(Context context, int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_ACTION_TYPE, type);
        FragmentLaunch.launch(context, PostAndActivityOfMineFragment.class.getName(), args);
    }
    /**
     * Same as the two-argument launcher, but also passes a displayName that can replace the
     * default title.
     */
    public static void actionActivity(Context context, int type,String displayName) {
        Bundle args = new Bundle();
        args.putInt(KEY_ACTION_TYPE, type);
        args.putString("displayName",displayName);
        FragmentLaunch.launch(context, PostAndActivityOfMineFragment.class.getName(), args);
    }


    /**
     * Router entry that copies only displayName from the incoming args and always opens in
     * published-content mode.
     */
    @Router(value = {"user-publish/index"}, stringParams = {"displayName"})
    public static void actionFavActivity(Context context, Bundle args) {
        Bundle activityArgs = new Bundle();
        activityArgs.putString("displayName",args.getString("displayName"));
        activityArgs.putInt(KEY_ACTION_TYPE, ACTION_TYPE_POST);
        FragmentLaunch.launch(context, PostAndActivityOfMineFragment.class.getName(), activityArgs);
    }

    /**
     * Router entry that copies only displayName and always opens in favorites mode.
     */
    @Router(value = {"user-collection/index"}, stringParams = {"displayName"})
    public static void actionActivity(Context context, Bundle args) {
        Bundle activityArgs = new Bundle();
        activityArgs.putString("displayName",args.getString("displayName"));
        activityArgs.putInt(KEY_ACTION_TYPE, ACTION_TYPE_ACTIVITY);
        FragmentLaunch.launch(context, PostAndActivityOfMineFragment.class.getName(), activityArgs);
    }



    @Override
    public void onNavigationBarReady(ZlNavigationBar zlNavigationBar) {
        // The menu is cleared first, so repeated calls don't stack duplicate icons.
        zlNavigationBar.clearMenu();
        if (actionType == ACTION_TYPE_POST) {
            //如果在帖子或论坛页面显示草稿箱
            zlNavigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal);
            zlNavigationBar.addIconMenuView(1, R.drawable.navigation_bart_draft_box_icon);
        }else {
            zlNavigationBar.addIconMenuView(0, R.drawable.uikit_navigator_search_btn_normal);
        }
    }

    @Override
    public boolean onMenuClick(int menuId) {
        // Menu id 0 is search in both modes; id 1 (drafts) exists only in post mode.
        if (menuId == 0) {
            PostSearchActivity.actionActivity(getContext(),actionType);
        } else if(menuId == 1) {
            // With no draft reply received yet, an empty string is sent instead of JSON, and
            // totalCount, forumId and nextPageAnchor may still be null.
            String resultStr = "";
            if(posts != null) {
                resultStr = GsonHelper.toJson(posts);
            }
            DraftActivity.actionActivity(getActivity(), totalCount, resultStr,forumId,nextPageAnchor);
        }
        return true;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_post, container, false);
    }

    public UiProgress progress;
    public ZLTextTabLayout tabLayout;
    public ViewPager viewPager;

    public PostAndActivityOfMineFragmentPagerAdapter pagerAdapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The mode comes from the hosting activity's intent extras, not from getArguments(), and
        // defaults to post mode when the extra is absent.
        actionType = getActivity().getIntent().getIntExtra(KEY_ACTION_TYPE, ACTION_TYPE_POST);

        if(actionType == ACTION_TYPE_POST){
            setTitle(R.string.menu_share_of_mine);
        } else if(actionType == ACTION_TYPE_ACTIVITY){
            setTitle(R.string.menu_favotite_of_mine);
        }

        // A non-empty displayName wins over the mode-based title set just above.
        if(!Utils.isNullString(displayName)){
            setTitle(displayName);
        }

        // Empty, error and network-blocked states all retry by reloading the categories from
        // scratch.
        progress = new UiProgress(getContext(), new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                loadContentCategories();
            }

            @Override
            public void todoAfterError() {
                loadContentCategories();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                loadContentCategories();
            }
        });
        progress.attach((ViewGroup) view, view.findViewById(R.id.layout_content));


        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.view_pager);

        loadContentCategories();
        // The guard keeps register() from throwing when the view is created again for a fragment
        // instance that is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDraftUpdateEvent(DraftUpdateEvent draftUpdateEvent) {
        // A null event is ignored; any other event refetches the first page of topics.
        if (draftUpdateEvent == null) {
            return;
        }
        // excludeCategories is static, so it is shared by every instance of this fragment and
        // keeps its entries between events.
        excludeCategories.add(1010L);

        ListTopicCommand cmd = new ListTopicCommand();
        // A null anchor asks for the first page; forumId stays null unless a topic-filter reply
        // has set it.
        cmd.setPageAnchor(null);
        cmd.setNeedTemporary((byte) 2);
        cmd.setCommunityId(CommunityHelper.getCommunityId());
        cmd.setExcludeCategories(excludeCategories);
        cmd.setForumId(forumId);
        cmd.setVisibilityScope(VisibilityScope.COMMUNITY.getCode());
        cmd.setMobileClientFlag((byte) 1);

        ListTopicsRequest listTopicsRequest = new ListTopicsRequest(getContext(),cmd);
        listTopicsRequest.setId(RESTFUL_TOPIC);
        listTopicsRequest.setRestCallback(this);
        executeRequest(listTopicsRequest.call());
    }

    /**
     * 首先根据登录用户的namespaceId及类型（用户发帖/用户收藏）获取所有内容分类，
     * 然后使用分类ID获取全部的帖子
     */
    public final void loadContentCategories() {
        // Puts the progress view into its loading state until onRestComplete or onRestError
        // reports the category request's outcome.
        progress.loading();
        ListPersonalCenterContentCategoryCommand command = new ListPersonalCenterContentCategoryCommand();
        // An action type other than the two constants leaves the content type unset on the
        // command.
        switch (actionType) {
            case ACTION_TYPE_POST:
                command.setContentType(PersonalCenterContentType.MY_PUBLISH.getCode().byteValue());
                break;
            case ACTION_TYPE_ACTIVITY:
                command.setContentType(PersonalCenterContentType.MY_COLLECT.getCode().byteValue());
                break;
        }
        command.setNamespaceId(BaseConfig.getInstance(getContext()).getNamespace());
        ListPersonalCenterContentCategoryRequest request = new ListPersonalCenterContentCategoryRequest(getContext(), command);
        request.setId(RESTFUL_CATEGORIES);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Request ids that onRestComplete and onRestError switch on to tell the replies apart.
     */
    private static final int RESTFUL_TOPIC = 1;
    private static final int RESTFUL_CATEGORIES = 2;
    private static final int RESTFUL_TOPIC_FILTER = 3;

    /**
     * Draft state filled by topic replies and passed on by onMenuClick.
     */
    public Long forumId;
    public static List<Long> excludeCategories = new ArrayList<>();
    public Long nextPageAnchor;
    public List<PostDTO> posts;
    public Integer totalCount ;

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescriptionString) {
        // Only a failed category request changes the progress view; topic and filter failures are
        // silent.
        if (request.getId() == RESTFUL_CATEGORIES) {
            progress.apiError();
        }
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case RESTFUL_CATEGORIES:
                ListPersonalCenterContentCategoryResponse categoryList = ((ListPersonalCenterContentCategoryRestResponse) response).getResponse();

                // Both a null body and an empty category list end in the empty state, whose retry
                // reloads the categories.
                if (categoryList != null) {
                    if (CollectionUtils.isNotEmpty(categoryList.getCenterContentCategoryDTOS())) {
                        progress.loadingSuccess();
                        // The adapter is created once; later reloads reuse it through update() so
                        // the ViewPager keeps the same adapter instance.
                        if (pagerAdapter == null) {
                            pagerAdapter = new PostAndActivityOfMineFragmentPagerAdapter(getContext(), getChildFragmentManager(), categoryList.getCenterContentCategoryDTOS());
                            viewPager.setAdapter(pagerAdapter);
                        } else {
                            pagerAdapter.update(getChildFragmentManager(), categoryList.getCenterContentCategoryDTOS());
                        }
                        //设置缓存的tab数量（设置后可以确保切换时使用的缓存结果，避免重新获取）
                        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
                        // The tab items come from the adapter so the labels follow its page order
                        // before the strip is bound to the pager.
                        tabLayout.setTabItems(pagerAdapter.getTabItems());
                        tabLayout.setupWithViewPager(viewPager);
                    } else {
                        progress.loadingSuccessButEmpty();
                    }
                } else {
                    progress.loadingSuccessButEmpty();
                }
                break;
            case RESTFUL_TOPIC:
                // A topic reply with no body leaves the draft fields as they were.
                ListPostCommandResponse postsResponse = ((ForumListTopicsRestResponse) response).getResponse();
                if (postsResponse == null) {
                    break;
                }
                // The anchor is stored even when the count is zero, so it always reflects the
                // latest reply.
                nextPageAnchor = postsResponse.getNextPageAnchor();
                // A null or zero count sets totalCount to 0 but leaves posts unchanged. A positive
                // count replaces posts only when the reply has a list. For example, a count of 5
                // with null posts updates totalCount to 5 and keeps the old list.
                if(postsResponse.getTotalCount()!=null && postsResponse.getTotalCount()!=0) {
                    totalCount = postsResponse.getTotalCount();
                    if (postsResponse.getPosts() != null) {
                        posts = postsResponse.getPosts();
                    }
                }else {
                    totalCount = 0;
                }
                break;
            case RESTFUL_TOPIC_FILTER:
                List<TopicFilterDTO> topicFilterDTOs = ((UiForumGetTopicQueryFiltersRestResponse) response).getResponse();
                // An empty or missing filter list returns before forumId is touched, so the
                // previous forum stays in use.
                if(topicFilterDTOs == null || topicFilterDTOs.size() == 0) {
                    return false;
                }
                // Only the first filter's forum id is used.
                forumId = topicFilterDTOs.get(0).getForumId();
                break;
        }
        // Each handled reply returns false.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }
}
