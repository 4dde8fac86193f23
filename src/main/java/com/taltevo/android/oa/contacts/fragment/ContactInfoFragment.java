/*
 * Shows one organization member's contact card and lets the viewer dial, copy or save the member's
 * numbers, copy their email, or open a conversation with them. onViewCreated reads the launch
 * arguments and sends two REST requests. Request id 1 loads the member detail into memberDetail,
 * and onRestComplete then fills the binding, showing only the rows whose keys appear in the
 * member's fixedFieldIndices. Request id 2 sets isAdmin. Both results feed the overflow menu,
 * which appears only for the member themself or an admin. Load failures and retries go through the
 * UiProgress callbacks, each of which calls loadContactDetail again, and watermark text arrives as
 * EventBus events.
 */
package com.taltevo.android.oa.contacts.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.contacts.ContactConstants;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.databinding.LayoutFragmentContactInfoBinding;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.rest.CheckContactAdminRequest;
import com.taltevo.android.oa.contacts.rest.GetContactDetailRequest;
import com.taltevo.android.oa.contacts.services.GetContactWatermarkService;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.organization_v6.CustomizedFieldDTO;
import com.taltevo.rest.organization_v6.GetContactDetailRestResponse;
import com.taltevo.rest.organization_v6.GetOrgMemberDetailCommand;
import com.taltevo.rest.organization_v6.JobLevelDTO;
import com.taltevo.rest.organization_v6.OrgMemberDetailDTO;
import com.taltevo.rest.ui.user.CheckContactAdminCommand;
import com.taltevo.rest.ui.user.CheckContactAdminResponse;
import com.taltevo.rest.ui.user.UserCheckContactAdminRestResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组织架构 - 联系人详情
 */
public class ContactInfoFragment extends BaseFragment implements RestCallback, ContactConstants, UiProgress.Callback {

    /**
     * Menu flag for the single overflow icon, also passed to the listener of the menu's bottom
     * dialog; the static block sets it to 0.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Valid only between onCreateView, which inflates it, and onDestroyView, which sets it back to
     * null.
     */
    public LayoutFragmentContactInfoBinding mBinding;

    /**
     * Each number dialog is built on its first click and then reused, so its items are fixed for
     * the life of this fragment instance.
     */
    public BottomDialog shortPhoneDialog;
    public BottomDialog telephoneDialog;
    public BottomDialog phoneDialog;
    /**
     * Cached like the number dialogs; the "existing contact" dialog in showSaveToContactsDialog is
     * built anew on every call because its text contains the matched name.
     */
    public BottomDialog contactSaveDialog;

    /**
     * These ids stay null unless the launch arguments carry the matching key, and they are copied
     * as they are into the detail command.
     */
    public Long detailId;
    /**
     * The initializer value is used only when getArguments() returns null; otherwise onViewCreated
     * replaces it.
     */
    public Long organizationId = WorkbenchHelper.getOrgId();
    public Long appId;
    public Long userId;

    /**
     * Written only when the phone lookup in showSaveToContactsDialog finds a row, so a later
     * lookup with no match leaves the previous values in place.
     */
    public int contactId = 0;
    public String contactName = "";

    /**
     * Created in onViewCreated; loadContactDetail calls it first, so no load may start before that
     * point.
     */
    public UiProgress uiProgress;
    /**
     * Defaults to true when the argument is missing, and is passed on to the department view.
     */
    public boolean departmentClickable = true;

    /**
     * Holds the last response of request 1. It is null until that response arrives, and it is also
     * null when the server returns an empty detail, which is why every click branch checks it.
     */
    public OrgMemberDetailDTO memberDetail;
    /**
     * Starts false and turns true only when request 2 returns a response whose flag is TRUE.
     */
    public boolean isAdmin;

    /**
     * Only non-null ids go into the bundle, so a missing id reaches onViewCreated as an absent key
     * and its field stays null.
     */
    public static void newInstance(Context context, Long userId, Long detailId, Long appId, Long organizationId, boolean departmentClickable) {
        Bundle bundle = new Bundle();
        if (userId != null) {
            bundle.putLong("userId", userId);
        }

        if (detailId != null) {
            bundle.putLong("detailId", detailId);
        }
        if (appId != null) {
            bundle.putLong("appId", appId);
        }
        if (organizationId != null) {
            bundle.putLong("organizationId", organizationId);
        }
        bundle.putBoolean("departmentClickable", departmentClickable);
        FragmentLaunch.launch(context, ContactInfoFragment.class.getName(), bundle);
    }

