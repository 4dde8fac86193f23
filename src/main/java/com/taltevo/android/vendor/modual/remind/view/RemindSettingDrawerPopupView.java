/*
 * A side drawer that hosts a RemindSettingView for one target user's reminder settings: list
 * style, custom tags and trustees. The host fills the cached fields through setData,
 * setRemindFilterSettingBean, setTrusteesList and setCurStyle, and supplies a Callback that runs
 * every network request, shows progress and reloads data. Adding a trustee may first look up the
 * user's archive contact (request id 2) before opening a contact picker. The picker result,
 * forwarded by the host to onActivityResult, sends an add request (id 3); deleting sends id 4. All
 * three requests report back to this object's RestCallback methods, which branch on the request
 * id. The constructor registers with EventBus, and only recycler() unregisters, so the host must
 * call it when finished.
 */
package com.taltevo.android.vendor.modual.remind.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.rest.org.FindArchivesContactRequest;
import com.taltevo.android.sdk.widget.panel.dialog.PanelFullDialog;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.remind.RemindFilterSettingBean;
import com.taltevo.android.vendor.modual.remind.event.CreateOrUpdateRemindTagEvent;
import com.taltevo.android.vendor.modual.remind.event.DeleteUserRemindTagEvent;
import com.taltevo.android.vendor.modual.remind.event.SetRemindTrusteeMeEvent;
import com.taltevo.android.vendor.modual.remind.fragment.CreateRemindTagFragment;
import com.taltevo.android.vendor.modual.remind.request.AddRemindTrusteeRequest;
import com.taltevo.android.vendor.modual.remind.request.DeleteRemindTrusteeRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.neworganization.FindArchivesContactCommand;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.remind.command.AddRemindTrusteeCommand;
import com.taltevo.rest.remind.command.DeleteRemindTrusteeCommand;
import com.taltevo.rest.remind.dto.RemindTagsDTO;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The only constructor takes a Fragment as well as a Context, so the standard view constructor
 * lint check is suppressed.
 */
@SuppressLint("ViewConstructor")
public class RemindSettingDrawerPopupView extends DrawerPopupView implements RestCallback {
    /**
     * A targetDetailId of 0 is treated like null in onAddTrustee, meaning no detail id is known
     * yet.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * Supplies the Activity for tag dialogs and the status bar height, and is the launcher for the
     * contact picker whose result returns through it.
     */
    public Fragment fragment;
    public RemindSettingView settingView;
    /**
     * Cached state: kept even when settingView is absent and pushed into it again on every onShow.
     */
    public RemindFilterSettingBean filterSetting;
    public List<RemindTrusteesDTO> trustees;
    public int style;

    /**
     * True from launching the picker until onActivityResult runs, so the host can tell whether to
     * forward its activity result here.
     */
    public boolean listenerOnActivityResult;

    /**
     * Starts as the current workbench org, but setData can overwrite it with any value, including
     * null.
     */
    public Long organizationId = WorkbenchHelper.getOrgId();
    /**
     * The target user fields can be replaced by the archive lookup in onRestComplete case 2.
     */
    public Long targetUserId;
    public Long targetDetailId;
    public String targetUserName;

