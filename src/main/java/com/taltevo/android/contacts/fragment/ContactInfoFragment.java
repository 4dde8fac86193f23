/*
 * Shows one contact's profile page, loads it from the server and offers actions on it: dial or
 * copy numbers, copy the email, open a chat, add the number to the device address book and, for
 * admins, edit the contact. onCreateView runs initViews, which reads the arguments, binds the
 * views and attaches the UiProgress overlay; onStart then runs loadContactData, which starts the
 * contact lookup and the admin check together. Contact lookups come back through onRestComplete
 * and are dispatched by request id to bindContactInfo, which copies the response into fields and
 * fills the views. The admin check updates the menu and privacy state on its own, so either reply
 * may arrive first. Fields written by bindContactInfo are read later by the click listeners and
 * addToContacts when the user taps.
 */
package com.taltevo.android.contacts.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.oa.contacts.activity.ContactEditActivity;
import com.taltevo.android.contacts.bean.ContactEditParameter;
import com.taltevo.android.contacts.rest.CheckContactAdminRequest;
import com.taltevo.android.contacts.rest.GetContactInfoByUserIdRequest;
import com.taltevo.android.contacts.rest.GetRelevantContactInfoRequest;
import com.taltevo.android.contacts.widget.view.DepartmentView;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.organization.OrganizationJobPositionDTO;
import com.taltevo.rest.ui.user.CheckContactAdminCommand;
import com.taltevo.rest.ui.user.CheckContactAdminResponse;
import com.taltevo.rest.ui.user.GetContactInfoByUserIdCommand;
import com.taltevo.rest.ui.user.GetRelevantContactInfoCommand;
import com.taltevo.rest.ui.user.SceneContactV2DTO;
import com.taltevo.rest.ui.user.UserCheckContactAdminRestResponse;
import com.taltevo.rest.ui.user.UserGetContactInfoByUserIdRestResponse;
import com.taltevo.rest.ui.user.UserGetRelevantContactInfoRestResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the RestCallback for both contact lookups, told apart by request id 1 or 2, and as the
 * UiProgress.Callback that handles retry and reconnect from the loading overlay.
 */
public class ContactInfoFragment extends BaseFragment implements RestCallback, UiProgress.Callback {
    /**
     * Bundle keys shared by the launchers and parseArgument. The organization id is stored under
     * the literal "organizationId" in both places, so renaming it means changing every put and the
     * get.
     */
    private static String userIdKey = "user_id";
    private static String detailIdKey = "detail_id";
    private static String waterMaskKey = "water_mask";
    private static String departmentClickableKey="key_department_clickable";
    private FrameLayout container;
    private ScrollView scrollView;
    private RelativeLayout waterMaskLayout;
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView englishNameView;
    private TextView privateProtectedView;
    private TextView signView;
    private TextView adminTagView;
    private TextView jobPositionView;

    private TextView companyView;
    private LinearLayout moreInfoLayout;
    private LinearLayout shortPhoneLayout;
    private TextView shortPhoneView;
    private View shortPhoneDivider;
    private LinearLayout phoneLayout;
    private TextView phoneView;
    private View phoneDivider;

    private LinearLayout emailLayout;
    private TextView emailView;
    private View emailDivider;

    private LinearLayout departmentLayout;
    private LinearLayout departmentContainer;

    private TextView sendMessageView;
    private String waterMarkText;
    private Long detailId;
    private Long userId;
    /**
     * Falls back to the workbench organization when the fragment is built; parseArgument replaces
     * it when arguments exist.
     */
    private Long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Passed to every DepartmentView built in bindContactInfo.
     */
    private boolean showDepartmentClickable = true;

    /**
     * Set only by getCurrentContactRealInfo's callback, where it is used to derive watermark text.
     */
    private SceneContactV2DTO contactInfo;

    private UiProgress uiProgress;

    private View rootView;
    private Menu optionsMenu;
    /**
     * The viewer's admin status from checkContactAdmin. It is null until that reply arrives, and
     * updatePrivacyView does nothing while it is null.
     */
    private Byte isAdmin;
    private String contactName;
    private Byte gender;
    private String englishName;
    private String jobPositionText;
    private String enterpriseName;
    private String shortToken;
    /**
     * Starts as an empty string so addToContacts and maskPhone never see null, even before the
     * first bind.
     */
    private String contactToken = "";
    private String regionCode;
    private String maskedPhone;
    private String email;
    private List<OrganizationDTO> departments;
    private Byte visibleFlag;

