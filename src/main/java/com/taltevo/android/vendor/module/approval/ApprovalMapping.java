/*
 * Turns approval form fields described by the server into input controls and attaches them to one
 * container view. getEditView reads a field's type code and hands the field to a builder for that
 * type. Each builder reads the field's name, label, description, required flag, visibility, stored
 * value and extra JSON settings, inflates the control, adds it to the container unless the field
 * is hidden, and applies limits from the extra JSON. A non-empty entry from mFormValues then
 * replaces the stored value. State set through setFormValues, setPosition and setParentTagName is
 * read while building, so it must be in place before getEditView is called. Helper methods add
 * titles, gap lines and dividers, close open pickers, and pick out pickers or sub-forms from a
 * list of built controls.
 */
package com.taltevo.android.vendor.module.approval;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditEnterpriseContact;
import com.taltevo.android.editor.EditFile;
import com.taltevo.android.editor.EditFormName;
import com.taltevo.android.editor.EditGapLine;
import com.taltevo.android.editor.EditMultiSelectView;
import com.taltevo.android.editor.EditNewDateTimePicker;
import com.taltevo.android.editor.EditNumberInput;
import com.taltevo.android.editor.EditPickerInput;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.editor.EditTextMultiLineInput;
import com.taltevo.android.editor.EditVerticalDivider;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.oa.approval.ApprovalUtils;
import com.taltevo.android.vendor.module.approval.view.SubFormView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormContactDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDataVisibleType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDateDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDateType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDropBoxDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFileDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFileValue;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFileValueDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormImageDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormImageValue;
import com.taltevo.officeauto.rest.general_approval.GeneralFormMultiSelectDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormNumDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormSubFormValue;
import com.taltevo.officeauto.rest.general_approval.GeneralFormSubFormValueDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormSubformDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormTextDTO;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the context shared by every build: one container, inflater, activity and request callback.
 * Controls land in the container in the order their builder methods are called. When position is 0
 * or more, saved-value lookups use keys with an index suffix.
 */
public class ApprovalMapping {
    
    /**
     * Every attached control view is appended here in build order. Hidden fields are inflated
     * against it but never added to it.
     */
    public ViewGroup mContainer;
    /**
     * Given to each control through setOnEditViewRequest, and to SubFormView through its getView
     * call, so every built control reports requests to the same callback.
     */
    public OnRequest mOnRequest;
    public LayoutInflater mInflater;
    /**
     * Used for resources and passed to the controls whose constructors take a context: multi-line
     * text, picker, sub-form and contact.
     */
    public Activity mActivity;
    /**
     * Fixed in the constructor from activity.toString(). It is passed only to EditNumberInput,
     * together with the pool tag mParentTag.
     */
    public final String mActivityTag;
    /**
     * Passed unchanged to each SubFormView built by this object.
     */
    public String mFormTag;
    /**
     * Gravity for the input text of most controls. The constructor always overwrites this default
     * with its textGravity argument.
     */
    public int mGravity = Gravity.LEFT;
    /**
     * Pool tag for number inputs. It stays null unless setParentTagName runs before
     * getEditNumberInput.
     */
    public String mParentTag;
    /**
     * Optional saved values, keyed by field name, or by field name plus '.' plus position. In
     * every builder a non-empty entry overrides the field's own stored value.
     */
    public Map<String, String> mFormValues;
    /**
     * -1 means no index. At 0 or more, value lookups use keys such as 'amount.2' for field
     * 'amount' at position 2, and number inputs also receive the value through setPosition.
     */
    public int position = -1;

    public ApprovalMapping(ViewGroup detailContainer, LayoutInflater inflater, OnRequest onRequest, Activity activity, String formTag, Bundle savedInstanceState, int textGravity){
        this.mContainer = detailContainer;
        this.mOnRequest = onRequest;
        this.mInflater = inflater;
        this.mActivity = activity;
        this.mFormTag = formTag;
        this.mGravity = textGravity;
        // mActivityTag is final, so the tag taken here stays the same for the whole life of this
        // object.
        mActivityTag = activity.toString();
    }


    /**
     * 添加表单名称
     *
     * @param formName
     */
    public void addFormName(String formName) {
        //表单名称
        EditFormName editFormName = new EditFormName(formName);
        // The name is given to the EditFormName constructor, and the control is inflated with the
        // shared inflater and container.
        editFormName.getView(mInflater, mContainer);
    }

    /**
     * Builds a gap line whose height comes from the divider_module_default dimension, turned into
     * whole pixels by getDimensionPixelOffset.
     */
    public void addGapLine(){
        //添加填充线
        final int LINE_HEIGHT = mActivity.getResources().getDimensionPixelOffset(R.dimen.divider_module_default);
        EditGapLine editGapLine = new EditGapLine(null, LINE_HEIGHT, false, false);
        editGapLine.getView(mInflater, mContainer);
    }




    /**
     * 收起已展开的下拉选择框，返回是否有展开的
     */
    public boolean isShow(List<EditView> editViewList){

        // Walks the list recursively. Every open EditPickerInput is hidden, and a SubFormView
        // counts as open when its own edit views hold an open picker. The loop does not stop at
        // the first hit, so one call closes every open picker at any depth. Example: [closed
        // picker, open picker, SubFormView with an open picker] hides both open ones and returns
        // true.
        boolean isShow = false;
        // A null or empty list counts as nothing open. This includes a sub-form that has no edit
        // views.
        if(editViewList == null || editViewList.isEmpty()){
            return isShow;
        }
        for (EditView view : editViewList){

            if (view instanceof EditPickerInput) {
                EditPickerInput editPickerInput = (EditPickerInput) view;
                if (!editPickerInput.isShow()) {
                    continue;
                }

                // The picker is hidden here as a side effect. The result flag is set after the if
                // chain.
                editPickerInput.hide();
            } else if (view instanceof SubFormView) {
                SubFormView subFormView = (SubFormView) view;
                // The recursive call has already hidden the sub-form's pickers. Only its returned
                // flag is used here.
                if (!isShow(subFormView.getEditViews())) {
                    continue;
                }
            } else {
                // Controls of any other kind never change the result.
                continue ;
            }

            isShow = true;
        }

        return isShow;

    }

