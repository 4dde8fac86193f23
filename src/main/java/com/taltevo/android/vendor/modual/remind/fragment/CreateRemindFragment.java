/*
 * Runs a full-screen panel for creating or editing a remind. A remind has a title, a start and end
 * time window, an optional address with coordinates, share members, a notice setting, a category,
 * a repeat type and a remark. The static create, edit and invite builders pack arguments. onCreate
 * reads them to pick the mode, seed an invited colleague as a share member and load cached
 * trustees. initViews then binds the views, sets a default time window and, in edit mode, fetches
 * the remind detail. Sub-screens report back through EventBus events, activity results or the
 * location permission callback; most refresh methods compare their field with the loaded
 * remindDetail, and updateSubmitState folds the per-field flags into changed and the done button
 * state.
 */
package com.taltevo.android.vendor.modual.remind.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.RemindTrusteesCache;
import com.taltevo.android.editor.EditTextEmptyChecker;
import com.taltevo.android.modual.activity.activity.BundleUtils;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.rest.org.FindArchivesContactRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.vendor.modual.remind.Colleague;
import com.taltevo.android.vendor.modual.remind.RemindUtils;
import com.taltevo.android.vendor.modual.remind.activity.RemindTableActivity;
import com.taltevo.android.vendor.modual.remind.activity.RemindWorkmateGroupActivity;
import com.taltevo.android.vendor.modual.remind.event.SelectRemindCategoryEvent;
import com.taltevo.android.vendor.modual.remind.event.SelectRemindNoticeEvent;
import com.taltevo.android.vendor.modual.remind.event.SelectRemindRepeatEvent;
import com.taltevo.android.vendor.modual.remind.request.CreateRemindRequest;
import com.taltevo.android.vendor.modual.remind.request.GetCountOfRemindTimeReflectRequest;
import com.taltevo.android.vendor.modual.remind.request.GetRemindDetailRequest;
import com.taltevo.android.vendor.modual.remind.request.ListRemindTrusteesListRequest;
import com.taltevo.android.vendor.modual.remind.request.UpdateRemindRequest;
import com.taltevo.android.vendor.modual.remind.view.SelectTrusteePopupView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.corebase.rest.remind.RemindGetCountOfRemindTimeReflectRestResponse;
import com.taltevo.corebase.rest.remind.RemindGetRemindDetailRestResponse;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.neworganization.FindArchivesContactCommand;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.remind.GetRemindCommand;
import com.taltevo.rest.remind.RemindColleagueGroupDTO;
import com.taltevo.rest.remind.RemindDTO;
import com.taltevo.rest.remind.RemindSettingDTO;
import com.taltevo.rest.remind.ShareMemberDTO;
import com.taltevo.rest.remind.command.CreateRemindCommand;
import com.taltevo.rest.remind.command.GetCountOfRemindTimeReflectCommand;
import com.taltevo.rest.remind.command.ListRemindTrusteesListCommand;
import com.taltevo.rest.remind.command.UpdateRemindCommand;
import com.taltevo.rest.remind.constants.FixRemindType;
import com.taltevo.rest.remind.constants.RemindDataType;
import com.taltevo.rest.remind.dto.RemindRepeatTypeDTO;
import com.taltevo.rest.remind.dto.RemindTagsDTO;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;
import com.taltevo.rest.remind.response.RemindTimeReflectDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own RestCallback for every request it sends, so all responses are routed by
 * request id through onRestComplete, onRestError and onRestStateChanged. It is also the
 * PermissionListener for the location permission request.
 */
public class CreateRemindFragment extends BasePanelFullFragment implements RestCallback, PermissionUtils.PermissionListener {

    public static final int defaultIndex = 0;

    /**
     * These codes travel on two separate channels. REQUEST_CODE_ADDRESS is the location permission
     * request code. REQUEST_CODE_SHARING and REQUEST_CODE_SHARING_ITEM come back through
     * onActivityResult. Because the channels differ, the value 1 appearing twice does not collide.
     */
    private static final int REQUEST_CODE_ADDRESS = 1;
    private static final int REQUEST_CODE_SHARING = 1;
    private static final int REQUEST_CODE_SHARING_ITEM = 2;

    /**
     * REST request ids, matched in the onRest callbacks. The invite lookup uses
     * REQUEST_CODE_FIND_ARCHIVES_CONTACT + 1, which is 3. No constant here takes that value, so
     * its response stays apart from the sharing lookup's.
     */
    private static final int REQUEST_CODE_CREATE_REMIND = 1;
    private static final int REQUEST_CODE_FIND_ARCHIVES_CONTACT = 2;
    private static final int REQUEST_CODE_GET_REMIND = 4;
    private static final int REQUEST_CODE_UPDATE_REMIND = 5;
    private static final int REQUEST_CODE_GET_REFLECT_COUNT = 6;

    /**
     * Argument keys written by the create, edit and invite builders and read back in onCreate.
     */
    private static final String PARAM_ORGANIZATION_ID = "organizationId";
    private static final String PARAM_REMIND_ID = "remindId";
    private static final String PARAM_REMIND_IDENTIFIER = "remindIdentifier";
    private static final String PARAM_TARGET_USER_ID = "targetUserId";
    private static final String PARAM_TARGET_USER_DETAIL_ID = "targetUserDetailId";
    private static final String PARAM_INVITE_USER_ID = "inviteUserId";
    private static final String PARAM_INVITE_USER_DETAIL_ID = "inviteUserDetailId";
    private static final String PARAM_INVITE_USER_NAME = "inviteUserName";
    private static final String PARAM_CREATE_DATE= "createDate";

    /**
     * Views bound once in initViews from the panel layout. The refresh methods and watchers below
     * write to them.
     */
    public EditText titleEdit;
    public TextView startDateText;
    public TextView startTimeText;
    public TextView endDateText;
    public TextView endTimeText;
    public TextView sameDateText;
    public EditText addressEdit;
    public ImageView addressIcon;
    public TextView sharingText;
    public TextView reflectText;
    public TextView noticeText;
    public TextView categoryText;
    public ViewGroup repeatLayout;
    public TextView repeatText;
    public EditText remarkEdit;

    /**
     * Organization the remind belongs to. It starts as the workbench organization and is replaced
     * in onCreate when the arguments carry an organization id. Every command built here sends it
     * as the owner id.
     */
    public Long ownerId = WorkbenchHelper.getOrgId();
    /**
     * User the remind is for. onCreate first sets it to the current user, then to the argument
     * value when one is present. The sharing lookup response can replace it with the archive
     * contact's target id.
     */
    public Long targetUserId;
    /**
     * Detail id of targetUserId. Null or 0 means unknown; in that case the sharing row looks it up
     * before opening the contact picker.
     */
    public Long targetUserDetailId;
    /**
     * The invited colleague, set only through the invite builder. If the detail id is missing or
     * 0, or the name is empty, initViews starts a lookup, and its response overwrites all three
     * fields.
     */
    public Long inviteUserId;
    public Long inviteUserDetailId;
    public String inviteUserName;
    /**
     * Identify the remind being edited. Either a non-zero id or a non-empty identifier switches
     * editMode on in onCreate.
     */
    public Long remindId;
    public String remindIdentifier;

    /**
     * Start and end of the remind in epoch milliseconds. The time pickers keep the start no later
     * than the end and the span within one year. In edit mode both come from the loaded detail.
     */
    public long startTime;
    public long endTime;

    /**
     * Picked place with coordinates. Any typing in the address field clears it and leaves only
     * addressName, so a typed name is sent without latitude and longitude.
     */
    public Address address;
    public String addressName;

    /**
     * Colleagues the remind is shared with. It is replaced wholesale by the detail load and by
     * both picker results. requestReflectCount and UrlSpan read user ids from it.
     */
    public List<ShareMemberDTO> shareMembers = new ArrayList<>();
    /**
     * Selected category. A null or 0 id makes refreshCategory clear the name.
     */
    public Long categoryId;
    public String categoryName;

    /**
     * Selected repeat type. A null or 0 value makes refreshRepeat clear the name, and the done
     * button compares it with the loaded type.
     */
    public Byte repeatType;
    public String repeatTypeName;

