/*
 * Shows an organization's remind browsing logs, showing the local cache first and then the server
 * copy. From this list the user opens a colleague's remind list, or picks a colleague to start
 * one. onViewCreated reads the arguments and registers for cache changes. onResume then fetches
 * once per created view, sending a list request and reading the cache on a thread pool at the same
 * time. Rest callbacks are routed by request id: 1 lists logs, 2 records a browse, 3 looks up the
 * current user's archive contact. When that lookup finishes, the contact picker opens. Both the
 * network callback and the cache callback overwrite the shared logs field, so whichever arrives
 * last sets what the adapter shows.
 */
package com.taltevo.android.vendor.modual.remind.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.RemindBrowsingLogsCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.modual.activity.activity.BundleUtils;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.rest.org.FindArchivesContactRequest;
import com.taltevo.android.vendor.modual.remind.adapter.RemindBrowsingListAdapter;
import com.taltevo.android.vendor.modual.remind.request.CreateRemindBrowsingLogRequest;
import com.taltevo.android.vendor.modual.remind.request.ListRemindBrowsingLogsRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindListRemindBrowsingLogsRestResponse;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.neworganization.FindArchivesContactCommand;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.remind.command.CreateRemindBrowsingLogCommand;
import com.taltevo.rest.remind.command.ListRemindBrowsingLogsCommand;
import com.taltevo.rest.remind.dto.RemindBrowsinglogsDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 描述:同事提醒记录页
 */
public class WorkmateRemindHistoryFragment extends BaseFragment implements RestCallback, ChangeNotifier.ContentListener {
    /**
     * A detailId equal to this, or null, means no archive detail is known, so the add and
     * empty-state actions first look up the current user's archive contact.
     */
    public static final int DEFAULT_ID = 0;
    public UiProgress progress;
    public RecyclerView recyclerView;
    public RemindBrowsingListAdapter adapter;

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so it lives exactly as long
     * as the view.
     */
    public ChangeNotifier contentNotifier;

    /**
     * Set in the constructor and in onViewCreated and cleared by the first onResume, so logs are
     * fetched once per created view rather than on every resume.
     */
    public boolean needsRefresh;

    /**
     * Taken from the workbench when the fragment is constructed; the organizationId argument can
     * replace it in onViewCreated.
     */
    public Long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Come from the arguments, or are overwritten by the archive contact lookup (request id 3)
     * before the picker is opened.
     */
    public Long targetId;
    public Long detailId;
    /**
     * Null until the first network or cache load completes; read by the rest callbacks to decide
     * whether existing content should stay visible.
     */
    public List<RemindBrowsinglogsDTO> logs;

    public WorkmateRemindHistoryFragment() {
        this.needsRefresh = true;
    }

