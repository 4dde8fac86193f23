/*
 * Shows the supervisors of one workflow case in a four-column grid and, when the server allows it,
 * lets the user add or remove them and save the result. onCreate reads the organization and case
 * ids, sets up the grid and adapter, and calls loadSupervisors. The reply in onRestComplete fills
 * the shared supervisors list, stores supervisorDTO and sets editable. Adds arrive through the
 * contact picker and onActivityResult, deletes through the adapter callback, and both set
 * modified, which enables the save menu. onMenuClick collects the users and warns about
 * duplicates, then updateSupervisors sends them; ids ID_LIST and ID_MODIFY route the shared
 * callbacks.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.approval.event.RefreshFlowCaseEvent;
import com.taltevo.android.oa.approval.event.UpdateSupervisorEvent;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.modual.workflow.adapter.ChooseSupervisorAdapter;
import com.taltevo.android.vendor.modual.workflow.model.Supervisor;
import com.taltevo.android.vendor.modual.workflow.rest.GetSupervisorInFlowCaseRequest;
import com.taltevo.android.vendor.modual.workflow.rest.UpdateSupervisorInFlowCaseRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetSupervisorInFlowCaseRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowCaseSupervisorDTO;
import com.taltevo.rest.flow.FlowCaseUserDTO;
import com.taltevo.rest.flow.GetSupervisorInFlowCaseCommand;
import com.taltevo.rest.flow.UpdateSupervisorInFlowCaseCommand;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Description : 选择流程关注人
 */

public class ChooseSupervisorActivity extends BaseFragmentActivity implements RestCallback {

    public static final int DEFAULT_ID = 0;

    /**
     * Request ids that route the shared RestCallback methods; ID_LIST is also the contact picker's
     * request code, which arrives separately in onActivityResult.
     */
    private static final int ID_LIST = 1;
    private static final int ID_MODIFY = 2;

    public UiProgress uiProgress;
    public FrameLayout layoutContainer;
    public RecyclerView recyclerView;
    public ChooseSupervisorAdapter adapter;

    /**
     * Working copy shown by the adapter; loads, picks and deletes all edit it in place, then
     * re-sort it and hand it back to the adapter.
     */
    public List<Supervisor> supervisors = new ArrayList<Supervisor>();

    public long organizationId;
    public long flowCaseId;
    /**
     * Last loaded server record; updateSupervisors needs its version and does nothing while it is
     * null.
     */
    public FlowCaseSupervisorDTO supervisorDTO;

    /**
     * editable comes from the server's modify flag; modified flips to true on the first local add
     * or delete and is never reset.
     */
    public boolean editable;
    public boolean modified;