    /**
     * Selected notice type. A null or 0 id makes refreshNotice clear the name.
     */
    public Integer remindTypeId;
    public String noticeName;

    /**
     * Set in onCreate from the remind id or identifier. It decides whether the done button creates
     * or updates, whether the detail is fetched, whether the title offers trustees and whether
     * closing asks for confirmation.
     */
    public boolean editMode;
    /**
     * Day on which the default time window is placed. Null or 0 means today, as resolved in
     * initViews.
     */
    public Long createDate;

    // 新增提醒，检测是否有可选的被提醒人列表。
    public List<RemindTrusteesDTO> trustees;
    /**
     * Trustee shown in the title. onCreate picks the entry whose uid equals targetUserId, and
     * getTitle falls back to the first entry when none matched.
     */
    public RemindTrusteesDTO selectedTrustee;

    /**
     * Remind returned by the detail request and the baseline every change flag compares against.
     * It stays null in create mode.
     */
    public RemindDTO remindDetail;
    /**
     * Latest reflect count request. onRestComplete compares incoming responses against it and
     * drops answers from earlier requests.
     */
    public GetCountOfRemindTimeReflectRequest reflectRequest;

    /**
     * Loading, empty and error overlay over the content. Its callback retries the detail request.
     */
    public UiProgress progress;

    /**
     * Submit button in the title bar. updateSubmitState passes 1 when enabled and 0 when disabled.
     * The create and update state handling passes 2 while a request runs and 1 when it quits or
     * fails.
     */
    public SubmitMaterialButton doneButton;
    /**
     * Shown only while a create or update request is running.
     */
    public View runningHolder;

    /**
     * OR of the per-field flags, recomputed by updateSubmitState. closeDialog reads it to decide
     * whether to ask before discarding edits. The success handlers clear it so the delayed close
     * does not prompt.
     */
    public boolean changed;
    /**
     * Each flag is written only by the refresh method or text watcher of its own field, by
     * comparison with remindDetail. The exception is sharingChanged, which refreshSharing sets
     * unconditionally.
     */
    private boolean titleChanged, timeChanged, addressChanged, sharingChanged, noticeChanged, categoryChanged, repeatChanged, remarkChanged;
    /**
     * True when the arguments carried a non-zero invite user id.
     */
    public boolean fromInvite;
    /**
     * Created on the first title tap and reused on later taps.
     */
    public SelectTrusteePopupView trusteePopup;
    public PanelTitleView titleView;

    /**
     * 新建提醒
     * @param organizationId    在哪个公司创建。
     * @param targetUserId      可选。创建人A，提醒对象B，设置默认的提醒对象B。
     *                          创建人A，提醒对象C，设置默认的提醒对象C。
     * @param createDate        时间戳
     */
    public static Builder create(Long organizationId, Long targetUserId, Long targetUserDetailId, Long createDate) {
        // Each value is stored only when non-null, so onCreate reads absent keys as 0 through
        // Bundle.getLong. No remind id or identifier is stored, so editMode stays off.
        Bundle args = new Bundle();
        if (organizationId != null)
            args.putLong(PARAM_ORGANIZATION_ID, organizationId);
        if (targetUserId != null)
            args.putLong(PARAM_TARGET_USER_ID, targetUserId);
        if (targetUserDetailId != null)
            args.putLong(PARAM_TARGET_USER_DETAIL_ID, targetUserDetailId);
        if (createDate != null) {
            args.putLong(PARAM_CREATE_DATE, createDate);
        }
        return new Builder()
                .setPanelArguments(args)
                .setPanelClassName(CreateRemindFragment.class.getName());
    }

    /**
     * 编辑提醒
     */
    public static Builder edit(Long organizationId, Long remindId, String remindIdentifier, Long targetUserId, Long targetUserDetailId) {
        // The remind id and identifier are stored, so onCreate turns editMode on if either is
        // present. No create date is passed; the default window from initViews is later replaced
        // by the loaded detail.
        Bundle args = new Bundle();
        if (organizationId != null)
            args.putLong(PARAM_ORGANIZATION_ID, organizationId);
        if (remindId != null)
            args.putLong(PARAM_REMIND_ID, remindId);
        if (remindIdentifier != null)
            args.putString(PARAM_REMIND_IDENTIFIER, remindIdentifier);
        if (targetUserId != null)
            args.putLong(PARAM_TARGET_USER_ID, targetUserId);
        if (targetUserDetailId != null)
            args.putLong(PARAM_TARGET_USER_DETAIL_ID, targetUserDetailId);
        return new Builder()
                .setPanelArguments(args)
                .setPanelClassName(CreateRemindFragment.class.getName());
    }

    /**
     * 邀请同事，创建提醒。
     * @param inviteUserName 对应的姓名。
     * @param createDate        时间戳
     */
    public static Builder invite(Long organizationId, Long inviteUserId, Long inviteUserDetailId, String inviteUserName, Long createDate) {
        // Unlike the ids, the name is stored even when null. onCreate seeds a share member from
        // these values whenever the invite user id is non-zero.
        Bundle args = new Bundle();
        if (organizationId != null)
            args.putLong(PARAM_ORGANIZATION_ID, organizationId);
        if (inviteUserId != null)
            args.putLong(PARAM_INVITE_USER_ID, inviteUserId);
        if (inviteUserDetailId != null)
            args.putLong(PARAM_INVITE_USER_DETAIL_ID, inviteUserDetailId);
        if (createDate != null) {
            args.putLong(PARAM_CREATE_DATE, createDate);
        }
        args.putString(PARAM_INVITE_USER_NAME, inviteUserName);
        return new Builder()
                .setPanelArguments(args)
                .setPanelClassName(CreateRemindFragment.class.getName());
    }

