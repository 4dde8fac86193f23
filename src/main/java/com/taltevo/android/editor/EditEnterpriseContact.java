/*
 * Builds an enterprise contact item for an approval form with four parts: company name, building
 * address, contact name and phone. It serialises them to JSON. The constructor starts two server
 * requests at once: one fills the contact name, the other stores the organisation addresses the
 * user may choose from; either can finish before or after getView inflates the layout.
 * updateAddressView uses formContact's unAuthFlag and the member status to decide whether the
 * address is typed into buildingInput or chosen in a multi-choice dialog that writes addresses and
 * addressIds. getString reads the inputs into formValue, and setText reverses that from JSON.
 * Drafts are not kept.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.contacts.rest.GetRelevantContactInfoRequest;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.editor.rest.ListUserRelatedOrganizationAddressesRequest;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.GeneralFormContactDTO;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormContactValue;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.organization.ListUserRelatedOrganizationAddressesCommand;
import com.taltevo.rest.organization.ListUserRelatedOrganizationAddressesRestResponse;
import com.taltevo.rest.organization.OrgAddressDTO;
import com.taltevo.rest.ui.user.GetRelevantContactInfoCommand;
import com.taltevo.rest.ui.user.SceneContactV2DTO;
import com.taltevo.rest.ui.user.UserGetRelevantContactInfoRestResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业联系人表单控件
 */
public class EditEnterpriseContact extends EditView {

    /**
     * Null until getView; most methods here read its child views without checks, so getView has to
     * run first.
     */
    public View rootView;

    public Activity activity;
    /**
     * Set only by the address request callback; while it is null the selection dialog has no
     * items.
     */
    public List<OrgAddressDTO> addressList;//用户管理多个的地址
    /**
     * Replaced together with addresses by the dialog's confirm button and by setText; getString
     * sends both lists as they stand.
     */
    public List<Long> addressIds = new ArrayList<>();//选中的地址id
    public SceneContactV2DTO contactInfo;
    /**
     * Only the first entry is shown in the fields; further entries add a count to buildingMore.
     */
    public List<String> addresses = new ArrayList<>();//选中的的地址

    public TextView enterpriseLabel;
    public android.widget.EditText enterpriseInput;

    public TextView buildingLabel;
    public android.widget.EditText buildingInput;
    public TextView buildingContent;
    public TextView buildingMore;

    public TextView contactLabel;
    public android.widget.EditText contactInput;

    public TextView phoneLabel;
    public android.widget.EditText phoneInput;

    /**
     * tagName is also passed to the superclass; getTagName returns this copy.
     */
    public final String tag;
    public final String tagName;
    /**
     * Only its unAuthFlag is read, in updateAddressView.
     */
    public final GeneralFormContactDTO formContact;
    /**
     * Created on the first getString and reused; setText replaces it with the parsed value.
     */
    public PostApprovalFormContactValue formValue;