    /**
     * No detailId is passed and departmentClickable is not set, so onViewCreated falls back to
     * true for it.
     */
    public static void newInstanceByOrganizationUser(Context context, Long userId, Long appId, Long organizationId) {
        Bundle bundle = new Bundle();
        if (userId != null) {
            bundle.putLong("userId", userId);
        }
        if (appId != null) {
            bundle.putLong("appId", appId);
        }
        if (organizationId != null) {
            bundle.putLong("organizationId", organizationId);
        }
        FragmentLaunch.launch(context, ContactInfoFragment.class.getName(), bundle);
    }

    /**
     * Builds the same bundle as newInstance, but the result is returned to the given fragment
     * under requestCode.
     */
    public static void newInstanceForResult(Fragment fragment, Long userId, Long detailId, Long appId, Long organizationId, boolean departmentClickable, int requestCode) {
        Bundle bundle = new Bundle();
        if (userId != null) {
            bundle.putLong("userId", userId);
        }

        if (detailId != null) {
            bundle.putLong("detailId", detailId);
        }
        if (appId != null) {
            bundle.putLong("appId", appId);
        }
        if (organizationId != null) {
            bundle.putLong("organizationId", organizationId);
        }
        bundle.putBoolean("departmentClickable", departmentClickable);
        FragmentLaunch.launchForResult(fragment, ContactInfoFragment.class.getName(), bundle, requestCode);
    }

    /**
     * Adds nothing until request 1 has stored memberDetail. clearMenu runs before the icon is
     * added so that repeated calls leave only one icon.
     */
    @Override
    public void onNavigationBarReady(ZlNavigationBar navigationBar) {
        if (null == memberDetail) return;
        if (Objects.equals(UserInfoCache.getUid(), memberDetail.getTargetId()) || isAdmin) {
            navigationBar.clearMenu();
            navigationBar.addIconMenuView(DEFAULT_FLAG, R.drawable.ic_menu_moreoverflow);
        }
    }

    /**
     * The list depends on who is viewing: item 0 (edit signature) is added when the viewer is the
     * member, and item 1 (edit info) when the viewer is an admin. An admin viewing their own card
     * gets both items; every other flag goes to the superclass.
     */
    @Override
    public boolean onMenuClick(int flag) {
        if (flag == DEFAULT_FLAG) {
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            if (Objects.equals(UserInfoCache.getUid(), memberDetail.getTargetId())) {
                items.add(new BottomDialogItem(0, getString(R.string.contacts_edit_work_signature)));
            }
            if (isAdmin) {
                items.add(new BottomDialogItem(1, R.string.contacts_edit_info));
            }
            BottomDialog bottomDialog = new BottomDialog(getContext(), items, new ContactInfoDialogClickListener(this, DEFAULT_FLAG));
            bottomDialog.show();
            return true;
        }
        return super.onMenuClick(flag);
    }