    /**
     * A single listener serves every tappable row. It hides the soft keyboard first, then
     * dispatches on the clicked view id.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            int id = v.getId();
            hideSoftKeyBoard();
            if (id == R.id.layout_start_time) {
                TimePickerDialog datePickerDialog = new TimePickerDialog(getActivity(), TimePickerDialog.PickerType.MM_DD_E_HH_MM);
                datePickerDialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                    @Override
                    public boolean onConfirm(String originTimeString, long timeInMillis) {
                        startTime = timeInMillis;
                        // Example: the end is 10:00 and the user picks 11:00 as the start, so the
                        // end moves to 12:00, one hour after the new start.
                        if(timeInMillis>endTime){
                            endTime = timeInMillis + 3600*1000;
                        }
                        // If the end is more than one year after the new start, it is pulled back
                        // to exactly one year after the start. This keeps the window at most a
                        // year long.
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(endTime);
                        cal.add(Calendar.YEAR, -1);
                        if(cal.getTimeInMillis()>startTime){
                            cal.setTimeInMillis(startTime);
                            cal.add(Calendar.YEAR, 1);
                            endTime = cal.getTimeInMillis();
                        }
                        // Both the labels and the reflect count depend on the window, so each
                        // confirm refreshes both.
                        refreshTime();
                        requestReflectCount();
                        return true;
                    }

                    @Override
                    public void onClear() {

                    }
                });
                datePickerDialog.showClear(false);
                datePickerDialog.setInitialPickerTime(startTime);
                datePickerDialog.show(getActivity());
            } else if (id == R.id.layout_end_time) {
                TimePickerDialog datePickerDialog = new TimePickerDialog(getActivity(), TimePickerDialog.PickerType.MM_DD_E_HH_MM);
                datePickerDialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                    @Override
                    public boolean onConfirm(String originTimeString, long timeInMillis) {
                        // Mirror of the start picker. An end earlier than the start pushes the
                        // start to one hour before the end. Example: start 09:00 and the end
                        // picked as 08:00 gives a start of 07:00.
                        endTime = timeInMillis;
                        if(startTime>timeInMillis){
                            startTime = timeInMillis - 3600*1000;
                        }
                        // If the new end is more than a year after the start, the start moves to
                        // exactly one year before the end.
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(startTime);
                        cal.add(Calendar.YEAR, 1);
                        if(cal.getTimeInMillis()<endTime){
                            cal.setTimeInMillis(endTime);
                            cal.add(Calendar.YEAR, -1);
                            startTime = cal.getTimeInMillis();
                        }
                        refreshTime();
                        requestReflectCount();
                        return true;
                    }

                    @Override
                    public void onClear() {

                    }
                });
                datePickerDialog.showClear(false);
                datePickerDialog.setInitialPickerTime(endTime);
                datePickerDialog.show(getActivity());
            } else if (id == R.id.layout_sharing) {
                // The contact picker needs the target's detail id. When it is missing, the archive
                // lookup response fills targetUserId and targetUserDetailId and then opens the
                // picker itself.
                if (targetUserDetailId == null || targetUserDetailId == 0) {
                    // 同事ID转化 detailID等信息。
                    findArchivesContact(targetUserId, REQUEST_CODE_FIND_ARCHIVES_CONTACT);
                } else {
                    openSharingSelect();
                }
            } else if (id == R.id.layout_notice) {
                // The notice, category and repeat screens report their choice through the EventBus
                // handlers at the end of this class, not through an activity result.
                FragmentLaunch.launch(getContext(), RemindNoticeSettingFragment.class.getName(), RemindNoticeSettingFragment.newBundle(remindTypeId, remindId, remindIdentifier));
            } else if (id == R.id.layout_category) {
                FragmentLaunch.launch(getContext(), RemindTagSettingFragment.class.getName(), RemindTagSettingFragment.newBundle(ownerId, categoryId, remindId, remindIdentifier, targetUserId));
            } else if (id == R.id.iv_address) {
                // Without location permission, the request goes out with REQUEST_CODE_ADDRESS, and
                // onPermissionGranted opens the locator once it is granted.
                if (!PermissionUtils.hasPermissionForLocation(getContext())) {
                    PermissionUtils.requestPermissions(getActivity(), PermissionUtils.PERMISSION_LOCATION, REQUEST_CODE_ADDRESS, 1);
                } else{
                    openLocateAddress();
                }
            } else if (id == R.id.iv_sharing_group) {
                // The group picker answers through onActivityResult with
                // REQUEST_CODE_SHARING_ITEM.
                RemindWorkmateGroupActivity.actionActivityForResult(CreateRemindFragment.this, ownerId, targetUserId, targetUserDetailId, REQUEST_CODE_SHARING_ITEM);
            } else if (id == R.id.layout_repeat) {
                FragmentLaunch.launch(getContext(), RemindRepeatSettingFragment.class.getName(), RemindRepeatSettingFragment.newBundle(repeatType));
            }
        }
    };

    /**
     * Sends an update built from the fragment's current fields. It does nothing until the detail
     * has loaded, because the command takes its id and identifier from remindDetail. fixRemindType
     * is null for non-repeated reminds and otherwise carries the option picked in the done button
     * dialog.
     */
    public static void updateRemind(CreateRemindFragment fragment, Byte fixRemindType) {
        if(fragment.remindDetail != null){
            UpdateRemindCommand cmd = new UpdateRemindCommand();
            cmd.setId(fragment.remindDetail.getId());
            cmd.setRemindIdentifier(fragment.remindDetail.getRemindIdentifier());
            // RemindUtils splits the start into a date part and a time part, while the end goes
            // out as one timestamp. The detail handler adds the two parts back together when
            // loading.
            cmd.setPlanDate(RemindUtils.getDateMillis(fragment.startTime));
            cmd.setPlanTime(RemindUtils.getTimeMillis(fragment.startTime));
            cmd.setPlanEndDate(fragment.endTime);
            cmd.setOwnerId(fragment.ownerId);
            cmd.setPlanDescription(fragment.titleEdit.getText().toString());
            cmd.setRemark(fragment.remarkEdit.getText().toString());
            cmd.setAddressName(fragment.addressEdit.getText().toString());
            // 修改位置，可能存在没有修改经纬度，只修改name的情况。
            if(fragment.address!=null){
                cmd.setLatitude(fragment.address.getLatitude());
                cmd.setLongitude(fragment.address.getLongitude());
            }
            cmd.setRemainTypeId(fragment.remindTypeId);
            cmd.setShareToMembers(fragment.shareMembers);
            cmd.setRemindTagId(fragment.categoryId);
            cmd.setTargetId(fragment.targetUserId);
            cmd.setFixRemindType(fixRemindType);
            cmd.setRepeatType(fragment.repeatType);

            // The fragment is the callback, so the result arrives in onRestComplete under
            // REQUEST_CODE_UPDATE_REMIND.
            UpdateRemindRequest request = new UpdateRemindRequest(fragment.getContext(), cmd);
            request.setRestCallback(fragment);
            request.setId(REQUEST_CODE_UPDATE_REMIND);
            fragment.executeRequest(request.call());
        }
    }