    /**
     * Request codes for the activities started here; onActivityResult dispatches on them. The
     * contacts permission uses the literal 5 instead.
     */
    private static final int REQUEST_CODE_ADD_CONTACT = 1;
    private static final int REQUEST_CODE_ADD_TO_EXISTING_CONTACT = 2;
    private static final int REQUEST_CODE_EDIT_CONTACT = 3;

    private static final int REQUEST_CODE_CONTACTS_CHANGED = 4;

    private BottomDialog addContactDialog;
    private BottomDialog contactExistsDialog;
    private BottomDialog shortPhoneDialog;
    private BottomDialog phoneDialog;

    /**
     * Launches for result with organization id 0, which parseArgument then replaces with the
     * workbench organization.
     */
    public static void newInstance(Fragment fragment, Long userId, Long detailId, String waterMarkText, int requestCode){
        newInstance(fragment,userId,detailId,waterMarkText,requestCode,0l);
    }

    /**
     * No detail id is stored, so detailId stays null and refreshContactInfo uses the lookup by
     * user id. The clickable flag is missing too, so it defaults to true.
     */
    public static void newInstanceByOrganizationUser(Context context, Long userId, Long organizationId, String waterMarkText){
        Bundle bundle = new Bundle();
        bundle.putLong(userIdKey, userId);
        bundle.putLong("organizationId", organizationId);
        bundle.putString(waterMaskKey, waterMarkText);
        FragmentLaunch.launch(context, ContactInfoFragment.class.getName(), bundle);
    }

    /**
     * Departments are always clickable here, and the caller receives this fragment's result under
     * requestCode.
     */
    public static void newInstance(Fragment fragment, Long userId, Long detailId, String waterMarkText, int requestCode,long organizationId){
        Bundle bundle = new Bundle();
        bundle.putLong(userIdKey,userId);
        bundle.putLong(detailIdKey,detailId);
        bundle.putString(waterMaskKey,waterMarkText);
        bundle.putBoolean(departmentClickableKey,true);
        bundle.putLong("organizationId",organizationId);
        FragmentLaunch.launchForResult(fragment,ContactInfoFragment.class.getName(),bundle,requestCode);
    }

    @Deprecated
    public static void newInstance(Context context, Long userId, Long detailId, String waterMarkText,boolean departmentClickable){
        newInstance(context, userId,detailId,waterMarkText,departmentClickable,0L);
    }
    /**
     * A null userId or detailId is left out of the bundle. With no detail id, detailId stays null
     * and the first load goes by user id.
     */
    public static void newInstance(Context context, Long userId, Long detailId, String waterMarkText,boolean departmentClickable,long organizationId){
        Bundle bundle = new Bundle();
        if (userId != null) {
            bundle.putLong(userIdKey, userId);
        }
        if (detailId != null) {
            bundle.putLong(detailIdKey, detailId);
        }
        bundle.putString(waterMaskKey, waterMarkText);
        bundle.putBoolean(departmentClickableKey,departmentClickable);
        bundle.putLong("organizationId",organizationId);
        FragmentLaunch.launch(context, ContactInfoFragment.class.getName(),bundle);
    }

    /**
     * Without arguments every field keeps its default. Otherwise the organization id falls back
     * when it is 0 or negative. For example, the four-argument newInstance stores 0, so
     * WorkbenchHelper.getOrgId() is used.
     */
    private void parseArgument(){
        Bundle bundle = getArguments();
        if(bundle == null){
            return;
        }
        if(bundle.containsKey(detailIdKey)){
            detailId = bundle.getLong(detailIdKey);
        }
        waterMarkText = bundle.getString(waterMaskKey,null);
        // Bundle.getLong returns 0 for a missing key, so after this userId is non-null and may be
        // 0.
        userId = bundle.getLong(userIdKey);
        organizationId = bundle.getLong("organizationId",0);
        organizationId = organizationId > 0 ? organizationId : WorkbenchHelper.getOrgId();
        showDepartmentClickable = bundle.getBoolean(departmentClickableKey, true);
    }