    /**
     * Sets the page to loading and then sends the detail request. An appId of 0 is treated like a
     * missing one and left out of the command. Request id 1 sends the response to the first case
     * of onRestComplete and routes failures to the error and network-blocked states.
     */
    public final void loadContactDetail() {
        uiProgress.loading();
        GetOrgMemberDetailCommand cmd = new GetOrgMemberDetailCommand();
        if (null != appId && 0L != appId)
            cmd.setAppId(appId);
        cmd.setDetailId(detailId);
        cmd.setUserId(userId);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(organizationId);
        GetContactDetailRequest request = new GetContactDetailRequest(getContext(), cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Runs on the main thread. It skips the update while the activity is finishing. Unregistering
     * in onDestroyView keeps events from reaching this method after mBinding has been cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWaterMarkText(OAWaterMarkText text) {
        if (isActivityFinishing()) {
            return;
        }
        ContactHelper.setWaterMarkText(text.getWaterMark(), mBinding.layoutOtherInfo);
    }

    /**
     * Does nothing unless the member has a mobile number. The number is looked up through
     * PhoneLookup, and the id and name of the first matching row are kept. Any exception is
     * printed and handled as "no match", and the finally block closes the cursor on every path.
     */
    public final void showSaveToContactsDialog() {
        if (memberDetail != null && !TextUtils.isEmpty(memberDetail.getContactToken())) {
            String mobile = memberDetail.getContactToken();
            Cursor cursor = null;
            boolean nameMatchFlag = false;
            try {
                // appendPath encodes the number as one path segment of the filter URI.
                Uri uri = ContactsContract.PhoneLookup.CONTENT_FILTER_URI.buildUpon().appendPath(mobile).build();
                cursor = getActivity().getContentResolver().query(uri, null, null, null,
                        null);
                if (cursor != null && cursor.moveToFirst()) {
                    contactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    nameMatchFlag = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // On a match, the dialog names the existing contact and offers to edit it, and its
            // listener gets flag 1. With no match, the cached dialog offers "create new" or "add
            // to existing" under flag 2.
            if (nameMatchFlag) {
                ArrayList<BottomDialogItem> items = new ArrayList<>();
                items.add(new BottomDialogItem(0, getString(R.string.is_your_contact_format, contactName, memberDetail.getContactToken()), 2));
                items.add(new BottomDialogItem(1, getString(R.string.edit_current_contact)));
                BottomDialog bottomDialog = new BottomDialog(getContext(), items, new ContactInfoDialogClickListener(this, 1));
                bottomDialog.show();
            } else {
                if (contactSaveDialog == null) {
                    ArrayList<BottomDialogItem> items = new ArrayList<>();
                    items.add(new BottomDialogItem(0, getString(R.string.create_a_new_contact)));
                    items.add(new BottomDialogItem(1, getString(R.string.add_to_an_existing_contact)));
                    contactSaveDialog = new BottomDialog(getContext(), items, new ContactInfoDialogClickListener(this, 2));
                }
                contactSaveDialog.show();
            }
        }
    }

    /** Row click listener that gives the number dialogs access to this fragment. */
    public abstract class InfoClickListener extends MildClickListener {
        /**
         * In the anonymous subclass below, "this" is the listener itself, so the dialog listeners
         * it creates receive the listener and reach the fragment through this field.
         */
        public final ContactInfoFragment fragment = ContactInfoFragment.this;
    }

    /**
     * One listener serves five views and picks the action by view identity. Each branch does
     * nothing when memberDetail, or the value that branch needs, is empty.
     */
    public MildClickListener clickListener = new InfoClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v == mBinding.linearShortPhone) {
                if (memberDetail != null && !TextUtils.isEmpty(memberDetail.getContactShortToken())) {
                    if (shortPhoneDialog == null) {
                        ArrayList<BottomDialogItem> items = new ArrayList<>();
                        items.add(new BottomDialogItem(0, getString(R.string.dial)));
                        items.add(new BottomDialogItem(1, R.string.copy));
                        // The second constructor argument tells the row dialogs apart: 0 is the
                        // short number, 1 the mobile number and 2 the telephone.
                        shortPhoneDialog = new BottomDialog(getContext(), items, new ContactActionDialogListener(this, 0));
                    }
                    shortPhoneDialog.show();
                }
            } else if (v == mBinding.linearPhone) {
                if (memberDetail != null && !TextUtils.isEmpty(memberDetail.getContactToken())) {
                    if (phoneDialog == null) {
                        ArrayList<BottomDialogItem> items = new ArrayList<>();
                        items.add(new BottomDialogItem(0, getString(R.string.dial)));
                        items.add(new BottomDialogItem(1, R.string.copy));
                        // Only the mobile number gets a third item, "add to contacts", with item
                        // id 2.
                        items.add(new BottomDialogItem(2, getString(R.string.add_to_contacts)));
                        phoneDialog = new BottomDialog(getContext(), items, new ContactActionDialogListener(this, 1));
                    }
                    phoneDialog.show();
                }
            } else if (v == mBinding.linearEmail) {
                if (memberDetail != null && !TextUtils.isEmpty(memberDetail.getWorkEmail())) {
                    // Email is copied straight to the clipboard, with no dialog in between.
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(memberDetail.getWorkEmail());
                    ToastManager.show(getContext(), R.string.copied);
                }
            } else if (v == mBinding.linearTelephone) {
                if (memberDetail != null && !TextUtils.isEmpty(memberDetail.getTelephone())) {
                    if (telephoneDialog == null) {
                        ArrayList<BottomDialogItem> items = new ArrayList<>();
                        items.add(new BottomDialogItem(0, getString(R.string.dial)));
                        items.add(new BottomDialogItem(1, R.string.copy));
                        telephoneDialog = new BottomDialog(getContext(), items, new ContactActionDialogListener(this, 2));
                    }
                    telephoneDialog.show();
                }
            } else if (v == mBinding.btnSend) {
                if (memberDetail == null) {
                    return;
                }
                // A missing or non-positive target id means there is no account to message, so an
                // explanatory alert is shown instead.
                if (memberDetail.getTargetId() != null && memberDetail.getTargetId() > 0) {
                    // The conversation is opened with memberDetail's target id, not with the
                    // userId argument passed to this fragment.
                    ConversationActivity.actionConversation(getActivity(), 5, memberDetail.getTargetId());
                } else {
                    DialogHelper.showWithButton(new AlertDialog.Builder(getContext()).setMessage(R.string.contacts_unregister_hint), R.string.contacts_i_know, null);
                }
            }
        }
    };

    /**
     * Request codes 1 and 2 show "added" and code 3 shows "edited", whatever the result code.
     * Codes 4 and 5 act only on RESULT_OK and then return early, skipping the superclass. Every
     * other case falls through to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
            case 2:
                ToastManager.show(getContext(), getString(R.string.add_success));
                break;
            case 3:
                ToastManager.show(getContext(), getString(R.string.edit_success));
                break;
            case 4:
                // Hands RESULT_OK on to the host activity. The card then closes if the edit
                // reports a deletion and reloads otherwise; with null data, only the result is
                // set.
                if (resultCode == Activity.RESULT_OK) {
                    getActivity().setResult(Activity.RESULT_OK);
                    if (data != null) {
                        boolean isDelete = data.getBooleanExtra("is_delete", false);
                        if (isDelete) {
                            getActivity().finish();
                        } else {
                            loadContactDetail();
                        }
                    }
                    return;
                }
                break;
            case 5:
                // After a successful save, the detail is loaded again so the card shows the new
                // values.
                if (resultCode == Activity.RESULT_OK) {
                    ToastManager.show(getContext(), R.string.toast_save_success);
                    loadContactDetail();
                    return;
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The isRegistered guard is needed because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        mBinding = LayoutFragmentContactInfoBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;

        // Unregistering together with the view release means no watermark event can reach the
        // cleared binding.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for request code 5 opens the save dialog. A denial, or any other request
        // code, shows the permission explanation dialog with that code.
        if (requestCode == 5 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showSaveToContactsDialog();
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Responses are dispatched by request id, and the method returns true for every id.
        switch (request.getId()) {
            case 1:
                GetContactDetailRestResponse contactDetailRestResponse = (GetContactDetailRestResponse) response;
                // memberDetail is stored before the finishing check, so it is kept even when the
                // view is not updated.
                memberDetail = contactDetailRestResponse.getResponse();
                if (isActivityFinishing())
                    return true;
                if (null == memberDetail) {
                    uiProgress.loadingSuccessButEmpty();
                } else {
                    uiProgress.loadingSuccess();

                    // fixedFieldIndices 中有某个字段，表示联系人的该字段可见；没有，则不可见
                    List<String> fixedFieldIndices = memberDetail.getFixedFieldIndices();
                    // A null list is replaced with an empty one, which hides every row gated on
                    // it.
                    if (null == fixedFieldIndices) {
                        fixedFieldIndices = new ArrayList<>();
                    }

                    // name
                    mBinding.tvName.setText(memberDetail.getContactName());

                    // gender
                    Byte gender = memberDetail.getGender();
                    // A gender code of 1 selects the male visuals and 2 the female ones. Any other
                    // value, including null, uses the neutral background and placeholder and hides
                    // the gender icon.
                    if (null != gender && gender == 1) {
                        mBinding.layoutBaseInfo.setBackgroundResource(R.drawable.personal_bg_man_img);
                        mBinding.dividerSignature.setBackgroundResource(R.drawable.divider_contact_info_signature_male);
                        mBinding.icGender.setVisibility(View.VISIBLE);
                        mBinding.icGender.setImageResource(R.drawable.contact_info_male);
                        ZLImageLoader.get().load(memberDetail.getAvatar()).placeholder(R.drawable.personal_header_pic_man_img).into(mBinding.civHeader);
                    } else if (null != gender && gender == 2) {
                        mBinding.layoutBaseInfo.setBackgroundResource(R.drawable.personal_bg_woman_img);
                        mBinding.dividerSignature.setBackgroundResource(R.drawable.divider_contact_info_signature_female);
                        mBinding.icGender.setVisibility(View.VISIBLE);
                        mBinding.icGender.setImageResource(R.drawable.contact_info_female);
                        ZLImageLoader.get().load(memberDetail.getAvatar()).placeholder(R.drawable.personal_header_pic_woman_img).into(mBinding.civHeader);
                    } else {
                        mBinding.layoutBaseInfo.setBackgroundResource(R.drawable.personal_bg_unknown_img);
                        mBinding.dividerSignature.setBackgroundResource(R.drawable.divider_contact_info_signature_unknow);
                        mBinding.icGender.setVisibility(View.GONE);
                        ZLImageLoader.get().load(memberDetail.getAvatar()).placeholder(R.drawable.personal_header_pic_unknow_img).into(mBinding.civHeader);
                    }

                    // admin
                    mBinding.tvIsAdmin.setVisibility(TrueOrFalseFlag.fromCode(memberDetail.getAdminFlag()) == TrueOrFalseFlag.TRUE ? View.VISIBLE : View.GONE);

                    // alias：允许看别名 && 存在别名
                    if (fixedFieldIndices.contains("contactEnName")) {
                        // The alias needs two things: the field key must be present and the alias
                        // must be non-empty.
                        if (TextUtils.isEmpty(memberDetail.getContactEnName())) {
                            mBinding.tvAlias.setVisibility(View.GONE);
                        } else {
                            mBinding.tvAlias.setVisibility(View.VISIBLE);
                            mBinding.tvAlias.setText(getString(R.string.contacts_alias, memberDetail.getContactEnName()));
                        }
                    } else {
                        mBinding.tvAlias.setVisibility(View.GONE);
                    }

                    // signature
                    if (TextUtils.isEmpty(memberDetail.getWorkSignature())) {
                        // The signature row ignores fixedFieldIndices and is shown whenever the
                        // signature text is non-empty.
                        mBinding.dividerSignature.setVisibility(View.GONE);
                        mBinding.tvSignature.setVisibility(View.GONE);
                    } else {
                        mBinding.dividerSignature.setVisibility(View.VISIBLE);
                        mBinding.tvSignature.setVisibility(View.VISIBLE);
                        mBinding.tvSignature.setText(memberDetail.getWorkSignature());
                    }

                    // The row stays visible even when the number is empty and then shows "none" in
                    // the lighter color. A region code gets a "+" only if it lacks one: region "1"
                    // and token "5550100" display as "+1 5550100", region "+1" is used unchanged,
                    // and an empty region adds no prefix.
                    if (fixedFieldIndices.contains("contactToken")) {
                        mBinding.linearPhone.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(memberDetail.getContactToken())) {
                            mBinding.tvPhone.setText(R.string.none);
                            mBinding.tvPhone.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_black_light));
                        } else {
                            String contactToken = "";
                            if (!TextUtils.isEmpty(memberDetail.getRegionCode())) {
                                contactToken = (!memberDetail.getRegionCode().contains("+") ? ("+" + memberDetail.getRegionCode()) :
                                        memberDetail.getRegionCode()) + " ";
                            }
                            contactToken += memberDetail.getContactToken();
                            mBinding.tvPhone.setText(contactToken);
                            mBinding.tvPhone.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_099));
                        }
                    } else {
                        mBinding.linearPhone.setVisibility(View.GONE);
                    }

                    // Same show/none pattern as the mobile row, but the short number never gets a
                    // region prefix.
                    if (fixedFieldIndices.contains("contactShortToken")) {
                        mBinding.linearShortPhone.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(memberDetail.getContactShortToken())) {
                            mBinding.tvShortPhone.setText(R.string.none);
                            mBinding.tvShortPhone.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_black_light));
                        } else {
                            mBinding.tvShortPhone.setText(memberDetail.getContactShortToken());
                            mBinding.tvShortPhone.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_099));
                        }
                    } else {
                        mBinding.linearShortPhone.setVisibility(View.GONE);
                    }

                    // Follows the same visibility and "none" rules as the short number row.
                    if (fixedFieldIndices.contains("telephone")) {
                        mBinding.linearTelephone.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(memberDetail.getTelephone())) {
                            mBinding.tvTelephone.setText(R.string.none);
                            mBinding.tvTelephone.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_black_light));
                        } else {
                            mBinding.tvTelephone.setText(memberDetail.getTelephone());
                            mBinding.tvTelephone.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_099));
                        }
                    } else {
                        mBinding.linearTelephone.setVisibility(View.GONE);
                    }

                    // Follows the same rules; tapping this row copies the address.
                    if (fixedFieldIndices.contains("workEmail")) {
                        mBinding.linearEmail.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(memberDetail.getWorkEmail())) {
                            mBinding.tvEmail.setText(R.string.none);
                            mBinding.tvEmail.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_black_light));
                        } else {
                            mBinding.tvEmail.setText(memberDetail.getWorkEmail());
                            mBinding.tvEmail.setTextColor(ContextCompat.getColor(getContext(), R.color.sdk_color_099));
                        }
                    } else {
                        mBinding.linearEmail.setVisibility(View.GONE);
                    }

                    // department/jobPosition
                    if (fixedFieldIndices.contains("departments")) {
                        // Job positions are shown only if "jobPositions" is in the list as well,
                        // but both lists are always passed along with the parent layout.
                        mBinding.viewDepartment.setVisibility(View.VISIBLE);
                        mBinding.viewDepartment.setLayoutParent(mBinding.layoutOtherInfo);
                        mBinding.viewDepartment.setData(appId, organizationId, memberDetail.getDepartments(), memberDetail.getJobPositions(),
                                fixedFieldIndices.contains("jobPositions"), departmentClickable);
                    } else {
                        mBinding.viewDepartment.setVisibility(View.GONE);
                    }

                    // jobLevel
                    if (fixedFieldIndices.contains("jobLevel")) {
                        // A missing job level and one with an empty name both display as "none".
                        mBinding.linearJobLevel.setVisibility(View.VISIBLE);
                        JobLevelDTO jobLevel = memberDetail.getJobLevel();
                        if (null == jobLevel || TextUtils.isEmpty(jobLevel.getName())) {
                            mBinding.tvJobLevel.setText(R.string.none);
                        } else {
                            mBinding.tvJobLevel.setText(jobLevel.getName());
                        }
                    } else {
                        mBinding.linearJobLevel.setVisibility(View.GONE);
                    }

                    // tag
                    if (fixedFieldIndices.contains("labels")) {
                        // The labels view was switched to read-only in onViewCreated.
                        mBinding.linearTag.setVisibility(View.VISIBLE);
                        mBinding.contactTags.setLabels(memberDetail.getLabels());
                    } else {
                        mBinding.linearTag.setVisibility(View.GONE);
                    }

                    // jobNumber
                    if (fixedFieldIndices.contains("employeeNo")) {
                        // Unlike the contact rows, this row and the remark row keep their text
                        // color when showing "none".
                        mBinding.linearJobNumber.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(memberDetail.getEmployeeNo())) {
                            mBinding.tvJobNumber.setText(R.string.none);
                        } else {
                            mBinding.tvJobNumber.setText(memberDetail.getEmployeeNo());
                        }
                    } else {
                        mBinding.linearJobNumber.setVisibility(View.GONE);
                    }

                    // remark
                    if (fixedFieldIndices.contains("remark")) {
                        mBinding.linearRemark.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(memberDetail.getRemark())) {
                            mBinding.tvRemark.setText(R.string.none);
                        } else {
                            mBinding.tvRemark.setText(memberDetail.getRemark());
                        }
                    } else {
                        mBinding.linearRemark.setVisibility(View.GONE);
                    }

                    // customizedField
                    List<CustomizedFieldDTO> customizedFieldDTOS = memberDetail.getCustomizedFields();
                    // Custom fields are not gated by fixedFieldIndices; they are always passed to
                    // their view.
                    mBinding.viewCustomField.setData(customizedFieldDTOS);


                    // Objects.equals compares the Long values, so a null cached uid never counts
                    // as a match, and then the target id checks alone decide.
                    if (!Objects.equals(UserInfoCache.getUid(), memberDetail.getTargetId())
                            && memberDetail.getTargetId() != null && memberDetail.getTargetId() > 0L) {
                        mBinding.buttonContainer.setVisibility(View.VISIBLE);
                    } else {
                        // 当“targetId为null或为0时”：不显示按钮
                        // 当“targetId等于当前用户id时”：是自己，不显示按钮
                        mBinding.buttonContainer.setVisibility(View.GONE);
                    }

                    // The menu depends on both memberDetail and isAdmin, and the two requests can
                    // finish in either order, so each case refreshes it.
                    refreshOptionsMenu();

                }
            break;

            case 2:
                UserCheckContactAdminRestResponse checkContactAdminRestResponse = (UserCheckContactAdminRestResponse) response;

                CheckContactAdminResponse checkContactAdminResponse = checkContactAdminRestResponse.getResponse();

                if (null != checkContactAdminResponse) {
                    // A null response leaves isAdmin unchanged, and the menu is refreshed only
                    // after a real answer.
                    this.isAdmin = TrueOrFalseFlag.fromCode(checkContactAdminResponse.getIsAdmin()) == TrueOrFalseFlag.TRUE;
                    refreshOptionsMenu();
                }

                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Only the detail request changes the page state; a failed admin check leaves isAdmin at
        // its previous value.
        if (1 == request.getId()) {
            uiProgress.error();
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Only the QUIT state of the detail request moves the page to network-blocked; every other
        // state is ignored.
        switch (state) {
            case QUIT:
                if (1 == request.getId()) {
                    uiProgress.networkblocked();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are read here rather than in onCreate because the code that follows needs
        // both these fields and mBinding.
        Bundle arguments = getArguments();
        if (null != arguments) {
            if (arguments.containsKey("detailId"))
                detailId = arguments.getLong("detailId");
            if (arguments.containsKey("appId"))
                appId = arguments.getLong("appId");
            if (arguments.containsKey("userId"))
                userId = arguments.getLong("userId");

            // A missing organizationId reads as 0, and any value of 0 or less (for example -5)
            // falls back to the workbench organization.
            organizationId = arguments.getLong("organizationId", 0L);
            organizationId = organizationId > 0L ? organizationId : WorkbenchHelper.getOrgId();

            departmentClickable = arguments.getBoolean("departmentClickable", true);
        }

        // Must come before loadContactDetail, which begins by calling uiProgress.loading().
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(mBinding.container, mBinding.layoutContent);

        mBinding.contactTags.setInputStyle(false);

        //set water mark text
        ContactHelper.setWaterMarkText(ContactPreferences.getWatermark(), mBinding.layoutOtherInfo);
        GetContactWatermarkService.startService(getContext(), organizationId, UserInfoCache.getUid());

        mBinding.civHeader.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
            }
        });

        // These five views share clickListener, which tells them apart by identity.
        mBinding.linearShortPhone.setOnClickListener(clickListener);
        mBinding.linearPhone.setOnClickListener(clickListener);
        mBinding.linearEmail.setOnClickListener(clickListener);
        mBinding.linearTelephone.setOnClickListener(clickListener);
        mBinding.btnSend.setOnClickListener(clickListener);

        setTitle(getString(R.string.personal_information));

        // The detail request and the admin check are sent together, so their responses may arrive
        // in either order.
        loadContactDetail();

        // 判断是否为管理员
        CheckContactAdminCommand checkContactAdminCommand = new CheckContactAdminCommand();
        // Only the organization id goes into the admin check command.
        checkContactAdminCommand.setOrganizationId(organizationId);
        CheckContactAdminRequest checkContactAdminRequest = new CheckContactAdminRequest(getContext(), checkContactAdminCommand);
        checkContactAdminRequest.setId(2);
        checkContactAdminRequest.setRestCallback(this);
        executeRequest(checkContactAdminRequest.call());
    }

    /**
     * This callback, like the empty and error callbacks below, retries by running the full detail
     * load again.
     */
    @Override
    public void todoAfterNetworkBlocked() {
        loadContactDetail();
    }

    @Override
    public void todoWhileNetworkBlocked() {

    }

    @Override
    public void todoWhileReconnect() {
        // A reload on reconnect happens only when the progress state is not 2.
        if (uiProgress.getProgress() != 2) {
            loadContactDetail();
        }
    }

    @Override
    public void todoAfterEmpty() {
        loadContactDetail();
    }

    @Override
    public void todoAfterError() {
        loadContactDetail();
    }
}
