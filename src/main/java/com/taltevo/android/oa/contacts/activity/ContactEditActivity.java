/*
 * Screen for adding or editing one organization member's contact record. onCreate reads the launch
 * extras and picks one of three modes: a blank add, an add prefilled with name and phone, or an
 * edit loaded from the server. It then wires per-field validators, pickers and the submit actions.
 * Picker screens exchange their selections through the shared static ListUtils.selectedStaticList,
 * which onActivityResult reads back by request code. The form state is turned into an
 * AddOrUpdateOrgMemberCommand by buildCommand, whose JSON is snapshotted once the form is filled
 * so that leaving with a different JSON asks for confirmation. Network requests carry numeric ids,
 * and all three RestCallback methods dispatch on those ids.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.ads.TaggedClickListener;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.bean.ContactEditParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectJobLevel;
import com.taltevo.android.user.account.ChoiceCountryAndRegionActivity;
import com.taltevo.android.utils.ViewUtils;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectLabel;
import com.taltevo.android.databinding.LayoutEditContactInfoBinding;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.rest.AddOrgMemberRequest;
import com.taltevo.android.oa.contacts.rest.GetContactInfoShowSettingRequest;
import com.taltevo.android.oa.contacts.rest.GetOrgMemberDetailRequest;
import com.taltevo.android.oa.contacts.rest.UpdateOrgMemberRequest;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.LoginUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.OrganizationMemberDTO;
import com.taltevo.rest.organization.admin.OrgVerifyPersonnelByPhoneRestResponse;
import com.taltevo.rest.organization_v6.AddOrUpdateOrgMemberCommand;
import com.taltevo.rest.organization_v6.ContactInfoFieldType;
import com.taltevo.rest.organization_v6.DepartmentJobPositionDTO;
import com.taltevo.rest.organization_v6.FieldShowSettingDTO;
import com.taltevo.rest.organization_v6.GetContactInfoShowSettingCommand;
import com.taltevo.rest.organization_v6.GetContactInfoShowSettingRestResponse;
import com.taltevo.rest.organization_v6.GetOrgMemberDetailCommand;
import com.taltevo.rest.organization_v6.GetOrgMemberDetailRestResponse;
import com.taltevo.rest.organization_v6.JobLevelDTO;
import com.taltevo.rest.organization_v6.LabelDTO;
import com.taltevo.rest.organization_v6.OrgMemberDetailDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;
import com.taltevo.rest.region.RegionCodeDTO;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The activity is its own RestCallback. Each request it sends sets this activity as callback and
 * gets an id: 1 detail, 3 custom field settings, 4 update and 5 add. The callbacks also handle ids
 * 2 and 6, where 6 ends in a result flagged as a deletion.
 */
public class ContactEditActivity extends BaseFragmentActivity implements RestCallback {
    /**
     * These are the extra keys written by actionActivityForResult and read back in onCreate. The
     * organization id travels under the literal key organizationId, not under one of these
     * constants.
     */
    public static final String KEY_DETAIL_ID = "detailId";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_REGION_CODE = "regionCode";
    public static final String KEY_USER_PHONE = "userPhone";
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_USER_GENDER = "userGender";

    /**
     * Generated view binding, inflated in onCreate. Every check method, buildCommand and every
     * result handler read and write views through it, so none of them may run before onCreate has
     * set it.
     */
    public LayoutEditContactInfoBinding binding;
    /**
     * Loading and error overlay attached over the content in onCreate. requestOrgMemberDetail
     * switches it to loading, and the detail response switches it to success or error.
     */
    public UiProgress progress;
    /**
     * Zero when the extra is absent. A non-zero value is sent as the account string in
     * buildCommand and as the user id in the detail request.
     */
    public long userId;
    /**
     * Member record id. A positive value selects edit mode, unless name and phone are also given,
     * and it is the only case in which the overlay's retry refetches the detail.
     */
    public long detailId;
    /**
     * Name and phone from the launch extras. onCreate prefills them and picks mode 2 only when
     * both are non-empty.
     */
    public String userName;
    public String userPhone;
    /**
     * Numeric dialing code from the extras, shown as a plus followed by the number, so 86 is
     * displayed as +86. Zero leaves the area code view as the layout set it.
     */
    public int regionCode;
    /**
     * Null when the extra is absent or equals zero, so the detail command carries no app id in
     * either case.
     */
    public Long appId;
    /**
     * 1 means male and 2 means female. updateGenderText rewrites any other value to 1, so the
     * value sent in the command is always one of the two.
     */
    public byte gender;
    /**
     * Body of the last detail response (request 1). It is null before that response arrives and
     * when the response has no body.
     */
    public OrgMemberDetailDTO memberDetail;
    /**
     * Gson JSON of buildCommand, taken right after the form is filled. hasUnsavedChanges compares
     * a freshly built JSON against it to tell whether the user edited anything.
     */
    public String originalCommandJson;
    /**
     * 0 is a blank add, 1 edits an existing member, and 2 adds with name and phone prefilled and
     * the phone locked. onCreate sets it once, and it decides which controls are visible and
     * whether the save menu exists.
     */
    public byte mode = 0;

    /**
     * The job level, labels, job positions and departments are the current selections. They are
     * seeded from the member detail, passed to the pickers as the preselection and replaced by
     * picker results in onActivityResult. buildCommand reads jobLevel directly, while the lists
     * reach the command through their views.
     */
    public JobLevelDTO jobLevel;
    public List<LabelDTO> labels;
    public List<DepartmentJobPositionDTO> jobPositions;
    public List<OrganizationDTO> departments;
    /**
     * Defaults to the current workbench organization. onCreate replaces it only with a positive
     * organizationId extra.
     */
    public long organizationId = WorkbenchHelper.getOrgId();

