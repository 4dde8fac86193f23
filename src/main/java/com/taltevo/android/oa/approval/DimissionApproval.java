/*
 * Builds a dismissal application form component. An ApprovalEditor inflates a general approval
 * form, and this class then appends three read-only applier rows, a gap line, a required date
 * picker, a required reason picker and an optional multi-line remark. The reason list is fetched
 * over REST from the constructor and applied once both the list and the picker exist, because the
 * response may arrive before or after the view is built. getString serializes date, reason and
 * remark to JSON. The setText methods refill rows from such JSON. getView must run before any of
 * these.
 */
package com.taltevo.android.oa.approval;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.taltevo.android.R;
import com.taltevo.android.editor.EditAttendanceApproval;
import com.taltevo.android.editor.EditEnterpriseContact;
import com.taltevo.android.editor.EditGapLine;
import com.taltevo.android.editor.EditPickerInput;
import com.taltevo.android.editor.EditPunchException;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.editor.EditTextMultiLineInput;
import com.taltevo.android.editor.EditVerticalDivider;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.oa.approval.rest.ListArchivesDismissCategoriesRequest;
import com.taltevo.android.oa.approval.view.SubFormView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.archives.ListDismissCategoriesResponse;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentDismissApplicationValue;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDataVisibleType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormTextDTO;
import com.taltevo.officeauto.rest.officeauto.archives.ArchivesListArchivesDismissCategoriesRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditView whose value is one JSON object rather than plain text, and whose validity is
 * delegated to the inner ApprovalEditor.
 */
@Deprecated
public class DimissionApproval extends EditView {

    private final Activity activity;

    private String tag;

    private ApprovalEditor approvalEditor;

    private List<EditView> editViews;

    private View reasonView;
    private View dismissTimeView;
    private View remarkView;

    private EditLimitDateTimePicker dismissTimePicker;

    private EditPickerInput reasonPicker;

    private EditTextMultiLineInput remarkInput;

    private LinearLayout containerLayout;
    private LayoutInflater layoutInflater;

    private final String formJson;
    /**
     * Reused across getString calls. After setTextByFiled has set it, the applier name, department
     * and position it holds stay in getString's JSON, because getString overwrites only time,
     * reason and remark.
     */
    private ComponentDismissApplicationValue dismissValue;
    /**
     * Null until a successful REST response; it stays null on an error or on a response without
     * reasons.
     */
    private List<String> dismissReasons;

    /**
     * Inflated once and reused by later getView calls.
     */
    private View rootView;

    public DimissionApproval(Activity ctx, String tag, String title, String formJson) {
        super(title);

        this.tag = tag;
        this.activity = ctx;
        this.formJson = formJson;
        // The request starts here, before any view exists, so its callback cannot assume
        // reasonPicker has been created.
        loadDismissReasons();
    }

    @Override
    public String getString() {
        // Created lazily so that a value loaded by setTextByFiled is updated rather than replaced.
        if (dismissValue == null) {
            dismissValue = new ComponentDismissApplicationValue();
        }
        // The three pickers and inputs read here are created in initEditor, so getView must have
        // run first.
        dismissValue.setDismissTime(dismissTimePicker.getString());
        dismissValue.setDismissReason(reasonPicker.getContent());
        dismissValue.setDismissRemark(remarkInput.getContent());

        return GsonHelper.toJson(dismissValue);
    }

    /**
     * Drafts are neither stored nor restored by this component; both draft methods do nothing.
     */
    @Override
    public void saveDraft(String string, SparseArray<String> sp) {

    }

    @Override
    public void useDraft(String string, SparseArray<String> sp) {

    }

    public String getTag() {
        return tag;
    }