    /**
     * Fetches contact info with only the organization id set, no detail id, to derive watermark
     * text when none came in the arguments. It is called from the layout listener in
     * bindContactInfo and does not touch the loading overlay.
     */
    protected void getCurrentContactRealInfo() {
        GetRelevantContactInfoCommand cmd = new GetRelevantContactInfoCommand();
        cmd.setOrganizationId(organizationId);
        GetRelevantContactInfoRequest request = new GetRelevantContactInfoRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(new RestCallback() {

            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                UserGetRelevantContactInfoRestResponse restResponse = (UserGetRelevantContactInfoRestResponse) response;
                contactInfo = restResponse.getResponse();
                if (contactInfo != null) {
                    // This local shadows the field, so waterMarkText stays empty, and every later
                    // bindContactInfo issues this request again.
                    String waterMarkText = ContactHelper.parseWaterMarkText(contactInfo);
                    ContactHelper.setWaterMarkText(waterMarkText, waterMaskLayout);
                    ContactHelper.setWaterMarkText(waterMarkText, moreInfoLayout);
                }
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state) {
                    case QUIT:
                    default:
                        break;
                }
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                return true;
            }
        });
        executeRequest(request.call());
    }

    /**
     * Toasts for codes 1 to 3 are shown for any result code, including cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ADD_CONTACT:
            case REQUEST_CODE_ADD_TO_EXISTING_CONTACT:
                ToastManager.show(getContext(), getString(R.string.add_success));
                break;
            case REQUEST_CODE_EDIT_CONTACT:
                ToastManager.show(getContext(), getString(R.string.edit_success));
                break;
            case REQUEST_CODE_CONTACTS_CHANGED:
                // The host activity is marked RESULT_OK before data is checked, so a caller that
                // used newInstance for result learns of a change even when no data comes back. A
                // delete closes the page; otherwise the contact is reloaded.
                getActivity().setResult(Activity.RESULT_OK);
                if (data != null) {
                    boolean isDelete = data.getBooleanExtra("is_delete", false);
                    if (isDelete)
                        getActivity().finish();
                    else
                        refreshContactInfo();
                }
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Kept so checkContactAdmin's callback can toggle the edit item when its reply arrives
        // after the menu was built.
        optionsMenu = menu;
        inflater.inflate(R.menu.menu_contact_info, menu);
        // Covers the case where the admin reply arrived first. Edit shows only for a known,
        // non-zero value.
        if (isAdmin != null && isAdmin != 0) {
            menu.findItem(R.id.menu_action_edit).setVisible(true);
        } else {
            menu.findItem(R.id.menu_action_edit).setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set before initViews, because bindViews looks up every view from it.
        rootView = inflater.inflate(R.layout.fragment_contact_info, null);
        initViews();
        return rootView;
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_action_edit) {
            ContactEditParameter editParameter = new ContactEditParameter();
            // Null ids are sent as 0. Request code 4 routes the editor's result to the
            // finish-or-reload branch of onActivityResult.
            editParameter.setDetailId(detailId == null? 0:detailId);
            editParameter.setOrganizationId(organizationId == null ? 0 : organizationId);
            editParameter.setRequestCode(REQUEST_CODE_CONTACTS_CHANGED);
            editParameter.setFlag(true);
            ContactEditActivity.actionActivityForResult(this, editParameter);
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 5 is the one the phone dialog's add-to-contacts item requests. Any other code, an
        // empty grant array or a denial shows the permission explanation dialog instead.
        if (requestCode == 5 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            addToContacts();
        } else {
            PermissionUtils.showPermissionDialog(R.string.flavor_app_name, getActivity(), requestCode);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Id 1 is set by loadRelevantContactInfo and id 2 by requestContactInfoByUserId. Both
        // kinds of response carry a SceneContactV2DTO, which is bound the same way.
        int requestId = request.getId();
        switch (requestId) {
            case 1:
                UserGetRelevantContactInfoRestResponse restResponse = (UserGetRelevantContactInfoRestResponse) response;
                SceneContactV2DTO contact = restResponse.getResponse();
                bindContactInfo(contact);
                return true;
            case 2:
                UserGetContactInfoByUserIdRestResponse contactInfoByUserIdRestResponse = (UserGetContactInfoByUserIdRestResponse) response;
                SceneContactV2DTO dto = contactInfoByUserIdRestResponse.getResponse();
                bindContactInfo(dto);
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        uiProgress.error();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case QUIT:
                // A QUIT state shows the network-blocked overlay.
                uiProgress.networkblocked();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, so returning from the system contacts app or the editor also
        // refreshes the page.
        loadContactData();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        // Retry after an error uses the same lookup as refreshContactInfo, by user id or by
        // detailId.
        refreshContactInfo();
    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoWhileNetworkBlocked() {

    }

    @Override
    public void todoWhileReconnect() {
        // Reloads on reconnect unless the overlay reports progress 2.
        if (uiProgress.getProgress() != 2) {
            refreshContactInfo();
        }
    }

    @Override
    public void todoWhileSceneChanged() {

    }

    /**
     * Looks the contact up by user id and organization, tagged id 2. Unlike
     * loadRelevantContactInfo it does not switch the overlay to loading first.
     */
    private void requestContactInfoByUserId() {
        GetContactInfoByUserIdCommand command = new GetContactInfoByUserIdCommand();
        command.setUserId(userId);
        command.setOrganizationId(organizationId);
        GetContactInfoByUserIdRequest request = new GetContactInfoByUserIdRequest(ModuleApplication.getContext(), command);
        request.setRestCallback(this);
        request.setId(2);
        executeRequest(request.call());
    }

    private void refreshContactInfo() {
        // Without a detail id the lookup goes by user id. Once bindContactInfo stores the
        // response's detailId, later refreshes go by detail id, as long as the response carried
        // one.
        if (this.detailId == null && organizationId != null) {
            requestContactInfoByUserId();
        } else {
            loadRelevantContactInfo(detailId);
        }
    }

    private void initTitle() {
        setTitle(getString(R.string.personal_information));
    }

    private void initClickListeners() {
        // Each dialog is built on its first tap and reused afterwards. Its actions read shortToken
        // or contactToken when clicked, so they use the latest bound values.
        shortPhoneLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (shortPhoneDialog == null) {
                    List<BottomDialogItem> list = new ArrayList<>();
                    list.add(new BottomDialogItem(0, getString(R.string.dial)));
                    list.add(new BottomDialogItem(1, R.string.copy));
                    shortPhoneDialog = new BottomDialog(getContext(), list, new BottomDialog.OnBottomDialogClickListener() {
                        @Override
                        public void onClick(BottomDialogItem item) {
                            switch (item.getId()) {
                                case 0:
                                    // Dials the unmasked short number.
                                    DeviceUtils.call(getContext(), shortToken);
                                    break;
                                case 1:
                                    ClipboardManager cm = (ClipboardManager) ModuleApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                    cm.setText(shortToken);
                                    ToastManager.show(getContext(), R.string.copied);
                                    break;
                            }
                        }
                    });
                }
                shortPhoneDialog.show();
            }
        });
        phoneLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (phoneDialog == null) {
                    List<BottomDialogItem> list = new ArrayList<>();
                    list.add(new BottomDialogItem(0, getString(R.string.dial)));
                    list.add(new BottomDialogItem(1, R.string.copy));
                    list.add(new BottomDialogItem(2, getString(R.string.add_to_contacts)));
                    phoneDialog = new BottomDialog(getContext(), list, new BottomDialog.OnBottomDialogClickListener() {
                        @Override
                        public void onClick(BottomDialogItem item) {
                            switch (item.getId()) {
                                case 0:
                                    // Dial and copy use the full contactToken, not the masked text
                                    // shown on screen.
                                    DeviceUtils.call(getContext(), contactToken);
                                    break;
                                case 1:
                                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                    cm.setText(contactToken);
                                    ToastManager.show(getContext(), R.string.copied);
                                    break;
                                case 2://添加到通讯录
                                    // Hides this sheet so the next one, or the permission prompt,
                                    // does not open on top of it.
                                    phoneDialog.hide();
                                    if (PermissionUtils.hasPermissionForContacts(getContext())) {
                                        addToContacts();
                                    } else {
                                        // Request code 5 must match the check in
                                        // onRequestPermissionsResult.
                                        PermissionUtils.requestPermissions(ContactInfoFragment.this, PermissionUtils.PERMISSION_CONTACTS, new int[]{5}, 5, null);
                                    }

                                    break;
                            }
                        }
                    });
                }
                phoneDialog.show();
            }
        });
        emailLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever email the last bind stored. The row is hidden when that value is
                // empty.
                cm.setText(email);
                ToastManager.show(getContext(), R.string.copied);
            }
        });
        sendMessageView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // A positive userId means the contact has a user account to chat with. Otherwise a
                // hint dialog explains that the person is not registered.
                if (userId != null && userId > 0) {
                    ConversationActivity.actionConversation(getActivity(), 5, userId);
                } else {
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.contacts_unregister_hint)
                            .setPositiveButton(R.string.contacts_i_know, null)
                            .create().show();
                }
            }
        });
    }

    private void loadContactData() {
        // The lookup and the admin check run at the same time, and their replies may arrive in
        // either order.
        refreshContactInfo();
        checkContactAdmin();
    }

    private void bindViews() {
        container = (FrameLayout) rootView.findViewById(R.id.container);
        scrollView = (ScrollView) rootView.findViewById(R.id.sv_container);
        CardView cardView = (CardView) rootView.findViewById(R.id.cv_contact_info);
        waterMaskLayout = (RelativeLayout) rootView.findViewById(R.id.relative_contact_info);
        LinearLayout companyLayout = (LinearLayout) rootView.findViewById(R.id.linear_company);
        companyView = (TextView) rootView.findViewById(R.id.tv_company);
        avatarView = (CircleImageView) rootView.findViewById(R.id.civ_header);
        avatarView.setConfig(new NetworkImageView.Config(1));
        nameView = (TextView) rootView.findViewById(R.id.tv_name);
        englishNameView = (TextView) rootView.findViewById(R.id.tv_english_name);
        privateProtectedView = (TextView) rootView.findViewById(R.id.tv_private_protected);
        signView = (TextView) rootView.findViewById(R.id.tv_issign);
        adminTagView = (TextView) rootView.findViewById(R.id.tv_is_admin);
        jobPositionView = (TextView) rootView.findViewById(R.id.tv_job_position);
        moreInfoLayout = (LinearLayout) rootView.findViewById(R.id.linear_more_info);
        shortPhoneLayout = (LinearLayout) rootView.findViewById(R.id.linear_short_phone);
        shortPhoneView = (TextView) rootView.findViewById(R.id.tv_short_phone);
        shortPhoneDivider = rootView.findViewById(R.id.divider_0);
        phoneLayout = (LinearLayout) rootView.findViewById(R.id.linear_phone);
        phoneView = (TextView) rootView.findViewById(R.id.tv_phone);
        phoneDivider = rootView.findViewById(R.id.divider_1);
        emailLayout = (LinearLayout) rootView.findViewById(R.id.linear_email);
        emailView = (TextView) rootView.findViewById(R.id.tv_email);
        emailDivider = rootView.findViewById(R.id.divider_2);
        departmentLayout = (LinearLayout) rootView.findViewById(R.id.linear_department);
        departmentContainer = (LinearLayout) rootView.findViewById(R.id.linear_department_container);
        sendMessageView = (TextView) rootView.findViewById(R.id.tv_send_message);

        // The overlay wraps the container and scroll view. It must exist before refreshContactInfo
        // runs, since both the loading path and the error path call it.
        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(container, scrollView);
    }

    private void initViews() {
        // The views must be bound before initClickListeners, which attaches listeners to them.
        parseArgument();
        bindViews();
        initClickListeners();
        initTitle();
    }

    private void addToContacts() {
        // isContactExists also fills displayName and contactId. The "already a contact" sheet is
        // rebuilt each time because its text depends on that lookup, while the add sheet is cached
        // and reused.
        if (isContactExists(contactToken)) {
            List<BottomDialogItem> list = new ArrayList<>();
            list.add(new BottomDialogItem(0, getString(R.string.is_your_contact_format, displayName, maskedPhone), 2));
            list.add(new BottomDialogItem(1, getString(R.string.edit_current_contact)));
            contactExistsDialog = new BottomDialog(getContext(), list, new BottomDialog.OnBottomDialogClickListener() {
                @Override
                public void onClick(BottomDialogItem item) {
                    switch (item.getId()) {
                        case 0:
                            // The first row only shows the existing name and masked number, and
                            // does nothing when tapped.
                            break;
                        case 1:
                            // Opens the system editor on the matched contact. Its result shows the
                            // edit-success toast.
                            Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
                            Intent intent = new Intent(Intent.ACTION_EDIT);
                            intent.setDataAndType(uri, ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                            startActivityForResult(intent, REQUEST_CODE_EDIT_CONTACT);
                            break;
                    }
                }
            });
            contactExistsDialog.show();
        } else {
            if (addContactDialog == null) {
                List<BottomDialogItem> list = new ArrayList<>();
                list.add(new BottomDialogItem(0, getString(R.string.create_a_new_contact)));
                list.add(new BottomDialogItem(1, getString(R.string.add_to_an_existing_contact)));
                addContactDialog = new BottomDialog(getContext(), list, new BottomDialog.OnBottomDialogClickListener() {
                    @Override
                    public void onClick(BottomDialogItem item) {
                        switch (item.getId()) {
                            case 0:
                                Intent intent = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
                                intent.setType("vnd.android.cursor.dir/person");
                                intent.setType("vnd.android.cursor.dir/contact");
                                intent.setType("vnd.android.cursor.dir/raw_contact");

                                // Prefills name, company, email, joined job titles and the full
                                // number as a mobile phone.
                                intent.putExtra(ContactsContract.Intents.Insert.NAME, contactName);
                                intent.putExtra(ContactsContract.Intents.Insert.COMPANY, enterpriseName);
                                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
                                intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE,
                                        jobPositionText);
                                intent.putExtra(ContactsContract.Intents.Insert.PHONE, contactToken);
                                intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE,
                                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);

                                startActivityForResult(intent, REQUEST_CODE_ADD_CONTACT);
                                break;
                            case 1:
                                // Lets the user pick an existing contact to add the number to.
                                // Only the phone is prefilled.
                                intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                                intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                                intent.putExtra(ContactsContract.Intents.Insert.PHONE, contactToken);
                                intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE,
                                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                                startActivityForResult(intent, REQUEST_CODE_ADD_TO_EXISTING_CONTACT);
                                break;
                        }
                    }
                });
            }
            addContactDialog.show();
        }
    }

    /**
     * Written by isContactExists on a match and read by the exists sheet. They keep the last
     * match's values until the next match.
     */
    private String displayName = "";
    private int contactId = 0;
    /**
     * Looks the number up through PhoneLookup's filter URI and reads the first row's _ID and
     * DISPLAY_NAME. Any exception counts as not found, and the cursor is closed on every path.
     */
    private boolean isContactExists(String phoneNumber) {
        Cursor cursor = null;
        try {
            cursor = getActivity().getContentResolver().query(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI.buildUpon()
                            .appendPath(phoneNumber).build(),
                    null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                contactId =
                        cursor.getInt(cursor
                                .getColumnIndex(ContactsContract.Contacts._ID));
                displayName = cursor
                        .getString(cursor
                                .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if(cursor != null){
                cursor.close();
            }
        }
        return false;
    }

    private void loadRelevantContactInfo(Long detailId) {
        // Shows the loading overlay before the request. The reply is handled by onRestComplete
        // under id 1, and a null detailId is passed through as is.
        uiProgress.loading();
        GetRelevantContactInfoCommand cmd = new GetRelevantContactInfoCommand();
        cmd.setDetailId(detailId);
        cmd.setOrganizationId(organizationId);
        GetRelevantContactInfoRequest request = new GetRelevantContactInfoRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(this);
        request.setId(1);
        executeRequest(request.call());
    }

    private void bindContactInfo(SceneContactV2DTO data) {
        // Drops the reply when the fragment is no longer attached. A null contact shows the empty
        // state, and the fields then keep their previous values.
        if (getActivity() == null)
            return;

        if(data == null) {
            uiProgress.loadingSuccessButEmpty();
            return;
        } else {
            uiProgress.loadingSuccess();
        }

        // Overwrites detailId from the response, which decides which lookup refreshContactInfo
        // uses next time.
        detailId = data.getDetailId();
        contactName = data.getContactName();
        gender = data.getGender();
        englishName = data.getContactEnglishName();
        List<OrganizationJobPositionDTO> jobPositionList = data.getJobPositions();
        // Joins the non-null names with commas. For example, [A, null, B] gives "A," after index
        // 0, skips index 1 and appends "B" at the last index, for "A,B". An empty or null list
        // leaves the previous jobPositionText in place.
        if (jobPositionList != null && jobPositionList.size() > 0) {
            int len = jobPositionList.size();
            StringBuffer jobPositionBuffer = new StringBuffer();
            for (int i = 0;i < len;i++) {
                OrganizationJobPositionDTO o = jobPositionList.get(i);
                if (o == null || o.getName() == null) {
                    continue;
                }
                jobPositionBuffer.append(o.getName());
                if (i != len - 1) {
                    jobPositionBuffer.append(",");
                }
            }
            jobPositionText = jobPositionBuffer.toString();
        }
        enterpriseName = data.getEnterpriseName();
        shortToken = data.getContactShortToken();
        contactToken = data.getContactToken();
        // Whatever Utils.isNullString flags becomes an empty string. maskPhone calls length(), so
        // it needs a non-null value here.
        contactToken = Utils.isNullString(contactToken) ? "" : contactToken;
        regionCode = data.getRegionCode();
        maskedPhone = maskPhone(contactToken);
        email = data.getWorkEmail();
        departments = data.getDepartments();
        visibleFlag = data.getVisibleFlag();
        // This local is the contact's own admin flag, used for the tag. It shadows the field,
        // which holds the viewer's admin status from checkContactAdmin.
        boolean isAdmin = data.getAdminFlag() != null && data.getAdminFlag() == 1;
        userId = data.getUserId();

        // Clears the section's background and lets its height wrap the content before it is
        // filled. The watermark is applied again after layout further down.
        moreInfoLayout.setBackgroundDrawable(null);
        ViewGroup.LayoutParams layoutParams = moreInfoLayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        moreInfoLayout.setLayoutParams(layoutParams);

        nameView.setText(contactName);
        // Gender 1 shows the male icon and 2 the female icon. setBounds is needed because
        // setCompoundDrawables draws using the drawable's bounds. Null or 0 clears the icon, and
        // other positive values leave the current icon in place.
        if (gender != null && gender > 0) {
            if (gender == 1) {
                Drawable drawable = ModuleApplication.getContext().getResources().getDrawable(R.drawable.ic_gender_male);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                nameView.setCompoundDrawables(null, null, drawable, null);
            } else if (gender == 2) {
                Drawable drawable = ModuleApplication.getContext().getResources().getDrawable(R.drawable.ic_gender_female);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                nameView.setCompoundDrawables(null, null, drawable, null);
            }
        } else {
            nameView.setCompoundDrawables(null, null, null, null);
        }
        if (TextUtils.isEmpty(englishName)) {
            englishNameView.setVisibility(View.GONE);
        } else {
            englishNameView.setText(englishName);
            englishNameView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(jobPositionText)) {
            jobPositionView.setVisibility(View.GONE);
        } else {
            jobPositionView.setText(jobPositionText);
            jobPositionView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(enterpriseName)) {
            companyView.setVisibility(View.GONE);
        } else {
            companyView.setText(enterpriseName);
            companyView.setVisibility(View.VISIBLE);
        }

        // The private-protection tag is always hidden here; phone privacy is handled in
        // updatePrivacyView.
        privateProtectedView.setVisibility(View.GONE);
        adminTagView.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        // The sign label shows only when the contact has no positive userId, the same test the
        // send-message button uses.
        if (userId != null && userId > 0) {
            signView.setVisibility(View.GONE);
        } else {
            signView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(shortToken)) {
            shortPhoneLayout.setVisibility(View.GONE);
            shortPhoneDivider.setVisibility(View.GONE);
        } else {
            shortPhoneView.setText(shortToken);
            shortPhoneLayout.setVisibility(View.VISIBLE);
            shortPhoneDivider.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(contactToken)) {
            phoneLayout.setVisibility(View.GONE);
            phoneDivider.setVisibility(View.GONE);
        } else {
            // Example: regionCode "86" and maskedPhone "138****5678" give "+86 138****5678". "+1"
            // is kept as it is. An empty region leaves only the masked number.
            phoneView.setText((Utils.isNullString(regionCode)?"":((regionCode.indexOf("+")==-1?("+"+regionCode):regionCode) + " ")) + maskedPhone);
            phoneLayout.setVisibility(View.VISIBLE);
            phoneDivider.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(email)) {
            emailLayout.setVisibility(View.GONE);
            emailDivider.setVisibility(View.GONE);
        } else {
            emailView.setText(email);
            emailLayout.setVisibility(View.VISIBLE);
            emailDivider.setVisibility(View.VISIBLE);
        }

        if (departments == null || departments.size() <= 0) {
            departmentLayout.setVisibility(View.GONE);
        } else {
            departmentLayout.setVisibility(View.VISIBLE);
            // Cleared first so repeated binds on refresh do not stack duplicate department rows.
            departmentContainer.removeAllViews();
            int size = departments.size();
            for (int i = 0; i < size; i++) {
                OrganizationDTO department = departments.get(i);
                if (department != null) {
                    DepartmentView departmentView = new DepartmentView(getActivity(), department, showDepartmentClickable, organizationId);
                    departmentContainer.addView(departmentView.getView());
                    // Every department except the one at the last index gets a divider below it.
                    if (i < size - 1) {
                        departmentView.showDivider();
                    } else {
                        departmentView.hideDivider();
                    }
                }
            }
        }

        // Hides messaging on the viewer's own profile.
        if (userId != null && userId.longValue() == UserInfoCache.getUid()) {
            sendMessageView.setVisibility(View.GONE);
        } else {
            sendMessageView.setVisibility(View.VISIBLE);
        }

        RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, data.getContactAvatar());
        // Full-size preview is wired only when an avatar URL exists. Otherwise the view shows the
        // default avatar.
        if(!Utils.isNullString(data.getContactAvatar())){
            avatarView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    AlbumPreviewActivity.activeActivity(getContext(), data.getContactAvatar());
                }
            });
        }

        //权限隐私控制
        updatePrivacyView();

        // Waits for layout so the watermark is applied to sections that already have their final
        // size. The listener asks to be removed on its first call.
        ViewTreeObserver vto = moreInfoLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                departmentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (!Utils.isNullString(waterMarkText)) {
                    ContactHelper.setWaterMarkText(waterMarkText, waterMaskLayout);
                    ContactHelper.setWaterMarkText(waterMarkText, moreInfoLayout);
                } else {
                    // No watermark came in the arguments, so one is fetched and applied in
                    // getCurrentContactRealInfo's callback.
                    getCurrentContactRealInfo();
                }
            }

        });
    }

    /**
     * Checks whether the viewer is a contacts admin in this organization. A null flag in the reply
     * becomes 0, so afterwards isAdmin is never null, and updatePrivacyView can decide. On error
     * isAdmin stays null and the phone is never masked.
     */
    private void checkContactAdmin() {
        CheckContactAdminCommand cmd = new CheckContactAdminCommand();
        cmd.setOrganizationId(organizationId);
        CheckContactAdminRequest request = new CheckContactAdminRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                UserCheckContactAdminRestResponse res = (UserCheckContactAdminRestResponse) response;
                CheckContactAdminResponse data = res.getResponse();
                if (data != null) {
                    isAdmin = data.getIsAdmin();
                    if (isAdmin == null) {
                        isAdmin = 0;
                    }
                    // When the menu is not built yet, onCreateOptionsMenu reads isAdmin itself
                    // later.
                    if (optionsMenu != null) {
                        if (isAdmin != null && isAdmin != 0) {
                            optionsMenu.findItem(R.id.menu_action_edit).setVisible(true);
                        } else {
                            optionsMenu.findItem(R.id.menu_action_edit).setVisible(false);
                        }
                    }
                    // Reapplies privacy in case the contact was bound before this reply arrived.
                    updatePrivacyView();
                }
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state) {
                    case QUIT:
                    default:
                        break;
                }
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                return false;
            }
        });
        executeRequest(request.call());
    }

    private String maskPhone(String phone) {
        // Characters 3 to 6 are replaced. For example, "13812345678" gives "138" + "****" + "5678"
        // = "138****5678". A value shorter than 8 characters, such as "1234567", comes back
        // unchanged. A null value would throw.
        if (phone.length() >= 8) {
            return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        }
        return phone;
    }

    /**
     * 处理电话隐私保护
     *
     * 已确认当前用户不是管理员、联系人设置了隐私标记且不是本人时，
     * 以隐私保护文案替换电话号码，并禁止点击电话一栏
     */
    private void updatePrivacyView() {
        // Runs after both the bind and the admin reply, so the mask is applied by whichever
        // finishes last. bindContactInfo rewrites the phone text and then calls this again.
        boolean isMine = (userId != null && userId.longValue() == UserInfoCache.getUid());
        if((isAdmin != null && isAdmin <= 0) && (visibleFlag!=null && visibleFlag >0) && !isMine){
            String privacyText = getString(R.string.privacy_protection);
            int cyan = ModuleApplication.getContext().getResources().getColor(R.color.sdk_color_106);
            phoneView.setText(privacyText);
            phoneView.setTextColor(cyan);
            // The click listener was attached earlier in initClickListeners, so this later
            // setClickable(false) keeps taps from opening the phone sheet. Nothing in this class
            // restores the color or clickability afterwards.
            phoneLayout.setClickable(false);
        }
    }
}