    /**
     * Adds a text menu item with id 0, labelled save, only when mode is 1. onMenuClick treats id 0
     * as validate-then-update. Modes 0 and 2 rely on the bottom submit button instead.
     */
    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        switch (mode) {
            case 0:
                break;
            case 1:
                navigationBar.addTextMenuView(0, R.string.save);
                break;
            case 2:
                break;
            default:
                break;
        }
    }

    /**
     * Starts this screen from a fragment, so the result returns to that fragment under the
     * parameter's request code. Each field of the parameter goes into the extras. The app id is
     * written only when it is non-null, so onCreate's containsKey check can tell that none was
     * given. When the parameter's flag is set, CLEAR_TOP with SINGLE_TOP brings an existing
     * instance higher in the task to the front instead of stacking a new one.
     */
    public static void actionActivityForResult(Fragment context, ContactEditParameter parameter) {
        Intent intent = new Intent(context.getContext(), ContactEditActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(KEY_USER_NAME, parameter.getUserName());
        bundle.putString(KEY_USER_PHONE, parameter.getUserPhone());
        bundle.putInt(KEY_REGION_CODE, parameter.getRegionCode());
        bundle.putLong(KEY_DETAIL_ID, parameter.getDetailId());
        bundle.putLong(KEY_USER_ID, parameter.getUserId());
        bundle.putLong("organizationId", parameter.getOrganizationId());
        bundle.putByte(KEY_USER_GENDER, parameter.getGender());
        if (parameter.getAppId() != null) {
            bundle.putLong(KEY_APP_ID, parameter.getAppId());
        }

        intent.putExtras(bundle);

        if (parameter.isFlag()) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivityForResult(intent, parameter.getRequestCode());
    }

    /**
     * Runs every field check plus the custom field view's own check. The non-short-circuit &=
     * keeps running the checks after one fails, so each invalid field shows its own error text at
     * once; with && only the first failure would be marked. A failure shows one combined top tip,
     * and a success dismisses any tip still showing.
     */
    public final boolean validateForm() {
        boolean isCheckValid = true;
        isCheckValid &= checkName();
        isCheckValid &= checkAliasName();
        isCheckValid &= checkPhone();
        isCheckValid &= checkShortPhone();
        isCheckValid &= checkTelephone();
        isCheckValid &= checkEmail();
        isCheckValid &= checkDepartment();
        isCheckValid &= checkJobNumber();
        isCheckValid &= checkRemark();
        isCheckValid &= binding.viewEditCustomField.isInputValid();
        if (!isCheckValid) {
            showTopTip(R.string.contacts_edit_please_check_valid_field);
        } else {
            TopTip.dismiss();
        }
        return isCheckValid;
    }

    /**
     * The name must contain a non-whitespace character and be at most 32 characters long, with
     * surrounding spaces counted in the length. For example, '   ' fails with the input-name
     * message, and a 33-character name fails with the length message. It runs after every edit and
     * again from validateForm.
     */
    public final boolean checkName() {
        boolean isCheckValid;
        if (binding.etName.getText().length() > 0
                && binding.etName.getText().toString().trim().length() > 0) {
            if (binding.etName.getText().length() > 32) {
                isCheckValid = false;
                binding.tvNameEditError.setVisibility(View.VISIBLE);
                binding.tvNameEditError.setText(R.string.contacts_edit_error_length_input_name);
            } else {
                isCheckValid = true;
                binding.tvNameEditError.setVisibility(View.GONE);
            }
        } else {
            isCheckValid = false;
            binding.tvNameEditError.setVisibility(View.VISIBLE);
            binding.tvNameEditError.setText(R.string.contacts_edit_error_input_name);
        }

        return isCheckValid;
    }

    /**
     * The alias is optional: only a length above 16 fails, so an empty alias passes and hides the
     * error.
     */
    public final boolean checkAliasName() {
        boolean isCheckValid = true;
        if (binding.etAliasName.getText().length() > 16) {
            isCheckValid = false;
            binding.tvAliasNameEditError.setVisibility(View.VISIBLE);
            binding.tvAliasNameEditError.setText(R.string.contacts_edit_error_input_alias);
        } else {
            isCheckValid = true;
            binding.tvAliasNameEditError.setVisibility(View.GONE);
        }

        return isCheckValid;
    }

    /**
     * An empty phone fails first. The number format is checked only when LoginUtils reports that
     * the area code text is in the China region; for other regions any non-empty text passes. The
     * area code is read from tvAreaCode, so picking a new region does not rerun this check until
     * the phone text changes or validateForm runs.
     */
    public final boolean checkPhone() {
        boolean isCheckValid;
        if (binding.etPhone.getText().length() <= 0) {
            isCheckValid = false;
            binding.tvPhoneEditError.setVisibility(View.VISIBLE);
            binding.tvPhoneEditError.setText(R.string.contacts_edit_error_input_phone);
        } else if (LoginUtils.isChinaRegion(binding.tvAreaCode.getText().toString())
                && !ValidatorUtil.isPhoneNumber(binding.etPhone.getText().toString())) {
            isCheckValid = false;
            binding.tvPhoneEditError.setVisibility(View.VISIBLE);
            binding.tvPhoneEditError.setText(R.string.contacts_edit_error_input_phone_valid);
        } else {
            isCheckValid = true;
            binding.tvPhoneEditError.setVisibility(View.GONE);
        }

        return isCheckValid;
    }


    /**
     * The short number is optional: only more than 8 characters fails, and an empty value passes.
     */
    public final boolean checkShortPhone() {
        boolean isCheckValid;
        if (binding.etShortPhone.getText().length() > 8) {
            isCheckValid = false;
            binding.tvShortPhoneEditError.setVisibility(View.VISIBLE);
            binding.tvShortPhoneEditError.setText(R.string.contacts_edit_error_input_short_phone);
        } else {
            isCheckValid = true;
            binding.tvShortPhoneEditError.setVisibility(View.GONE);
        }

        return isCheckValid;
    }

    /**
     * The whole decision is left to ValidatorUtil.isTelephone applied to the raw text, with no
     * separate empty-field branch here.
     */
    public final boolean checkTelephone() {
        boolean isCheckValid;
        if (!ValidatorUtil.isTelephone(binding.etTelephone.getText().toString())) {
            isCheckValid = false;
            binding.tvTelephoneEditError.setVisibility(View.VISIBLE);
            binding.tvTelephoneEditError.setText(R.string.contacts_edit_error_input_telephone);
        } else {
            isCheckValid = true;
            binding.tvTelephoneEditError.setVisibility(View.GONE);
        }

        return isCheckValid;
    }

    /**
     * The email is optional: empty text passes and hides the error. More than 64 characters fails
     * on length before any format check. Otherwise non-empty text must match the pattern as a
     * whole, because matches() tests the entire string rather than finding a substring.
     */
    public final boolean checkEmail() {
        boolean isCheckValid = true;
        if (binding.etEmail.getText().length() > 64) {
            isCheckValid = false;
            binding.tvEmailEditError.setVisibility(View.VISIBLE);
            binding.tvEmailEditError.setText(R.string.contacts_edit_error_length_input_email);
        } else if (binding.etEmail.getText().length() > 0) {
            Pattern emailPattern = Pattern.compile("");
            if (emailPattern.matcher(binding.etEmail.getText().toString()).matches()) {
                isCheckValid = true;
                binding.tvEmailEditError.setVisibility(View.GONE);
            } else {
                isCheckValid = false;
                binding.tvEmailEditError.setVisibility(View.VISIBLE);
                binding.tvEmailEditError.setText(R.string.contacts_edit_error_input_email);
            }
        } else {
            binding.tvEmailEditError.setVisibility(View.GONE);
        }
        return isCheckValid;
    }

    /**
     * The department view decides validity. This method only shows or hides the error text, and
     * onActivityResult calls it again after the department picker returns.
     */
    public final boolean checkDepartment() {
        boolean valid = binding.viewEditDepartment.isInputValid();
        if (valid) {
            binding.tvDepartmentEditError.setVisibility(View.GONE);
        } else {
            binding.tvDepartmentEditError.setVisibility(View.VISIBLE);
            binding.tvDepartmentEditError.setText(R.string.contacts_edit_error_length_input_department);
        }
        return valid;
    }

    /**
     * The job number is optional: only more than 32 characters fails.
     */
    public final boolean checkJobNumber() {
        boolean isCheckValid;
        if (binding.etJobNumber.getText().length() > 32) {
            isCheckValid = false;
            binding.tvJobNumberEditError.setVisibility(View.VISIBLE);
            binding.tvJobNumberEditError.setText(R.string.contacts_edit_error_length_input_job_num);
        } else {
            isCheckValid = true;
            binding.tvJobNumberEditError.setVisibility(View.GONE);
        }
        return isCheckValid;
    }

    /**
     * The remark is optional and has the same 32-character limit as the job number.
     */
    public final boolean checkRemark() {
        boolean isCheckValid;
        if (binding.etRemark.getText().length() > 32) {
            isCheckValid = false;
            binding.tvRemarkEditError.setVisibility(View.VISIBLE);
            binding.tvRemarkEditError.setText(R.string.contacts_edit_error_length_input_remark);
        } else {
            isCheckValid = true;
            binding.tvRemarkEditError.setVisibility(View.GONE);
        }
        return isCheckValid;
    }

    /**
     * Builds the add or update payload from the current views and selections. It serves for
     * sending and also for the JSON snapshot behind the unsaved-changes check, so every field read
     * here affects what counts as an edit. Optional text fields become null when they are blank
     * after trimming but are otherwise sent untrimmed: '  ' gives null, while ' Li ' is sent as '
     * Li '.
     */
    public final AddOrUpdateOrgMemberCommand buildCommand() {
        AddOrUpdateOrgMemberCommand cmd = new AddOrUpdateOrgMemberCommand();
        // A zero detail id or user id is left unset, which marks a new member. A non-zero user id
        // is sent as the account in string form, so 12345 becomes "12345".
        if (detailId != 0) {
            cmd.setDetailId(detailId);
        }
        if (userId != 0) {
            cmd.setAccount(String.valueOf(userId));
        }
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(organizationId);
        cmd.setContactName(binding.etName.getText().toString());
        cmd.setContactEnName(binding.etAliasName.getText().toString().trim().length() == 0 ? null : binding.etAliasName.getText().toString());
        cmd.setGender(gender);
        // Drops the first character of the area code text, which is expected to be the plus, so
        // '+86' is sent as '86'. The text must therefore be non-empty whenever the command is
        // built.
        cmd.setRegionCode(binding.tvAreaCode.getText().toString().substring(1));
        cmd.setContactToken(binding.etPhone.getText().toString());
        cmd.setContactShortToken(binding.etShortPhone.getText().toString().trim().length() == 0 ? null : binding.etShortPhone.getText().toString());
        cmd.setTelephone(binding.etTelephone.getText().toString().trim().length() == 0 ? null : binding.etTelephone.getText().toString());
        cmd.setWorkEmail(binding.etEmail.getText().toString().trim().length() == 0 ? null : binding.etEmail.getText().toString());

        // The main department goes into its own field and the others into the non-primary list.
        // With selected ids [10, 20, 30] and main 20, the non-primary list becomes [10, 30].
        // remove receives the id as a boxed Long, so it deletes the matching value rather than the
        // element at that index.
        cmd.setPrimaryDepartmentId(binding.viewEditDepartment.getMainOrganizationId());
        List<Long> nonPrimarys = binding.viewEditDepartment.getInput();
        if (CollectionUtils.isNotEmpty(nonPrimarys)) {
            nonPrimarys.remove(binding.viewEditDepartment.getMainOrganizationId());
        }
        cmd.setNonPrimaryDepartmentIds(nonPrimarys);
        cmd.setDepartmentJobPositions(binding.viewEditJobPosition.getJobPositionDTOS());
        // Without a chosen level both level fields stay unset. With one, the level value and the
        // level's group id are sent.
        if (jobLevel != null) {
            cmd.setJobLevel(jobLevel.getLevel());
            cmd.setJobLevelId(jobLevel.getJobLevelGroupId());
        }

        // Label ids come from the tags view, which setLabels keeps in step with the labels list.
        cmd.setLabelIds(binding.contactTags.getInput());

        cmd.setEmployeeNo(binding.etJobNumber.getText().toString().trim().length() == 0 ? null : binding.etJobNumber.getText().toString());
        cmd.setRemark(binding.etRemark.getText().toString().trim().length() == 0 ? null : binding.etRemark.getText().toString());
        cmd.setCustomizedFields(binding.viewEditCustomField.getInput());

        return cmd;
    }

    /**
     * Order matters in this method. The binding must exist before anything touches views. The text
     * watchers are attached before the form is prefilled, so the prefilled name and phone in mode
     * 2 run their checks straight away. The snapshot is taken only after the prefill, so the form
     * starts out equal to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutEditContactInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar
                .with(this)
                .supportActionBar(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();
        // A missing bundle leaves every field at its default: ids are zero and name and phone are
        // null, so mode 0 follows. gender stays 0 until updateGenderText turns it into 1.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(KEY_APP_ID)) {
                appId = bundle.getLong(KEY_APP_ID);
                // A zero app id counts as none, so the detail command gets null rather than 0.
                if (appId == 0) {
                    appId = null;
                }
            }
            userId = bundle.getLong(KEY_USER_ID);
            detailId = bundle.getLong(KEY_DETAIL_ID);
            long key = bundle.getLong("organizationId");
            // Only a positive extra overrides the workbench default; 0 or a negative value keeps
            // it.
            organizationId = key > 0 ? key : organizationId;
            userName = bundle.getString(KEY_USER_NAME);
            userPhone = bundle.getString(KEY_USER_PHONE);
            regionCode = bundle.getInt(KEY_REGION_CODE);
            // Gender defaults to 1, male, when the extra is missing.
            gender = bundle.getByte(KEY_USER_GENDER, (byte) 1);
        }

        // Offers the two codes in array order, so the clicked list position maps straight back
        // into options: position 0 gives 1 (male) and position 1 gives 2 (female). The choice is
        // applied at once and reflected in the label.
        binding.tvGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] options = new byte[]{1, 2};
                ArrayList<String> items = new ArrayList<>();
                for (Byte option : options) {
                    items.add(getString(option == 1 ? R.string.male : R.string.female));
                }
                SelectDialog dialog = new SelectDialog();
                dialog.setTitle(getString(R.string.contact_select_gender));
                dialog.setItems(items);
                dialog.setOnClickSelectItemListener(new SelectDialog.OnClickSelectItemListener() {
                    @Override
                    public void onClickSelectItem(String text, int position) {
                        gender = options[position];
                        updateGenderText();
                    }
                });
                dialog.show(getSupportFragmentManager());
            }
        });
        // Opens the country and region picker under request code 101. The chosen code is applied
        // to tvAreaCode in onActivityResult.
        binding.linearRegionCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ContactEditActivity.this, ChoiceCountryAndRegionActivity.class);
                startActivityForResult(intent, 101);
            }
        });

        // Each editable field gets a focus listener tagged with its own index from 0 to 7, plus a
        // watcher that reruns that field's check after every change, so error texts follow the
        // typing.
        binding.etName.setOnFocusChangeListener(new ContactEditFocusListener(this, 0));
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkName();
            }
        });

        binding.etAliasName.setOnFocusChangeListener(new ContactEditFocusListener(this, 1));
        binding.etAliasName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkAliasName();
            }
        });

        binding.etPhone.setOnFocusChangeListener(new ContactEditFocusListener(this, 2));
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkPhone();
            }
        });

        binding.etShortPhone.setOnFocusChangeListener(new ContactEditFocusListener(this, 3));
        binding.etShortPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkShortPhone();
            }
        });

        binding.etTelephone.setOnFocusChangeListener(new ContactEditFocusListener(this, 4));
        binding.etTelephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkTelephone();
            }
        });

        binding.etEmail.setOnFocusChangeListener(new ContactEditFocusListener(this, 5));
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEmail();
            }
        });

        binding.etJobNumber.setOnFocusChangeListener(new ContactEditFocusListener(this, 6));
        binding.etJobNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkJobNumber();
            }
        });

        binding.etRemark.setOnFocusChangeListener(new ContactEditFocusListener(this, 7));
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkRemark();
            }
        });

        // The delete row's clicks go to a TaggedClickListener built with this activity. A deletion
        // result comes back under id 6.
        binding.tvDeleteContact.setOnClickListener(new TaggedClickListener(this));
        // Passes the shared static selection if one exists. Otherwise it builds one from the
        // current departments, so they are sent as the preselection. The ids argument is always
        // null here, and the result comes back under request code 102.
        binding.viewEditDepartment.setSetDepartmentOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Long> ids = null;
                List<OAContactsSelected> selectedStaticList = ListUtils.selectedStaticList;
                if (selectedStaticList == null) {
                    selectedStaticList = new ArrayList<>();
                    if (departments != null) {
                        for (OrganizationDTO organizationDTO : departments) {
                            OAContactsSelected oaContactsSelected = new OAContactsSelected();
                            oaContactsSelected.setOrganizationDTO(organizationDTO);
                            selectedStaticList.add(oaContactsSelected);
                        }
                    }
                }
                AccountGroupActivity.actionActivityForResult(ContactEditActivity.this, 102, false, ids, null, selectedStaticList, true, false);
            }
        });
        // Same pattern for job positions: the current positions become the preselection when no
        // shared selection exists, and the result comes back under 103.
        binding.viewEditJobPosition.setSetJobPositionsOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Long> ids = null;
                List<OAContactsSelected> selectedStaticList = ListUtils.selectedStaticList;
                if (selectedStaticList == null) {
                    selectedStaticList = new ArrayList<>();
                    if (jobPositions != null) {
                        for (DepartmentJobPositionDTO jobPositionDTO : jobPositions) {
                            OAContactsSelected oaContactsSelected = new OAContactsSelected();
                            oaContactsSelected.setJobPositionDTO(jobPositionDTO);
                            selectedStaticList.add(oaContactsSelected);
                        }
                    }
                }
                AccountJobPositionActivity.actionActivityForResult(ContactEditActivity.this, 103, false, ids, null, selectedStaticList, true, true);
            }
        });

        // Same pattern for labels: each label is wrapped in OAContactsSelectLabel for the picker,
        // and the result comes back under 105.
        binding.contactTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Long> ids = null;
                List<OAContactsSelected> selectedStaticList = ListUtils.selectedStaticList;
                if (selectedStaticList == null) {
                    selectedStaticList = new ArrayList<>();
                    if (labels != null) {
                        for (LabelDTO labelDTO : labels) {
                            OAContactsSelected oaContactsSelected = new OAContactsSelected();
                            oaContactsSelected.setLabel(new OAContactsSelectLabel(labelDTO));
                            selectedStaticList.add(oaContactsSelected);
                        }
                    }
                }
                AccountTagActivity.actionActivityForResult(ContactEditActivity.this, 105, false, ids, null, selectedStaticList, true, true);
            }
        });
        // Seeds the selection with at most one entry, the current level, and passes an empty list
        // when no level is chosen. The result comes back under 104.
        binding.layoutJobLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Long> ids = null;
                List<OAContactsSelected> selectedStaticList = ListUtils.selectedStaticList;
                if (selectedStaticList == null) {
                    selectedStaticList = new ArrayList<>();
                    OAContactsSelected oaContactsSelected = new OAContactsSelected();
                    if (jobLevel != null) {
                        oaContactsSelected.setJobLevel(new OAContactsSelectJobLevel(jobLevel));
                        selectedStaticList.add(oaContactsSelected);
                    }
                }
                AccountJobLevelActivity.actionActivityForResult(ContactEditActivity.this, 104, false, ids, null, selectedStaticList, true, true);
            }
        });
        // Bottom button used in modes 0 and 2. It hides the keyboard, validates every field and,
        // if all pass, sends the add request with id 5. Edit mode saves through the menu item
        // instead.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputFromWindow();
                if (validateForm()) {
                    addOrgMember();
                }
            }
        });
        // Retrying from an error or blocked-network state refetches the detail only when a detail
        // id exists. A record opened by user id and organization alone is not refetched from here.
        // The empty state does nothing.
        progress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void todoAfterEmpty() {
            }

            @Override
            public void todoAfterError() {
                todoAfterNetworkBlocked();
            }

            @Override
            public void todoAfterNetworkBlocked() {
                if (detailId > 0) {
                    requestOrgMemberDetail();
                }
            }
        });
        // The overlay is attached and set to success at once, so both add modes show the form
        // immediately. In edit mode requestOrgMemberDetail switches it back to loading.
        progress.attach(binding.container, binding.layoutContent);
        progress.loadingSuccess();
        // The region picker is enabled only when the build allows foreign phone numbers. Otherwise
        // the area code stays fixed and its arrow icon is hidden. The detail response reapplies
        // this rule for members without a target id.
        if (TaltevoApp.getBaseConfig().isSupportForeignPhone()) {
            binding.linearRegionCode.setEnabled(true);
            binding.ivAreaCodeIcon.setVisibility(View.VISIBLE);
        } else {
            binding.linearRegionCode.setEnabled(false);
            binding.ivAreaCodeIcon.setVisibility(View.GONE);
        }
        if (regionCode != 0) {
            binding.tvAreaCode.setText(new StringBuilder().append("+").append(regionCode).toString());
        }
        updateGenderText();
        // Modes are chosen in priority order. Name and phone both present give mode 2, even when a
        // detail id is also set. Next, a positive detail id, or a positive user id with a positive
        // organization, loads the member in mode 1. Anything else is a blank add in mode 0. Only
        // the add modes fetch the custom field settings and take the snapshot here; edit mode
        // takes its snapshot when the detail arrives.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPhone)) {
            binding.etName.setText(userName);
            binding.etPhone.setText(userPhone);
            mode = 2;
            originalCommandJson = GsonHelper.toJson(buildCommand());
            requestContactInfoShowSettings();
            setTitle(R.string.add_members);
        } else if (detailId > 0) {
            requestOrgMemberDetail();
            mode = 1;
            setTitle(R.string.edit_personal_information);
        } else if (userId > 0 && organizationId > 0) {
            requestOrgMemberDetail();
            mode = 1;
            setTitle(R.string.edit_personal_information);
        } else {
            mode = 0;
            originalCommandJson = GsonHelper.toJson(buildCommand());
            requestContactInfoShowSettings();
            setTitle(R.string.add_members);
        }

        // Mode 0 focuses the name and opens the keyboard inside post, which waits until the view
        // is attached so the request is not lost during onCreate. Modes 1 and 2 lock the phone
        // field. Only mode 1 shows the delete row and hides the submit button.
        switch (mode) {
            case 0:
                binding.tvDeleteContact.setVisibility(View.GONE);
                binding.layoutRegisteredUserModifyPhoneTip.setVisibility(View.GONE);
                binding.layoutBtnSubmit.setVisibility(View.VISIBLE);
                binding.etPhone.setEnabled(true);
                binding.etName.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.etName.requestFocus();
                        ViewUtils.softInputValue(binding.etName);
                    }
                });
                break;
            case 1:
                binding.tvDeleteContact.setVisibility(View.VISIBLE);
                binding.layoutRegisteredUserModifyPhoneTip.setVisibility(View.VISIBLE);
                binding.layoutBtnSubmit.setVisibility(View.GONE);
                binding.etPhone.setEnabled(false);

                break;
            case 2:
                binding.tvDeleteContact.setVisibility(View.GONE);
                binding.layoutRegisteredUserModifyPhoneTip.setVisibility(View.VISIBLE);
                binding.layoutBtnSubmit.setVisibility(View.VISIBLE);
                binding.etPhone.setEnabled(false);
                break;
        }
        binding.contactTags.setInputStyle(true);
    }

    /**
     * Returning true consumes the tap while the leave-confirmation dialog is showing. With no
     * changes, the base class handles it as usual.
     */
    @Override
    public boolean onHomeBackClick() {
        if (hasUnsavedChanges()) {
            return true;
        }
        return super.onHomeBackClick();
    }

    /**
     * Menu id 0 is the save item that exists only in edit mode. A failed validation keeps the
     * screen open with the errors shown. A valid form is sent as an update request with id 4, and
     * its completion closes the screen with RESULT_OK. Both paths consume the click.
     */
    @Override
    public boolean onMenuClick(int menuId) {
        switch (menuId) {
            case 0:
                hideSoftInputFromWindow();
                if (!validateForm()) {
                    //未通过验证
                    return true;
                } else {
                    //通过验证
                    UpdateOrgMemberRequest request = new UpdateOrgMemberRequest(this, buildCommand());
                    request.setId(4);
                    request.setRestCallback(this);
                    executeRequest(request.call());
                }
                return true;
            default:
                break;
        }
        return super.onMenuClick(menuId);
    }

    /**
     * Returns true when the error is fully handled here, which skips the base handling. Once the
     * activity is finishing, every error is swallowed. A detail failure (id 1) puts the overlay
     * into its error state and still returns false. Specific codes get their own messages: 100010
     * on id 2 for a phone that exists, 100014 on id 5 for a mailbox that exists, and 200002 on id
     * 6 opens the administrator dialog. Other errors show the server message.
     */
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        if (isFinishing()) {
            return true;
        }
        switch (request.getId()) {
            case 1:
                progress.apiError();
                break;
            case 2:
                if (errorCode == 100010) {
                    ToastManager.show(this, getString(R.string.phone_number_already_exists));
                } else {
                    showTopTip(message);
                }
                return true;
            case 4:
                showTopTip(message);
                return true;
            case 5:
                if (errorCode == 100014) {
                    showTopTip(R.string.mailbox_already_exists);
                } else {
                    showTopTip(message);
                }
                return true;
            case 6:
                if (errorCode == 200002) {
                    showUnableToDeleteAdminDialog();
                } else {
                    showTopTip(message);
                }
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Maps each request's running and finished states to feedback. The add request (id 5) toggles
     * the running holder and the submit button state. Verify (id 2) shows a plain progress, update
     * (id 4) a saving progress and delete (id 6) a deleting progress. QUIT and DONE are treated
     * alike, so the indicator goes away in either end state. Other ids, including the detail
     * request, rely on the overlay.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (isFinishing()) {
            return;
        }
        switch (request.getId()) {
            case 5:
                switch (state) {
                    case RUNNING:
                        binding.layoutRunningHolder.setVisibility(View.GONE);
                        binding.btnSubmit.updateState(2);
                        break;
                    case QUIT:
                    case DONE:
                        binding.layoutRunningHolder.setVisibility(View.VISIBLE);
                        binding.btnSubmit.updateState(1);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (state) {
                    case RUNNING:
                        showProgress();
                        break;
                    case QUIT:
                    case DONE:
                        hideProgress();
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (state) {
                    case RUNNING:
                        showProgress(R.string.in_the_save);
                        break;
                    case QUIT:
                    case DONE:
                        hideProgress();
                        break;
                    default:
                        break;
                }
                break;
            case 6:
                switch (state) {
                    case RUNNING:
                        showProgress(getString(R.string.deleting));
                        break;
                    case QUIT:
                    case DONE:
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

    /**
     * Always returns true. Save (4), add (5) and delete (6) each finish with RESULT_OK and an
     * is_delete extra that is true only for delete, so the caller can tell a removal from a save.
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (isFinishing()) {
            return true;
        }
        switch (request.getId()) {
            case 1:
                // Fills every form field from the loaded detail and then snapshots buildCommand,
                // so unsaved changes are measured from the loaded state. The snapshot is also
                // taken when the body is null and the overlay shows its error.
                memberDetail = ((GetOrgMemberDetailRestResponse) response).getResponse();
                if (memberDetail != null) {
                    progress.loadingSuccess();
                    if (memberDetail != null) {
                        // A positive target id locks the phone and the region and shows the tip
                        // that explains why. Otherwise the phone is editable and the region
                        // follows the foreign-phone setting, undoing the lock that onCreate
                        // applied for mode 1.
                        if (memberDetail.getTargetId() != null && memberDetail.getTargetId() > 0L) {
                            binding.layoutRegisteredUserModifyPhoneTip.setVisibility(View.VISIBLE);
                            binding.linearRegionCode.setEnabled(false);
                            binding.ivAreaCodeIcon.setVisibility(View.GONE);
                            binding.etPhone.setEnabled(false);
                        } else {
                            binding.layoutRegisteredUserModifyPhoneTip.setVisibility(View.GONE);
                            if (TaltevoApp.getBaseConfig().isSupportForeignPhone()) {
                                binding.linearRegionCode.setEnabled(true);
                                binding.ivAreaCodeIcon.setVisibility(View.VISIBLE);
                            } else {
                                binding.linearRegionCode.setEnabled(false);
                                binding.ivAreaCodeIcon.setVisibility(View.GONE);
                            }
                            binding.etPhone.setEnabled(true);
                        }
                        binding.etName.setText(memberDetail.getContactName());
                        binding.etAliasName.setText(memberDetail.getContactEnName());
                        // A missing gender becomes 0, which updateGenderText on the next line
                        // turns into 1.
                        gender = memberDetail.getGender() != null ? memberDetail.getGender() : 0;
                        updateGenderText();
                        binding.etEmail.setText(memberDetail.getWorkEmail());
                        binding.etShortPhone.setText(memberDetail.getContactShortToken());
                        binding.etPhone.setText(memberDetail.getContactToken());
                        // Makes the stored code start with a plus: '86' becomes '+86' and '+852'
                        // is kept as is. A value that Utils.isNullString rejects becomes empty
                        // text.
                        String regionCode = memberDetail.getRegionCode();
                        if (!Utils.isNullString(regionCode)) {
                            if (regionCode.indexOf("+") == -1) {
                                regionCode = new StringBuilder().append("+").append(regionCode).toString();
                            }
                        } else {
                            regionCode = "";
                        }
                        binding.tvAreaCode.setText(regionCode);
                        binding.etTelephone.setText(memberDetail.getTelephone());
                        // These list objects become the picker seeds. Later picker results clear
                        // and refill the same list objects rather than building new ones.
                        departments = memberDetail.getDepartments();
                        binding.viewEditDepartment.setData(memberDetail.getDepartmentId(), departments);
                        jobPositions = memberDetail.getJobPositions();
                        binding.viewEditJobPosition.setJobPositionDTOS(jobPositions);
                        jobLevel = memberDetail.getJobLevel();
                        updateJobLevelText();
                        labels = memberDetail.getLabels();
                        binding.contactTags.setLabels(labels);
                        binding.etJobNumber.setText(memberDetail.getEmployeeNo());
                        binding.etRemark.setText(memberDetail.getRemark());
                        binding.viewEditCustomField.setCustomizedFields(memberDetail.getCustomizedFields());
                    }
                } else {
                    progress.apiError();
                }
                originalCommandJson = GsonHelper.toJson(buildCommand());
                break;
            case 2:
                // Verify-by-phone result: an existing member with an id blocks the add and shows a
                // tip. Otherwise the add request with id 5 is sent.
                OrganizationMemberDTO member = ((OrgVerifyPersonnelByPhoneRestResponse) response).getResponse();
                if (member != null && member.getId() != null) {
                    showTopTip(getString(R.string.phone_number_already_exists));
                    return true;
                }
                addOrgMember();
                break;
            case 3:
                // The custom field display settings go to the custom field view as received,
                // including a null list.
                List<FieldShowSettingDTO> showSettings = ((GetContactInfoShowSettingRestResponse) response).getResponse();
                binding.viewEditCustomField.setShowSettingDTOS(showSettings);
                break;
            case 4:
                // Update succeeded: the caller receives RESULT_OK with is_delete false.
                ToastManager.show(this, getString(R.string.toast_save_success));
                Intent save = new Intent();
                save.putExtra("is_delete", false);
                setResult(Activity.RESULT_OK, save);
                finish();
                break;
            case 5:
                // Add succeeded: the same result as a save, with is_delete false.
                ToastManager.show(this, getString(R.string.add_success));
                Intent add = new Intent();
                add.putExtra("is_delete", false);
                setResult(Activity.RESULT_OK, add);
                finish();
                break;
            case 6:
                // Deletion succeeded: is_delete true tells the caller that the record is gone.
                ToastManager.show(this, getString(R.string.toast_do_success));
                Intent intent = new Intent();
                intent.putExtra("is_delete", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Switches the overlay to loading, then asks for one member identified by detail id, user id
     * or both. Zero ids are left out, so only the given ones are sent. The reply is handled as id
     * 1 in onRestComplete or onRestError.
     */
    public final void requestOrgMemberDetail() {
        progress.loading();
        GetOrgMemberDetailCommand cmd = new GetOrgMemberDetailCommand();

        cmd.setAppId(appId);
        if (detailId != 0) {
            cmd.setDetailId(detailId);
        }
        if (userId != 0) {
            cmd.setUserId(userId);
        }
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(organizationId);
        GetOrgMemberDetailRequest request = new GetOrgMemberDetailRequest(this, cmd);
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Fetches the display settings for the CUSTOM contact field type in the current organization.
     * The reply, id 3, configures the custom field view. onRestError has no branch for id 3, so a
     * failure returns false from it.
     */
    public final void requestContactInfoShowSettings() {
        GetContactInfoShowSettingCommand cmd = new GetContactInfoShowSettingCommand();
        cmd.setFieldType(ContactInfoFieldType.CUSTOM.getCode());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(organizationId);
        GetContactInfoShowSettingRequest request = new GetContactInfoShowSettingRequest(this, cmd);
        request.setId(3);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Any drag across the screen hides the keyboard before the event is passed on normally. Taps
     * and other actions are not affected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            hideSoftInputFromWindow();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Besides setting the label, it writes 1 back into gender when the value is unknown, so the
     * command built afterwards carries 1 or 2.
     */
    public final void updateGenderText() {
        // 1 = male, 2 = female; anything else falls back to male
        if (gender == 1) {
            binding.tvGender.setText(R.string.male);
        } else if (gender == 2) {
            binding.tvGender.setText(R.string.female);
        } else {
            gender = 1;
            binding.tvGender.setText(R.string.male);
        }
    }

    /**
     * Sends the current form as an add request with id 5. Its state changes drive the submit
     * button, and success closes the screen with RESULT_OK.
     */
    public final void addOrgMember() {
        AddOrgMemberRequest request = new AddOrgMemberRequest(this, buildCommand());
        request.setId(5);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Compares the JSON of a freshly built command with the snapshot; equal strings mean nothing
     * changed. On a difference it shows the leave confirmation, whose confirm button goes to
     * ContactEditDialogListener with index 0, and returns true so the caller stays on the screen.
     * Cancel only closes the dialog. Typing and then restoring the original text counts as
     * unchanged, because both strings come from the same buildCommand.
     */
    public final boolean hasUnsavedChanges() {
        hideSoftInputFromWindow();
        String latestCommandJson = GsonHelper.toJson(buildCommand());
        if (!Objects.equals(latestCommandJson, originalCommandJson)) {
            DialogInterface.OnClickListener listener = new ContactEditDialogListener(this, 0);
            new AlertDialog.Builder(ContactEditActivity.this)
                    .setMessage(R.string.contacts_edit_not_save_leave_tip)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, listener)
                    .create()
                    .show();
            return true;
        }
        return false;
    }

    /**
     * Back is swallowed while the confirmation dialog is up, and leaving is left to that dialog.
     * With no changes, the normal back handling finishes the screen.
     */
    @Override
    public void onBackPressed() {
        if (hasUnsavedChanges()) {
            // keep silent
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shown when a deletion fails with error 200002. It only informs, has a single confirm button
     * and can be dismissed.
     */
    public final void showUnableToDeleteAdminDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.unable_to_delete_administrator);
        builder.setMessage(R.string.need_remove_administrator_privileges_tip);
        builder.setCancelable(true);
        builder.setNegativeButton(R.string.confirm, null);
        builder.show();
    }

    /**
     * A null level clears the label, which is what the picker branch relies on after an empty
     * selection.
     */
    public final void updateJobLevelText() {
        if (jobLevel != null) {
            binding.tvJobLevel.setText(jobLevel.getName());
        } else {
            binding.tvJobLevel.setText(null);
        }
    }

    /**
     * Each picker leaves its outcome in the shared static selection list, which is read here by
     * request code. A result other than RESULT_OK keeps the current values, except that the
     * department branch still reruns its check. Request codes not listed here go to the base
     * class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 101) {
            if (data != null && resultCode == RESULT_OK) {
                // The region arrives as JSON under region_json and gets the same plus-prefix rule
                // as the loaded detail, so '1' becomes '+1'. The phone check is not rerun here.
                RegionCodeDTO regionCodeDTO = GsonHelper.fromJson(data.getStringExtra("region_json"), RegionCodeDTO.class);
                String regionCode = regionCodeDTO.getRegionCode();
                if (!Utils.isNullString(regionCode)) {
                    if (regionCode.indexOf("+") == -1) {
                        regionCode = new StringBuilder().append("+").append(regionCode).toString();
                    }
                } else {
                    regionCode = "";
                }
                binding.tvAreaCode.setText(regionCode);
            }
        } else if (requestCode == 104) {
            if (resultCode == RESULT_OK) {
                List<OAContactsSelected> oaContactsSelecteds = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(oaContactsSelecteds)) {
                    // Only the first selected entry counts as the job level. An empty selection,
                    // or a first entry without a level, clears it.
                    OAContactsSelected oaContactsSelected = oaContactsSelecteds.get(0);
                    if (oaContactsSelected != null && oaContactsSelected.getJobLevel() != null) {
                        jobLevel = oaContactsSelected.getJobLevel().getJobLevelDTO();
                    } else {
                        jobLevel = null;
                    }
                } else {
                    jobLevel = null;
                }
                updateJobLevelText();
            }
        } else if (requestCode == 105) {
            if (resultCode == RESULT_OK) {
                List<OAContactsSelected> oaContactsSelecteds = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(oaContactsSelecteds)) {
                    // The label list is cleared and refilled rather than replaced, skipping
                    // entries that lack a label. An empty selection sets the list to null.
                    if (labels == null) {
                        labels = new ArrayList<>();
                    } else {
                        labels.clear();
                    }
                    for (OAContactsSelected oaContactsSelected : oaContactsSelecteds) {
                        if (oaContactsSelected != null && oaContactsSelected.getLabel() != null && oaContactsSelected.getLabel().getLabelDTO() != null) {
                            labels.add(oaContactsSelected.getLabel().getLabelDTO());
                        }
                    }
                } else {
                    labels = null;
                }
                binding.contactTags.setLabels(labels);
            }
        } else if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                List<OAContactsSelected> oaContactsSelecteds = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(oaContactsSelecteds)) {
                    if (jobPositions == null) {
                        jobPositions = new ArrayList<>();
                    } else {
                        jobPositions.clear();
                    }
                    for (OAContactsSelected oaContactsSelected : oaContactsSelecteds) {
                        if (oaContactsSelected != null && oaContactsSelected.getJobPositionDTO() != null) {
                            // Copies each picked position into the DepartmentJobPositionDTO form
                            // that buildCommand sends. It carries both the position and its
                            // department id and name; the department branch later prunes positions
                            // by that department id.
                            DepartmentJobPositionDTO dto = new DepartmentJobPositionDTO();
                            dto.setJobPositionId(oaContactsSelected.getJobPositionDTO().getId());
                            dto.setJobPositionName(oaContactsSelected.getJobPositionDTO().getName());
                            dto.setDepartmentId(oaContactsSelected.getJobPositionDTO().getDepartmentId());
                            dto.setDepartmentName(oaContactsSelected.getJobPositionDTO().getDepartmentName());
                            jobPositions.add(dto);
                        }
                    }
                } else {
                    jobPositions = null;
                }
                binding.viewEditJobPosition.setJobPositionDTOS(jobPositions);
            }
        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                List<OAContactsSelected> oaContactsSelecteds = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(oaContactsSelecteds)) {
                    // The department list is cleared and refilled from the picked entries,
                    // skipping entries without an organization. An empty selection sets it to
                    // null.
                    if (departments == null) {
                        departments = new ArrayList<>();
                    } else {
                        departments.clear();
                    }
                    for (OAContactsSelected oaContactsSelected : oaContactsSelecteds) {
                        if (oaContactsSelected != null && oaContactsSelected.getOrganizationDTO() != null) {
                            departments.add(oaContactsSelected.getOrganizationDTO());
                        }
                    }
                } else {
                    departments = null;
                }
                binding.viewEditDepartment.setOrganizationDTOList(departments);

                //判断有岗位的部门是不是选择的
                if (CollectionUtils.isEmpty(departments)) { //部门为空
                    // With no departments left, every job position is dropped, because a position
                    // belongs to a department.
                    jobPositions = null;
                    binding.viewEditJobPosition.setJobPositionDTOS(null);
                } else {
                    // Keeps job positions consistent with the departments: a position stays only
                    // if its department id equals the id of a selected department, and null
                    // entries are removed. For example, departments 10 and 20 with positions in 10
                    // and 30 leave only the position in 10. The iterator's remove is what allows
                    // deleting while looping.
                    if (CollectionUtils.isNotEmpty(jobPositions)) {
                        for (Iterator<DepartmentJobPositionDTO> iterator = jobPositions.iterator(); iterator.hasNext(); ) {
                            DepartmentJobPositionDTO jobPosition = iterator.next();
                            if (jobPosition == null) {
                                iterator.remove();
                                continue;
                            }

                            boolean inDepartment = false;

                            for (Iterator<OrganizationDTO> departmentIterator = departments.iterator(); departmentIterator.hasNext(); ) {
                                OrganizationDTO department = departmentIterator.next();
                                if (department != null && Objects.equals(jobPosition.getDepartmentId(), department.getId())) {
                                    inDepartment = true;
                                    break;
                                }
                            }

                            if (!inDepartment) {
                                iterator.remove();
                            }

                        }
                    }
                    binding.viewEditJobPosition.setJobPositionDTOS(jobPositions);
                }
            }
            // Runs even when the picker was cancelled, so the department error text always matches
            // the view.
            checkDepartment();
        } else {
            // Request codes that this screen did not start are passed to the base handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
