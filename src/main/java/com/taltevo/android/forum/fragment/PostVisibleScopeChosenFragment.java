/*
 * Lets the user pick which children of the park group a post is visible to, and returns the choice
 * to the calling activity. The caller's region ids arrive as JSON and seed the selection. Scopes
 * are shown first from TopicSendScopeCache and then replaced by the network reply, and each load
 * runs refreshDatas2, which rebuilds the group rows and the selected rows. Row checks edit
 * selectedScopes and keep the select-all box in step. The confirm menu item packs the forum id,
 * display names, region ids and region type into the result and finishes the activity.
 */
package com.taltevo.android.forum.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.TopicSendScopeCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.forum.adapter.PostScopeVisibleAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.scope.GetTopicSentScopesRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.ui.forum.UiForumGetTopicSentScopesRestResponse;
import com.taltevo.customsp.rest.ui.forum.GetTopicSentScopeCommand;
import com.taltevo.customsp.rest.ui.forum.TopicScopeDTO;
import com.taltevo.rest.RestResponseBase;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Receives its own REST results and UiProgress retry callbacks; request id 1 ties a reply to
 * requestScopes.
 */
public class PostVisibleScopeChosenFragment extends BaseFragment implements RestCallback, UiProgress.Callback {
    public static final String KEY_FORUM_ID = "key_forum_id";
    public static final String KEY_DISPLAY = "key_display";
    public static final String KEY_SELECT_REGION_ID_LIST = "key_select_region_id_list";
    public static final String KEY_VISIBLE_REGION_TYPE = "key_visible_region_type";
    public FrameLayout rootLayout;
    public View contentView;
    public UiProgress uiProgress;
    public ListView listView;
    public PostScopeVisibleAdapter adapter;


    /**
     * Every scope from the cache or the server, in the order received. The group and its children
     * are found by their position in this list.
     */
    public List<TopicScopeDTO> allScopes = new ArrayList<>();
    /**
     * Region ids passed in by the caller. They seed selectedScopes and are rewritten on confirm to
     * carry the new choice back.
     */
    public List<Long> selectedRegionIds = new ArrayList<>();
    /**
     * Scopes currently ticked. The adapter is given this list and groupScopes at construction, and
     * row checks add or remove entries here.
     */
    public List<TopicScopeDTO> selectedScopes = new ArrayList<>();
    /**
     * Children of the park group, which are the rows the list shows.
     */
    public List<TopicScopeDTO> groupScopes = new ArrayList<>();
    public List<TopicScopeDTO> pendingScopes = new ArrayList<>();


    public CheckBox checkAll;

