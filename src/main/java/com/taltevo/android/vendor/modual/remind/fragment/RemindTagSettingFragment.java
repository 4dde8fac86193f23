/*
 * Lists the current user's remind tags, or those of a target user, and lets one be picked as the
 * remind's category. Arguments give the organization, the target user and the selected tag, and
 * onViewCreated reads them before calling loadTags. The response fills the adapter, and a
 * SelectRemindCategoryEvent is posted for the tag whose id equals selectedTagId. A pick goes to
 * the Callback if one is set, for example by the panel host; otherwise it is posted as a
 * SelectRemindCategoryEvent and the activity is finished. EventBus create, update and delete tag
 * events for the same target user trigger a reload, and UiProgress retries also call loadTags.
 */
package com.taltevo.android.vendor.modual.remind.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.activity.activity.BundleUtils;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.remind.adapter.RemindCategorySettingAdapter;
import com.taltevo.android.vendor.modual.remind.event.CreateOrUpdateRemindTagEvent;
import com.taltevo.android.vendor.modual.remind.event.DeleteUserRemindTagEvent;
import com.taltevo.android.vendor.modual.remind.event.SelectRemindCategoryEvent;
import com.taltevo.android.vendor.modual.remind.request.ListUserRemindTagsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.corebase.rest.remind.RemindListUserRemindTagsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.remind.command.ListUserRemindTagsCommand;
import com.taltevo.rest.remind.dto.RemindTagsDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提醒分类设置fragment
 */
public class RemindTagSettingFragment extends BaseFragment implements RestCallback, UiProgress.Callback {


    public FrameLayout flContainer;
    public RecyclerView recyclerView;
    public RemindCategorySettingAdapter adapter;

    /**
     * Tag id to highlight and to announce after each load; 0 when no "selectedTypeId" argument was
     * given.
     */
    public long selectedTagId;
    /**
     * Starts as the workbench organization; onViewCreated replaces it with the "organizationId"
     * argument when one is present.
     */
    public Long orgId = WorkbenchHelper.getOrgId();
    public Long targetUserId;
    public List<RemindTagsDTO> tags;
    public DividerItemDecoration divider;
    public UiProgress progress;
    public Callback callback;

    /**
     * A null parameter leaves its key out, so onViewCreated keeps its default for it. For example,
     * a null targetUserId keeps UserInfoCache.getUid().
     */
    public static Bundle newBundle(Long orgId, Long selectedTypeId, Long remindId, String remindIdentifier,
                                   Long targetUserId) {
        Bundle args = new Bundle();
        if (targetUserId != null) {
            args.putLong("targetUserId", targetUserId);
        }
        if (orgId != null) {
            args.putLong("organizationId", orgId);
        }
        if (selectedTypeId != null) {
            args.putLong("selectedTypeId", selectedTypeId);
        }
        if (remindId != null) {
            args.putLong("remindId", remindId);
        }
        if (remindIdentifier != null) {
            args.putString("remindIdentifier", remindIdentifier);
        }
        return args;
    }