    public TextWatcher addressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any edit drops the picked coordinates, so a name typed after choosing a place is
            // sent without latitude and longitude. Programmatic setText calls detach this watcher
            // first so that a picked address survives.
            if(address != null){
                address = null;
            }
            addressName = s.toString();
            refreshAddressUi();
        }
    };
    
    /**
     * Posted 1.5 seconds after a successful create or update to close the panel, and removed in
     * onDestroyView.
     */
    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void closeDialog() {
        // Only unsaved edits in edit mode ask for confirmation; a new remind closes at once even
        // when filled in. Confirming calls the base close directly and skips this check.
        if (editMode && changed) {
            new ActionPanelDialog.Builder(getActivity())
                    .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(getString(R.string.remind_give_up_modify), ActionPanelDialog.Item.OperationStyle.NORMAL))
                    .setTitle(getString(R.string.remind_confirm_give_up_modify))
                    .setItemClickListener(new OnActionPanelItemClickListener() {
                        @Override
                        public void onItemClick(ActionPanelDialog.Item item) {
                            CreateRemindFragment.super.closeDialog();
                        }
                    }).show();
        } else {
            super.closeDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_remind_laoyut;
    }

    /**
     * Both modes choose the title the same way. With trustees, the first entry stands in when
     * nothing is selected, which after onCreate is the entry for the current user, and the title
     * names that trustee. Without trustees, a plain create or edit title is used. Calling it can
     * set selectedTrustee.
     */
    public final String getTitle() {
        if(editMode){
            if (CollectionUtils.isNotEmpty(trustees)) {
                if (selectedTrustee == null) {
                    selectedTrustee = trustees.get(0);
                }
                return getString(R.string.edit_trustee_remind_title, selectedTrustee.getTargetContactName());
            } else {
                return getString(R.string.edit_remind_title);
            }
        }else {
            if (CollectionUtils.isNotEmpty(trustees)) {
                if (selectedTrustee == null) {
                    selectedTrustee = trustees.get(0);
                }
                return getString(R.string.create_trustee_remind_title, selectedTrustee.getTargetContactName());
            } else {
                return getString(R.string.create_remind_title);
            }
        }
    }

    @Override
    public PanelTitleView createTitleView() {
        /**
         * 标题栏设置
         */
        View panelTitle = LayoutInflater.from(getContext()).inflate(R.layout.menu_remind_create_done, null);
        // The button starts in state 0, disabled, and stays there until updateSubmitState first
        // runs.
        doneButton = (SubmitMaterialButton) panelTitle.findViewById(R.id.btn_done);
        doneButton.updateState(0);
        titleView = new PanelTitleView.Builder(getActivity())
                .setTitle(getTitle())
                .setNavigatorType(1)
                .addMenuItem(panelTitle, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        hideSoftKeyBoard();
                        // A tap before the detail has loaded does nothing, because the update
                        // needs the remind id from the detail.
                        if (editMode) {
                            if (remindDetail == null) {
                                return;
                            }
                            // For a repeated remind the user chooses the scope. If the repeat type
                            // changed, only the FEATURE option is offered. Otherwise a list offers
                            // item 1 for ONLY_TODAY and item 2 for FEATURE.
                            if (RemindDataType.REPEATED_REMIND == RemindDataType.fromCode(remindDetail.getRemindDataType())) {
                                // A null repeat type on the loaded remind counts as 0. Byte.equals
                                // then compares by value, and a null repeatType in the fragment
                                // counts as changed.
                                Byte repeatType = remindDetail.getRepeatType() == null ? (byte) 0 : remindDetail.getRepeatType();
                                if (!repeatType.equals(CreateRemindFragment.this.repeatType)) {
                                    // 提示，是否需要修改该特征。
                                    new ActionPanelDialog.Builder(getActivity())
                                            .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(getString(R.string.edit), ActionPanelDialog.Item.OperationStyle.NORMAL))
                                            .setTitle(getString(R.string.remind_modify_feature_confirm))
                                            .setItemClickListener(new OnActionPanelItemClickListener() {
                                                @Override
                                                public void onItemClick(ActionPanelDialog.Item item) {
                                                    updateRemind(CreateRemindFragment.this, FixRemindType.FEATURE.getCode());
                                                }
                                            }).show();
                                } else {
                                    ArrayList<ActionPanelDialog.Item> items = new ArrayList<>();
                                    items.add(ActionPanelDialog.createListTypeItem(1L, getString(R.string.remind_modify_current_only), null, null, 0));
                                    items.add(ActionPanelDialog.createListTypeItem(2L, getString(R.string.remind_modify_feature), null, null, 0));
                                    new ActionPanelDialog.Builder(getActivity())
                                            .setListTypeItems(items)
                                            .setTitle(getString(R.string.remind_repeat_remind_tip))
                                            .setItemClickListener(new OnActionPanelItemClickListener() {
                                                @Override
                                                public void onItemClick(ActionPanelDialog.Item item) {
                                                    long clickedId = item.getId();
                                                    if (clickedId == 1) {
                                                        updateRemind(CreateRemindFragment.this, FixRemindType.ONLY_TODAY.getCode());
                                                    } else if (clickedId == 2) {
                                                        updateRemind(CreateRemindFragment.this, FixRemindType.FEATURE.getCode());
                                                    }
                                                }
                                            }).show();
                                }
                            } else {
                                // Non-repeated reminds are updated directly with no fix type.
                                updateRemind(CreateRemindFragment.this, null);
                            }
                        } else {
                            // The create path builds the same fields as updateRemind but without
                            // the remind id, identifier and fix type. The result arrives under
                            // REQUEST_CODE_CREATE_REMIND.
                            CreateRemindCommand createRemindCommand = new CreateRemindCommand();
                            createRemindCommand.setPlanDate(RemindUtils.getDateMillis(startTime));
                            createRemindCommand.setPlanTime(RemindUtils.getTimeMillis(startTime));
                            createRemindCommand.setPlanEndDate(endTime);
                            createRemindCommand.setOwnerId(ownerId);
                            createRemindCommand.setPlanDescription(titleEdit.getText().toString());
                            createRemindCommand.setRemark(remarkEdit.getText().toString());

                            createRemindCommand.setAddressName(addressEdit.getText().toString());
                            if(address!=null){
                                createRemindCommand.setLatitude(address.getLatitude());
                                createRemindCommand.setLongitude(address.getLongitude());
                            }

                            createRemindCommand.setRemainTypeId(remindTypeId);
                            createRemindCommand.setShareToMembers(shareMembers);
                            createRemindCommand.setRemindTagId(categoryId);
                            createRemindCommand.setTargetId(targetUserId);
                            createRemindCommand.setRepeatType(repeatType);

                            CreateRemindRequest createRemindRequest = new CreateRemindRequest(getContext(), createRemindCommand);
                            createRemindRequest.setRestCallback(CreateRemindFragment.this);
                            createRemindRequest.setId(REQUEST_CODE_CREATE_REMIND);
                            executeRequest(createRemindRequest.call());
                        }

                    }
                })
                .createTitleView();
        return titleView;
    }

    public final void refreshTime() {
        // When both ends fall on the same day, one date label replaces the two date labels. The
        // hour and minute labels are shown in either case.
        boolean tempSameDay = DateUtils.isSameDay(new Date(startTime), new Date(endTime));
        if (tempSameDay) {
            startDateText.setVisibility(View.INVISIBLE);
            endDateText.setVisibility(View.INVISIBLE);
            sameDateText.setVisibility(View.VISIBLE);
            sameDateText.setText(RemindUtils.getCreateRemindTime(startTime));

        } else {
            startDateText.setVisibility(View.VISIBLE);
            startDateText.setText(RemindUtils.getCreateRemindTime(startTime));
            endDateText.setVisibility(View.VISIBLE);
            endDateText.setText(RemindUtils.getCreateRemindTime(endTime));
            sameDateText.setVisibility(View.INVISIBLE);
        }

        startTimeText.setText(DateUtils.getHourAndMinTime(startTime));
        endTimeText.setText(DateUtils.getHourAndMinTime(endTime));
        if (remindDetail != null) {
            // Null parts count as 0, the same way the detail handler builds startTime, so an
            // unedited remind compares equal at minute precision.
            Long remindDetailDateTime = remindDetail.getPlanDate() == null ? 0 : remindDetail.getPlanDate();
            Long remindDetailTimeTime = remindDetail.getPlanTime() == null ? 0 : remindDetail.getPlanTime();
            Long remindDetailStartTime = remindDetailDateTime + remindDetailTimeTime;
            Long remindDetailEndTime = remindDetail.getPlanEndDate() == null ? 0 : remindDetail.getPlanEndDate();
            // Each refresh method records the result for its own field only. updateSubmitState
            // combines every field into changed.
            timeChanged = !(DateUtils.isSameMinute(new Date(startTime), new Date(remindDetailStartTime))
                    && DateUtils.isSameMinute(new Date(endTime), new Date(remindDetailEndTime)));
        }else {
            // In create mode changed is cleared here; updateSubmitState recomputes it from the
            // flags right after.
            changed = false;
        }
        updateSubmitState();
    }

    public final void refreshAddressUi() {
        // Returns early when the fragment is detached or its activity is finishing, because this
        // runs from text watchers and EventBus delivery as well as from setup.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }

        // A zero latitude or longitude counts as no location, and the text and icon use the
        // neutral color. Otherwise both take the theme color, the icon through a tinted color
        // state list.
        if (address == null || address.getLatitude() == 0 || address.getLongitude()==0) {
            addressEdit.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_104));
            addressIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.selector_calendar_new_location_btn));
        } else {
            addressEdit.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_theme));
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.selector_calendar_new_location_btn);
            drawable = TintUtils.tintDrawableStateList(drawable, ContextCompat.getColorStateList(getContext(), R.color.selector_sdk_theme_color));
            drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            addressIcon.setImageDrawable(drawable);
        }

        if(remindDetail != null){
            // addressChanged compares the coordinates and the visible text with the detail,
            // reading nulls as 0.0 and the empty string. Example: after a picked office is loaded,
            // typing one character clears address, so the longitude 0.0 differs and the flag
            // becomes true.
            String remindDetailAddressName = remindDetail.getAddressName() == null ? "" : remindDetail.getAddressName();
            String localAddressName = addressEdit.getText() == null ? "" : addressEdit.getText().toString();
            Double remindDetailLongitude = remindDetail.getLongitude() == null ? 0.0 : remindDetail.getLongitude();
            Double addressLongitude = address == null ? 0.0 : address.getLongitude();
            Double remindDetailLatitude = remindDetail.getLatitude() == null ? 0.0 : remindDetail.getLatitude();
            Double addressLatitude = address == null ? 0.0 : address.getLatitude();
            addressChanged = !(remindDetailLongitude.equals(addressLongitude)
                    && remindDetailLatitude.equals(addressLatitude)
                    && remindDetailAddressName.equals(localAddressName));
        }else {
            changed = false;
        }
        updateSubmitState();
    }

    public final void refreshSharing() {
        // Any sharing refresh marks the form as changed, including the one during loading. The
        // loading caller resets sharingChanged afterwards.
        sharingChanged = true;
        // No members clears the label and one member shows its name. More than one shows the first
        // name plus the total count through a format string.
        if (CollectionUtils.isEmpty(shareMembers)) {
            sharingText.setText(null);
        } else if (shareMembers.size() == 1) {
            sharingText.setText(shareMembers.get(0).getSourceName());
        } else if (shareMembers.size() > 1) {
            sharingText.setText(getString(R.string.create_remind_sharing_count, shareMembers.get(0).getSourceName(), shareMembers.size()));
        }
        updateSubmitState();
    }

    public final void refreshNotice() {
        // A null or 0 type id means no notice, so the stale name is also cleared. The flag
        // compares with the detail's type id, reading a null there as 0.
        if (remindTypeId != null && remindTypeId != 0) {
            noticeText.setText(noticeName);
        } else {
            noticeName = null;
            noticeText.setText(null);
        }

        if (remindDetail != null) {
            Integer tmpRemindTypeId = remindDetail.getRemindTypeId() == null ? 0 : remindDetail.getRemindTypeId();
            noticeChanged = !(tmpRemindTypeId.equals(remindTypeId));
        }else {
            changed = false;
        }
        updateSubmitState();
    }

    public final void refreshCategory() {
        // A null or 0 id means no category, so the name is cleared along with the label. The flag
        // compares with the detail's category id, reading a null there as 0.
        if (categoryId != null && categoryId != 0) {
            categoryText.setText(categoryName);
        } else {
            categoryName = null;
            categoryText.setText(null);
        }
        if (remindDetail != null) {
            Long tmpCategoryId = remindDetail.getRemindCategoryId() == null ? 0 : remindDetail.getRemindCategoryId();
            categoryChanged = !(tmpCategoryId.equals(categoryId));
        }else {
            changed = false;
        }
        updateSubmitState();
    }

    public final void refreshRepeat() {
        // A null or 0 type means no repeat, so the name is cleared. The flag compares by value
        // with the detail's repeat type, reading a null there as 0.
        if (repeatType != null && repeatType != 0) {
            repeatText.setText(repeatTypeName);
        } else {
            repeatTypeName = null;
            repeatText.setText(null);
        }
        if (remindDetail != null) {
            Byte tempRepeatType = remindDetail.getRepeatType() == null ? 0 : remindDetail.getRepeatType();
            repeatChanged = !(tempRepeatType.equals(repeatType));
        }else {
            changed = false;
        }
        updateSubmitState();
    }

    /**
     * The empty, error and network blocked states all retry by fetching the detail again.
     */
    private UiProgress.Callback callback = new UiProgress.Callback() {
        @Override
        public void todoAfterEmpty() {
            requestRemindDetail();
        }

        @Override
        public void todoAfterError() {
            requestRemindDetail();
        }

        @Override
        public void todoAfterNetworkBlocked() {
            requestRemindDetail();
        }
    };

    @Override
    public void initListener() {

    }

    @Override
    public void initViews() {
        progress = new UiProgress(getContext(), callback);
        progress.attach((ViewGroup) getViewById(R.id.layout_root), getViewById(R.id.layout_content));
        runningHolder = getViewById(R.id.layout_running_holder);

        titleEdit = (EditText) getViewById(R.id.edit_title);
        // The title is capped at 200 characters and the remark at 1000, each with a max_input_char
        // hint, through ValidatorUtil.
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(getContext(), titleEdit, 200, getString(R.string.max_input_char, 200));
        startDateText = (TextView) getViewById(R.id.tv_start_date);
        startTimeText = (TextView) getViewById(R.id.tv_start_time);
        endDateText = (TextView) getViewById(R.id.tv_end_date);
        endTimeText = (TextView) getViewById(R.id.tv_end_time);
        sameDateText = (TextView) getViewById(R.id.tv_same_date);
        addressEdit = (EditText) getViewById(R.id.edit_address);
        addressIcon = (ImageView) getViewById(R.id.iv_address);
        sharingText = (TextView) getViewById(R.id.tv_sharing_member);
        reflectText = (TextView) getViewById(R.id.tv_reflect);
        noticeText = (TextView) getViewById(R.id.tv_notice);
        categoryText = (TextView) getViewById(R.id.tv_category);
        repeatLayout = (ViewGroup) getViewById(R.id.layout_repeat);
        repeatText = (TextView) getViewById(R.id.tv_repeat);
        remarkEdit = (EditText)getViewById(R.id.edit_remark);
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(getContext(), remarkEdit, 1000, getString(R.string.max_input_char, 1000));

        // Default window: on the createDate day, starting at the top of the hour after the current
        // hour and lasting one hour. Example: at 14:35 the start is 15:00 and the end 16:00. At
        // 23:20, adding the hour rolls the start to 00:00 of the next day.
        if(createDate == null || createDate == 0){
            createDate = System.currentTimeMillis();
        }
        Calendar now = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(createDate);
        start.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
        start.add(Calendar.HOUR_OF_DAY, 1);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        startTime = start.getTimeInMillis();
        start.add(Calendar.HOUR_OF_DAY, 1);
        endTime = start.getTimeInMillis();

        // The labels are filled before the watchers are attached. refreshSharing also shows a
        // seeded invite member here.
        refreshTime();
        refreshSharing();

        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In edit mode titleChanged compares the text with the loaded description, reading
                // null as empty. Setting the title from the loaded detail fires this watcher too,
                // and the text then matches.
                if (remindDetail != null) {
                    String tempDesc = remindDetail.getPlanDescription() == null ? "" : remindDetail.getPlanDescription();
                    titleChanged = !(tempDesc.equals(s.toString()));
                }else {
                    changed = false;
                }
                updateSubmitState();
            }
        });
        addressEdit.addTextChangedListener(addressWatcher);
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same comparison as the title watcher, against the loaded remark.
                if(remindDetail != null){
                    String tempRemark = remindDetail.getRemark()==null?"":remindDetail.getRemark();
                    remarkChanged = !(tempRemark.equals(s.toString()));
                }else {
                    changed = false;
                }
                updateSubmitState();
            }
        });

        final ObservableNestedScrollView scrollView = (ObservableNestedScrollView) getViewById(R.id.scrollView);
        scrollView.setOnScrollListener(new ObservableNestedScrollView.OnScrollListener() {
            @Override
            public void onScroll(View v, int scrollY, int oldScrollY) {
                // Once the scroll offset passes 6, the keyboard hides and the three inputs lose
                // focus.
                if(scrollY>6) {
                    hideSoftKeyBoard();
                    titleEdit.clearFocus();
                    addressEdit.clearFocus();
                    remarkEdit.clearFocus();
                }
            }
        });
        
        getViewById(R.id.layout_start_time).setOnClickListener(clickListener);
        getViewById(R.id.layout_end_time).setOnClickListener(clickListener);
        getViewById(R.id.layout_sharing).setOnClickListener(clickListener);
        getViewById(R.id.layout_notice).setOnClickListener(clickListener);
        getViewById(R.id.layout_category).setOnClickListener(clickListener);
        getViewById(R.id.iv_sharing_group).setOnClickListener(clickListener);
        repeatLayout.setOnClickListener(clickListener);
        addressIcon.setOnClickListener(clickListener);

        // Edit mode keeps the loading overlay until the detail arrives; create mode shows the form
        // right away.
        if (editMode) {
            requestRemindDetail();
        } else {
            progress.loadingSuccess();
        }

        // The invite lookup runs only when the detail id or name was not passed in. Its result
        // updates the invite fields and the share member added in onCreate.
        if (fromInvite && (inviteUserDetailId == null || inviteUserDetailId == 0 || TextUtils.isEmpty(inviteUserName))) {
            // 邀请同事创建提醒，查询同事姓名。
            findArchivesContact(inviteUserId, REQUEST_CODE_FIND_ARCHIVES_CONTACT + 1);
        }
        // Clears changed after setup. In edit mode the detail handler clears it again once loading
        // finishes.
        changed = false;

        // 新增提醒，检测是否有可选的被提醒人列表。
        if (!editMode && CollectionUtils.isNotEmpty(trustees)) {
            // Only in create mode with trustees does the title become a tappable drop-down that
            // opens the trustee popup.
            titleView.setDropDownBox(true);
            titleView.setDropDownBoxArrow(false);
            titleView.setTitleViewOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    // 选择被提醒人
                    if (trusteePopup == null) {
                        trusteePopup = new SelectTrusteePopupView(getActivity(), trustees);
                    }
                    trusteePopup.show(view);
                }
            });
        }else {
            titleView.setDropDownBoxArrow(false);
        }
        // For an invite, shareMembers is already seeded, so a count can be fetched now. With no
        // members this only hides the line.
        requestReflectCount();
    }

    public final void requestRemindDetail() {
        // Shows the loading state first, so retries from the progress callback reset the overlay.
        // The result arrives under REQUEST_CODE_GET_REMIND.
        progress.loading();
        GetRemindCommand cmd = new GetRemindCommand();
        cmd.setId(remindId);
        cmd.setRemindIdentifier(remindIdentifier);
        cmd.setOwnerId(ownerId);
        cmd.setRemindUserId(targetUserId);

        GetRemindDetailRequest request = new GetRemindDetailRequest(getContext(), cmd);
        request.setId(REQUEST_CODE_GET_REMIND);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Returns true for every id, including the ids that have no case here.
        switch (request.getId()) {
            case REQUEST_CODE_CREATE_REMIND:
                // changed is cleared before the delayed close so that closeDialog does not ask for
                // confirmation.
                showTopTip(getString(R.string.toast_create_success));
                changed = false;
                titleEdit.postDelayed(dismissRunnable, 1500);
                break;
            case REQUEST_CODE_FIND_ARCHIVES_CONTACT:
                ArchivesContactDTO contactDTO = ((FindArchivesContactRestResponse) response).getResponse();
                // A null contact leaves the ids as they were and does not open the picker.
                if(contactDTO != null){
                    targetUserId=contactDTO.getTargetId();
                    targetUserDetailId=contactDTO.getDetailId();
                    openSharingSelect();
                }
                break;
            case REQUEST_CODE_FIND_ARCHIVES_CONTACT + 1:
                ArchivesContactDTO archivesContactDTO = ((FindArchivesContactRestResponse) response).getResponse();
                if (archivesContactDTO != null) {
                    // Rewrites the seeded member whose user id equals the invite id with the
                    // looked-up ids and name, then adopts those values for the invite fields.
                    for (ShareMemberDTO member : shareMembers) {
                        if (member != null && inviteUserId.equals(member.getUserId())) {
                            member.setUserId(archivesContactDTO.getTargetId());
                            member.setSourceId(archivesContactDTO.getDetailId());
                            member.setSourceName(archivesContactDTO.getContactName());
                        }
                    }
                    inviteUserId= archivesContactDTO.getTargetId();
                    inviteUserDetailId = archivesContactDTO.getDetailId();
                    inviteUserName = archivesContactDTO.getContactName();
                    refreshSharing();
                }
                break;
            case REQUEST_CODE_GET_REMIND:
                remindDetail = ((RemindGetRemindDetailRestResponse) response).getResponse();
                // An empty detail shows the empty state, whose callback retries the request.
                if(remindDetail == null){
                     progress.loadingSuccessButEmpty();
                    break;
                }
                progress.loadingSuccess();
                if (remindDetail == null) {
                    return true;
                }
                titleEdit.setText(remindDetail.getPlanDescription());
                Long planDateL = remindDetail.getPlanDate() == null ? 0 : remindDetail.getPlanDate();
                Long planTimeL = remindDetail.getPlanTime() == null ? 0 : remindDetail.getPlanTime();
                // The start is the plan date plus the plan time, each null read as 0, while the
                // end is stored whole. Example: a date part at midnight plus a time part of nine
                // hours gives 09:00 on that day.
                startTime = planDateL + planTimeL;
                endTime = remindDetail.getPlanEndDate() == null ? 0 : remindDetail.getPlanEndDate();

                // An Address is built only when both coordinates are non-null and non-zero;
                // otherwise only the name is restored.
                if(remindDetail.getLatitude() != null && remindDetail.getLatitude() != 0 && remindDetail.getLongitude() != null && remindDetail.getLongitude() != 0){
                    address = new Address();
                    address.setName(remindDetail.getAddressName());
                    address.setLatitude(remindDetail.getLatitude());
                    address.setLongitude(remindDetail.getLongitude());
                }

                addressName = remindDetail.getAddressName();
                // shareMembers may be null from here on. refreshSharing, requestReflectCount and
                // the picker handlers treat null as empty.
                shareMembers = remindDetail.getShareToMembers();

                remindTypeId = remindDetail.getRemindTypeId();
                noticeName = remindDetail.getRemindDisplayName();

                categoryId = remindDetail.getRemindCategoryId();
                categoryName = remindDetail.getDisplayCategoryName();

                remarkEdit.setText(remindDetail.getRemark());

                repeatType = remindDetail.getRepeatType();
                repeatTypeName = remindDetail.getRepeateTypeName();
                // A repeated remind that has become a normal one hides the repeat row, so its
                // repeat type cannot be edited here.
                if(RemindDataType.REPEATED_TO_NORMAL_REMIND == RemindDataType.fromCode(remindDetail.getRemindDataType())){
                    repeatLayout.setVisibility(View.GONE);
                }else {
                    repeatLayout.setVisibility(View.VISIBLE);
                }

                refreshTime();
                // The watcher is detached while the loaded name is set, so the coordinates just
                // built are not cleared.
                addressEdit.removeTextChangedListener(addressWatcher);
                addressEdit.setText(addressName);
                refreshAddressUi();
                addressEdit.addTextChangedListener(addressWatcher);
                // These run after every field is assigned, and each sets its flag against the same
                // detail.
                refreshSharing();
                refreshNotice();
                refreshRepeat();
                refreshCategory();
                doneButton.updateState(0);
                // Each refresh call above records its field by comparing against the freshly loaded
                // detail. This reset makes the loaded state count as unchanged, so the done button
                // stays disabled until the user edits something.
                changed = false;
                sharingChanged = false;
                // Requested again because the window and the members now come from the detail.
                requestReflectCount();
                break;
            case REQUEST_CODE_UPDATE_REMIND:
                changed = false;
                showTopTip(getString(R.string.toast_save_success));
                titleEdit.postDelayed(dismissRunnable, 1500);
                break;
            case REQUEST_CODE_GET_REFLECT_COUNT:
                // Only the answer to the latest request is shown, so a slow earlier reply cannot
                // overwrite a newer count. A null body shows as 0, which hides the line.
                if (request == reflectRequest) {
                    RemindTimeReflectDTO remindTimeReflectDTO = ((RemindGetCountOfRemindTimeReflectRestResponse) response).getResponse();
                    if (remindTimeReflectDTO != null) {
                        showReflectCount(remindTimeReflectDTO.getCount());
                    } else {
                        showReflectCount(0);
                    }
                }
                break;
        }
        return true;
    }

    public final void requestReflectCount () {

        // No members means no request, and the line hides.
        if (CollectionUtils.isEmpty(shareMembers)) {
            showReflectCount(0);
            return;
        }

        GetCountOfRemindTimeReflectCommand cmd = new GetCountOfRemindTimeReflectCommand();
        cmd.setOwnerId(ownerId);
        cmd.setStartTime(startTime);
        cmd.setEndTime(endTime);
        ArrayList<Long> ids = new ArrayList<>();
        for (ShareMemberDTO shareMemberDTO : shareMembers) {
            // Null members and members without a user id are skipped. In edit mode the remind id
            // and identifier are also sent.
            if (shareMemberDTO == null || shareMemberDTO.getUserId() == null) {
                continue;
            }
            ids.add(shareMemberDTO.getUserId());
        }
        cmd.setIds(ids);
        if (remindDetail != null) {
            cmd.setRemindId(remindDetail.getId());
            cmd.setRemindIdentifier(remindDetail.getRemindIdentifier());
        }
        reflectRequest = new GetCountOfRemindTimeReflectRequest(getContext(), cmd);
        reflectRequest.setId(REQUEST_CODE_GET_REFLECT_COUNT);
        reflectRequest.setRestCallback(this);
        executeRequest(reflectRequest.call());
    }

    public final void showReflectCount (Integer count) {
        // Null or 0 hides the line. Otherwise the count is rendered from an HTML format string
        // that contains a link.
        if (count == null || count == 0) {
            reflectText.setVisibility(View.GONE);
        } else {
            reflectText.setVisibility(View.VISIBLE);
            reflectText.setText(Html.fromHtml(getString(R.string.create_remind_reflect_count, count)));
            reflectText.setMovementMethod(LinkMovementMethod.getInstance());
            reflectText.setHighlightColor(getResources().getColor(android.R.color.transparent));
            CharSequence s = reflectText.getText();
            // Each link range from the HTML also gets a UrlSpan, which draws the text in the theme
            // color without underline and opens the schedule table on tap.
            if (s instanceof Spannable) {
                int end = s.length();
                Spannable sp = (Spannable) reflectText.getText();
                URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
                SpannableStringBuilder style=new SpannableStringBuilder(s);
                for (URLSpan urlSpan : urlSpans) {
                    style.setSpan(new UrlSpan(), sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                reflectText.setText(style);
            }
        }
    }


    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // A detail failure shows the error overlay and returns true. Create and update failures
        // re-enable the button and hide the holder but return false, as do all other ids.
        switch (request.getId()) {
            case REQUEST_CODE_GET_REMIND:
                progress.error(-1, errorDescription, null);
                return true;
            case REQUEST_CODE_CREATE_REMIND:
            case REQUEST_CODE_UPDATE_REMIND:
                doneButton.updateState(1);
                runningHolder.setVisibility(View.GONE);
                return false;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        int requestId = request.getId();
        switch (requestId) {
            case REQUEST_CODE_GET_REMIND:
                switch (state) {
                    case QUIT:
                        // When the detail request quits, the connection state decides between the
                        // offline overlay and the blocked overlay.
                        if(!TaltevoApp.getNetHelper().isConnected()){
                            progress.networkNo();
                            break;
                        }
                        progress.networkblocked();
                        break;
                }
                break;
            case REQUEST_CODE_FIND_ARCHIVES_CONTACT:
                switch (state) {
                    // Only the sharing lookup shows a progress dialog; the invite lookup with id
                    // plus one runs without one.
                    case RUNNING:
                        showProgress(null);
                        break;
                    case QUIT:
                    case DONE:
                        hideProgress();
                        hideProgress();
                        break;
                }
                break;
            case REQUEST_CODE_CREATE_REMIND:
            case REQUEST_CODE_UPDATE_REMIND:
                switch (state) {
                    // While create or update runs, the button shows state 2 and the holder covers
                    // the form. QUIT restores both, and DONE leaves them, since the success
                    // handler closes the panel.
                    case RUNNING:
                        doneButton.updateState(2);
                        runningHolder.setVisibility(View.VISIBLE);
                        break;
                    case QUIT:
                        doneButton.updateState(1);
                        runningHolder.setVisibility(View.GONE);
                        break;
                    case DONE:
                        break;
                }
                break;
        }
    }

    public final void openLocateAddress() {
        // Passes the current address so the locator opens on it; without an address it gets empty
        // arguments.
        if (address != null) {
            LocateAddressActivity.actionActivity(getActivity(), LocateAddressActivity.buildBundle(address.getAddress(), address.getName(), address.getLatitude(), address.getLongitude()), false);
        } else {
            LocateAddressActivity.actionActivity(getActivity(), LocateAddressActivity.buildBundle(null, null), false);
        }
    }

    public final void openSharingSelect() {

        ArrayList<OAContactsSelected> preprocessList = new ArrayList<>();

        // 添加添加目标对象到被选择对象集合。
        ContactInfoDTO target = new ContactInfoDTO();
        // The target user is added first with select status 2, and each share member follows with
        // status 1.
        target.setTargetId(targetUserId);
        target.setDetailId(targetUserDetailId);
        target.setOrganizationId(ownerId);
        OAContactsSelected targetSelected = new OAContactsSelected(target);
        targetSelected.setCreateTimes(System.currentTimeMillis());
        targetSelected.setSelectStatus(2);
        preprocessList.add(targetSelected);

        if (shareMembers != null) {
            for(int i = 0; i < shareMembers.size(); i++) {
                ShareMemberDTO shareMember = shareMembers.get(i);
                ContactInfoDTO contactInfoDTO = new ContactInfoDTO();
                contactInfoDTO.setTargetId(shareMember.getUserId());
                contactInfoDTO.setDetailId(shareMember.getSourceId());
                contactInfoDTO.setName(shareMember.getSourceName());
                contactInfoDTO.setOrganizationId(ownerId);
                OAContactsSelected oaContactsSelected = new OAContactsSelected(contactInfoDTO);
                // Each member's create time is the current time plus its index, so the values
                // differ and rise in list order.
                oaContactsSelected.setCreateTimes(System.currentTimeMillis()+i);
                oaContactsSelected.setSelectStatus(1);
                preprocessList.add(oaContactsSelected);
            }
        }

        OAContactsSelectParameter parameter = new OAContactsSelectParameter();
        // Falls back to the workbench organization when ownerId is null. The result returns to
        // onActivityResult with REQUEST_CODE_SHARING.
        parameter.setOrganizationId(ownerId == null?WorkbenchHelper.getOrgId():ownerId);
        parameter.setSelectType(2);
        parameter.setPreprocessList(preprocessList);
        parameter.setCanChooseUnSignup(false);
        parameter.setMode(1);
        parameter.setRequestCode(REQUEST_CODE_SHARING);
        parameter.setTitle(getString(R.string.activity_remind_detail_text_6));
        OAContactsSelectActivity.actionActivityForResult(CreateRemindFragment.this, parameter);
    }

    public final void findArchivesContact(Long contactId, int resultCode) {
        FindArchivesContactCommand cmd = new FindArchivesContactCommand();
        cmd.setOrganizationId(ownerId);
        cmd.setUserId(contactId);
        final RestRequestBase request = new FindArchivesContactRequest(getContext(), cmd);
        // The second argument becomes the request id and picks the branch in onRestComplete. The
        // plain id opens the picker; the id plus one updates the invite member.
        request.setId(resultCode);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void updateSubmitState () {
        // Create mode needs only a non-empty title; edit mode also needs at least one changed
        // field. Example: in edit mode with only the remark edited, remarkChanged makes changed
        // true, and the button gets state 1.
        changed = anyFieldChanged();
        boolean isTitleEmpty = titleEdit.getText() == null || EditTextEmptyChecker.isEmpty(titleEdit);
        boolean enable = !isTitleEmpty;
        if (editMode) {
            enable = changed && enable;
        }
        doneButton.updateState(enable ? 1 : 0);
    }

    private boolean anyFieldChanged() {
        return titleChanged || timeChanged || addressChanged || sharingChanged || noticeChanged
                || categoryChanged || repeatChanged || remarkChanged;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SHARING) {
            // The picked list is read from the static ListUtils.selectedStaticList, not from the
            // intent. Entries without a detail DTO are skipped.
            List<OAContactsSelected> list = ListUtils.selectedStaticList;
            if (shareMembers == null) {
                shareMembers = new ArrayList<>();
            }
            // The picker's list replaces the members rather than merging with them, then the label
            // and reflect count refresh.
            shareMembers.clear();
            for (OAContactsSelected selected : list) {
                if (selected.getDetailDTO() == null) {
                    continue;
                }
                ShareMemberDTO dto = new ShareMemberDTO();
                dto.setUserId(selected.getDetailDTO().getTargetId());
                dto.setContactAvatar(selected.getDetailDTO().getAvatar());
                dto.setSourceId(selected.getDetailDTO().getDetailId());
                dto.setSourceName(selected.getDetailDTO().getName());
                shareMembers.add(dto);
            }

            refreshSharing();
            requestReflectCount();
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SHARING_ITEM) {
            if(data == null){
                return;
            }
            // The group arrives as JSON in the colleagueGroup extra. A missing intent or a null
            // parse result leaves the members as they were.
            RemindColleagueGroupDTO colleagueGroupDTO = GsonHelper.fromJson(data.getStringExtra("colleagueGroup"), RemindColleagueGroupDTO.class);
            if(colleagueGroupDTO == null){
                return;
            }
            if (shareMembers == null) {
                shareMembers = new ArrayList<>();
            }
            shareMembers.clear();
            if (colleagueGroupDTO.getShareToMembers() != null) {
                shareMembers.addAll(colleagueGroupDTO.getShareToMembers());
            }

            refreshSharing();
            requestReflectCount();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers once for the address, repeat, notice and category events; onDestroyView
        // unregisters.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Defaults to the current user; the arguments can override it below.
        targetUserId = UserInfoCache.getUid();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getLong returns 0 for missing keys, so these fields hold 0 rather than null
            // when absent, and the rest of the code treats 0 as missing.
            remindId = bundle.getLong(PARAM_REMIND_ID);
            remindIdentifier = bundle.getString(PARAM_REMIND_IDENTIFIER);
            createDate = bundle.getLong(PARAM_CREATE_DATE, 0);
            // ownerId and targetUserId are read through BundleUtils with their current values
            // passed in.
            ownerId = BundleUtils.getBundleLong(ownerId, bundle, PARAM_ORGANIZATION_ID);
            targetUserId = BundleUtils.getBundleLong(targetUserId, bundle, PARAM_TARGET_USER_ID);
            targetUserDetailId = bundle.getLong(PARAM_TARGET_USER_DETAIL_ID);
            inviteUserId = bundle.getLong(PARAM_INVITE_USER_ID);
            inviteUserDetailId = bundle.getLong(PARAM_INVITE_USER_DETAIL_ID);
            inviteUserName = bundle.getString(PARAM_INVITE_USER_NAME);
            // On an invite the invited colleague is added as the first share member. If the bundle
            // lacked a detail id or name, they stay 0 or null here until the lookup in k() fills
            // the fields. That lookup also updates this DTO.
            fromInvite = inviteUserId !=null && inviteUserId!=0;
            if (fromInvite) {
                if (shareMembers == null) {
                    shareMembers = new ArrayList<>();
                }
                ShareMemberDTO dto = new ShareMemberDTO();
                dto.setUserId(inviteUserId);
                dto.setSourceId(inviteUserDetailId);
                dto.setSourceName(inviteUserName);
                shareMembers.add(dto);
            }

            // Example: edit with remind id 42 stores that id, so editMode is true. create stores
            // no id, getLong yields 0, the identifier is null, and editMode stays false.
            editMode = (remindId != null && remindId != 0) || !Utils.isNullString(remindIdentifier);

            // 查询提醒trustees列表。
            Context context = getContext();
            ListRemindTrusteesListCommand cmd = new ListRemindTrusteesListCommand();
            cmd.setOwnerId(ownerId);
            ListRemindTrusteesListRequest request = new ListRemindTrusteesListRequest(getContext(), cmd);
            // Trustees come from RemindTrusteesCache, keyed by the API key of a list request. The
            // request is built here only for that key and is not executed.
            trustees = RemindTrusteesCache.getRemindTrusteesDTOS(context, request.getApiKey());

            if (CollectionUtils.isNotEmpty(trustees)) {
                RemindTrusteesDTO mine = new RemindTrusteesDTO();
                mine.setTargetContactName(getString(R.string.remind_mine));
                mine.setTargetUid(UserInfoCache.getUid());

                // An entry for the current user is inserted first, so getTitle's fallback picks it
                // when nothing matched.
                trustees.add(0, mine);

                /*新增的话，默认选择本人。
                 *编辑的时候，尊重原选择人。
                 * */
                for (RemindTrusteesDTO trusteesDTO : trustees) {
                    if (trusteesDTO == null) {
                        continue;
                    }
                    // Selects the first trustee whose uid equals targetUserId, skipping null
                    // entries.
                    if (targetUserId.equals(trusteesDTO.getTargetUid())) {
                        selectedTrustee = trusteesDTO;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters from the event bus and removes any pending delayed close, so it cannot run
        // after the view is gone.
        super.onDestroyView();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        titleEdit.removeCallbacks(dismissRunnable);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionUtils receives this fragment as listener for results it recognizes;
        // unrecognized results go to the base class.
        if(PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)){
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // The locator opens only after the location permission is granted; a denial shows the
        // permission dialog instead.
        if (requestCode == REQUEST_CODE_ADDRESS) {
            openLocateAddress();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        if (requestCode == REQUEST_CODE_ADDRESS) {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), REQUEST_CODE_ADDRESS);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(Address address){
        // Ignores events that arrive after the fragment has lost its context.
        if(address == null || getContext() == null){
            return;
        }
        this.address = address;
        String addressName = this.address.getName();
        this.addressName = addressName;
        // The event's name is set as the address text with the watcher detached, so the picked
        // coordinates are kept. refreshAddressUi then recolors the field and recomputes
        // addressChanged.
        addressEdit.removeTextChangedListener(addressWatcher);
        addressEdit.setText(addressName);
        refreshAddressUi();
        addressEdit.addTextChangedListener(addressWatcher);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectRemindRepeatEvent(SelectRemindRepeatEvent event){
        if(getContext() == null){
            return;
        }
        // The payload is RemindRepeatTypeDTO JSON. An empty payload clears the repeat, and either
        // way refreshRepeat updates the label and the flag.
        if (event != null && !Utils.isNullString(event.getRemindRepeat())){
            RemindRepeatTypeDTO remindRepeatTypeDTO = GsonHelper.newGson().fromJson(event.getRemindRepeat(), RemindRepeatTypeDTO.class);
            repeatTypeName = remindRepeatTypeDTO.getName();
            repeatType = remindRepeatTypeDTO.getId();

            refreshRepeat();
        }else {
            repeatTypeName = null;
            repeatType = null;
            refreshRepeat();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectRemindNoticeEvent(SelectRemindNoticeEvent event){
        if(getContext() == null){
            return;
        }
        // The payload is RemindSettingDTO JSON. An empty payload clears the notice, and
        // refreshNotice updates the label and the flag.
        if (event != null && !Utils.isNullString(event.getRemindNotice())){
            RemindSettingDTO remindSettingDTO = GsonHelper.newGson().fromJson(event.getRemindNotice(), RemindSettingDTO.class);
            noticeName = remindSettingDTO.getRemindDisplayName();
            remindTypeId = remindSettingDTO.getRemindTypeId();

            refreshNotice();
        }else {
            noticeName = null;
            remindTypeId = null;
            refreshNotice();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectRemindCategoryEvent(SelectRemindCategoryEvent event){
        if(getContext() == null){
            return;
        }
        // The payload is RemindTagsDTO JSON. An empty payload clears the category, and
        // refreshCategory updates the label and the flag.
        if (event != null && !Utils.isNullString(event.getRemindCategory())){
            RemindTagsDTO remindTagsDTO = GsonHelper.newGson().fromJson(event.getRemindCategory(), RemindTagsDTO.class);
            categoryId = remindTagsDTO.getId();
            categoryName = remindTagsDTO.getName();
            refreshCategory();
        }else {
            categoryId = null;
            categoryName = null;
            refreshCategory();
        }
    }

    /**
     * Inner span so it can read the current members, window and ids of the fragment when tapped.
     */
    public class UrlSpan extends ClickableSpan {

        public long lastClickTime;
        @Override
        public void onClick(View v) {
            // 防止重复点击
            long newClickTime = System.currentTimeMillis();
            // Taps within 500 ms of the last accepted tap are ignored. The timestamp belongs to
            // this span instance.
            if(newClickTime-lastClickTime<500)
                return;
            lastClickTime = newClickTime;
            if (CollectionUtils.isEmpty(shareMembers)) {
                return;
            }

            ArrayList<Colleague> colleagues = new ArrayList<>();
            for (ShareMemberDTO shareMemberDTO : shareMembers) {
                // Members without a user id are left out. The table opens for the current window,
                // organization and target user.
                if (shareMemberDTO == null || shareMemberDTO.getUserId() == null) {
                    continue;
                }
                Colleague colleague = new Colleague();
                colleague.setSourceId(shareMemberDTO.getUserId());
                colleague.setSourceName(shareMemberDTO.getSourceName());
                colleagues.add(colleague);
            }

            RemindTableActivity.actionActivity(getContext(), getString(R.string.create_remind_table_title), null, null, startTime, endTime, colleagues, ownerId, targetUserId);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the link in the theme color without an underline.
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.sdk_color_theme));
            ds.setUnderlineText(false);
        }
    }
}