    /**
     * Region ids travel as a JSON string under KEY_SELECT_REGION_ID_LIST, the same key and format
     * the confirm step writes back, so a returned list can be passed straight into a new intent.
     */
    public static Intent buildIntent(Context context, List<Long> regionIds) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", PostVisibleScopeChosenFragment.class.getName());
        intent.putExtra(KEY_SELECT_REGION_ID_LIST, GsonHelper.toJson(regionIds));
        return intent;
    }

    @Override
    public void onNavigationBarReady(ZlNavigationBar navigationBar) {
        navigationBar.clearMenu();
        // Menu id 0 is the confirm action handled in onMenuClick.
        navigationBar.addTextMenuView(0, R.string.button_confirm);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_visible_scope_chosen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        List<Long> selectRegionIdList = GsonHelper.fromJson(bundle.getString(KEY_SELECT_REGION_ID_LIST), new TypeToken<List<Long>>() {
        }.getType());
        // When the parsed list is null, nothing is preselected.
        if (selectRegionIdList != null) {
            selectedRegionIds.addAll(selectRegionIdList);
        }
        setTitle(R.string.post_visible_range);
        rootLayout = (FrameLayout) getViewById(R.id.root);
        contentView = getViewById(R.id.content);
        listView = getViewById(R.id.list_view);
        adapter = new PostScopeVisibleAdapter(getContext(), groupScopes, selectedScopes);
        listView.setAdapter(adapter);
        checkAll = getViewById(R.id.check_all);
        Drawable drawableOn = ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.checkbox_multi_small);
        drawableOn = TintUtils.tintDrawableStateList(Objects.requireNonNull(drawableOn), ContextCompat.getColorStateList(ModuleApplication.getContext(), R.color.checkbox_multi));
        //noinspection ConstantConditions
        drawableOn.setBounds(0, 0, drawableOn.getMinimumWidth(), drawableOn.getMinimumHeight());
        checkAll.setCompoundDrawables(drawableOn, null, null, null);
        checkAll.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));
        // A row's check adds or removes its scope; binding a row reports its state too, so a scope
        // already selected is not added twice.
        adapter.setOnCheckedChangeListener((isChecked, scope) -> {
            if (!isChecked) {
                selectedScopes.remove(scope);
            } else if (!selectedScopes.contains(scope)) {
                selectedScopes.add(scope);
            }
            updateCheckAllState();
        });
        // Each adapter refresh re-evaluates the select-all box, since a reload rebuilds
        // selectedScopes.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updateCheckAllState();
            }
        });
        updateCheckAllState();
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(rootLayout, contentView, View.GONE);
        // Loading is shown before the cached scopes are applied. The request then fetches fresh
        // scopes, whose callback runs refreshDatas2 again.
        uiProgress.loading();
        allScopes = TopicSendScopeCache.get(getActivity());
        ELog.d("PostVisibleScopeChosenFragment", "loadFromCache, 获取到 mTopicScopeDTOs = " + allScopes);
        refreshDatas2();
        requestScopes();
    }

    /**
     * Ticks the select-all box exactly when every group scope is selected. An empty group counts
     * as all selected, because containsAll of an empty list is true.
     */
    public final void updateCheckAllState() {
        boolean b = selectedScopes.containsAll(groupScopes);
        if (!b) {
            pendingScopes.clear();
            pendingScopes.addAll(selectedScopes);
        }
        checkAll.setChecked(b);
        pendingScopes.clear();
    }

    public final void requestScopes() {
        GetTopicSentScopeCommand command = new GetTopicSentScopeCommand();
        command.setSceneToken(SceneHelper.getToken());
        command.setScopeType("discovery");
        GetTopicSentScopesRequest request = new GetTopicSentScopesRequest(getActivity(), command);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void refreshDatas2() {
        ELog.d("PostVisibleScopeChosenFragment", "--refreshDatas()-- mTopicScopeDTOs = " + allScopes);
        groupScopes.clear();
        pendingScopes.clear();
        int size = allScopes.size();
        // Example: for [A, G(id 5, leaf flag 0, park group name), B(parent 5), C(parent 7),
        // D(parent 5)], the scan stops at G and collects B and D. Children listed before G are
        // never seen.
        for (int i = 0; i < size; ++i) {
            TopicScopeDTO topicScopeDTO = allScopes.get(i);
            // The leaf flag is checked for null before it is compared with 0, because that
            // comparison unboxes it.
            if (topicScopeDTO.getLeafFlag() != null
                    && topicScopeDTO.getLeafFlag() == 0
                    && getContext().getString(R.string.park_group).equals(topicScopeDTO.getName())) {
                // collect the following scopes that are children of the park group
                while (++i < size) {
                    TopicScopeDTO childScope = allScopes.get(i);
                    if (childScope.getParentId() != null && childScope.getParentId().longValue() == topicScopeDTO.getId().longValue()) {
                        groupScopes.add(childScope);
                    }
                }
                // The break ends the outer scan, so only the first matching park group is used.
                break;
            }
        }
        // The selection is rebuilt from the ids, so ids with no matching group scope select
        // nothing. An id listed twice adds its scope twice.
        selectedScopes.clear();
        for (Long visibleRegionId : selectedRegionIds) {
            for (TopicScopeDTO topicScopeDTO : groupScopes) {
                if (visibleRegionId != null && visibleRegionId.equals(topicScopeDTO.getVisibleRegionId())) {
                    selectedScopes.add(topicScopeDTO);
                }
            }
        }
        // An empty group switches the progress view to its empty state.
        if (CollectionUtils.isEmpty(groupScopes)) {
            uiProgress.loadingSuccessButEmpty();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == 0) {
            // With nothing selected, a toast is shown and the screen stays open; returning true
            // consumes the click.
            if (CollectionUtils.isEmpty(selectedScopes)) {
                ToastManager.show(getContext(), getString(R.string.please_select_at_least_one_item));
                return true;
            }
            // forumId and visibleRegionType end up holding the last selected scope's values, since
            // the loop overwrites them for each scope. The 0L default is always replaced, because
            // the list is non-empty here.
            Long forumId = 0L;
            selectedRegionIds.clear();
            StringBuilder display = new StringBuilder();
            Byte visibleRegionType = null;
            for (TopicScopeDTO topicScopeDTO : selectedScopes) {
                if (!TextUtils.isEmpty(display.toString())) {
                    display.append("");
                }
                forumId = topicScopeDTO.getForumId();
                display.append(topicScopeDTO.getName());
                visibleRegionType = topicScopeDTO.getVisibleRegionType();
                // The id list is rebuilt in selection order and returned under the same key it
                // arrived in.
                selectedRegionIds.add(topicScopeDTO.getVisibleRegionId());
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_FORUM_ID, forumId);
            intent.putExtra(KEY_DISPLAY, display.toString());
            intent.putExtra(KEY_SELECT_REGION_ID_LIST, GsonHelper.toJson(selectedRegionIds));
            intent.putExtra(KEY_VISIBLE_REGION_TYPE, visibleRegionType);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        int id = request.getId();
        // Id 1 is the one set in requestScopes.
        if (id == 1) {
            uiProgress.loadingSuccess();
            ELog.d("PostVisibleScopeChosenFragment", "--onRestComplete--REST_GET_POST_SCOPE--");
            UiForumGetTopicSentScopesRestResponse restResponse = (UiForumGetTopicSentScopesRestResponse) response;
            List<TopicScopeDTO> postScopeDTOs = restResponse.getResponse();
            // A null or empty reply leaves the cached scopes on screen and the cache unchanged.
            if (postScopeDTOs != null && postScopeDTOs.size() > 0) {
                // Fresh scopes are written to the cache before they are displayed, so the next
                // opening starts from them.
                TopicSendScopeCache.updateAll(getContext(), postScopeDTOs);
                allScopes = postScopeDTOs;
                ELog.e("PostVisibleScopeChosenFragment", "--onRestComplete--loadFromNetwork, mTopicScopeDTOs = " + allScopes);
                refreshDatas2();
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        uiProgress.networkblocked();
        return true;
    }


    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }


    /**
     * Both the empty state and the network-blocked state retry by sending the same scope request
     * again.
     */
    @Override
    public void todoAfterEmpty() {
        requestScopes();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestScopes();
    }

    @Override
    public void todoAfterError() {

    }
}