    /**
     * 添加分割线
     * @param dynamicField
     */
    public void addLineDivider(GeneralFormFieldDTO dynamicField, List<EditView> editViewList) {
        // Decides whether to put a divider below the most recently built visible control. Nothing
        // is added when the given field is hidden or when no control has been built yet.
        GeneralFormDataVisibleType dataVisibleType = GeneralFormDataVisibleType.fromCode(dynamicField.getVisibleType());

        EditView editView = null;
        int size = editViewList.size();
        if(size <= 0 || dataVisibleType == GeneralFormDataVisibleType.HIDDEN){
            return;
        } else {
            // Scans backwards from the last control and stops at the first visible one. If none is
            // visible, the loop ends holding the first element, and the checks below reject it.
            // Example: size 3 with only index 0 visible checks index 2, then 1, then stops at 0.
            for (int i = 1; i <= size; i++) {
                editView = editViewList.get(size - i);
                if (editView != null && editView.visibility) {
                    break;
                }
            }
        }

        if (editView != null) {
            // Reached when the scan found no visible control.
            if (!editView.visibility) {
                return;
            }

            // Sub-form and contact blocks never get a divider after them.
            if (editView instanceof SubFormView
                    || editView instanceof EditEnterpriseContact
                    ) {
                return;
            }

            //添加分割线
            EditVerticalDivider verticalDivider = new EditVerticalDivider(null, true);
            // The divider is appended to the end of the container. So this must run after the
            // preceding control is attached and before the next one.
            verticalDivider.getView(mInflater, mContainer);
        }
    }

    /**
     * 创建控件
     *
     * @param dynamicField
     * @return
     */
    public EditView getEditView(GeneralFormFieldDTO dynamicField) {
        // Dispatches on the field's type code. An empty type, or a code that GeneralFormFieldType
        // does not recognise, returns null and nothing is inflated. The integer given to each
        // builder is its resourceId argument, passed unchanged to the control's constructor.
        final String fieldType = dynamicField.getFieldType();
        if (TextUtils.isEmpty(fieldType)) {
            return null;
        }

        GeneralFormFieldType formFieldType = GeneralFormFieldType.fromCode(fieldType);
        if (formFieldType != null) switch (formFieldType) {
            case SINGLE_LINE_TEXT: {
                //单行文本
                return getEditTextInput(dynamicField, 2);
            }
            case MULTI_LINE_TEXT: {
                //多行文本
                return getEditTextMultiLineInput(dynamicField, 3);
            }
            // Integer text shares the single-line builder and its resourceId. getEditTextInput
            // tells the two apart by switching on the field type to choose the input type.
            case INTEGER_TEXT: {
                //整数文本
                return getEditTextInput(dynamicField, 2);
            }
            case DROP_BOX: {
                //下拉框
                return getEditPickerInput(dynamicField, 7);
            }
            case DATE: {
                //日期
                return getEditNewDateTimePicker(dynamicField, 6);
            }
            // The image and file builders take no resourceId. Their controls are built with fixed
            // tags instead.
            case IMAGE: {
                //图片
                return getEditAttachments(dynamicField);
            }
            case FILE: {
                //文件
                return getEditFile(dynamicField);
            }
            case NUMBER_TEXT: {
                //数字
                return getEditNumberInput(dynamicField, 1);
            }
            // The sub-form builder can return null when its view cannot be built, so callers of
            // getEditView must allow for null.
            case SUBFORM: {
                //子表单
                return getSubFormView(dynamicField);
            }
            // The contact builder returns null if anything in it throws.
            case CONTACT: {
                //企业通讯录
                return getEditEnterpriseContact(dynamicField, 8);
            }
            // Built inline rather than through a helper. Unlike the other types, the view is
            // attached inside a visibility switch; a null or unrecognised visibility counts as
            // editable, as it does for the other fields.
            case MULTI_SELECT: {
                //多选
                GeneralFormDataVisibleType dataVisibleType = GeneralFormDataVisibleType.fromCode(dynamicField.getVisibleType());
                // A serialised copy of the whole field, passed to the control as its JSON
                // description.
                String fieldJson = GsonHelper.toJson(dynamicField);
                String fieldName = dynamicField.getFieldName();
                String fieldDisplayName = dynamicField.getFieldDisplayName();
                String fieldDesc = dynamicField.getFieldDesc();
                String content = ApprovalUtils.getDynamicFieldContent(dynamicField);
                boolean isRequire = ApprovalUtils.isRequired(dynamicField.getRequiredFlag());
                String fieldValue = dynamicField.getFieldValue();
                String fieldExtra = dynamicField.getFieldExtra();
                final GeneralFormFieldType fieldType1 = GeneralFormFieldType.fromCode(dynamicField.getFieldType());
                // Built the same way as the controls from the helper builders: constructed, given
                // the request callback, inflated, and then its required marker and title are
                // styled.
                EditMultiSelectView multiSelectView = new EditMultiSelectView(9, fieldJson, fieldName, fieldDisplayName, fieldDesc, content, isRequire);
                multiSelectView.setOnEditViewRequest(mOnRequest);
                View view = multiSelectView.getView(mInflater, mContainer);
                TextView textView = view.findViewById(R.id.tv_is_important);
                // The required marker is '*' when the field's required flag is set and a single
                // space otherwise. The other builders use the same pattern.
                textView.setText(isRequire ? "*" : " ");
                TextView tvTitle = view.findViewById(R.id.tv_title);
                // Titles are capped at 10 ems and end-ellipsised, so a long display name is cut
                // off with an ellipsis at the end.
                tvTitle.setMaxEms(10);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                multiSelectView.getContentTextView().setGravity(mGravity);
                switch (dataVisibleType == null ? GeneralFormDataVisibleType.EDITABLE : dataVisibleType) {
                    case HIDDEN: {
                        multiSelectView.setRequire(false);
                        multiSelectView.setVisibility(false);
                        break;
                    }
                    case READONLY: {
                        mContainer.addView(view);
                        multiSelectView.setEditable(false);
                        break;
                    }
                    case EDITABLE: {
                        mContainer.addView(view);
                        multiSelectView.setEditable(true);
                        break;
                    }

                }

                // Option settings come from fieldExtra. Unlike most of the builders, this parse is
                // not inside a try block, so an exception from it reaches the caller of
                // getEditView.
                GeneralFormMultiSelectDTO selectDTO = GsonHelper.fromJson(fieldExtra, GeneralFormMultiSelectDTO.class);
                multiSelectView.setGeneralFormMultiSelectDTO(selectDTO);
                // The field's own value is applied first. A non-empty saved form value then
                // replaces it, so mFormValues wins whenever it has an entry.
                if (!Utils.isNullString(fieldValue)) {
                    multiSelectView.setSelectedValue(fieldValue);
                }
                if (mFormValues != null) {
                    // The key is the plain field name, or 'name.position' when position is 0 or
                    // more. For example, field 'tags' at position 1 looks up 'tags.1'.
                    String tmpFieldName = this.position >= 0 ? fieldName + "." + this.position : fieldName;
                    String formValue =mFormValues.get(tmpFieldName);
                    if (!TextUtils.isEmpty(formValue)) {
                        multiSelectView.setSelectedValue(formValue);
                    }
                }
                return multiSelectView;
            }
        }

        return null;
    }