    /**
     * When null, requests are still built but never executed, and progress and reload calls are
     * skipped.
     */
    public Callback callback;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Uses an isRegistered check so that a second register call, which EventBus rejects, is never
     * made.
     */
    public RemindSettingDrawerPopupView(@NonNull Fragment fragment, @NonNull Context context) {
        super(context);
        this.fragment = fragment;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The lookup and the layout params cast below run without a null check, so the layout from
        // getImplLayoutId must already be present here.
        settingView = findViewById(R.id.setting_view);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) settingView.getLayoutParams();
        // If the view has no params yet, match-parent params are created; the width is overwritten
        // next anyway.
        if (params == null) {
            params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
        }
        // Leaves a 40dp strip beside the drawer. For example, at 1080px and density 3 the width is
        // 1080 - 120 = 960px. The top margin keeps content below the status bar.
        params.width = StaticUtils.getDisplayWidth() - StaticUtils.dpToPixel(40);
        params.topMargin = DensityUtils.getStatusBarHeight(fragment.getActivity());
        settingView.setLayoutParams(params);
        settingView.setCallback(new RemindSettingView.Callback() {
            @Override
            public void onChangeListStyle(int style) {
                if (callback != null) {
                    callback.onChangeListStyle(style);
                }
                // After the style is reported to the host, the drawer closes.
                dismiss();
            }

            @Override
            public void onAddTag() {
                // The panel dialog needs a live Activity, so nothing opens while the fragment is
                // detached.
                if ((fragment != null) && (fragment.getActivity() != null)) {
                    PanelFullDialog.Builder builder = new PanelFullDialog.Builder(fragment.getActivity());
                    // Passes 0L as the tag id, where onEditTag passes the existing tag's id.
                    builder.setDraggable(false)
                            .setPanelFragmentBuilder(CreateRemindTagFragment.newBuilder(organizationId, 0L, targetUserId))
                            .show();
                }
            }

            @Override
            public void onEditTag(RemindTagsDTO dto) {
                if ((fragment != null) && (fragment.getActivity() != null)) {
                    PanelFullDialog.Builder builder = new PanelFullDialog.Builder(fragment.getActivity());
                    builder.setDraggable(false)
                            .setPanelFragmentBuilder(CreateRemindTagFragment.newBuilder(organizationId, dto.getId(), targetUserId))
                            .show();
                }
            }

            @Override
            public void onAddTrustee() {
                if ((targetDetailId == null) || (targetDetailId == DEFAULT_ID)) {
                    // Without a detail id the contact's archive must be looked up first
                    final FindArchivesContactCommand command = new FindArchivesContactCommand();
                    command.setOrganizationId(organizationId);
                    command.setUserId(targetUserId);
                    // Id 2 routes the response to onRestComplete, which fills the target fields
                    // and then calls selectTrustees. Without a callback, the lookup is never sent.
                    FindArchivesContactRequest request = new FindArchivesContactRequest(getContext(), command);
                    request.setId(2);
                    request.setRestCallback(RemindSettingDrawerPopupView.this);
                    if (callback != null) {
                        callback.executeRequest(request.call());
                    }
                } else {
                    selectTrustees();
                }
            }

            @Override
            public void onDeleteTrustee(RemindTrusteesDTO dto) {
                if (dto != null) {
                    // The delete carries the trustee record id plus the target's uid and detail
                    // id. The organization is sent as owner, and the result is handled under id 4.
                    DeleteRemindTrusteeCommand command = new DeleteRemindTrusteeCommand();
                    command.setId(dto.getId());
                    command.setOwnerId(organizationId);
                    command.setTargetDetailId(dto.getTargetDetailId());
                    command.setTargetId(dto.getTargetUid());
                    DeleteRemindTrusteeRequest request = new DeleteRemindTrusteeRequest(getContext(), command);
                    request.setId(4);
                    request.setRestCallback(RemindSettingDrawerPopupView.this);
                    if (callback != null) {
                        callback.executeRequest(request.call());
                    }
                }
            }
        });