    public static void actionActivity(Context context, long organizationId, long flowCaseId) {
        Intent intent = new Intent(context, ChooseSupervisorActivity.class);
        intent.putExtra("organizationId", organizationId);
        intent.putExtra("flowCaseId", flowCaseId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_supervisor_layout);

        // Falls back to WorkbenchHelper.getOrgId(); a resulting 0 blocks adding supervisors in
        // onClickAdd.
        organizationId = getIntent().getLongExtra("organizationId", WorkbenchHelper.getOrgId());
        flowCaseId = getIntent().getLongExtra("flowCaseId", 0);

        layoutContainer = (FrameLayout) findViewById(R.id.layout_container);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        final int spanCount = 4;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every cell gets 10dp right and bottom spacing; the first column also gets left
                // spacing and the first row top spacing. With four columns, index 2 gets top,
                // right and bottom, while index 4 starts the second row and gets left, right and
                // bottom.
                int space = StaticUtils.dpToPixel(10);
                int index = parent.getChildAdapterPosition(view);
                if (index % spanCount == 0) {
                    // 第一列
                    outRect.set(space, 0, space, space);
                } else {
                    outRect.set(0, 0, space, space);
                }
                if (index < spanCount) {
                    outRect.top = space;
                }
            }
        });

        adapter = new ChooseSupervisorAdapter(this);
        adapter.setOnClickItemListener(new ChooseSupervisorAdapter.OnClickItemListener() {
            @Override
            public void onClickAdd() {
                // Without an organization the picker is not opened and a dialog explains why.
                if (organizationId == 0) {
                    new AlertDialog.Builder(ChooseSupervisorActivity.this)
                            .setMessage(R.string.task_not_join_company_and_can_not_add_supervisor)
                            .setPositiveButton(R.string.confirm, null)
                            .show();
                    return;
                }

                // Current supervisors are turned into contact entries and passed to the picker as
                // its starting selection.
                ArrayList<OAContactsSelected> preprocessList = new ArrayList<>();
                for (int i = 0; i < supervisors.size(); i++) {
                    FlowCaseUserDTO flowCaseUserDTO = supervisors.get(i).getFlowCaseUserDTO();
                    ContactInfoDTO dto = new ContactInfoDTO();
                    dto.setTargetId(flowCaseUserDTO.getUserId());
                    dto.setDetailId(flowCaseUserDTO.getDetailId());
                    dto.setAvatar(flowCaseUserDTO.getAvatar());
                    dto.setName(flowCaseUserDTO.getUserName());
                    dto.setOrganizationId(flowCaseUserDTO.getOrganizationId());
                    OAContactsSelected selected = new OAContactsSelected(dto);
                    // Adding i gives each entry a distinct, rising timestamp in list order even
                    // when the whole loop runs within one millisecond.
                    selected.setCreateTimes(System.currentTimeMillis() + i);
                    preprocessList.add(selected);
                }

                OAContactsSelectParameter contactsSelectParameter = new OAContactsSelectParameter();
                contactsSelectParameter.setOrganizationId(organizationId);
                contactsSelectParameter.setSelectType(2);
                contactsSelectParameter.setPreprocessList(preprocessList);
                contactsSelectParameter.setCanChooseUnSignup(false);
                contactsSelectParameter.setRequestCode(ID_LIST);
                contactsSelectParameter.setTitle(getString(R.string.task_add_supervisor));
                OAContactsSelectActivity.actionActivityForResult(ChooseSupervisorActivity.this, contactsSelectParameter);
            }

            @Override
            public void onClickDelete(int index) {
                // index is a position in supervisors; the list is re-sorted and rebound so the
                // adapter sees the new order.
                supervisors.remove(index);
                Collections.sort(supervisors);
                adapter.setList(supervisors);
                adapter.notifyDataSetChanged();
                // Only the first change requests a menu refresh, since the save item depends on
                // modified alone.
                if (!modified) {
                    modified = true;
                    invalidateOptionsMenu();
                }
            }

            @Override
            public void onClickItem(int position) {

            }
        });
        recyclerView.setAdapter(adapter);

        // Empty, error and network-blocked states all retry by reloading the list.
        uiProgress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
                loadSupervisors();
            }

            @Override
            public void todoAfterError() {
                loadSupervisors();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                loadSupervisors();
            }
        });
        uiProgress.attach(layoutContainer, null);
        loadSupervisors();
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // The save item has menu id 0, which onMenuClick handles; it is shown only for editable
        // cases and enabled once something changed.
        if (editable) {
            navigationBar.addTextMenuView(0, R.string.button_save).setEnabled(modified);
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == 0) {
            // list and listCopy are the same list; the final alias lets the dialog listener below
            // send it.
            List<FlowCaseUserDTO> list = new ArrayList<>();
            final List<FlowCaseUserDTO> listCopy = list;

            List<FlowCaseUserDTO> removeList = new ArrayList<>();
            // Builds a list with one entry per user id in first-seen order, and each later entry
            // whose id is already present goes to removeList instead. For users A, B, A the sent
            // list is A, B and removeList holds A once. Entries with a null user id never match,
            // so they are always added.
            for (Supervisor supervisor : supervisors) {
                boolean isContains = false;
                for (FlowCaseUserDTO flow : listCopy) {
                    if (supervisor != null && supervisor.getFlowCaseUserDTO() != null && supervisor.getFlowCaseUserDTO().getUserId() != null
                            && flow != null && supervisor.getFlowCaseUserDTO().getUserId().equals(flow.getUserId())) {
                        isContains = true;
                        break;
                    }
                }
                if (supervisor != null) {
                    if (isContains) {
                        removeList.add(supervisor.getFlowCaseUserDTO());
                    } else {
                        listCopy.add(supervisor.getFlowCaseUserDTO());
                    }
                }
            }

            if (CollectionUtils.isNotEmpty(removeList)) {
                // Orders the duplicates: empty or null names first, then names starting with an
                // ASCII digit, then with an ASCII letter, then the rest, with ties broken by a
                // Chinese-locale collator. For "7x", "ab" and "张" the order is exactly that, and
                // the collator is reached only when both first characters fall in the same group.
                Collections.sort(removeList, new Comparator<FlowCaseUserDTO>() {
                    @Override
                    public int compare(FlowCaseUserDTO o1, FlowCaseUserDTO o2) {
                        String name1 = o1.getUserName() == null ? "" : o1.getUserName();
                        String name2 = o2.getUserName() == null ? "" : o2.getUserName();

                        // 空名字排在前面
                        if (name1.isEmpty() || name2.isEmpty()) {
                            // With one name empty this returns the other name's length, signed so
                            // the empty one sorts first; two empty names compare equal.
                            return name1.length() - name2.length();
                        }

                        char char1 = name1.charAt(0);
                        char char2 = name2.charAt(0);

                        if (!isDigit(char1) && isDigit(char2)) {
                            return 1;
                        } else if (isDigit(char1) && !isDigit(char2)) {
                            return -1;
                        }
                        if (!isLetter(char1) && isLetter(char2)) {
                            return 1;
                        } else if (isLetter(char1) && !isLetter(char2)) {
                            return -1;
                        }
                        Collator collator = Collator.getInstance(Locale.CHINA);
                        return collator.getCollationKey(name1).compareTo(collator.getCollationKey(name2));
                    }

                    public final boolean isLetter(char c) {
                        return (c >= 'a') && (c <= 'z') || (c >= 'A') && (c <= 'Z');
                    }

                    //判断字符中是否为数字
                    public final boolean isDigit(char c) {
                        return c >= '0' && c <= '9';
                    }
                });

                String message;
                // The message names the first duplicate after sorting and, with more than one,
                // also gives the count.
                if (removeList.size() > 1) {
                    message = getString(R.string.task_many_have_been_add_supervisor, removeList.get(0).getUserName(), removeList.size());
                } else {
                    message = getString(R.string.task_one_have_been_add_supervisor, removeList.get(0).getUserName());
                }

                // Saving waits for the confirm button; dismissing the dialog any other way sends
                // nothing.
                new AlertDialog.Builder(ChooseSupervisorActivity.this)
                        .setMessage(message)
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                updateSupervisors(listCopy);
                            }
                        })
                        .show();
            } else {
                // No duplicates, so the collected list is sent at once.
                updateSupervisors(list);
            }
            return true;
        }
        return super.onMenuClick(id);
    }

    public final void loadSupervisors() {
        // Shows the loading state before every fetch, including retries triggered from uiProgress.
        uiProgress.loading();
        GetSupervisorInFlowCaseCommand cmd = new GetSupervisorInFlowCaseCommand();
        cmd.setFlowCaseId(flowCaseId);
        GetSupervisorInFlowCaseRequest request = new GetSupervisorInFlowCaseRequest(this, cmd);
        request.setId(ID_LIST);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Sends the given list as the full supervisor set together with the version taken from the
     * last load.
     */
    public final void updateSupervisors(List<FlowCaseUserDTO> list) {
        if (supervisorDTO == null)
            return;
        UpdateSupervisorInFlowCaseCommand cmd = new UpdateSupervisorInFlowCaseCommand();
        cmd.setFlowCaseId(flowCaseId);
        cmd.setSupervisor(list);
        cmd.setSupervisorVersion(supervisorDTO.getSupervisorVersion());
        UpdateSupervisorInFlowCaseRequest request = new UpdateSupervisorInFlowCaseRequest(this, cmd);
        request.setId(ID_MODIFY);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ID_LIST && resultCode == RESULT_OK) {
            // The picker's selection is read from the static ListUtils.selectedStaticList, not
            // from the result intent.
            List<OAContactsSelected> list = ListUtils.selectedStaticList;
            if (list != null && !list.isEmpty()) {
                // Picked users are appended to the existing list, so a user already present who is
                // returned again appears twice until onMenuClick's duplicate check. Entries
                // without detail data are skipped.
                for (OAContactsSelected selected : list) {
                    if (selected.getDetailDTO() == null)
                        continue;
                    FlowCaseUserDTO flowCaseUserDTO = new FlowCaseUserDTO();
                    flowCaseUserDTO.setAvatar(selected.getDetailDTO().getAvatar());
                    flowCaseUserDTO.setUserId(selected.getDetailDTO().getTargetId());
                    flowCaseUserDTO.setDetailId(selected.getDetailDTO().getDetailId());
                    flowCaseUserDTO.setUserName(selected.getDetailDTO().getName());
                    flowCaseUserDTO.setOrganizationId(selected.getDetailDTO().getOrganizationId());
                    Supervisor supervisor = new Supervisor(flowCaseUserDTO, true);
                    supervisors.add(supervisor);
                }

                Collections.sort(supervisors);
                adapter.setList(supervisors);
                adapter.notifyDataSetChanged();
                if (!modified) {
                    modified = true;
                    invalidateOptionsMenu();
                }
            }
            // A cancelled or empty pick also returns here without passing the result on to the
            // superclass.
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        // Only saves drive the blocking progress indicator; list loads show their state through
        // uiProgress.
        if (request.getId() == ID_MODIFY) {
            switch (restState) {
                case RUNNING: {
                    showProgress();
                    break;
                }
                case QUIT:
                case DONE: {
                    hideProgress();
                    break;
                }
            }
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // A failed load switches uiProgress to its error state, whose retry reloads. For a save
        // only error code 100028 is handled: a non-cancelable dialog posts RefreshFlowCaseEvent
        // and closes the screen, while other save errors return false.
        if (request.getId() == ID_LIST) {
            uiProgress.apiError();
        } else if (request.getId() == ID_MODIFY && errCode == 100028) {
            new AlertDialog.Builder(ChooseSupervisorActivity.this)
                    .setMessage(R.string.task_has_been_modify_save_supervisors_failure)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            EventBus.getDefault().post(new RefreshFlowCaseEvent(flowCaseId));
                            finish();
                        }
                    })
                    .setCancelable(false)
                    .show();
            return true;
        }
        return false;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case ID_LIST:
                uiProgress.loadingSuccess();
                // Replaces the working list with the server's, building each user with the flag
                // set only when its userId equals the uid from UserInfoCache.
                supervisorDTO = ((FlowGetSupervisorInFlowCaseRestResponse) response).getResponse();
                supervisors.clear();
                if (supervisorDTO != null) {
                    if (supervisorDTO.getSupervisor() != null) {
                        for (int i = 0; i < supervisorDTO.getSupervisor().size(); i++) {
                            FlowCaseUserDTO flowCaseUserDTO = supervisorDTO.getSupervisor().get(i);
                            Supervisor supervisor = new Supervisor(flowCaseUserDTO, Long.valueOf(UserInfoCache.getUid()).equals(flowCaseUserDTO.getUserId()));
                            supervisors.add(supervisor);
                        }
                    }
                    // 根据 editable 状态初始化可编辑
                    editable = TrueOrFalseFlag.fromCode(supervisorDTO.getSupervisorModifyFlag()) == TrueOrFalseFlag.TRUE;
                    // The adapter and menu refresh run only when a record arrived; with a null
                    // response editable keeps its previous value, which is false on the first
                    // load.
                    adapter.setEditable(editable);
                    invalidateOptionsMenu();
                }
                Collections.sort(supervisors);
                adapter.setList(supervisors);
                adapter.notifyDataSetChanged();

                if (supervisors.isEmpty() && !editable) { // 无关注人，而且不可编辑显示空视图
                    uiProgress.loadingSuccessButEmpty(getString(R.string.task_currently_no_supervisor));
                }
                return true;
            case ID_MODIFY:
                // A successful save posts UpdateSupervisorEvent with the case id through EventBus
                // and closes the screen.
                EventBus.getDefault().post(new UpdateSupervisorEvent(flowCaseId));
                finish();
                return true;
        }
        return true;
    }
}