    /**
     * Since the requests start here, results may arrive before the views exist. The contact
     * callback writes contactInput only if it exists, and getView rereads contactInfo. The address
     * callback only stores the list for the dialog.
     */
    public EditEnterpriseContact(Activity activity, int id, String tag, String tagName, String extra, GeneralFormContactDTO formContact) {
        super(tagName);
        this.activity = activity;
        this.tag = tag;
        this.tagName = tagName;
        this.formContact = formContact;
        //查询联系人信息
        GetRelevantContactInfoCommand cmd = new GetRelevantContactInfoCommand();
        // The same organisation id is sent as enterpriseId by getString.
        cmd.setOrganizationId(WorkbenchHelper.getOrgId());//企业id
        GetRelevantContactInfoRequest contactRequest = new GetRelevantContactInfoRequest(activity, cmd);
        contactRequest.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // The response is cast without a type check, so this request must yield a
                // UserGetRelevantContactInfoRestResponse.
                contactInfo = ((UserGetRelevantContactInfoRestResponse) response).getResponse();
                if (contactInfo != null) {
                    String s = contactInfo.getContactName();
                    if (contactInput != null) {
                        contactInput.setText(s);
                    }
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int error, String message) {
                // On error contactInfo stays null and the contact field keeps whatever text it
                // has.
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

            }
        });
        //查询服务器数据
        RestRequestManager.addRequest(contactRequest.call(), this);
        //查询用户相关的企业地址信息
        ListUserRelatedOrganizationAddressesCommand addressCommand = new ListUserRelatedOrganizationAddressesCommand();
        addressCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        addressCommand.setUserId(UserInfoCache.getUid());
        ListUserRelatedOrganizationAddressesRequest addressRequest = new ListUserRelatedOrganizationAddressesRequest(activity, addressCommand);
        addressRequest.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                addressList = ((ListUserRelatedOrganizationAddressesRestResponse) response).getResponse();
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int error, String message) {
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

            }
        });
        RestRequestManager.addRequest(addressRequest.call(), this);
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.topic_editer_enterprise_contact, container, false);
            enterpriseLabel = (TextView) rootView.findViewById(R.id.tv_enterprise_lable);
            enterpriseInput = (android.widget.EditText) rootView.findViewById(R.id.et_edit_text_enterprise_content);

            buildingLabel = (TextView) rootView.findViewById(R.id.tv_building_lable);
            LinearLayout linear_edit_text_building_content = (LinearLayout) rootView.findViewById(R.id.linear_edit_text_building_content);
            buildingInput = (android.widget.EditText) rootView.findViewById(R.id.et_edit_text_building_content);
            buildingContent = (TextView) rootView.findViewById(R.id.tv_edit_text_building_content);
            buildingMore = (TextView) rootView.findViewById(R.id.tv_edit_text_building_content_more);

            contactLabel = (TextView) rootView.findViewById(R.id.tv_contact_lable);
            contactInput = (android.widget.EditText) rootView.findViewById(R.id.et_edit_text_contact_content);

            phoneLabel = (TextView) rootView.findViewById(R.id.tv_phonenumber_lable);
            phoneInput = (android.widget.EditText) rootView.findViewById(R.id.et_edit_text_phonenumber_content);

            // Runs before any text is set and needs rootView, which it may give a click listener.
            updateAddressView();
            enterpriseInput.setText(WorkbenchHelper.getCompanyName());
            // Shows whatever addresses holds at this point; with an empty list the three address
            // views are cleared.
            refreshAddressText();
            // Covers a contact request that finished before inflation; otherwise its callback
            // fills the field later.
            if (contactInfo != null) {
                contactInput.setText(contactInfo.getContactName());
            }
            // Takes the first cached phone, so the cached user needs at least one phone entry.
            phoneInput.setText(UserInfoCache.getUserInfo().getPhones().get(0));
        }
        return rootView;
    }

    @Override
    public boolean checkValid() {
        // Each empty field raises its own toast, so up to four toasts can appear in one check. In
        // dialog mode buildingInput is hidden, but refreshAddressText copies the first chosen
        // address into it, so choosing any address passes that check.
        boolean isEmpty1 = EditTextEmptyChecker.isEmpty(enterpriseInput);
        if (isEmpty1) {
            ToastManager.showToastShort(ModuleApplication.getContext(), activity.getString(R.string.form_required_format, enterpriseLabel.getText()));
        }
        boolean isEmpty2 = EditTextEmptyChecker.isEmpty(buildingInput);
        if (isEmpty2) {
            ToastManager.showToastShort(ModuleApplication.getContext(), activity.getString(R.string.form_required_format, buildingLabel.getText()));
        }
        boolean isEmpty3 = EditTextEmptyChecker.isEmpty(contactInput);
        if (isEmpty3) {
            ToastManager.showToastShort(ModuleApplication.getContext(), activity.getString(R.string.form_required_format, contactLabel.getText()));
        }
        boolean isEmpty4 = EditTextEmptyChecker.isEmpty(phoneInput);
        if (isEmpty4) {
            ToastManager.showToastShort(ModuleApplication.getContext(), activity.getString(R.string.form_required_format, phoneLabel.getText()));
        }
        return !isEmpty1 && !isEmpty2 && !isEmpty3 && !isEmpty4;
    }

    @Override
    public void saveDraft(String key, SparseArray<String> draft) {
        //暂无草稿
    }

    @Override
    public void useDraft(String key, SparseArray<String> draft) {
        //暂无草稿
    }

    @Override
    public String getString() {
        if (formValue == null) {
            formValue = new PostApprovalFormContactValue();
        }
        formValue.setContactName(contactInput.getText().toString());
        formValue.setContactNumber(phoneInput.getText().toString());
        String address = buildingInput.getText().toString();
        // With no chosen addresses, typed text becomes a one-element list. Example: typing "Tower
        // B" with nothing selected sends addresses ["Tower B"] along with the current addressIds.
        if (addresses == null || addresses.size() <= 0) {
            if (!TextUtils.isEmpty(address)) {
                addresses = new ArrayList<>();
                addresses.add(address);
            }
        }
        formValue.setAddresses(addresses);
        formValue.setAddressIds(addressIds);
        formValue.setEnterpriseName(enterpriseInput.getText().toString());
        formValue.setEnterpriseId(WorkbenchHelper.getOrgId());
        // This JSON is the format setText parses back.
        return GsonHelper.toJson(formValue);
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String getTagName() {
        return this.tagName;
    }

    @Override
    public int getTitleSize() {
        // Returns the longest trimmed label length in characters. Example: labels of 4, 2, 3 and 5
        // characters give 5; setTitleSize takes such a number as a width in ems.
        int length1 = enterpriseLabel.getText().toString().trim().length();
        int length2 = buildingLabel.getText().toString().trim().length();
        int length3 = contactLabel.getText().toString().trim().length();
        int length4 = phoneLabel.getText().toString().trim().length();
        int num1 = length1 <= 0 ? 0 : length1;
        int num2 = length2 <= 0 ? 0 : length2;
        int num3 = length3 <= 0 ? 0 : length3;
        int num4 = length4 <= 0 ? 0 : length4;
        return Math.max(Math.max(num1, num2), Math.max(num3, num4));
    }

    @Override
    public boolean isEmpty() {
        boolean isEmpty1 = EditTextBlankUtils.isBlank(enterpriseInput);
        boolean isEmpty2 = EditTextBlankUtils.isBlank(buildingInput);
        boolean isEmpty3 = EditTextBlankUtils.isBlank(contactInput);
        boolean isEmpty4 = EditTextBlankUtils.isBlank(phoneInput);
        // A hidden item counts as empty whatever its text. A visible one counts as empty only when
        // all four inputs are blank, because && binds tighter than ||.
        return rootView.getVisibility() != View.VISIBLE || isEmpty1 && isEmpty2 && isEmpty3 && isEmpty4;
    }

    public void setText(String value) {
        // Expects JSON as produced by getString; when parsing gives null, nothing on screen
        // changes.
        formValue = GsonHelper.fromJson(value, PostApprovalFormContactValue.class);
        if (formValue != null) {
            enterpriseInput.setText(formValue.getEnterpriseName());
            addresses = formValue.getAddresses();
            addressIds = formValue.getAddressIds();
            refreshAddressText();
            contactInput.setText(formValue.getContactName());
            phoneInput.setText(formValue.getContactNumber());
            // Re-runs the mode choice after the lists change; in selection mode this sets the
            // row's click listener again.
            updateAddressView();
        }
    }

    @Override
    public void setTitleSize(int emSize) {
        // Each label is capped at emSize ems and cut with an end ellipsis when longer.
        enterpriseLabel.setMaxEms(emSize);
        enterpriseLabel.setEllipsize(TextUtils.TruncateAt.END);
        buildingLabel.setMaxEms(emSize);
        buildingLabel.setEllipsize(TextUtils.TruncateAt.END);
        contactLabel.setMaxEms(emSize);
        contactLabel.setEllipsize(TextUtils.TruncateAt.END);
        phoneLabel.setMaxEms(emSize);
        phoneLabel.setEllipsize(TextUtils.TruncateAt.END);
    }

    //刷新界面显示文字
    public final void refreshAddressText() {
        // Example: with two chosen addresses, the first appears in buildingInput and
        // buildingContent, and buildingMore gets the etc text with a count of 2. With one address
        // buildingMore is blank.
        if (addresses.size() > 0) {
            buildingInput.setText(addresses.get(0));
            buildingContent.setText(addresses.get(0));
            if (addresses.size() == 1) {
                buildingMore.setText("");
            } else {
                buildingMore.setText(String.format(activity.getString(R.string.form_item_format), activity.getString(R.string.etc), addresses.size()));
            }
        } else {
            buildingInput.setText("");
            buildingContent.setText("");
            buildingMore.setText("");
        }
    }

    /**
     * 根据表单设置和成员身份，决定地址是手动输入还是弹框选择
     */
    public final void updateAddressView() {
        // Typed entry is used only when formContact sets unAuthFlag above zero and the user is not
        // an active member. Every other case, including a null formContact, uses the selection
        // dialog.
        if (formContact != null
                && formContact.getUnAuthFlag() != null
                && formContact.getUnAuthFlag() > 0
                && !isActiveMember()) {
            buildingInput.setVisibility(View.VISIBLE);
            buildingContent.setVisibility(View.GONE);
            buildingMore.setVisibility(View.GONE);
        } else {
            // In selection mode the company field cannot take focus, so its value from
            // WorkbenchHelper or setText cannot be typed over.
            enterpriseInput.setFocusable(false);//不可以获取焦点
            enterpriseInput.setFocusableInTouchMode(false);//只使用模式不可以获取焦点
            buildingInput.setVisibility(View.GONE);
            buildingContent.setVisibility(View.VISIBLE);
            // The whole row opens the dialog, and each call of this method replaces the previous
            // listener.
            rootView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    buildingContent.requestFocus();
                    InputMethodManager imm = (InputMethodManager) rootView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && imm.isActive()) {
                        // Closes any open soft keyboard before the dialog appears.
                        imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // Non-members reach this branch when unAuthFlag is unset or zero. They get no
                    // dialog, so their address stays as setText left it.
                    if (isActiveMember()) {//正式成员才能选择企业地址
                        //条目名称
                        String[] items = new String[]{};
                        //选中的条目
                        boolean[] selectItemFlag = new boolean[]{};
                        //选中的地址名称
                        final ArrayList<String> selectedItems = new ArrayList<>();
                        //选中的地址id
                        final ArrayList<Long> selectItems = new ArrayList<>();
                        // Without a loaded address list the dialog has no items, and confirming it
                        // clears both lists.
                        if (addressList != null && addressList.size() > 0) {
                            items = new String[addressList.size()];
                            selectItemFlag = new boolean[addressList.size()];
                            for (int i = 0; i < addressList.size(); i++) {
                                OrgAddressDTO item = addressList.get(i);
                                items[i] = item.getAddress();
                                // Preselection matches by id against addressIds. The chosen
                                // entries seed the working lists, so confirming without changes
                                // keeps them.
                                selectItemFlag[i] = addressIds.contains(item.getAddressId());
                                if (selectItemFlag[i]) {
                                    selectedItems.add(item.getAddress());
                                    selectItems.add(item.getAddressId());
                                }
                            }
                        }
                        new AlertDialog.Builder(activity)
                                .setMultiChoiceItems(items,
                                        selectItemFlag,
                                        new DialogInterface.OnMultiChoiceClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                                if (isChecked) {
                                                    // which indexes addressList in the same order the
                                                    // items array was built above.
                                                    selectedItems.add(addressList.get(which).getAddress());
                                                    selectItems.add(addressList.get(which).getAddressId());
                                                } else {
                                                    selectedItems.remove(addressList.get(which).getAddress());
                                                    // The Long argument selects
                                                    // ArrayList.remove(Object), so the id is removed by
                                                    // value, not used as an index.
                                                    selectItems.remove(addressList.get(which).getAddressId());
                                                }
                                            }
                                        })
                                .setPositiveButton(
                                        R.string.confirm,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                //改变地址文案
                                                addresses = selectedItems;
                                                // The working lists become the field lists directly,
                                                // so the next dialog starts from this selection.
                                                addressIds = selectItems;
                                                refreshAddressText();
                                            }
                                        })
                                .setNegativeButton(R.string.cancel,
                                        new DialogInterface.OnClickListener() {
                                            // Cancel leaves addresses and addressIds untouched.
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        })
                                .create()
                                .show();
                    }
                }
            });
        }
    }

    /**
     * 判断是否是企业正式成员
     */
    public final boolean isActiveMember() {
        // The status code is narrowed to a byte before lookup. An unknown code gives null and
        // counts as not a member; any status other than INACTIVE counts as active.
        GroupMemberStatus groupMemberStatus = GroupMemberStatus.fromCode((byte) WorkbenchHelper.getMemberStatus());
        if (groupMemberStatus != null) {
            return groupMemberStatus.getCode() != GroupMemberStatus.INACTIVE.getCode();
        }
        return false;
    }

}
