/*
 * Builds a regularization application form on top of an ApprovalEditor. getView inflates a root
 * layout once and then runs setupEditor. setupEditor inflates the editor from formJson into the
 * container's parent and appends four read-only applicant fields, a gap line, a required date
 * picker and a required multi-line reason input. setTextByFiled and setTextByCached fill those
 * inputs from JSON, and getString writes the reason and date back out as a
 * ComponentEmployApplicationValue. getView must run first, because the editor, date picker and
 * reason input only exist once setupEditor has built them.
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
import com.taltevo.android.editor.EditPunchException;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.editor.EditTextMultiLineInput;
import com.taltevo.android.editor.EditVerticalDivider;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.oa.approval.view.SubFormView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentEmployApplicationValue;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDataVisibleType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormTextDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Deprecated
public class RegularizationApproval extends EditView {
    /**
     * Inflated on the first getView call and reused afterwards, but the container is looked up
     * again on every call.
     */
    private View rootView;
    private LayoutInflater inflater;
    private final Activity activity;

    private LinearLayout container;

    /**
     * Set by setTextByFiled, or created empty by getString. getString overwrites only the reason
     * and time, so applicant data loaded earlier stays in the output.
     */
    private ComponentEmployApplicationValue applicationValue;

    private EditLimitDateTimePicker dateTimePicker;
    private EditTextMultiLineInput reasonInput;

    /**
     * Taken from editor.getEditViews(). New inputs use its current size as their index, and
     * isEmpty scans it.
     */
    private List<EditView> editViews;
    private String tag;
    private final String formJson;

    private View dateView;
    private View reasonView;
    private ApprovalEditor editor;

    /**
     * Only stores its arguments; no views or editor exist until getView is called.
     */
    public RegularizationApproval(Activity activity, String tag, String name, String formJson){
        super(name);
        this.tag = tag;
        this.activity = activity;
        this.formJson = formJson;
    }

    private void setupEditor(){
        // Starts with an empty value map and an empty Bundle, so the editor has no prefilled
        // values.
        editor = new ApprovalEditor(activity, Gravity.RIGHT, formJson, new Bundle());
        ArrayMap<String,String> formValues = new ArrayMap<>();
        editor.setFormValues(formValues);
        // Inflates into the container's parent. If this returns false, nothing below runs and the
        // date picker and reason input stay unset.
        if(editor.inflateLayout((ViewGroup)container.getParent(), new ArrayList<>(), onEditViewRequest)){
            LayoutInflater layoutInflater = editor.getmInflater();
            ViewGroup viewGroup = editor.getRootLayout();
            editViews = editor.getEditViews();
            if(layoutInflater != null && viewGroup != null){
                // This order fixes the on-screen order: applicant fields, gap line, date, then
                // reason. It also sets the indices the date and reason inputs take from
                // editViews.size().
                addApplierFields(layoutInflater, viewGroup);
                addGapLine(viewGroup);
                addDatePicker(layoutInflater,viewGroup);
                addReasonInput(layoutInflater, viewGroup);
            }
        }
    }
    /**
     * 申请转正理由输入框
     */
    private void addReasonInput(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The index is the list size before adding. For example, after four applicant fields and
        // the date picker in an otherwise empty list, the reason input gets index 5.
        int index = editViews.size();
        GeneralFormDataVisibleType visibleType = GeneralFormDataVisibleType.EDITABLE;
        // Runs before the input is created, so the divider check looks at the last view already in
        // the list.
        addDividerIfNeeded(viewGroup, visibleType);
        reasonInput = new EditTextMultiLineInput(activity, index, "申请转正理由", "请输入");
        reasonInput.setRequire(true);
        reasonInput.setOnEditViewRequest(onEditViewRequest);
        reasonView = reasonInput.getView(layoutInflater, viewGroup);
        ((TextView)reasonView.findViewById(R.id.tv_is_important)).setText("*");
        TextView textView_title = (TextView) reasonView.findViewById(R.id.tv_title);
        // Long titles are capped at 10 ems and cut off with an ellipsis at the end.
        textView_title.setMaxEms(10);
        textView_title.setEllipsize(TextUtils.TruncateAt.END);
        TextView textView_content = (TextView) reasonView.findViewById(R.id.tv_content);
        textView_content.setEllipsize(TextUtils.TruncateAt.END);
        if(visibleType != GeneralFormDataVisibleType.HIDDEN){
            viewGroup.addView(reasonView);
        }else{
            reasonInput.setRequire(false);
            reasonInput.setVisibility(false);
        }
        // Added after its view is attached, so isEmpty now also checks the reason text.
        editViews.add(reasonInput);
        reasonInput.setInputTextGravity(Gravity.RIGHT);
        reasonInput.setTag("");
        reasonInput.setTitle("申请转正理由");
        reasonInput.setContent("");
        if (visibleType == GeneralFormDataVisibleType.READONLY) {
            reasonInput.setEditable(false);
        } else {
            reasonInput.setEditable(true);
        }
    }

    private void addApplierFields(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Four fixed labels: applicant, department, position and entry date. Each becomes an
        // empty, read-only single-line text field.
        List<GeneralFormFieldDTO> dynamicForms = buildFieldList(new String[]{"申请人","所在部门", "所在岗位","入职日期"});
        for (int i = 0; i < dynamicForms.size(); i++) {
            GeneralFormDataVisibleType visibleType = GeneralFormDataVisibleType.READONLY;
            addDividerIfNeeded(viewGroup, visibleType);

            GeneralFormFieldDTO dto = dynamicForms.get(i);
            String fieldType = dto.getFieldDesc();
            String fieldValue = ApprovalUtils.getDynamicFieldContent(dto);
            // The index is the loop position 0 to 3, not the editViews size used by the date and
            // reason inputs.
            EditTextInput editView = new EditTextInput(i, GsonHelper.toJson(dto), dto.getFieldName(),
                    dto.getFieldDisplayName(), fieldType, fieldValue, false);
            editView.setOnEditViewRequest(onEditViewRequest);
            View view = editView.getView(layoutInflater, viewGroup);
            ((TextView)view.findViewById(R.id.tv_is_important)).setText(" ");
            TextView textView_title = (TextView) view.findViewById(R.id.tv_title);
            textView_title.setMaxEms(10);
            textView_title.setEllipsize(TextUtils.TruncateAt.END);
            viewGroup.addView(view);

            editViews.add(editView);
            editView.getEditText().setGravity(Gravity.RIGHT);
            // Focus is disabled in both modes, so the user cannot type here. setTextByFiled fills
            // the content.
            editView.getEditText().setFocusable(false);//不可输入
            editView.getEditText().setFocusableInTouchMode(false);

            try {
                // A limitWord parsed from the field's extra JSON sets the character limit. Without
                // one, visible fields get a 24-character limit. A parse exception is printed and
                // leaves the limit unset.
                GeneralFormTextDTO gSingleLineTextInfo = GsonHelper.fromJson(dto.getFieldExtra(),
                        GeneralFormTextDTO.class);
                if (gSingleLineTextInfo != null && gSingleLineTextInfo.getLimitWord() != null) {
                    editView.setTextNumLimit(gSingleLineTextInfo.getLimitWord());
                } else {
                    if(visibleType != GeneralFormDataVisibleType.HIDDEN){
                        editView.setTextNumLimit(24);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            editView.getEditText().setEllipsize(TextUtils.TruncateAt.END);

        }
    }

    @Override
    public boolean checkValid() {
        return editor.checkValid();
    }

    @Override
    public String getString() {
        // Created lazily when setTextByFiled has not run, so the output then holds only the reason
        // and date.
        if(applicationValue == null){
            applicationValue = new ComponentEmployApplicationValue();
        }
        // Needs a successful setupEditor, since both inputs are read directly.
        applicationValue.setEmploymentReason(reasonInput.getContent());
        applicationValue.setEmploymentTime(dateTimePicker.getString());
        return GsonHelper.toJson(applicationValue);
    }

    public String getTag() {
        return tag;
    }

    @Override
    public View getView(LayoutInflater layoutInflater, ViewGroup parent) {
        if(rootView == null){
            rootView = layoutInflater.inflate(R.layout.oa_approval_personnel_custom, parent, false);
        }
        container = (LinearLayout)rootView.findViewById(R.id.ll_container);
        this.inflater = layoutInflater;
        // Runs on every getView call, so each call builds a new editor and appends a fresh set of
        // inputs.
        setupEditor();
        return rootView;
    }

    @Override
    public boolean isEmpty() {
        // True only when every view reports empty. An empty list also yields true.
        for (EditView editView : editViews) {
            if(!editView.isEmpty()){
                return false;
            }
        }
        return true;
    }

    @Override
    public void saveDraft(String signature, SparseArray<String> dataEntities) {

    }

    /**
     * Only the date and reason rows change. The applicant fields stay non-focusable whatever the
     * flag.
     */
    public void setEditable(boolean editable) {
        dateView.setClickable(editable);
        reasonView.setClickable(editable);
    }

    public void setTextByCached(String value) {
        // Restores only the reason and date. Empty values are skipped, so the current content is
        // kept.
        ComponentEmployApplicationValue customApplicationValue = GsonHelper.fromJson(value, ComponentEmployApplicationValue.class);
        //转正类
        String employmentReason = customApplicationValue.getEmploymentReason();
        String employmentTime = customApplicationValue.getEmploymentTime();
        if(!TextUtils.isEmpty(employmentReason)){
            reasonInput.setContent(employmentReason);
        }
        if(!TextUtils.isEmpty(employmentTime)){
            dateTimePicker.setText(employmentTime);
        }
    }

    public void setTextByFiled(String value) {
        // Replaces applicationValue, so a later getString carries these applicant details along
        // with the reason and date.
        applicationValue = GsonHelper.fromJson(value, ComponentEmployApplicationValue.class);
        String applierName = applicationValue.getApplierName();
        String applierDepartment = applicationValue.getApplierDepartment();
        String applierJobPosition = applicationValue.getApplierJobPosition();
        String checkInTime = applicationValue.getCheckInTime();

        // Fills the first four editor text inputs in order: name, department, position and
        // check-in time. Nothing is filled when fewer than four exist.
        List<EditTextInput> editTextInputList = editor.getEditTextInputs();
        if(editTextInputList != null && editTextInputList.size() >= 4){
            editTextInputList.get(0).setContent(applierName);
            editTextInputList.get(1).setContent(applierDepartment);
            editTextInputList.get(2).setContent(applierJobPosition);
            editTextInputList.get(3).setContent(checkInTime);
        }
        // The check-in time becomes the earliest selectable date: it is parsed to a Date and its
        // epoch milliseconds passed as the minimum.
        Date minDate = DateUtils.changeStringToDate(checkInTime);
        dateTimePicker.setMinTime(minDate.getTime());
    }

    @Override
    public void useDraft(String signature, SparseArray<String> dataEntities) {

    }


    private void addDatePicker(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int index = editViews.size();
        GeneralFormDataVisibleType visibleType = GeneralFormDataVisibleType.EDITABLE;
        // Built as a required DATE picker with both limits passed as -1L. setTextByFiled sets the
        // minimum later.
        dateTimePicker = new EditLimitDateTimePicker(index, "", "申请转正日期", "申请转正日期", "请选择", "",
                true,  EditLimitDateTimePicker.TimeType.DATE, -1L,-1L);
        dateTimePicker.setOnEditViewRequest(onEditViewRequest);
        dateView = dateTimePicker.getView(layoutInflater, viewGroup);
        ((TextView)dateView.findViewById(R.id.tv_is_important)).setText("*");
        TextView textView_title = (TextView) dateView.findViewById(R.id.tv_title);
        textView_title.setMaxEms(10);
        textView_title.setEllipsize(TextUtils.TruncateAt.END);
        if(visibleType != GeneralFormDataVisibleType.HIDDEN){
            viewGroup.addView(dateView);
        }else{
            dateTimePicker.setRequire(false);
            dateTimePicker.setVisibility(false);
        }
        editViews.add(dateTimePicker);
        // Any exception from setting the type is printed, not thrown, so setup continues.
        try {
            dateTimePicker.setTimeType(EditLimitDateTimePicker.TimeType.DATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dateTimePicker.getContentView().setEllipsize(TextUtils.TruncateAt.END);
    }

    private void addDividerIfNeeded(ViewGroup viewGroup, GeneralFormDataVisibleType visibleType) {
        int size = editViews.size();
        // Skips the divider when the list is empty or the new view is hidden.
        if (size <= 0 || (visibleType != null && visibleType == GeneralFormDataVisibleType.HIDDEN)) return;
        EditView previousView = null;
        // Walks backward from the last view to the nearest visible one. With three views and the
        // last one hidden, it checks index 2 and then 1. If none are visible, the check below
        // returns.
        for (int i = 1; i <= size; i++) {
            previousView = editViews.get(size - i);
            if (previousView.visibility) {
                break;
            }
        }
        if (!previousView.visibility) {
            return;
        }
        // No divider follows sub-form, enterprise contact, attendance or punch-exception views.
        if (!(previousView instanceof SubFormView || previousView instanceof EditEnterpriseContact
                || previousView instanceof EditAttendanceApproval || previousView instanceof EditPunchException)) {
            EditVerticalDivider divider = new EditVerticalDivider(null, true);
            divider.getView(inflater,viewGroup);
        }
    }

    private void addGapLine(ViewGroup mContainer) {
        // The gap height comes from the divider_module_default dimension in pixels.
        EditGapLine divider = new EditGapLine(null, activity.getResources().getDimensionPixelOffset(R.dimen.divider_module_default),false,false);
        divider.getView(inflater, mContainer);
    }

    private List<GeneralFormFieldDTO> buildFieldList(String[] nameArray){
        List<GeneralFormFieldDTO> generalFormFieldDTOS = new ArrayList<>();
        for (int i = 0; i < nameArray.length; i++) {
            generalFormFieldDTOS.add(createFieldDTO(nameArray[i], ""));
        }
        return generalFormFieldDTOS;
    }

    private GeneralFormFieldDTO createFieldDTO(String name,String value){
        GeneralFormFieldDTO dto = new GeneralFormFieldDTO();
        // Each field is a single-line, read-only, not-required text field whose internal name
        // equals its display name.
        dto.setFieldType("SINGLE_LINE_TEXT");
        dto.setVisibleType("READONLY");
        dto.setFieldName(name);
        dto.setFieldDisplayName(name);
        dto.setRequiredFlag((byte)0);
        dto.setFieldValue(value);
        return dto;
    }
}