    /**
     * True only when every view in editViews reports empty, and also true for an empty list.
     * editViews is assigned in initEditor.
     */
    @Override
    public boolean isEmpty() {
        for (EditView editView : editViews) {
            if (!editView.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // initEditor still runs on every call, so a new ApprovalEditor and new rows are built even
        // though the root view is reused.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.oa_approval_personnel_custom, container, false);
        }
        containerLayout = (LinearLayout) rootView.findViewById(R.id.ll_container);

        // Must be assigned before initEditor, because addGapLine and addDividerIfNeeded inflate
        // with this field rather than with an argument.
        layoutInflater = inflater;

        initEditor();

        return rootView;
    }

    /**
     * Validity is decided entirely by the ApprovalEditor built in initEditor. The rows added by
     * this class count only as far as that editor checks them.
     */
    @Override
    public boolean checkValid() {
        return approvalEditor.checkValid();
    }

    /**
     * Never returns null: the result is an empty list before the editor exists or when the editor
     * reports no views.
     */
    public List<EditView> getEditViews() {
        if(approvalEditor == null) {
            return new ArrayList<>();
        }
        List<EditView> editViews = approvalEditor.getEditViews();
        if(editViews == null) {
            editViews = new ArrayList<>();
        }
        return editViews;
    }

    public ApprovalEditor getApprovalEditor () {
        return approvalEditor;
    }

    /**
     * Toggles clicking only on the date, reason and remark rows; the applier rows are already
     * unfocusable.
     */
    public void setEditable(boolean editable) {
        dismissTimeView.setClickable(editable);
        reasonView.setClickable(editable);
        remarkView.setClickable(editable);
    }

    /**
     * Parses the JSON shape that getString produces. An empty or missing value leaves the current
     * content of its row unchanged.
     */
    public void setTextByCached(String json) {
        ComponentDismissApplicationValue dataObj = GsonHelper.fromJson(json, ComponentDismissApplicationValue.class);
        String timeStr = dataObj.getDismissTime();
        String reason = dataObj.getDismissReason();
        String remark = dataObj.getDismissRemark();

        if(!TextUtils.isEmpty(timeStr)) {
            dismissTimePicker.setText(timeStr);
        }

        if(!TextUtils.isEmpty(reason)) {
            reasonPicker.setContent(reason);
        }

        if(!TextUtils.isEmpty(remark)) {
            remarkInput.setContent(remark);
        }
    }

    public void setTextByFiled(String json) {
        // Replaces dismissValue, so later getString output carries the applier fields read here.
        dismissValue = GsonHelper.fromJson(json, ComponentDismissApplicationValue.class);
        String applierName = dismissValue.getApplierName();
        String applierDepartment = dismissValue.getApplierDepartment();
        String applierJobPosition = dismissValue.getApplierJobPosition();

        List<EditTextInput> editTextInputs = approvalEditor.getEditTextInputs();
        // The editor's first three text inputs are filled with name, department and position in
        // that order. With fewer than three inputs nothing is filled.
        if(editTextInputs != null && editTextInputs.size() >= 3) {
            editTextInputs.get(0).setContent(applierName);
            editTextInputs.get(1).setContent(applierDepartment);
            editTextInputs.get(2).setContent(applierJobPosition);
        }
    }

    private void loadDismissReasons() {
        ListArchivesDismissCategoriesRequest request = new ListArchivesDismissCategoriesRequest(activity);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // Other response types and null payloads are ignored, leaving dismissReasons
                // unchanged.
                if(response instanceof ArchivesListArchivesDismissCategoriesRestResponse) {
                    ListDismissCategoriesResponse r = ((ArchivesListArchivesDismissCategoriesRestResponse) response).getResponse();
                    if(r != null && r.getReasons() != null) {
                        dismissReasons = r.getReasons();

                        // If the picker already exists, the list is pushed now; otherwise
                        // addReasonPicker applies the stored list when it creates the picker. An
                        // empty list is stored but not pushed.
                        if(reasonPicker != null && dismissReasons.size() > 0) {
                            reasonPicker.setDataList(dismissReasons);
                        }
                    }
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

            }
        });
        RestRequestManager.addRequest(request.call(), DimissionApproval.this);
    }

    private void initEditor() {
        approvalEditor = new ApprovalEditor(activity, Gravity.RIGHT, formJson, new Bundle());

        ArrayMap<String, String> formValues = new ArrayMap<>();
        approvalEditor.setFormValues(formValues);
        // The general form is inflated into the parent of ll_container with an empty form-value
        // map. The fixed rows below are appended only when inflation succeeds.
        boolean isInflate = approvalEditor.inflateLayout((ViewGroup) containerLayout.getParent(), new ArrayList<>(), onEditViewRequest);
        if (isInflate) {
            LayoutInflater inflater = approvalEditor.getmInflater();
            ViewGroup rootLayout = approvalEditor.getRootLayout();
            // editViews must be taken from the editor before the add methods run, because each of
            // them reads its size and appends to it. The order of the calls below is the display
            // order and decides where dividers fall.
            editViews = approvalEditor.getEditViews();

            // Without the editor's inflater or root layout, none of the fixed rows are added.
            if(inflater == null || rootLayout == null) return ;
            addApplierFields(inflater, rootLayout);
            addGapLine(rootLayout);
            addDismissDatePicker(inflater, rootLayout);
            addReasonPicker(inflater, rootLayout);
            addRemarkField(inflater, rootLayout);

        }
    }

    private void addRemarkField(LayoutInflater inflater, ViewGroup container){
        // The current count becomes this row's index, matching the position at which the row is
        // appended further down.
        int size = editViews.size();
        GeneralFormDataVisibleType visibleType = GeneralFormDataVisibleType.EDITABLE;
        // The divider here goes into the parent of ll_container, while the other rows pass the
        // editor's root layout.
        addDividerIfNeeded((ViewGroup) containerLayout.getParent(), visibleType);
        remarkInput = new EditTextMultiLineInput(activity, size, "离职原因备注", "请输入");
        remarkInput.setRequire(false);

        remarkInput.setOnEditViewRequest(onEditViewRequest);

        remarkView = remarkInput.getView(inflater, container);
        final TextView tvIsImportant = (TextView) remarkView.findViewById(R.id.tv_is_important);
        tvIsImportant.setText(" ");

        final TextView tvTitle = (TextView) remarkView.findViewById(R.id.tv_title);
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);

        final TextView tvContent = (TextView)remarkView.findViewById(R.id.tv_content);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);

        // visibleType is fixed to EDITABLE, so the row is always added and the hidden branch is
        // never taken. For the same reason the READONLY check below always ends in
        // setEditable(true).
        if(visibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(remarkView);

        } else {
            remarkInput.setRequire(false);
            remarkInput.setVisibility(false);
        }

        editViews.add(remarkInput);

        remarkInput.setInputTextGravity(Gravity.RIGHT);
        remarkInput.setTag("");
        remarkInput.setTitle("离职原因备注");
        remarkInput.setContent("");

        if(visibleType == GeneralFormDataVisibleType.READONLY) {
            remarkInput.setEditable(false);

        } else {
            remarkInput.setEditable(true);
        }

    }

    /**
     * Adds three read-only text rows built from fixed names. Each row is preceded by a divider
     * when the previous visible row takes one.
     */
    private void addApplierFields(LayoutInflater inflater, ViewGroup container){
        List<GeneralFormFieldDTO> fieldDtos = createFieldDtos(new String[] {"申请人", "所在部门", "所在岗位"});

        for (int index = 0; index < fieldDtos.size(); index++) {
            GeneralFormFieldDTO fieldDTO = fieldDtos.get(index);
            GeneralFormDataVisibleType visibleType = GeneralFormDataVisibleType.READONLY;
            addDividerIfNeeded(container, visibleType);

            String desc = fieldDTO.getFieldDesc();
            // The row's content is resolved by getDynamicFieldContent from the DTO's data source
            // type.
            String content = ApprovalUtils.getDynamicFieldContent(fieldDTO);

            EditTextInput input = new EditTextInput(index, GsonHelper.toJson(fieldDTO), fieldDTO.getFieldName(), fieldDTO.getFieldDisplayName(), desc, content, false);

            input.setOnEditViewRequest(onEditViewRequest);

            View view = input.getView(inflater, container);
            final TextView tvIsImportant = (TextView) view.findViewById(R.id.tv_is_important);
            tvIsImportant.setText(" ");

            final TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setMaxEms(10);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);

            container.addView(view);
            editViews.add(input);

            input.getEditText().setGravity(Gravity.RIGHT);

            // Clearing both focus flags keeps the rows display-only, matching their READONLY
            // visibility.
            input.getEditText().setFocusable(false);
            input.getEditText().setFocusableInTouchMode(false);

            // A limitWord in the field extra takes precedence. Otherwise, because visibleType is
            // READONLY and never HIDDEN, the limit is 24 characters. A parse failure is printed
            // and leaves no limit set.
            try {
                GeneralFormTextDTO textDto = GsonHelper.fromJson(fieldDTO.getFieldExtra(), GeneralFormTextDTO.class);
                if (textDto != null && textDto.getLimitWord() != null) {
                    input.setTextNumLimit(textDto.getLimitWord());

                } else if(visibleType != GeneralFormDataVisibleType.HIDDEN){
                    input.setTextNumLimit(24);
                }
            } catch(Exception e) {
                e.printStackTrace();
            }

            input.getEditText().setEllipsize(TextUtils.TruncateAt.END);
        }

    }

    private void addReasonPicker(LayoutInflater inflater, ViewGroup container){
        GeneralFormDataVisibleType visibleType = GeneralFormDataVisibleType.EDITABLE;
        addDividerIfNeeded(container, visibleType);
        // The index is fixed at 5, rather than taken from editViews.size() as the date and remark
        // rows do.
        reasonPicker = new EditPickerInput(activity, 5, "", "离职原因", "离职原因", "请选择", "", true);
        reasonPicker.setOnEditViewRequest(onEditViewRequest);

        reasonView = reasonPicker.getView(inflater, container);
        final TextView tvIsImportant = (TextView) reasonView.findViewById(R.id.tv_is_important);
        // The asterisk marks the row as required, unlike the blank marker on the applier and
        // remark rows.
        tvIsImportant.setText("*");

        final TextView tvTitle = (TextView) reasonView.findViewById(R.id.tv_title);
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);

        if(visibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(reasonView);

        } else {
            reasonPicker.setRequire(false);
            reasonPicker.setVisibility(false);
        }

        editViews.add(reasonPicker);

        try {
            // Covers the case where the REST response arrived before this picker was built. A
            // missing or empty list leaves the picker without options until the callback supplies
            // one.
            if(dismissReasons != null && !dismissReasons.isEmpty()) {
                reasonPicker.setDataList(dismissReasons);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        reasonPicker.getContentView().setEllipsize(TextUtils.TruncateAt.END);

    }

    private void addDismissDatePicker(LayoutInflater inflater, ViewGroup container){
        int size = editViews.size();
        GeneralFormDataVisibleType visibleType = GeneralFormDataVisibleType.EDITABLE;
        long now = System.currentTimeMillis();
        // A date-only picker, indexed by the current size of editViews and given the current time
        // in milliseconds and -1L as its two numeric limits.
        dismissTimePicker = new EditLimitDateTimePicker(size, "", "申请离职日期", "申请离职日期", "请选择", "", true,
            EditLimitDateTimePicker.TimeType.DATE, now, -1L);

        dismissTimePicker.setOnEditViewRequest(onEditViewRequest);

        dismissTimeView = dismissTimePicker.getView(inflater, container);
        final TextView tvIsImportant =(TextView)dismissTimeView.findViewById(R.id.tv_is_important);
        tvIsImportant.setText("*");

        final TextView tvTitle = (TextView)dismissTimeView.findViewById(R.id.tv_title);
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);

        if(visibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(dismissTimeView);

        } else {
            dismissTimePicker.setRequire(false);
            dismissTimePicker.setVisibility(false);
        }

        editViews.add(dismissTimePicker);

        try {
            dismissTimePicker.setTimeType(EditLimitDateTimePicker.TimeType.DATE);
        } catch(Exception e) {
            e.printStackTrace();
        }

        dismissTimePicker.getContentView().setEllipsize(TextUtils.TruncateAt.END);

    }

    private void addGapLine(ViewGroup container){
        // The separator height is the divider_module_default dimension in pixels, and it is
        // inflated with the shared layoutInflater.
        EditGapLine gapLine = new EditGapLine(null, activity.getResources().getDimensionPixelOffset(R.dimen.divider_module_default), false, false);
        gapLine.getView(layoutInflater, container);
    }

    // Adds a divider after the last visible edit view, unless that view draws its own separation.
    private void addDividerIfNeeded(ViewGroup container, GeneralFormDataVisibleType visibleType) {
        int count = editViews.size();
        // Because count is greater than 0, the loop below assigns left at least once, so left is
        // never null afterwards.
        if (count > 0 && (visibleType == null || visibleType != GeneralFormDataVisibleType.HIDDEN)) {
            EditView left = null;
            // Walks backwards from the last view and stops at the first visible one. For views [A
            // visible, B hidden], it stops at A.
            for (int index = 1; index <= count; index++) {
                left = editViews.get(count - index);

                if (left.visibility) break;
            }
            // When no view is visible, the loop ends on the first view, which is invisible, so no
            // divider is added.
            if (!left.visibility) {
                return;
            }
            if (!(left instanceof SubFormView
                    || left instanceof EditEnterpriseContact
                    || left instanceof EditAttendanceApproval
                    || left instanceof EditPunchException)) {

                EditVerticalDivider divider = new EditVerticalDivider(null, true);
                divider.getView(layoutInflater, container);
            }
        }
    }

    /**
     * Creates one DTO per name in array order, each with an empty field value.
     */
    private List<GeneralFormFieldDTO> createFieldDtos(String[] nameArray) {
        List<GeneralFormFieldDTO> dtos = new ArrayList<>();
        for (int j = 0; j < nameArray.length; j++) {
            dtos.add(createFieldDto(nameArray[j], ""));
        }
        return dtos;
    }

    /**
     * The name doubles as the display name, and the required flag is 0. Data source type,
     * description and extra are not set, so they keep the DTO's defaults.
     */
    private GeneralFormFieldDTO createFieldDto(String fieldName, String fieldValue) {
        GeneralFormFieldDTO dto = new GeneralFormFieldDTO();
        dto.setFieldType("SINGLE_LINE_TEXT");
        dto.setVisibleType("READONLY");
        dto.setFieldName(fieldName);
        dto.setFieldDisplayName(fieldName);
        dto.setRequiredFlag((byte) 0);
        dto.setFieldValue(fieldValue);

        return dto;
    }

}