    public static RemindTagSettingFragment newInstance(Long organizationId , Long selectedTypeId, Long remindId,
                                                       String remindIdentifier, Long targetUserId) {
        RemindTagSettingFragment fragment = new RemindTagSettingFragment();
        fragment.setArguments(newBundle(organizationId, selectedTypeId, remindId, remindIdentifier, targetUserId));
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The isRegistered check keeps this from clashing with the registration in onViewCreated,
        // which runs again after onDestroyView has unregistered.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_remind_notice_setting, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        flContainer = (FrameLayout) getViewById(R.id.fl_container);
        recyclerView = (RecyclerView) getViewById(R.id.rv_remind_setting_list);
        adapter = new RemindCategorySettingAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Extra spacing around the first, second-to-last and last items
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Each later branch calls outRect.set and overwrites an earlier one. With a single
                // item, position 0 is also the last item, so it ends with only a 20dp bottom
                // offset and loses the 8dp top.
                if (position == 0) {
                    outRect.set(0, DensityUtils.dp2px(getContext(), 8), 0, DensityUtils.dp2px(getContext(), 10));
                }

                // The count > 2 guard stops this branch from hitting position 0 when there are two
                // items. With two items, index 0 keeps its 8/10 offsets and index 1 gets 20.
                if (adapter.getItemCount() > 2 && position == (adapter.getItemCount()-2)) {
                    outRect.set(0, 0, 0, DensityUtils.dp2px(getContext(), 10));
                }

                if ((adapter.getItemCount() - 1) == position) {
                    outRect.set(0, 0, 0, DensityUtils.dp2px(getContext(), 20));
                }
            }
        });
        divider = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL,
                ContextCompat.getDrawable(getContext(), R.drawable.layer_list_divider_with_margin_xl_c107), false);
        // Until data arrives only the first row is excluded; onRestComplete also excludes the last
        // row once the size is known.
        divider.setExcludeDividerIndexs(0);
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);


        setTitle(getString(R.string.category));

        progress = new UiProgress(getContext(), this);
        progress.attach(flContainer, recyclerView);

        adapter.setOnItemClickListener(new RemindCategorySettingAdapter.OnItemClickListener() {


            @Override
            public void onAddClick() {
                // Reads orgId and targetUserId when the click happens, so it uses the values
                // resolved from the arguments below. 0L is passed as the new tag's id.
                new PanelFullDialog.Builder(getActivity())
                        .setDraggable(false)
                        .setPanelFragmentBuilder(CreateRemindTagFragment.newBuilder(orgId, 0L, targetUserId))
                        .show();
            }

            @Override
            public void onItemClick(RemindTagsDTO categoryDTO) {

                // Highlights the row before reporting it, so the selection shows even while the
                // host is still handling it.
                adapter.setSelectId(categoryDTO.getId());

                if (callback != null) {
                    callback.onSelected(categoryDTO.getId());
                } else {
                    // Used when no Callback is set: the category goes to the listener as JSON, and
                    // the hosting activity closes.
                    EventBus.getDefault().post(new SelectRemindCategoryEvent(GsonHelper.newGson().toJson(categoryDTO)));
                    getActivity().finish();
                }
            }
        });

        // The user id from UserInfoCache is the fallback; BundleUtils.getBundleLong returns the
        // bundle value when the key is present.
        targetUserId = UserInfoCache.getUid();
        Bundle bundle = getArguments();
        if (bundle != null) {
            targetUserId = BundleUtils.getBundleLong(targetUserId, bundle, "targetUserId");
            orgId = BundleUtils.getBundleLong(orgId, bundle, "organizationId");
            // A missing key gives 0, which matches no loaded tag, so onRestComplete then posts no
            // selection event.
            selectedTagId = bundle.getLong("selectedTypeId", 0L);
            long selectedId = bundle.getLong("remindId", 0L);
            String selectedIdentifier = bundle.getString("remindIdentifier");
        }

        adapter.setSelectId(selectedTagId);

        // Registers again when the view is recreated, because onDestroyView unregistered it.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Runs last because the request needs the orgId and targetUserId resolved just above.
        loadTags();
    }

    public final void loadTags() {

        // The loading state shows only on the first load. Refreshes after tag events leave the
        // current list visible until new data replaces it.
        if (CollectionUtils.isEmpty(tags)) {
            progress.loading();
        }

        ListUserRemindTagsCommand command = new ListUserRemindTagsCommand();
        command.setOwnerId(orgId);
        command.setTargetId(targetUserId);

        RestRequestBase request = new ListUserRemindTagsRequest(getContext(), command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateOrUpdateRemindTagEvent(CreateOrUpdateRemindTagEvent event) {
        // Events for another user's tags are ignored.
        if (event.getTargetUserId() != null && event.getTargetUserId().equals(targetUserId)) {
            loadTags();
            if (adapter != null && event.getTagId() != null) {
                // Stores the new tag id so that onRestComplete, which compares each loaded tag
                // with selectedTagId, announces the created or updated tag.
                this.selectedTagId = event.getTagId();
                adapter.setSelectId(event.getTagId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUserRemindTagEvent(DeleteUserRemindTagEvent event) {

        // A deletion only reloads, and selectedTagId is left unchanged. If the selected tag was
        // deleted, no loaded tag matches it, so no selection event is posted.
        if (event.getTargetUserId() != null && event.getTargetUserId().equals(targetUserId)) {
            loadTags();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters in onDestroyView, not onDestroy, so no events reach a fragment whose views
        // are gone; onViewCreated registers again when the view is recreated.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof RemindListUserRemindTagsRestResponse) {
            this.tags = ((RemindListUserRemindTagsRestResponse) response).getResponse();
            // Example: with 5 tags, the dividers at indexes 0 and 4 are excluded.
            divider.setExcludeDividerIndexs(0, tags.size() - 1);
            adapter.setData(tags);
            progress.loadingSuccess();

            if (CollectionUtils.isNotEmpty(tags)) {
                for (RemindTagsDTO tag : tags) {
                    if (null == tag) {
                        continue;
                    }
                    // Boxing the primitive selectedTagId allows an equals check against the DTO's
                    // id. The first match posts the event, and the loop goes on to check the rest.
                    if (Long.valueOf(selectedTagId).equals(tag.getId())) {
                        EventBus.getDefault().post(new SelectRemindCategoryEvent(GsonHelper.newGson().toJson(tag)));
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        progress.apiError();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // QUIT is read as a network failure: the connection state chooses between the "no
                // network" and "network blocked" screens.
                if (!TaltevoApp.getNetHelper().isConnected()) {
                    progress.networkNo();
                } else {
                    progress.networkblocked();
                }
                break;
        }
    }

    /**
     * UiProgress.Callback retry hooks: each one runs the same loadTags request again.
     */
    @Override
    public void todoAfterNetworkBlocked() {
        loadTags();
    }

    @Override
    public void todoAfterError() {
        loadTags();
    }

    @Override
    public void todoAfterEmpty() {
        loadTags();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Used by a host that embeds this fragment, so it gets the picked tag id instead of the
     * event-and-finish path.
     */
    public interface Callback {
        void onSelected(Long tagId);
    }
}