    /**
     * Returns only an argument Bundle, not a fragment. Null values are left out so onViewCreated
     * keeps its defaults, and the keys must match the ones read there.
     */
    public static Bundle newInstance(Long organizationId, Long targetId, Long detailId) {
        Bundle args = new Bundle();
        if (organizationId != null) {
            args.putLong("organizationId", organizationId);
        }
        if (targetId != null) {
            args.putLong("targetUserId", targetId);
        }
        if (detailId != null) {
            args.putLong("targetUserDetailId", detailId);
        }
        return args;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        needsRefresh = true;
        // The current user's id is the fallback when no targetUserId argument is present.
        targetId = UserInfoCache.getUid();
        Bundle args = getArguments();
        if (args != null) {
            organizationId = BundleUtils.getBundleLong(organizationId, args, "organizationId");
            targetId = BundleUtils.getBundleLong(targetId, args, "targetUserId");
            // Bundle.getLong yields 0 when the key is missing, so detailId becomes DEFAULT_ID
            // rather than null and takes the lookup path in the click handlers.
            detailId = args.getLong("targetUserDetailId");
        }
        // The cache URI must match the one tested in onContentDirty; cache writes then trigger
        // loadCachedLogs.
        contentNotifier = new ChangeNotifier(getContext(), CacheProvider.CacheUri.REMIND_BROWSING_LOGS, this).register();
        (progress = new UiProgress(getContext(), new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                // Without a detail id, request 3 fetches the user's archive contact, and its
                // completion calls selectContact; otherwise the picker opens directly.
                if (detailId == null || detailId == DEFAULT_ID) {
                    requestArchivesContact(WorkmateRemindHistoryFragment.this);
                } else {
                    selectContact();
                }
            }

            @Override
            public void todoAfterError() {
                // Retry shows the loading state again, unlike the silent refetch after recording a
                // browse.
                fetchBrowsingLogs(true);
            }

            @Override
            public void todoAfterNetworkBlocked() {
                fetchBrowsingLogs(true);
            }
        })).attach((ViewGroup) getViewById(R.id.layout_container), getViewById(R.id.layout_content));
        recyclerView = (RecyclerView) getViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RemindBrowsingListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setCallback(new RemindBrowsingListAdapter.Callback() {
            @Override
            public void onAddClick() {
                // Same branch as the empty-state button, so both entry points reach the picker the
                // same way.
                if (detailId == null || detailId == DEFAULT_ID) {
                    requestArchivesContact(WorkmateRemindHistoryFragment.this);
                } else {
                    selectContact();
                }
            }

            @Override
            public void onItemClick(RemindBrowsinglogsDTO browsinglogsDTO) {
                if (browsinglogsDTO == null) {
                    return;
                }
                // The browse is recorded before launching; when request 2 completes, it triggers a
                // silent refetch so the list reflects this visit.
                createBrowsingLog(browsinglogsDTO.getUserId(), browsinglogsDTO.getDetailId());
                String title =
                        getString(R.string.remind_list_title, browsinglogsDTO.getContactName());
                // Opens the remind list for the logged user, within this fragment's organization
                // rather than the log's.
                FragmentLaunch.launch(getContext(), RemindListFragment.class.getName(),
                        RemindListFragment.newInstance(
                                title,
                                organizationId,
                                browsinglogsDTO.getUserId(),
                                browsinglogsDTO.getContactName(),
                                true));
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_workmate_remind_history, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
            fetchBrowsingLogs(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (contentNotifier != null) {
            contentNotifier.unregister();
        }
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState requestState) {
        // Request ids are assigned where each request is built: 1 in fetchBrowsingLogs, 2 in
        // createBrowsingLog, 3 in requestArchivesContact.
        switch (request.getId()) {
            case 1:
                // 手动改变进度和结果
                if (CollectionUtils.isNotEmpty(logs)) {
                    progress.loadingSuccess();
                } else if (requestState == RestRequestBase.RestState.QUIT) {
                    // Separates no connection from a connected but blocked network, which get
                    // different progress pages.
                    if (!TaltevoApp.getNetHelper().isConnected()) {
                        progress.networkNo();
                    } else {
                        progress.networkblocked();
                    }
                }
                break;
            case 2:
                // ignore:
                break;
            case 3:
                switch (requestState) {
                    case RUNNING:
                        // The base fragment's progress indicator is shown only for the archive
                        // lookup, and is hidden on QUIT or DONE.
                        showProgressFromRes(7);
                        break;
                    case QUIT:
                    case DONE:
                        hideProgress();
                        hideProgress();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 1:
                // 更改进度到错误界面
                if (CollectionUtils.isNotEmpty(logs)) {
                    progress.loadingSuccess();
                } else {
                    progress.apiError();
                }
                break;
            case 2:
                // ignore
                break;
            case 3:
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1:
                // The cast holds because id 1 is only set on a ListRemindBrowsingLogsRequest.
                logs = ((RemindListRemindBrowsingLogsRestResponse) response).getResponse();
                // Passing false lets an empty server result show the empty state with its add
                // button.
                showLogs(false);
                break;
            case 2:
                // Refetch without the loading page so the current list stays visible while it
                // updates.
                fetchBrowsingLogs(false);
                break;
            case 3:
                ArchivesContactDTO contactDTO = ((FindArchivesContactRestResponse) response).getResponse();
                // A null contact leaves the fragment as is; the picker is not opened.
                if (contactDTO != null) {
                    targetId = contactDTO.getTargetId();
                    detailId = contactDTO.getDetailId();

                    selectContact();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 拉取浏览数据记录
     */
    public final void fetchBrowsingLogs(boolean withProgress) {
        // Callers pass false after recording a browse so the visible list is not covered by the
        // loading page.
        if (withProgress) {
            progress.loading();
        }

        ListRemindBrowsingLogsCommand cmd = new ListRemindBrowsingLogsCommand();
        cmd.setOwnerId(organizationId);
        ListRemindBrowsingLogsRequest request = new ListRemindBrowsingLogsRequest(getContext(),
                cmd);
        request.setId(1);
        request.setRestCallback(this);
        // The network request is started before the cache read, but both finish asynchronously and
        // each overwrites logs, so arrival order decides the final list.
        executeRequest(request.call());

        // The cache is read on every fetch so something can be shown before the server answers.
        loadCachedLogs();
    }

    public final void createBrowsingLog(Long targetId, Long detailId) {
        CreateRemindBrowsingLogCommand cmd = new CreateRemindBrowsingLogCommand();
        cmd.setOwnerId(organizationId);
        cmd.setTargetDetailId(detailId);
        cmd.setTargetId(targetId);
        CreateRemindBrowsingLogRequest request = new CreateRemindBrowsingLogRequest(getContext(),
                cmd);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * With fetchedFromDB true, an empty list leaves the progress page untouched and the network
     * result decides. For example, if the cache is empty and the server also returns empty, only
     * the second call shows the empty state.
     */
    public final void showLogs(boolean fetchedFromDB) {
        adapter.setBrowsingLogsDTOS(logs);
        if (CollectionUtils.isNotEmpty(logs)) {
            progress.loadingSuccess();
        } else {
            if (fetchedFromDB) {
                // ignore
            } else {
                progress.loadingSuccessButEmpty(-1, getString(R.string.remind_browsing_empty),
                        getString(R.string.remind_browsing_empty_btn));
            }
        }
    }

    /**
     * 加载本地缓存
     */
    public final void loadCachedLogs() {
        // This request is built only to derive the cache key from getApiKey and is never executed;
        // its command must match fetchBrowsingLogs so the keys agree.
        ListRemindBrowsingLogsCommand cmd = new ListRemindBrowsingLogsCommand();
        cmd.setOwnerId(organizationId);
        final ListRemindBrowsingLogsRequest request = new ListRemindBrowsingLogsRequest(getContext
                (), cmd);
        final String cacheKey = request.getApiKey();
        TaltevoApp.getThreadPool()
                .submit(new ThreadPool.Job<List<RemindBrowsinglogsDTO>>() {
                    @Override
                    public List<RemindBrowsinglogsDTO> run(
                            ThreadPool.JobContext jc) {
                        // Runs on a thread-pool worker, keeping the cache read off the caller's
                        // thread.
                        return RemindBrowsingLogsCache.getBrowsingLogsDTOS(getContext(), cacheKey);
                    }
                }, new FutureListener<List<RemindBrowsinglogsDTO>>() {
                    @Override
                    public void onFutureDone(
                            Future<List<RemindBrowsinglogsDTO>> future) {
                        logs = future.get();
                        // Passing true keeps an empty cache from replacing the loading page with
                        // the empty state.
                        showLogs(true);
                    }
                }, true);
    }

    /**
     * 辅助方法，请求当前用户的档案信息
     **/
    public static void requestArchivesContact(WorkmateRemindHistoryFragment fragment) {
        // The lookup always uses the logged-in user's id, not targetId.
        FindArchivesContactCommand cmd = new FindArchivesContactCommand();
        cmd.setOrganizationId(fragment.organizationId);
        cmd.setUserId(UserInfoCache.getUid());
        FindArchivesContactRequest request = new FindArchivesContactRequest(fragment.getContext(),
                cmd);
        request.setId(3);
        // Routing the callback to the fragment sends the result to the id 3 branch of
        // onRestComplete.
        request.setRestCallback(fragment);
        fragment.executeRequest(request.call());
    }

    // 选择联系人
    public final void selectContact() {
        ArrayList<OAContactsSelected> preprocessList = new ArrayList<>();
        // Any non-null detailId, including DEFAULT_ID, adds a pre-populated entry built from the
        // current targetId, detailId and organization.
        if (detailId != null) {
            ContactInfoDTO contactInfoDTO = new ContactInfoDTO();
            contactInfoDTO.setTargetId(this.targetId);
            contactInfoDTO.setDetailId(detailId);
            contactInfoDTO.setOrganizationId(organizationId);
            OAContactsSelected contactsSelected = new OAContactsSelected(contactInfoDTO);
            contactsSelected.setCreateTimes(System.currentTimeMillis());
            contactsSelected.setSelectStatus(2);
            preprocessList.add(contactsSelected);
        }
        OAContactsSelectParameter parameter = new OAContactsSelectParameter();
        parameter.setOrganizationId(organizationId);
        parameter.setSelectType(1);
        parameter.setPreprocessList(preprocessList);
        parameter.setCanChooseUnSignup(false);
        // Request code 1 must match the case handled in onActivityResult.
        parameter.setRequestCode(1);
        parameter.setTitle(getString(R.string.remind_browsing_empty_btn));
        OAContactsSelectActivity.actionActivityForResult(WorkmateRemindHistoryFragment.this, parameter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1:
                        OAContactsSelected selected = null;
                        // The picked contact is read from the static ListUtils.selectedStaticList,
                        // not from the result Intent, and only its first entry is used.
                        if (ListUtils.selectedStaticList != null
                                && !ListUtils.selectedStaticList.isEmpty()) {
                            selected = ListUtils.selectedStaticList.get(0);
                        }
                        ContactInfoDTO taskUserDTO = null;
                        if (selected != null) {
                            taskUserDTO = selected.getDetailDTO();
                        }
                        if (taskUserDTO != null) {
                            // Mirrors onItemClick: the browse is recorded, then the chosen
                            // colleague's remind list opens.
                            createBrowsingLog(taskUserDTO.getTargetId(), taskUserDTO.getDetailId());
                            String title =
                                    getString(R.string.remind_list_title, taskUserDTO.getName());
                            FragmentLaunch.launch(getContext(),
                                    RemindListFragment.class.getName(),
                                    RemindListFragment.newInstance(
                                            title,
                                            organizationId,
                                            taskUserDTO.getTargetId(),
                                            taskUserDTO.getName(),
                                            true));
                        }
                        break;
                    default:
                        break;
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                break;
        }
    }

    @Override
    public void onContentDirty(Uri uri) {
        // A finishing activity skips the reload.
        if (isActivityFinishing()) {
            return;
        }
        // This is an identity comparison against the constant passed at registration, so only that
        // exact Uri object triggers a reload.
        if (uri == CacheProvider.CacheUri.REMIND_BROWSING_LOGS) {
            // Reloading from cache lets browse logs written elsewhere appear without a network
            // request.
            loadCachedLogs();
        }
    }
}