    /**
     * 获取EditTextInput
     *
     * @param dynamicField
     * @return
     */
    public EditTextInput getEditTextInput(GeneralFormFieldDTO dynamicField, int resourceId) {
        // Builds the single-line control used for both plain and integer text. A visibility code
        // that fromCode does not recognise gives null, which is treated like editable.
        GeneralFormDataVisibleType formDataVisibleType = GeneralFormDataVisibleType.fromCode(dynamicField.getVisibleType());
        String fieldJson = GsonHelper.toJson(dynamicField);
        String fieldName = dynamicField.getFieldName();
        String fieldDisplayName = dynamicField.getFieldDisplayName();
        String fieldDesc = dynamicField.getFieldDesc();
        String content = ApprovalUtils.getDynamicFieldContent(dynamicField);
        boolean isRequire = ApprovalUtils.isRequired(dynamicField.getRequiredFlag());
        String fieldValue = dynamicField.getFieldValue();
        String fieldExtra = dynamicField.getFieldExtra();
        final GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(dynamicField.getFieldType());
        EditTextInput editTextInput = new EditTextInput(resourceId, fieldJson, fieldName, fieldDisplayName, fieldDesc, content, isRequire);
        editTextInput.setOnEditViewRequest(mOnRequest);
        View view = editTextInput.getView(mInflater, mContainer);
        TextView textView = view.findViewById(R.id.tv_is_important);
        textView.setText(isRequire ? "*" : " ");
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // A hidden field is still inflated and returned, but its view is not attached and its
        // required state is cleared, so an invisible field is not left marked required.
        if (formDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            mContainer.addView(view);
        } else {
            editTextInput.setRequire(false);
            editTextInput.setVisibility(false);
        }
        EditText editText = editTextInput.getEditText();
        editText.setGravity(mGravity);
        // Read-only text stays visible but cannot take focus by touch or keyboard. Its input type
        // is left as inflated.
        if (formDataVisibleType == GeneralFormDataVisibleType.READONLY) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        } else {
            // Only the two text types reach this builder from getEditView. For the integer type,
            // TYPE_NUMBER_FLAG_SIGNED allows a leading minus sign.
            switch (fieldType) {
                case SINGLE_LINE_TEXT: {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT );
                    break;
                }
                case INTEGER_TEXT:
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    break;
            }
        }

        // The stored value is applied before the length limit below is set.
        if(!Utils.isNullString(fieldValue)) {
            editTextInput.setText(fieldValue);
        }

        // The limit comes from limitWord in the extra JSON. Without one, a visible field gets a
        // default limit of 24 and a hidden field gets none. A parse error is printed and leaves
        // the control without a limit.
        try {
            GeneralFormTextDTO generalFormTextDTO = GsonHelper.fromJson(fieldExtra, GeneralFormTextDTO.class);
            if (generalFormTextDTO != null && generalFormTextDTO.getLimitWord() != null) {
                editTextInput.setTextNumLimit(generalFormTextDTO.getLimitWord());
            } else {
                if (formDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                    editTextInput.setTextNumLimit(24);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        editText.setEllipsize(TextUtils.TruncateAt.END);
        // This runs last, so a saved value replaces both the stored value and anything set
        // earlier. An empty or missing entry keeps the stored value.
        if (mFormValues != null) {
            String tmpFieldName = this.position >= 0 ? fieldName + "." + this.position : fieldName;
            String formValue =mFormValues.get(tmpFieldName);
            if (!TextUtils.isEmpty(formValue)) {
                editTextInput.setText(formValue);
            }
        }
        return editTextInput;
    }


    /**
     * 获取EditTextMultiLineInput
     *
     * @param dynamicField
     * @param resourceId
     * @return
     */
    public EditTextMultiLineInput getEditTextMultiLineInput(GeneralFormFieldDTO dynamicField, int resourceId) {
        // Builds a multi-line text control. Its constructor takes only the name and description,
        // so the title, content and serialised field are set through setters after inflation. The
        // field JSON is stored as the control's tag.
        GeneralFormDataVisibleType formDataVisibleType = GeneralFormDataVisibleType.fromCode(dynamicField.getVisibleType());
        String fieldJson = GsonHelper.toJson(dynamicField);
        String fieldName = dynamicField.getFieldName();
        String fieldDisplayName = dynamicField.getFieldDisplayName();
        String fieldDesc = dynamicField.getFieldDesc();
        String content = ApprovalUtils.getDynamicFieldContent(dynamicField);
        boolean isRequire = ApprovalUtils.isRequired(dynamicField.getRequiredFlag());
        String fieldValue = dynamicField.getFieldValue();
        String fieldExtra = dynamicField.getFieldExtra();
        final GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(dynamicField.getFieldType());
        EditTextMultiLineInput editTextMultiLineInput = new EditTextMultiLineInput(mActivity, resourceId, fieldName, fieldDesc);
        // The required state is set before inflation and cleared again below if the field is
        // hidden.
        editTextMultiLineInput.setRequire(isRequire);
        editTextMultiLineInput.setOnEditViewRequest(mOnRequest);
        View view = editTextMultiLineInput.getView(mInflater, mContainer);
        TextView textView = view.findViewById(R.id.tv_is_important);
        textView.setText(isRequire ? "*" : " ");
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // The content line is end-ellipsised as well as the title.
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        if (formDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            mContainer.addView(view);
        } else {
            editTextMultiLineInput.setRequire(false);
            editTextMultiLineInput.setVisibility(false);
        }
        editTextMultiLineInput.setInputTextGravity(mGravity);
        editTextMultiLineInput.setTag(fieldJson);
        editTextMultiLineInput.setTitle(fieldDisplayName);
        editTextMultiLineInput.setContent(content);
        // Editability is set explicitly both ways, so a null or unknown visibility code ends up
        // editable.
        if (formDataVisibleType == GeneralFormDataVisibleType.READONLY) {
            editTextMultiLineInput.setEditable(false);
        } else {
            editTextMultiLineInput.setEditable(true);
        }

        if(!Utils.isNullString(fieldValue)) {
            editTextMultiLineInput.setText(fieldValue);
        }
        // Only a limitWord from the extra JSON sets a limit. Unlike single-line text, there is no
        // default of 24 here.
        try {
            GeneralFormTextDTO generalFormTextDTO = GsonHelper.fromJson(fieldExtra, GeneralFormTextDTO.class);
            if (generalFormTextDTO != null && generalFormTextDTO.getLimitWord() != null) {
                editTextMultiLineInput.setTextNumLimit(generalFormTextDTO.getLimitWord());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // As in the other builders, a non-empty saved value is applied last and wins.
        if (mFormValues != null) {
            String tmpFieldName = this.position >= 0 ? fieldName + "." + this.position : fieldName;
            String formValue =mFormValues.get(tmpFieldName);
            if (!TextUtils.isEmpty(formValue)) {
                editTextMultiLineInput.setText(formValue);
            }
        }

        return editTextMultiLineInput;
    }


    /**
     * 获取EditNumberInput
     *
     * @param dynamicField
     * @return
     */
    public EditNumberInput getEditNumberInput(GeneralFormFieldDTO dynamicField, int resourceId) {
        // Builds a numeric input. This is the only builder that registers its control in a pool,
        // using mParentTag and the activity tag, and the only one that forwards position. So
        // setParentTagName and setPosition must run before it.
        GeneralFormDataVisibleType formDataVisibleType = GeneralFormDataVisibleType.fromCode(dynamicField.getVisibleType());
        String fieldJson = GsonHelper.toJson(dynamicField);
        String fieldName = dynamicField.getFieldName();
        String fieldDisplayName = dynamicField.getFieldDisplayName();
        String fieldDesc = dynamicField.getFieldDesc();
        String content = ApprovalUtils.getDynamicFieldContent(dynamicField);
        boolean isRequire = ApprovalUtils.isRequired(dynamicField.getRequiredFlag());
        String fieldValue = dynamicField.getFieldValue();
        String fieldExtra = dynamicField.getFieldExtra();
        EditNumberInput editTextInput = new EditNumberInput(resourceId, fieldJson, fieldName, fieldDisplayName, fieldDesc, content, isRequire, mActivityTag);
        // The default -1 is not forwarded. Any other value, including 0, is forwarded.
        if (position != -1) {
            editTextInput.setPosition(position);
        }
        // Runs before getView. With no parent tag set, this passes null.
        editTextInput.addToPool(mParentTag);
        editTextInput.setOnEditViewRequest(mOnRequest);
        View view = editTextInput.getView(mInflater, mContainer);
        TextView textView = view.findViewById(R.id.tv_is_important);
        textView.setText(isRequire ? "*" : " ");
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        if (formDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            mContainer.addView(view);
        } else {
            editTextInput.setRequire(false);
            editTextInput.setVisibility(false);
        }
        EditText editText = editTextInput.getEditText();
        editText.setGravity(mGravity);
        // Read-only only blocks focus. Unlike the text builder, there is no input-type switch
        // here.
        if (formDataVisibleType == GeneralFormDataVisibleType.READONLY) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }

        if(!Utils.isNullString(fieldValue)) {
            editTextInput.setText(fieldValue);
        }
        // The extra JSON supplies a default value and an optional length limit. The default value
        // is set whenever the settings parse to a non-null object, even if the value itself is
        // null. A parse error is printed and skips both settings.
        try {
            GeneralFormNumDTO generalFormNumDTO = GsonHelper.fromJson(fieldExtra, GeneralFormNumDTO.class);
            if (generalFormNumDTO != null) {
                editTextInput.setDefaultValue(generalFormNumDTO.getDefaultValue());
                if (generalFormNumDTO.getLimitLength() != null) {
                    editTextInput.setTextNumLimit(generalFormNumDTO.getLimitLength());
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        editText.setEllipsize(TextUtils.TruncateAt.END);
        // The saved value is applied after the default value and the limit, so it is the last text
        // set.
        if (mFormValues != null) {
            String tmpFieldName = this.position >= 0 ? fieldName + "." + this.position : fieldName;
            String formValue =mFormValues.get(tmpFieldName);
            if (!TextUtils.isEmpty(formValue)) {
                editTextInput.setText(formValue);
            }
        }
        return editTextInput;
    }


    /**
     * 获取EditPickerInput
     *
     * @param dynamicField
     * @param resourceId
     * @return
     */
    public EditPickerInput getEditPickerInput(GeneralFormFieldDTO dynamicField, int resourceId) {
        // Builds a drop-down picker whose option list comes from selectValue in the extra JSON.
        GeneralFormDataVisibleType formDataVisibleType = GeneralFormDataVisibleType.fromCode(dynamicField.getVisibleType());
        String fieldJson = GsonHelper.toJson(dynamicField);
        String fieldName = dynamicField.getFieldName();
        String fieldDisplayName = dynamicField.getFieldDisplayName();
        String fieldDesc = dynamicField.getFieldDesc();
        String content = ApprovalUtils.getDynamicFieldContent(dynamicField);
        boolean isRequire = ApprovalUtils.isRequired(dynamicField.getRequiredFlag());
        String fieldValue = dynamicField.getFieldValue();
        String fieldExtra = dynamicField.getFieldExtra();
        final GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(dynamicField.getFieldType());
        EditPickerInput editPickerInput = new EditPickerInput(mActivity, resourceId, fieldJson, fieldName, fieldDisplayName, fieldDesc, content, isRequire);

        editPickerInput.setOnEditViewRequest(mOnRequest);
        View view = editPickerInput.getView(mInflater, mContainer);
        TextView textView = view.findViewById(R.id.tv_is_important);
        textView.setText(isRequire ? "*" : " ");
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        if (formDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            mContainer.addView(view);
        } else {
            editPickerInput.setRequire(false);
            editPickerInput.setVisibility(false);
        }

        try {
            // If parsing throws, no option list is set here and the error is only printed.
            GeneralFormDropBoxDTO generalFormDropBoxDTO = GsonHelper.fromJson(fieldExtra, GeneralFormDropBoxDTO.class);
            if (generalFormDropBoxDTO != null) {
                editPickerInput.setDataList(generalFormDropBoxDTO.getSelectValue());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // getContentView returns the TextView of this control.
        TextView tvContent = editPickerInput.getContentView();
        tvContent.setEllipsize(TextUtils.TruncateAt.END);

        // Called even when the stored value is null or empty, unlike the text builders, which skip
        // null-string values.
        editPickerInput.setText(fieldValue);
        if (mFormValues != null) {
            String tmpFieldName = this.position >= 0 ? fieldName + "." + this.position : fieldName;
            String formValue =mFormValues.get(tmpFieldName);
            if (!TextUtils.isEmpty(formValue)) {
                editPickerInput.setText(formValue);
            }
        }
        return editPickerInput;
    }
    /**
     * 筛选出下拉选择控件
     */
    public List<EditPickerInput> getEditPickerInputs(List<EditView> editViewList){

        // Keeps list order and drops every other control kind. Nulls fail instanceof and are
        // skipped. Pickers nested inside sub-forms are not included, unlike in isShow, which
        // recurses.
        List<EditPickerInput> editPickerInputList = new ArrayList<>();
        for (EditView editView : editViewList) {
            if (editView instanceof EditPickerInput) {
                editPickerInputList.add((EditPickerInput) editView);
            }
        }

        return editPickerInputList;
    }


    /**
     * 获取EditNewDateTimePicker
     *
     * @param dynamicField
     * @param resourceId
     * @return
     */
    public EditNewDateTimePicker getEditNewDateTimePicker(GeneralFormFieldDTO dynamicField, int resourceId) {
        // Builds a date or time picker whose mode comes from the type in the extra JSON.
        GeneralFormDataVisibleType formDataVisibleType = GeneralFormDataVisibleType.fromCode(dynamicField.getVisibleType());
        String fieldJson = GsonHelper.toJson(dynamicField);
        String fieldName = dynamicField.getFieldName();
        String fieldDisplayName = dynamicField.getFieldDisplayName();
        String fieldDesc = dynamicField.getFieldDesc();
        String content = ApprovalUtils.getDynamicFieldContent(dynamicField);
        boolean isRequire = ApprovalUtils.isRequired(dynamicField.getRequiredFlag());
        String fieldValue = dynamicField.getFieldValue();
        String fieldExtra = dynamicField.getFieldExtra();
        final GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(dynamicField.getFieldType());
        EditNewDateTimePicker newDateTimePicker = new EditNewDateTimePicker(resourceId, fieldJson, fieldName, fieldDisplayName, fieldDesc, content, isRequire);
        newDateTimePicker.setOnEditViewRequest(mOnRequest);
        View view = newDateTimePicker.getView(mInflater, mContainer);
        TextView textView = view.findViewById(R.id.tv_is_important);
        textView.setText(isRequire ? "*" : " ");
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        if (formDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            mContainer.addView(view);
        } else {
            newDateTimePicker.setRequire(false);
            newDateTimePicker.setVisibility(false);
        }

        try {
            // Reads fieldExtra from the field again rather than using the local copy. Both hold
            // the same string.
            GeneralFormDateDTO generalFormDateDTO = GsonHelper.fromJson(dynamicField.getFieldExtra(), GeneralFormDateDTO.class);
            if (generalFormDateDTO != null && generalFormDateDTO.getType() != null) {
                GeneralFormDateType dateType = GeneralFormDateType.fromCode(generalFormDateDTO.getType());
                // Starts as DATE_TIME, so a recognised date type outside the three cases keeps
                // date-and-time mode. When the extra JSON has no type, setTimeType is not called
                // at all.
                EditNewDateTimePicker.TimeType timeType = EditNewDateTimePicker.TimeType.DATE_TIME;
                switch (dateType) {
                    case DATE: {
                        timeType = EditNewDateTimePicker.TimeType.DATE;
                        break;
                    }
                    case DATETIME: {
                        timeType = EditNewDateTimePicker.TimeType.DATE_TIME;
                        break;
                    }
                    case TIME: {
                        timeType = EditNewDateTimePicker.TimeType.TIME;
                        break;
                    }
                }
                newDateTimePicker.setTimeType(timeType);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // The content line is end-ellipsised like the picker's.
        TextView tvContent = newDateTimePicker.getContentView();
        tvContent.setEllipsize(TextUtils.TruncateAt.END);

        // As in the picker, the stored value is set even when it is null or empty.
        newDateTimePicker.setText(fieldValue);
        if (mFormValues != null) {
            String tmpFieldName = this.position >= 0 ? fieldName + "." + this.position : fieldName;
            String formValue =mFormValues.get(tmpFieldName);
            if (!TextUtils.isEmpty(formValue)) {
                newDateTimePicker.setText(formValue);
            }
        }
        return newDateTimePicker;
    }

    /**
     * 获取子表单
     *
     * @param dynamicField
     * @return
     */
    public SubFormView getSubFormView(GeneralFormFieldDTO dynamicField) {
        // Builds a repeating sub-form control. Stored values are regrouped into one flat map per
        // group, then the child field definitions from the extra JSON are inflated through
        // SubFormView.getView and attached.
        GeneralFormDataVisibleType formDataVisibleType = GeneralFormDataVisibleType.fromCode(dynamicField.getVisibleType());
        String fieldJson = GsonHelper.toJson(dynamicField);
        String fieldName = dynamicField.getFieldName();
        String fieldDisplayName = dynamicField.getFieldDisplayName();
        String fieldDesc = dynamicField.getFieldDesc();
        String content = ApprovalUtils.getDynamicFieldContent(dynamicField);
        boolean isRequire = ApprovalUtils.isRequired(dynamicField.getRequiredFlag());
        String fieldValue = dynamicField.getFieldValue();
        String fieldExtra = dynamicField.getFieldExtra();
        final GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(dynamicField.getFieldType());


        // The SubFormView receives the serialised field, the shared form tag and its field name.
        // The inflater and container are not passed to it.
        SubFormView subFormView = new SubFormView(mActivity, fieldJson, mFormTag, fieldName);
        if(!Utils.isNullString(fieldValue)) {
            //策略现在是 直接将formValue 先转换成 几组 为formValueList 然后 单独设置到 subview 里边
            List<String> formValueList = new ArrayList<String>();
            //如果为空录动态表单可以不填这里判断一下，如果是空的就不处理。
            if (!TextUtils.isEmpty(fieldValue)) {
                // fieldValue is expected to hold a subForms list, and each entry becomes one
                // group.
                GeneralFormSubFormValue generalFormSubFormValue = GsonHelper.fromJson(fieldValue, GeneralFormSubFormValue.class);
                if (generalFormSubFormValue != null) {
                    List<GeneralFormSubFormValueDTO> generalFormSubFormValueDTOList = generalFormSubFormValue.getSubForms();
                    if (generalFormSubFormValueDTOList != null && generalFormSubFormValueDTOList.size() > 0) {
                        // The group index used as the key suffix. It advances for every group,
                        // including a group with no fields, which still adds an empty map '{}', so
                        // indices stay in step with groups.
                        int number = 0;
                        for (GeneralFormSubFormValueDTO dto : generalFormSubFormValueDTOList) {
                            // Keys are 'childName.index'. Example: two groups whose child 'qty'
                            // holds 3 and 5 give {qty.0: 3} and {qty.1: 5}, the same key pattern
                            // that a mapping with position 0 or 1 looks up.
                            Map<String, String> map = new HashMap<>();
                            List<GeneralFormFieldDTO> generalFormFieldDTOS = dto.getFormFields();
                            if (generalFormFieldDTOS != null && generalFormFieldDTOS.size() > 0) {
                                int size = generalFormFieldDTOS.size();
                                for (int i = 0; i < size; i++) {
                                    GeneralFormFieldDTO generalFormFieldDTO = generalFormFieldDTOS.get(i);
                                    String childValue = generalFormFieldDTO.getFieldValue();
                                    GeneralFormFieldType childType = GeneralFormFieldType.fromCode(generalFormFieldDTO.getFieldType());
                                    if (childType != null) {
                                        switch (childType) {
                                            // Image values are rewritten from parallel url, uri
                                            // and name lists into a JSON list of AttachmentDTO,
                                            // the shape that getEditAttachments parses from
                                            // mFormValues.
                                            case IMAGE: {
                                                List<AttachmentDTO> attachmentDTOList = new ArrayList<>();
                                                GeneralFormImageValue imageValue = GsonHelper.fromJson(childValue, GeneralFormImageValue.class);
                                                if (imageValue != null) {
                                                    List<String> urls = imageValue.getUrls();
                                                    List<String> uris = imageValue.getUris();
                                                    List<String> imageNames = imageValue.getImageNames();
                                                    if (urls != null && uris != null) {
                                                        // Only url and uri lists of equal length are
                                                        // converted. Otherwise, or when the value does not
                                                        // parse, the child value becomes the empty JSON list
                                                        // '[]'.
                                                        if (urls.size() == uris.size()) {
                                                            int imageSize = urls.size();

                                                            for (int j = 0; j < imageSize; j++) {
                                                                String url = urls.get(j);
                                                                String uri = uris.get(j);
                                                                String imageName = null;
                                                                // A missing or shorter name list leaves the
                                                                // remaining file names null.
                                                                if (imageNames != null && j < imageNames.size()) {
                                                                    imageName = imageNames.get(j);
                                                                }
                                                                AttachmentDTO attachmentDTO = new AttachmentDTO();
                                                                attachmentDTO.setContentUrl(url);
                                                                attachmentDTO.setContentUri(uri);
                                                                attachmentDTO.setFileName(imageName);
                                                                attachmentDTOList.add(attachmentDTO);
                                                            }
                                                        }
                                                    }
                                                }
                                                childValue = GsonHelper.toJson(attachmentDTOList);
                                                break;
                                            }
                                            // File values become a JSON list of UploadFileInfo,
                                            // the shape that getEditFile parses from mFormValues.
                                            // A value that does not parse becomes '[]'.
                                            case FILE: {
                                                GeneralFormFileValue fileValue = GsonHelper.fromJson(childValue, GeneralFormFileValue.class);
                                                List<UploadFileInfo> uploadFileInfoList = new ArrayList<>();
                                                if (fileValue != null) {
                                                    List<GeneralFormFileValueDTO> generalFormFileValueDTOList = fileValue.getFiles();
                                                    if (generalFormFileValueDTOList != null) {
                                                        int fileSize = generalFormFileValueDTOList.size();
                                                        for (int j = 0; j < fileSize; j++) {
                                                            GeneralFormFileValueDTO generalFormFileValueDTO = generalFormFileValueDTOList.get(j);
                                                            UploadFileInfo uploadFileInfo = new UploadFileInfo();
                                                            uploadFileInfo.setFileName(generalFormFileValueDTO.getFileName());
                                                            uploadFileInfo.setUri(generalFormFileValueDTO.getUri());
                                                            uploadFileInfo.setUrl(generalFormFileValueDTO.getUrl());
                                                            uploadFileInfoList.add(uploadFileInfo);
                                                        }
                                                    }
                                                }
                                                childValue = GsonHelper.toJson(uploadFileInfoList);
                                                break;
                                            }

                                        } //switch
                                    }
                                    // Other child types keep their raw value string. A child name
                                    // repeated within one group overwrites the earlier entry in
                                    // that group's map.
                                    map.put(generalFormFieldDTO.getFieldName() + "." + number, childValue);
                                }
                            } //for 每组下的值
                            // Each group is serialised on its own, so the final value is a JSON
                            // list of JSON strings.
                            formValueList.add(GsonHelper.toJson(map));
                            number++;
                        }
                    }
                }
            }
            // Only reached for a non-null-string fieldValue. The values are handed to the control
            // before its view is built below.
            subFormView.setFormValues(GsonHelper.toJson(formValueList));
        }
        // A saved entry replaces the regrouped value as a whole and goes to setFormValues as it
        // stands, without the regrouping above.
        if (mFormValues != null) {
            String tmpFieldName = this.position >= 0 ? fieldName + "." + this.position : fieldName;
            String formValue =mFormValues.get(tmpFieldName);
            if (!TextUtils.isEmpty(formValue)) {
                subFormView.setFormValues(formValue);
            }
        }
        try {
            // The formFields of the extra JSON become the child definitions of a new
            // GeneralFormDTO. If the extra does not parse to an object, the exception is caught
            // and printed, and the control is returned without being attached.
            GeneralFormSubformDTO generalFormSubformDTO = GsonHelper.fromJson(fieldExtra, GeneralFormSubformDTO.class);
            GeneralFormDTO generalFormDTO = new GeneralFormDTO();
            generalFormDTO.setFormFields(generalFormSubformDTO.getFormFields());
            View view = subFormView.getView(generalFormDTO, mOnRequest);

            // With no view, the whole sub-form is dropped and getEditView returns null.
            if(view == null){
                return null;
            }
            if (formDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                mContainer.addView(view);
            } else {
                // A hidden sub-form is not attached. Its required state is not changed here.
                subFormView.setVisibility(false);
            }
        } catch (Exception e){
            e.printStackTrace();
        }


        return subFormView;
    }

    /**
     * 筛选出子表单控件
     */
    public List<SubFormView> getSubFormViews(List<EditView> editViewList){

        // Same filter as getEditPickerInputs: order is kept, other kinds and nulls are dropped,
        // and nested controls are not searched.
        List<SubFormView> subFormViewList = new ArrayList<>();
        for (EditView editView : editViewList) {
            if (editView instanceof SubFormView) {
                subFormViewList.add((SubFormView) editView);
            }
        }

        return subFormViewList;
    }

    /**
     * 获取附件
     *
     * @param dynamicField
     * @return
     */
    public EditAttachments getEditAttachments(GeneralFormFieldDTO dynamicField) {
        // Builds an image attachment control. Audio is switched off, and the size and count limits
        // come from the extra JSON.
        GeneralFormDataVisibleType formDataVisibleType = GeneralFormDataVisibleType.fromCode(dynamicField.getVisibleType());
        String fieldJson = GsonHelper.toJson(dynamicField);
        String fieldName = dynamicField.getFieldName();
        String fieldDisplayName = dynamicField.getFieldDisplayName();
        String fieldDesc = dynamicField.getFieldDesc();
        String content = ApprovalUtils.getDynamicFieldContent(dynamicField);
        boolean isRequire = ApprovalUtils.isRequired(dynamicField.getRequiredFlag());
        String fieldValue = dynamicField.getFieldValue();
        String fieldExtra = dynamicField.getFieldExtra();
        final GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(dynamicField.getFieldType());

        // Constructed with the fixed tag 'attachments', the field name and the required flag. The
        // field name is also stored under the 'meta_fieldname' metadata key below.
        EditAttachments editAttachments = new EditAttachments("attachments", fieldName, true, isRequire);
        editAttachments.setAudioEnable(false);
        editAttachments.setOnEditViewRequest(mOnRequest);
        View view = editAttachments.getView(mInflater, mContainer);
        TextView textView = view.findViewById(R.id.tv_is_important);
        textView.setText(isRequire ? "*" : " ");
        if (formDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            mContainer.addView(view);
        } else {
            editAttachments.setRequire(false);
            editAttachments.setVisibility(false);
        }

        editAttachments.setTitle(fieldDisplayName);
        editAttachments.setMetaData("meta_fieldname", fieldName);
        editAttachments.setHint(fieldDesc);

        if(!Utils.isNullString(fieldValue)) {

            GeneralFormImageValue generalFormImageValue = GsonHelper.fromJson(fieldValue, GeneralFormImageValue.class);
            if (generalFormImageValue != null) {
                List<String> urls = generalFormImageValue.getUrls();
                List<String> uris = generalFormImageValue.getUris();
                List<String> imageNames = generalFormImageValue.getImageNames();
                // A missing name list is treated as empty, so every attachment then gets a null
                // file name.
                if (imageNames == null) {
                    imageNames = new ArrayList<>();
                }
                if (urls != null && uris != null) {
                    // Attachments are set only when the url and uri lists have equal length;
                    // otherwise the stored value is ignored. Example: urls [a, b], uris [x, y] and
                    // names [n] give two attachments, named n and null.
                    if (urls.size() == uris.size()) {
                        int size = urls.size();
                        AttachmentDTO attachmentDTO;
                        List<AttachmentDTO> attachmentDTOList = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            String url = urls.get(i);
                            String uri = uris.get(i);
                            String imageName = null;
                            if (i < imageNames.size()) {
                                imageName = imageNames.get(i);
                            }
                            attachmentDTO = new AttachmentDTO();
                            attachmentDTO.setContentUrl(url);
                            attachmentDTO.setContentUri(uri);
                            attachmentDTO.setFileName(imageName);
                            attachmentDTOList.add(attachmentDTO);
                        }
                        editAttachments.setAttachmentList(attachmentDTOList);
                    }
                }
            }
        }

        try {
            GeneralFormImageDTO generalFormImageDTO = GsonHelper.fromJson(fieldExtra, GeneralFormImageDTO.class);
            if (generalFormImageDTO != null) {
                if (generalFormImageDTO.getLimitPerSize() != null) {
                    // The per-file size limit is narrowed to int with intValue.
                    editAttachments.setFileSizeLimit(generalFormImageDTO.getLimitPerSize().intValue());
                }
                if (generalFormImageDTO.getLimitCount() != null) {
                    editAttachments.setAttachmentNumLimit(generalFormImageDTO.getLimitCount());
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        if (mFormValues != null) {
            String tmpFieldName = this.position >= 0 ? fieldName + "." + this.position : fieldName;
            String formValue =mFormValues.get(tmpFieldName);
            if (!TextUtils.isEmpty(formValue)) {
                // Saved values are parsed with a type token as a JSON array of AttachmentDTO, the
                // shape getSubFormView writes for image children. This parse is outside any try
                // block.
                List<AttachmentDTO> attachmentDTOList = GsonHelper.newGson().fromJson(formValue, new TypeToken<ArrayList<AttachmentDTO>>() {
                }.getType());
                editAttachments.setAttachmentList(attachmentDTOList);
            }
        }

        return editAttachments;
    }

    /**
     * 获取附件
     *
     * @param dynamicField
     * @return
     */
    public EditFile getEditFile(GeneralFormFieldDTO dynamicField) {
        // Builds a file attachment control. It follows getEditAttachments but uses UploadFileInfo
        // entries and adds file-extension settings.
        GeneralFormDataVisibleType formDataVisibleType = GeneralFormDataVisibleType.fromCode(dynamicField.getVisibleType());
        String fieldJson = GsonHelper.toJson(dynamicField);
        String fieldName = dynamicField.getFieldName();
        String fieldDisplayName = dynamicField.getFieldDisplayName();
        String fieldDesc = dynamicField.getFieldDesc();
        String content = ApprovalUtils.getDynamicFieldContent(dynamicField);
        boolean isRequire = ApprovalUtils.isRequired(dynamicField.getRequiredFlag());
        String fieldValue = dynamicField.getFieldValue();
        String fieldExtra = dynamicField.getFieldExtra();
        final GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(dynamicField.getFieldType());

        EditFile editFile = new EditFile("category_file", fieldName, true, isRequire);
        editFile.setOnEditViewRequest(mOnRequest);
        View view = editFile.getView(mInflater, mContainer);
        TextView textView = view.findViewById(R.id.tv_is_important);
        textView.setText(isRequire ? "*" : " ");
        if (formDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            mContainer.addView(view);
        } else {
            editFile.setRequire(false);
            editFile.setVisibility(false);
        }

        editFile.setTitle(fieldDisplayName);
        editFile.setMetaData(fieldName);
        editFile.setHint(fieldDesc);

        if(!Utils.isNullString(fieldValue)) {

            // Each stored file entry is copied into an UploadFileInfo by name, uri and url. Unlike
            // images there is no length check, so every entry is kept.
            GeneralFormFileValue generalFormFileValue = GsonHelper.fromJson(fieldValue, GeneralFormFileValue.class);
            if (generalFormFileValue != null) {
                List<GeneralFormFileValueDTO> generalFormFileValueDTOList = generalFormFileValue.getFiles();
                if (generalFormFileValueDTOList != null) {
                    int size = generalFormFileValueDTOList.size();
                    GeneralFormFileValueDTO generalFormFileValueDTO;
                    List<UploadFileInfo> uploadFileInfoList = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        generalFormFileValueDTO = generalFormFileValueDTOList.get(i);
                        UploadFileInfo uploadFileInfo = new UploadFileInfo();
                        uploadFileInfo.setFileName(generalFormFileValueDTO.getFileName());
                        uploadFileInfo.setUri(generalFormFileValueDTO.getUri());
                        uploadFileInfo.setUrl(generalFormFileValueDTO.getUrl());
                        uploadFileInfoList.add(uploadFileInfo);
                    }
                    editFile.setUploadFileInfoList(uploadFileInfoList);
                }
            }
        }
        try {
            GeneralFormFileDTO generalFormFileDTO = GsonHelper.fromJson(fieldExtra, GeneralFormFileDTO.class);
            if (generalFormFileDTO != null) {
                if (generalFormFileDTO.getLimitCount() != null) {
                    editFile.setFileNumLimit(generalFormFileDTO.getLimitCount());
                }
                if (generalFormFileDTO.getLimitPerSize() != null) {
                    editFile.setFileSizeLimit(generalFormFileDTO.getLimitPerSize().intValue());
                }
                // A null or blank extension string clears the restriction by passing null. A
                // non-blank string is passed untrimmed.
                if (generalFormFileDTO.getFileExtension() != null && !Utils.isNullString(generalFormFileDTO.getFileExtension().trim())) {
                    editFile.setSupportFileExtensions(generalFormFileDTO.getFileExtension());
                } else {
                    editFile.setSupportFileExtensions(null);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        if (mFormValues != null) {
            String tmpFieldName = this.position >= 0 ? fieldName + "." + this.position : fieldName;
            String formValue =mFormValues.get(tmpFieldName);
            if (!TextUtils.isEmpty(formValue)) {
                // Saved values are a JSON array of UploadFileInfo, the shape getSubFormView
                // produces for file children.
                List<UploadFileInfo> uploadFileInfoList = GsonHelper.newGson().fromJson(formValue, new TypeToken<ArrayList<UploadFileInfo>>() {
                }.getType());
                editFile.setUploadFileInfoList(uploadFileInfoList);
            }
        }
        return editFile;
    }

    /**
     * 获取企业通讯录控件
     *
     * @param dynamicField
     * @param resourceId
     * @return
     */
    public EditEnterpriseContact getEditEnterpriseContact(GeneralFormFieldDTO dynamicField, int resourceId) {
        // Builds an enterprise contact block. Its settings object is parsed from the extra JSON
        // and goes straight into the constructor. Any exception while building returns null
        // instead of a control.
        GeneralFormDataVisibleType formDataVisibleType = GeneralFormDataVisibleType.fromCode(dynamicField.getVisibleType());
        String fieldJson = GsonHelper.toJson(dynamicField);
        String fieldName = dynamicField.getFieldName();
        String fieldDisplayName = dynamicField.getFieldDisplayName();
        String fieldDesc = dynamicField.getFieldDesc();
        String content = ApprovalUtils.getDynamicFieldContent(dynamicField);
        boolean isRequire = ApprovalUtils.isRequired(dynamicField.getRequiredFlag());
        String fieldValue = dynamicField.getFieldValue();
        String fieldExtra = dynamicField.getFieldExtra();
        final GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(dynamicField.getFieldType());
        try {
            GeneralFormContactDTO generalFormContactDTO = GsonHelper.fromJson(fieldExtra, GeneralFormContactDTO.class);
            EditEnterpriseContact enterpriseContact = new EditEnterpriseContact(mActivity, resourceId, fieldJson, fieldName, fieldDisplayName, generalFormContactDTO);
            View view = enterpriseContact.getView(mInflater, mContainer);
            if (view == null) {
                return null;
            }
            // Caps the width of each of the four labels at 10 ems. Unlike the titles elsewhere,
            // these labels are not ellipsised.
            TextView tvCompany =  view.findViewById(R.id.tv_enterprise_lable);
            tvCompany.setMaxEms(10);
            TextView tvAddress =  view.findViewById(R.id.tv_building_lable);
            tvAddress.setMaxEms(10);
            TextView tvPerson =  view.findViewById(R.id.tv_contact_lable);
            tvPerson.setMaxEms(10);
            TextView tvPhone =  view.findViewById(R.id.tv_phonenumber_lable);
            tvPhone.setMaxEms(10);
            // A hidden contact is not attached. Unlike the other builders, no required state is
            // cleared here, and the required flag is not given to this control.
            if (formDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                mContainer.addView(view);
            } else {
                enterpriseContact.setVisibility(false);
            }
            // The stored value is applied first, and a non-empty saved value below replaces it.
            if(!Utils.isNullString(fieldValue)) {
                enterpriseContact.setText(fieldValue);
            }
            if (mFormValues != null) {
                String tmpFieldName = this.position >= 0 ? fieldName + "." + this.position : fieldName;
                String formValue =mFormValues.get(tmpFieldName);
                if (!TextUtils.isEmpty(formValue)) {
                    enterpriseContact.setText(formValue);
                }
            }
            return enterpriseContact;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Takes effect only for number inputs built after this call. Controls that are already built
     * keep the tag they were given.
     */
    public void setParentTagName(String parentTag) {
        this.mParentTag = parentTag;
    }

    /**
     * The map is stored by reference. Later builds read whatever entries it holds at the time they
     * run.
     */
    public void setFormValues(Map<String, String> formValues) {
        mFormValues = formValues;
    }

    /**
     * Affects key lookups and number inputs in later builds only. Setting -1 restores plain
     * field-name keys and stops forwarding to number inputs.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