        // At this point only the fragment has been assigned, so these push defaults (null lists,
        // style 0). onShow pushes the real values once setters have run.
        settingView.setOrganizationId(organizationId);
        settingView.setTargetUser(targetUserId, targetUserName);
        settingView.setRemindFilterSettingBean(filterSetting);
        settingView.setTrusteesDTOS(trustees);
        settingView.setStyle(style);
    }


    @Override
    public void onShow() {
        super.onShow();
        settingView.setOrganizationId(organizationId);
        settingView.setTargetUser(targetUserId, targetUserName);
        settingView.setRemindFilterSettingBean(filterSetting);
        settingView.setTrusteesDTOS(trustees);
        settingView.setStyle(style);
        if (callback != null) {
            callback.getRemindFilterRequest();
        }

        settingView.registerAdapterDataObserver();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        settingView.unregisterAdapterDataObserver();
        if (callback != null) {
            callback.getSelfRemindsByDateRequest();
        }

    }

    /**
     * 描述：修改自己的自定义标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateOrUpdateRemindTagEvent(CreateOrUpdateRemindTagEvent event) {
        if ((event.getTargetUserId() != null) && event.getTargetUserId().equals(targetUserId)) {
            if (callback != null) {
                callback.getRemindFilterRequest();
            }
            if (settingView != null) {
                settingView.setChangeFilter(true);
            }
        }
    }

    /**
     * 描述：删除自己的自定义标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUserRemindTagEvent(DeleteUserRemindTagEvent event) {
        if ((event.getTargetUserId() != null) && event.getTargetUserId().equals(targetUserId)) {
            if (callback != null) {
                callback.getRemindFilterRequest();
            }
            if (settingView != null) {
                settingView.setChangeFilter(true);
            }
        }
    }

    /**
     * 描述：被授权人授权自己为托管人，接收到授权消息，并开始更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetRemindTrusteeMeEvent(SetRemindTrusteeMeEvent event) {
        if (callback != null) {
            callback.getRemindFilterRequest();
        }
        if (settingView != null) {
            settingView.setChangeFilter(true);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.activity_remind_settting;
    }

    /**
     * Values are always stored, but they reach the view only if it exists. targetDetailId is never
     * pushed to the view; only onAddTrustee and selectTrustees read it.
     */
    public void setData(Long organizationId, Long targetUserId, Long targetDetailId, String targetUserName) {
        this.organizationId = organizationId;
        this.targetUserId = targetUserId;
        this.targetDetailId = targetDetailId;
        this.targetUserName = targetUserName;

        if (settingView == null) {
            return;
        }

        settingView.setOrganizationId(organizationId);
        settingView.setTargetUser(targetUserId, targetUserName);
    }

    /**
     * Stores the bean and passes it to the view when one exists; otherwise onShow delivers it.
     */
    public void setRemindFilterSettingBean(RemindFilterSettingBean filterSettingBean) {
        this.filterSetting = filterSettingBean;

        if (settingView == null) {
            return;
        }
        settingView.setRemindFilterSettingBean(filterSettingBean);
    }

    /**
     * Kept for selectTrustees, which turns each entry into a preselected picker row.
     */
    public void setTrusteesList(List<RemindTrusteesDTO> trustees) {
        this.trustees = trustees;

        if (settingView == null) {
            return;
        }
        settingView.setTrusteesDTOS(trustees);
    }

    /**
     * Stored even without a view, so onShow can apply it later.
     */
    public void setCurStyle(int style) {
        this.style = style;

        if (settingView == null) {
            return;
        }
        settingView.setStyle(style);
    }

    /**
     * Reports false when there is no view, since the flag lives in settingView.
     */
    public boolean isChangeFilter() {
        if (settingView == null) {
            return false;
        }
        return settingView.isChangeFilter();
    }

    /**
     * Setting the flag is silently ignored when there is no view.
     */
    public void setChangeFilter(boolean changeFilter) {
        if (settingView == null) {
            return;
        }
        settingView.setChangeFilter(changeFilter);
    }

    /****以下为授权逻辑**************************************************************************************************/

    public final void selectTrustees() {
        ArrayList<OAContactsSelected> selectedList = new ArrayList<>();

        ContactInfoDTO ownerInfo = new ContactInfoDTO();
        ownerInfo.setTargetId(targetUserId);
        ownerInfo.setDetailId(targetDetailId);
        ownerInfo.setOrganizationId(organizationId);
        OAContactsSelected owner = new OAContactsSelected(ownerInfo);
        // Creation times are distinct and ordered. If the clock reads t, the owner gets t and the
        // trustees get t'+0, t'+1 and so on, with t' read in the loop.
        owner.setCreateTimes(System.currentTimeMillis());
        owner.setSelectStatus(2);
        selectedList.add(owner);

        if(trustees != null) {
            for (int i = 0; i < trustees.size(); i++) {
                RemindTrusteesDTO trusteesDTO = trustees.get(i);
                ContactInfoDTO trustInfo = new ContactInfoDTO();
                trustInfo.setTargetId(trusteesDTO.getTargetUid());
                trustInfo.setDetailId(trusteesDTO.getTargetDetailId());
                trustInfo.setName(trusteesDTO.getTargetContactName());
                trustInfo.setOrganizationId(organizationId);
                OAContactsSelected trusteeBean = new OAContactsSelected(trustInfo);
                trusteeBean.setCreateTimes(System.currentTimeMillis() + i);
                trusteeBean.setSelectStatus(3);
                selectedList.add(trusteeBean);
            }
        }

        OAContactsSelectParameter contactsSelectParameter = new OAContactsSelectParameter();
        // Falls back to the workbench org when setData stored a null organization.
        contactsSelectParameter.setOrganizationId(organizationId == null ? WorkbenchHelper.getOrgId() : organizationId);
        contactsSelectParameter.setSelectType(1);
        contactsSelectParameter.setPreprocessList(selectedList);
        contactsSelectParameter.setCanChooseUnSignup(false);
        contactsSelectParameter.setMode(0);
        contactsSelectParameter.setRequestCode(1);
        contactsSelectParameter.setTitle(ModuleApplication.getContext().getString(R.string.remind_auth_hosting));
        OAContactsSelectActivity.actionActivityForResult(fragment, contactsSelectParameter);
        // Set after launching so the host starts forwarding the result only once the picker is
        // open.
        listenerOnActivityResult = true;
    }

    /**
     * 描述：授权联系人返回
     */
    public boolean isListenerOnActivityResult() {
        return listenerOnActivityResult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cleared first, so a cancelled pick or a foreign request code still ends listening.
        listenerOnActivityResult = false;
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode != 1) {
            return;
        }
        RemindTrusteesDTO trusteesDTO = null;
        // Reads the picker's selection from a static list in ListUtils rather than from the
        // Intent. Only the first entry with a detail DTO becomes the trustee; later picks are
        // ignored because of the break.
        List<OAContactsSelected> selectedList = ListUtils.selectedStaticList;
        for (OAContactsSelected selected : selectedList) {
            if (selected.getDetailDTO() == null) {
                continue;
            }
            trusteesDTO = new RemindTrusteesDTO();
            trusteesDTO.setOrganizationId(organizationId);
            trusteesDTO.setTargetUid(selected.getDetailDTO().getTargetId());
            trusteesDTO.setTargetDetailId(selected.getDetailDTO().getDetailId());
            trusteesDTO.setTargetContactName(selected.getDetailDTO().getName());
            trusteesDTO.setTargetAvatar(selected.getDetailDTO().getAvatar());
            break;
        }

        // 添加被授权人
        if(trusteesDTO != null){
            // Mirrors the delete command, with the organization as owner and the picked contact's
            // uid and detail id as target.
            AddRemindTrusteeCommand command = new AddRemindTrusteeCommand();
            command.setOwnerId(organizationId);
            command.setTargetDetailId(trusteesDTO.getTargetDetailId());
            command.setTargetId(trusteesDTO.getTargetUid());
            AddRemindTrusteeRequest request = new AddRemindTrusteeRequest(getContext(), command);
            request.setId(3);
            request.setRestCallback(this);
            if (callback != null) {
                callback.executeRequest(request.call());
            }
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 2:
                FindArchivesContactRestResponse findArchivesContactRestResponse = (FindArchivesContactRestResponse) response;
                ArchivesContactDTO archivesContactDTO = findArchivesContactRestResponse.getResponse();
                if (archivesContactDTO != null) {
                    targetUserId = archivesContactDTO.getTargetId();
                    targetDetailId = archivesContactDTO.getDetailId();
                    targetUserName = archivesContactDTO.getContactName();
                    selectTrustees();
                }
                break;
            case 3:
                // This success toast for adding a trustee is hard-coded rather than taken from
                // resources.
                ToastManager.show(getContext(), "授权成功");
                if (callback != null) {
                    callback.getRemindFilterRequest();
                }
                if (settingView != null) {
                    settingView.setChangeFilter(true);
                }
                break;
            case 4:
                ToastManager.show(getContext(), "删除成功");
                if (callback != null) {
                    callback.getRemindFilterRequest();
                }
                if (settingView != null) {
                    settingView.setChangeFilter(true);
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 3:
                ToastManager.show(getContext(), "授权失败");
                break;
            case 4:
                ToastManager.show(getContext(), "删除失败");
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (request.getId()) {
            case 2:
                switch (state) {
                    case RUNNING:
                        if (callback != null) {
                            callback.showProgress(null);
                        }
                        break;
                    case QUIT:
                    case DONE:
                        if (callback != null) {
                            callback.hideProgress();
                        }
                        break;
                }
                break;
            case 3:
                switch (state) {
                    case RUNNING:
                        if (callback != null) {
                            callback.showProgress("授权中");
                        }
                        break;
                    case QUIT:
                    case DONE:
                        if (callback != null) {
                            callback.hideProgress();
                        }
                        break;
                }
                break;
            case 4:
                switch (state) {
                    case RUNNING:
                        if (callback != null) {
                            callback.showProgress("删除中");
                        }
                        break;
                    case QUIT:
                    case DONE:
                        if (callback != null) {
                            callback.hideProgress();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 描述：移除监听
     */
    public void recycler() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 描述：回调接口
     */
    public interface Callback {
        void executeRequest(Request request);

        void hideProgress();
        void showProgress(String message);

        void getRemindFilterRequest();

        void onChangeListStyle(int style);

        void getSelfRemindsByDateRequest();
    }

    /**
     * Until this is set, network requests and reloads triggered from the drawer are dropped.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
