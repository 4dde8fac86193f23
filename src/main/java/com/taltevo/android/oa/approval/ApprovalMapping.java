/*
 * Turns approval-form field descriptions into editor widgets and lays out their views, in call
 * order, inside one shared container. getEditView reads a field's type code and hands the field to
 * a builder for that type. Each builder inflates the widget and adds its view unless the field is
 * hidden. It then applies the field's default value and overwrites it with any non-empty cached
 * value from formValues. The cache key depends on position, so setFormValues, setPosition and
 * setParentTagName must be called before fields are built; helper methods then scan the built
 * widget lists to find pickers or sub-forms, close open popups and place dividers.
 */
package com.taltevo.android.oa.approval;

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

import com.taltevo.android.R;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditAttendanceApproval;
import com.taltevo.android.editor.EditEnterpriseContact;
import com.taltevo.android.editor.EditFile;
import com.taltevo.android.editor.EditFormName;
import com.taltevo.android.editor.EditGapLine;
import com.taltevo.android.editor.EditMultiSelectView;
import com.taltevo.android.editor.EditNewDateTimePicker;
import com.taltevo.android.editor.EditNumberInput;
import com.taltevo.android.editor.EditOvertimeApproval;
import com.taltevo.android.editor.EditPickerInput;
import com.taltevo.android.editor.EditPunchException;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.editor.EditTextMultiLineInput;
import com.taltevo.android.editor.EditVerticalDivider;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.oa.approval.view.SubFormView;
import com.taltevo.android.oa.punch.bean.PunchAbnormalParameter;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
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
import com.taltevo.officeauto.rest.techpark.punch.PunchType;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance carries the layout context for one form, or for one copy of a sub-form when
 * position is set. Builders append to the container as they run, so the order of builder calls is
 * the on-screen order of the fields.
 */
public class ApprovalMapping {

    /**
     * Visible field views are appended here. Hidden fields are still inflated against it but never
     * added, so they exist only as widget objects.
     */
    private ViewGroup container;
    /**
     * Callback handed to most widgets through setOnEditViewRequest and to SubFormView.getView. The
     * contact, overtime, punch-exception and attendance builders never receive it.
     */
    private OnRequest request;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Passed to the DimissionApproval, RegularizationApproval and SubFormView constructors.
     */
    private String formTag;
    /**
     * Read only when getEditView builds an ABNORMAL_PUNCH field, where its "metaObject" entry
     * supplies the punch parameters.
     */
    private Bundle bundle;
    /**
     * Applied to the content text of multi-select, number, single-line and multi-line fields. The
     * constructor always overwrites this LEFT default with its gravity argument.
     */
    private int gravity = Gravity.LEFT;
    //如果是子表单
    /*在子表单中，相同的子表单可能填写了多份，但是一个字段，对应一个fieldName，所以添加一个position来唯一标识一个字段*/
    private int position = -1;
    /*在子表单中，所有的字段，会以子表单的名称添加到缓存池，表单字段就直接丢到这个父表单中*/
    private String parentTagName;
    /**
     * Taken from the Activity's toString once at construction and given only to each
     * EditNumberInput.
     */
    private final String activityLabel;

    /*缓存的表单填写数据，键为fieldName或fieldName.position*/
    private Map<String, String> formValues;

    /**
     * The gravity argument replaces the default of Gravity.LEFT and is applied to the content text of several
     * field types.
     */
    public ApprovalMapping(ViewGroup container, LayoutInflater inflater, OnRequest request, Activity activity, String formTag, Bundle bundle, int gravity) {
        this.container = container;
        this.request = request;
        this.inflater = inflater;
        this.activity = activity;
        this.formTag = formTag;
        this.bundle = bundle;
        this.gravity = gravity;
        // Runs after the assignments because it reads the activity field; a null activity fails
        // here with a NullPointerException.
        activityLabel = this.activity.toString();
    }

    /**
     * Builds a multi-select field whose options come from fieldExtra, then selects the default
     * value and, if present, the cached value. Unlike the other builders it switches on
     * visibility, so a hidden field is neither added nor required, and the editable flag is set
     * only for views that are shown.
     */
    private EditView getEditMultiSelectView(GeneralFormFieldDTO dto, int index) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditMultiSelectView editMultiSelectView;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
        editMultiSelectView = new EditMultiSelectView(index, json, fieldName, fieldDisplayName, fieldDesc, dynamicFieldContent, isRequire);
        editMultiSelectView.setOnEditViewRequest(request);
        View view = editMultiSelectView.getView(inflater, container);
        TextView tv_is_important = (TextView) view.findViewById(R.id.tv_is_important);
        tv_is_important.setText(isRequire ? "*" : " ");
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        // Titles wider than ten ems are cut with a trailing ellipsis, so long display names stay
        // on one line. The date, number, picker and text builders use the same cap.
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        editMultiSelectView.getContentTextView().setGravity(gravity);
        //根据控件的可见性，处理控件是否添加到父容器中，以及控件是否可编辑，是否可见，最后返回一个控件实例
        switch (generalFormDataVisibleType == null ? GeneralFormDataVisibleType.EDITABLE : generalFormDataVisibleType) {
            case HIDDEN:
                editMultiSelectView.setRequire(false);
                editMultiSelectView.setVisibility(false);
                break;
            case EDITABLE:
                container.addView(view);
                editMultiSelectView.setEditable(true);
                break;
            case READONLY:
                container.addView(view);
                editMultiSelectView.setEditable(false);
                break;
        }

        // The option list is set after the visibility step but before either value is selected.
        GeneralFormMultiSelectDTO generalFormMultiSelectDTO = GsonHelper.fromJson(fieldExtra, GeneralFormMultiSelectDTO.class);
        editMultiSelectView.setGeneralFormMultiSelectDTO(generalFormMultiSelectDTO);

        if (!Utils.isNullString(fieldValue)) {//当其有初始默认值的时候，传过来，直接设置给控件
            editMultiSelectView.setSelectedValue(fieldValue);
        }

        if (formValues != null) {//从缓存的填写数据中恢复
            // The cache key is the bare field name at the top level and fieldName.position inside
            // a sub-form copy: with fieldName "amount", position -1 gives "amount" and position 2
            // gives "amount.2". getSubFormValuesJson writes keys of the same shape, and every
            // builder here repeats this lookup.
            final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
            if (!TextUtils.isEmpty(value)) {
                editMultiSelectView.setSelectedValue(value);
            }
        }

        return editMultiSelectView;
    }

    /**
     * The view returned by EditFormName.getView is not added to the container here, unlike the
     * field builders.
     */
    public void addFormName(String formName) {
        EditFormName editFormName = new EditFormName(formName);
        editFormName.getView(inflater, container);
    }

    public void addGapLine() {
        // The gap height comes from the divider_module_default dimension, converted to whole
        // pixels by getDimensionPixelOffset.
        EditGapLine editGapLine = new EditGapLine(null, activity.getResources().getDimensionPixelOffset(R.dimen.divider_module_default), false, false);
        editGapLine.getView(inflater, container);
    }

    /**
     * Appends a thin divider after the last visible widget in values; the bean's own visibility
     * decides whether a divider is wanted at all. Nothing is added when values is empty, when bean
     * is hidden, when no widget in values is visible, or when the last visible widget is one of
     * the types that bring their own divider.
     */
    public void addLineDivider(GeneralFormFieldDTO bean, List<EditView> values) {
        final GeneralFormDataVisibleType type = GeneralFormDataVisibleType.fromCode(bean.getVisibleType());
        int size = values.size();
        if (size > 0 && (type == null || type != GeneralFormDataVisibleType.HIDDEN)) {
            EditView editView = null;
            // Walks backwards from the end. With values [A visible, B hidden, C hidden], i=1
            // checks C, i=2 checks B and i=3 finds A and stops, so the divider lands right after A
            // because B and C were never added to the container.
            for (int i = 1; i <= size; i++) {//找到最后一个可见字段
                editView = values.get(size - i);
                if (editView.visibility) {
                    break;
                }
            }
            // When no widget is visible the loop ends on values.get(0), which is hidden, so this
            // check also covers the all-hidden case. editView cannot be null here because size is
            // above zero.
            if (!editView.visibility) {//最后一个字段不可见,无需插入分割线
                return;
            }
            if (!(editView instanceof SubFormView) && !(editView instanceof EditEnterpriseContact) && !(editView instanceof EditAttendanceApproval) && !(editView instanceof EditPunchException) && !(editView instanceof EditOvertimeApproval)) {//上面这些自带divider
                EditVerticalDivider editVerticalDivider = new EditVerticalDivider(null, true);
                editVerticalDivider.getView(inflater, container);
            }
        }
    }

    /**
     * Builds the DimissionApproval widget. Unlike most builders it seeds itself from fieldExtra
     * through setTextByFiled rather than from fieldValue, and restores the cache through the
     * separate setTextByCached. It returns null if the widget yields no view or if any step
     * throws.
     */
    public DimissionApproval getDimissionApproval(GeneralFormFieldDTO dto) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        DimissionApproval approval;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
        try {
            approval = new DimissionApproval(activity, json, fieldName, formTag);
            approval.setOnEditViewRequest(request);
            View view = approval.getView(inflater, container);
            // A null view means nothing is added and the caller gets null, which getEditView
            // passes straight back.
            if (view == null) {
                return null;
            }
            if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                container.addView(view);
            } else {
                approval.setVisibility(false);
            }
            // Applied after the add-or-hide step, so a hidden field still counts as editable
            // unless its code is READONLY.
            approval.setEditable(generalFormDataVisibleType != GeneralFormDataVisibleType.READONLY);
            if (!TextUtils.isEmpty(fieldExtra)) {
                approval.setTextByFiled(fieldExtra);
            }
            if (formValues != null) {
                final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
                if (!TextUtils.isEmpty(value)) {
                    approval.setTextByCached(value);
                }
            }
            return approval;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the image attachment field. The default value is a GeneralFormImageValue holding
     * parallel url, uri and name lists. The cached value is a JSON array of AttachmentDTO, the
     * same shape getSubFormValuesJson produces for IMAGE fields. Limits from fieldExtra are
     * applied between the two.
     */
    public EditAttachments getEditAttachments(GeneralFormFieldDTO dto) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditAttachments editAttachments;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
        editAttachments = new EditAttachments("attachments", fieldName, true, isRequire);
        // Audio attachments are switched off for this field.
        editAttachments.setAudioEnable(false);
        editAttachments.setOnEditViewRequest(request);
        View view = editAttachments.getView(inflater, container);
        TextView tv_is_important = (TextView) view.findViewById(R.id.tv_is_important);
        tv_is_important.setText(isRequire ? "*" : " ");

        if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editAttachments.setRequire(false);
            editAttachments.setVisibility(false);
        }

        editAttachments.setTitle(fieldDisplayName);
        // The field name is stored on the widget under the meta_fieldname key.
        editAttachments.setMetaData("meta_fieldname", fieldName);
        editAttachments.setHint(fieldDesc);
        if (!Utils.isNullString(fieldValue)) {//判断是否有本地默认值
            GeneralFormImageValue generalFormImageValue = GsonHelper.fromJson(fieldValue, GeneralFormImageValue.class);
            if (generalFormImageValue != null) {
                List<String> urlList = generalFormImageValue.getUrls();
                List<String> uriList = generalFormImageValue.getUris();
                List<String> imageNames = generalFormImageValue.getImageNames();
                if (imageNames == null) imageNames = new ArrayList<>();
                // The url and uri lists are paired by index and used only when both exist and have
                // equal length; otherwise no default attachments are set. Names are optional: with
                // urls [a, b], uris [x, y] and names [n], the second attachment gets a null file
                // name.
                if (urlList != null && uriList != null && urlList.size() == uriList.size()) {
                    int count = urlList.size();
                    ArrayList<AttachmentDTO> attachmentDTOS = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        String url = urlList.get(i);
                        String uri = uriList.get(i);
                        String name = null;
                        if (i < imageNames.size()) name = imageNames.get(i);
                        AttachmentDTO attachmentDTO = new AttachmentDTO();
                        attachmentDTO.setContentUrl(url);
                        attachmentDTO.setContentUri(uri);
                        attachmentDTO.setFileName(name);
                        attachmentDTOS.add(attachmentDTO);
                    }
                    editAttachments.setAttachmentList(attachmentDTOS);
                }
            }
        }

        // Parsing and limits sit in a try block, so a failure here is printed and the widget keeps
        // its own limits. limitPerSize is narrowed to int through intValue.
        try {
            GeneralFormImageDTO generalFormImageDTO = GsonHelper.fromJson(fieldExtra, GeneralFormImageDTO.class);
            if (generalFormImageDTO != null) {
                if (generalFormImageDTO.getLimitPerSize() != null) {
                    editAttachments.setFileSizeLimit(generalFormImageDTO.getLimitPerSize().intValue());
                }
                if (generalFormImageDTO.getLimitCount() != null) {
                    editAttachments.setAttachmentNumLimit(generalFormImageDTO.getLimitCount());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (formValues != null) {
            final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
            if (!TextUtils.isEmpty(value)) {
                // A TypeToken is needed because the cached string holds a generic list. The parsed
                // list replaces any default attachments set above.
                List<AttachmentDTO> attachments = GsonHelper.newGson().fromJson(value, new TypeToken<ArrayList<AttachmentDTO>>() {
                }.getType());
                editAttachments.setAttachmentList(attachments);
            }
        }

        return editAttachments;
    }

    /**
     * Builds the contact field from the options in fieldExtra. Any exception, including a parse
     * failure of fieldExtra, is printed and turns into a null result, as does a null view. No
     * request callback is attached, and hiding the field does not clear its required flag.
     */
    public EditEnterpriseContact getEditEnterpriseContact(GeneralFormFieldDTO dto, int index) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditEnterpriseContact editEnterpriseContact;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
        try {
            GeneralFormContactDTO generalFormContactDTO = GsonHelper.fromJson(fieldExtra, GeneralFormContactDTO.class);
            editEnterpriseContact = new EditEnterpriseContact(activity, index, json, fieldName, fieldDisplayName, generalFormContactDTO);
            View view = editEnterpriseContact.getView(inflater, container);
            if (view == null) {
                return null;
            }
            // Each of the four labels in the contact layout is capped at ten ems.
            TextView tv_enterprise_lable = (TextView) view.findViewById(R.id.tv_enterprise_lable);
            tv_enterprise_lable.setMaxEms(10);
            TextView tv_building_lable = (TextView) view.findViewById(R.id.tv_building_lable);
            tv_building_lable.setMaxEms(10);
            TextView tv_contact_lable = (TextView) view.findViewById(R.id.tv_contact_lable);
            tv_contact_lable.setMaxEms(10);
            TextView tv_phonenumber_lable = (TextView) view.findViewById(R.id.tv_phonenumber_lable);
            tv_phonenumber_lable.setMaxEms(10);
            if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                container.addView(view);
            } else {
                editEnterpriseContact.setVisibility(false);
            }
            if (!Utils.isNullString(fieldValue)) {
                editEnterpriseContact.setText(fieldValue);
            }
            if (formValues != null) {
                final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
                if (!TextUtils.isEmpty(value)) {
                    editEnterpriseContact.setText(value);
                }
            }
            return editEnterpriseContact;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the file field. The default value is a GeneralFormFileValue whose files are copied
     * into UploadFileInfo entries (name, uri, url). The cached value is already a JSON array of
     * UploadFileInfo, matching what getSubFormValuesJson writes for FILE fields.
     */
    public EditFile getEditFile(GeneralFormFieldDTO dto) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditFile editFile;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
        editFile = new EditFile("category_file", fieldName, true, isRequire);
        editFile.setOnEditViewRequest(request);
        View view = editFile.getView(inflater, container);
        TextView tv_is_important = (TextView) view.findViewById(R.id.tv_is_important);
        tv_is_important.setText(isRequire ? "*" : " ");
        if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editFile.setRequire(false);
            editFile.setVisibility(false);
        }
        editFile.setTitle(fieldDisplayName);
        // Unlike the attachments builder, setMetaData here takes only the field name, with no key.
        editFile.setMetaData(fieldName);
        editFile.setHint(fieldDesc);
        if (!Utils.isNullString(fieldValue)) {//判断是否有本地默认值
            GeneralFormFileValue generalFormFileValue = GsonHelper.fromJson(fieldValue, GeneralFormFileValue.class);
            if (generalFormFileValue != null) {
                List<GeneralFormFileValueDTO> generalFormFileValueDTOS = generalFormFileValue.getFiles();
                if (generalFormFileValueDTOS != null) {
                    int count = generalFormFileValueDTOS.size();
                    ArrayList<UploadFileInfo> uploadFileInfos = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        GeneralFormFileValueDTO dto1 = generalFormFileValueDTOS.get(i);
                        UploadFileInfo uploadFileInfo = new UploadFileInfo();
                        uploadFileInfo.setFileName(dto1.getFileName());
                        uploadFileInfo.setUri(dto1.getUri());
                        uploadFileInfo.setUrl(dto1.getUrl());
                        uploadFileInfos.add(uploadFileInfo);
                    }
                    editFile.setUploadFileInfoList(uploadFileInfos);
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
                // An extension string that is blank after trimming is treated like a missing one
                // and passes null. When fieldExtra parses to null, neither branch runs and the
                // widget's own setting is left as is.
                if (generalFormFileDTO.getFileExtension() != null && !Utils.isNullString(generalFormFileDTO.getFileExtension().trim())) {
                    editFile.setSupportFileExtensions(generalFormFileDTO.getFileExtension());
                } else {
                    editFile.setSupportFileExtensions(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (formValues != null) {
            final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
            if (!TextUtils.isEmpty(value)) {
                List<UploadFileInfo> uploadFileInfoList = GsonHelper.newGson().fromJson(value, new TypeToken<ArrayList<UploadFileInfo>>() {
                }.getType());
                editFile.setUploadFileInfoList(uploadFileInfoList);
            }
        }
        return editFile;
    }

    /**
     * Builds a date, date-time or time picker; which one is chosen by the type in fieldExtra.
     */
    public EditNewDateTimePicker getEditNewDateTimePicker(GeneralFormFieldDTO dto, int index) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditNewDateTimePicker editInputTextView;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();


        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
        editInputTextView = new EditNewDateTimePicker(index, json, fieldName, fieldDisplayName, fieldDesc, dynamicFieldContent, isRequire);
        editInputTextView.setOnEditViewRequest(request);
        View view = editInputTextView.getView(inflater, container);
        TextView tv_is_important = (TextView) view.findViewById(R.id.tv_is_important);
        tv_is_important.setText(isRequire ? "*" : " ");
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editInputTextView.setRequire(false);
            editInputTextView.setVisibility(false);
        }
        try {
            GeneralFormDateDTO generalFormDateDTO = GsonHelper.fromJson(dto.getFieldExtra(), GeneralFormDateDTO.class);
            // Without a type in fieldExtra the picker keeps its own default kind. If
            // GeneralFormDateType.fromCode returns null for a code, switching on it throws a
            // NullPointerException, which the catch below prints, again leaving the default kind.
            if (generalFormDateDTO != null && generalFormDateDTO.getType() != null) {
                EditNewDateTimePicker.TimeType timeType;
                GeneralFormDateType generalFormDateType = GeneralFormDateType.fromCode(generalFormDateDTO.getType());
                switch (generalFormDateType) {
                    case DATE:
                        timeType = EditNewDateTimePicker.TimeType.DATE;
                        break;
                    case DATETIME:
                        timeType = EditNewDateTimePicker.TimeType.DATE_TIME;
                        break;
                    case TIME:
                        timeType = EditNewDateTimePicker.TimeType.TIME;
                        break;
                    // Any other mapped kind falls back to DATE_TIME.
                    default:
                        timeType = EditNewDateTimePicker.TimeType.DATE_TIME;
                        break;
                }
                editInputTextView.setTimeType(timeType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        editInputTextView.getContentView().setEllipsize(TextUtils.TruncateAt.END);
        // Called even when fieldValue is null or empty, unlike the number and text builders, which
        // skip an empty default.
        editInputTextView.setText(fieldValue);
        if (formValues != null) {
            final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
            if (!TextUtils.isEmpty(value)) {
                editInputTextView.setText(value);
            }
        }
        return editInputTextView;
    }

    /**
     * Builds the number field. It is the only builder that registers its widget in a pool under
     * parentTagName and passes activityLabel. Inside a sub-form copy it also records position, so
     * fields with the same name in different copies stay apart.
     */
    public EditNumberInput getEditNumberInput(GeneralFormFieldDTO dto, int index) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditNumberInput editInputTextView;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        editInputTextView = new EditNumberInput(index, json, fieldName, fieldDisplayName, fieldDesc, dynamicFieldContent, isRequire, activityLabel);
        // -1 is the top-level marker, so only sub-form copies get a position.
        if (position != -1) {
            editInputTextView.setPosition(position);
        }
        editInputTextView.addToPool(parentTagName);
        editInputTextView.setOnEditViewRequest(request);
        View view = editInputTextView.getView(inflater, container);
        TextView tv_is_important = (TextView) view.findViewById(R.id.tv_is_important);
        tv_is_important.setText(isRequire ? "*" : " ");
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editInputTextView.setRequire(false);
            editInputTextView.setVisibility(false);
        }
        EditText editText = editInputTextView.getEditText();
        editText.setGravity(gravity);
        // Read-only here means only that the edit text cannot take focus; setEditable is not
        // called for this widget.
        if (generalFormDataVisibleType == GeneralFormDataVisibleType.READONLY) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
        if (!Utils.isNullString(fieldValue)) {
            editInputTextView.setText(fieldValue);
        }
        try {
            GeneralFormNumDTO generalFormNumDTO = GsonHelper.fromJson(fieldExtra, GeneralFormNumDTO.class);
            if (generalFormNumDTO != null) {
                // The extra's default value is applied after fieldValue, and the length limit only
                // when one is given; how a default interacts with existing text is decided inside
                // EditNumberInput.
                editInputTextView.setDefaultValue(generalFormNumDTO.getDefaultValue());
                if (generalFormNumDTO.getLimitLength() != null) {
                    editInputTextView.setTextNumLimit(generalFormNumDTO.getLimitLength());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        editText.setEllipsize(TextUtils.TruncateAt.END);
        if (formValues != null) {
            final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
            if (!TextUtils.isEmpty(value)) {
                editInputTextView.setText(value);
            }
        }

        return editInputTextView;
    }

    /**
     * Builds the overtime field and returns null on a null view or any exception. fieldValue is
     * set before setEditable and the cache after it, and no request callback is attached.
     */
    public EditOvertimeApproval getEditOvertimeApproval(GeneralFormFieldDTO dto) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditOvertimeApproval editOvertimeApproval;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
        try {

            editOvertimeApproval = new EditOvertimeApproval(activity, json, fieldName);
            View view = editOvertimeApproval.getView(inflater, container);
            if (view == null) {
                return null;
            }
            if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                container.addView(view);
            } else {
                editOvertimeApproval.setVisibility(false);
            }

            if (!Utils.isNullString(fieldValue)) {
                editOvertimeApproval.setText(fieldValue);
            }
            editOvertimeApproval.setEditable(generalFormDataVisibleType != GeneralFormDataVisibleType.READONLY);
            if (formValues != null) {
                final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
                if (!TextUtils.isEmpty(value)) {
                    editOvertimeApproval.setText(value);
                }
            }

            return editOvertimeApproval;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the drop-down picker. Its choices come from selectValue in fieldExtra, parsed inside
     * a try, so a bad extra loses only the choices.
     */
    public EditPickerInput getEditPickerInput(GeneralFormFieldDTO dto, int index) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditPickerInput editInputTextView;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
        editInputTextView = new EditPickerInput(activity, index, json, fieldName, fieldDisplayName, fieldDesc, dynamicFieldContent, isRequire);
        editInputTextView.setOnEditViewRequest(request);
        View view = editInputTextView.getView(inflater, container);
        TextView tv_is_important = (TextView) view.findViewById(R.id.tv_is_important);
        tv_is_important.setText(isRequire ? "*" : " ");
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editInputTextView.setRequire(false);
            editInputTextView.setVisibility(false);
        }
        try {
            GeneralFormDropBoxDTO generalFormDropBoxDTO = GsonHelper.fromJson(fieldExtra, GeneralFormDropBoxDTO.class);
            if (generalFormDropBoxDTO != null) {
                editInputTextView.setDataList(generalFormDropBoxDTO.getSelectValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        editInputTextView.getContentView().setEllipsize(TextUtils.TruncateAt.END);
        // Always called, even with null or empty values, before the cache override.
        editInputTextView.setText(fieldValue);
        if (formValues != null) {
            final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
            if (!TextUtils.isEmpty(value)) {
                editInputTextView.setText(value);
            }
        }
        return editInputTextView;
    }

    /**
     * Collects pickers from the given list in their order. It does not look inside sub-forms,
     * unlike isShow.
     */
    public List<EditPickerInput> getEditPickerInputs(List<EditView> editViews) {
        List<EditPickerInput> editPickerInputList = new ArrayList<>();
        for (EditView editView : editViews) {
            if (editView instanceof EditPickerInput) {
                editPickerInputList.add((EditPickerInput) editView);
            }
        }
        return editPickerInputList;
    }

    /**
     * Builds the abnormal-punch field from the bundle argument, not from the field. Its metaObject
     * JSON gives the query date, rule time, punch type and interval number, each defaulting to 0
     * (ON_DUTY for the type) when absent. These are set on the widget before getView inflates it.
     */
    public EditPunchException getEditPunchException(GeneralFormFieldDTO dto, Bundle bundle) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditPunchException editPunchException;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();

        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());


        // These defaults stand when bundle is null or carries no metaObject.
        long exceptionDate = 0;
        long punchRuleTime = 0;
        PunchType punchType = PunchType.ON_DUTY;
        int punchIntervalNo = 0;

        String metaObject = null;
        if (bundle != null) {
            metaObject = bundle.getString("metaObject");
            if (!TextUtils.isEmpty(metaObject)) {
                PunchAbnormalParameter punchAbnormalParameter = GsonHelper.fromJson(metaObject, PunchAbnormalParameter.class);
                exceptionDate = (punchAbnormalParameter.getQueryDateTimes() == null) ? 0 : punchAbnormalParameter.getQueryDateTimes();
                punchRuleTime = punchAbnormalParameter.getRuleTime() == null ? 0 : punchAbnormalParameter.getRuleTime();
                // A missing punch type becomes code 0 for PunchType.fromCode.
                punchType = PunchType.fromCode(punchAbnormalParameter.getPunchType() == null ? 0 : punchAbnormalParameter.getPunchType());
                punchIntervalNo = punchAbnormalParameter.getPunchIntervalNo() == null ? 0 : punchAbnormalParameter.getPunchIntervalNo();
            }
        }

        try {
            editPunchException = new EditPunchException(json, fieldName);
            editPunchException.setExceptionDate(exceptionDate);
            editPunchException.setPunchRuleTime(punchRuleTime);
            editPunchException.setPunchType(punchType);
            editPunchException.setPunchIntervalNo(punchIntervalNo);
            View view = editPunchException.getView(inflater, container);
            // A null view yields null; from construction onwards, exceptions are printed and also
            // yield null.
            if (view == null) {
                return null;
            }
            if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                container.addView(view);
            } else {
                editPunchException.setVisibility(false);
            }

            if (!Utils.isNullString(fieldValue)) {
                editPunchException.setText(fieldValue);
            }

            if (formValues != null) {
                final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
                if (!TextUtils.isEmpty(value)) {
                    editPunchException.setText(value);
                }
            }

            return editPunchException;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a single-line input, which getEditView uses for both INTEGER_TEXT and
     * SINGLE_LINE_TEXT; the field type decides the keyboard. When fieldExtra gives no word limit,
     * a visible field is capped at 24 characters.
     */
    public EditTextInput getEditTextInput(GeneralFormFieldDTO dto, int index) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditTextInput editInputTextView;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
        editInputTextView = new EditTextInput(index, json, fieldName, fieldDisplayName, fieldDesc, dynamicFieldContent, isRequire);
        editInputTextView.setOnEditViewRequest(request);
        View view = editInputTextView.getView(inflater, container);
        TextView tv_is_important = (TextView) view.findViewById(R.id.tv_is_important);
        tv_is_important.setText(isRequire ? "*" : " ");
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editInputTextView.setRequire(false);
            editInputTextView.setVisibility(false);
        }
        EditText editText = editInputTextView.getEditText();
        editText.setGravity(gravity);
        // A read-only field only loses focus; its input type is left untouched.
        if (generalFormDataVisibleType == GeneralFormDataVisibleType.READONLY) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        } else {
            applyInputType(editText, type);
        }
        if (!Utils.isNullString(fieldValue)) {
            editInputTextView.setText(fieldValue);
        }

        try {
            GeneralFormTextDTO generalFormTextDTO = GsonHelper.fromJson(fieldExtra, GeneralFormTextDTO.class);
            // With limitWord 100 in the extra, the limit is 100. An extra of "{}", or one that
            // parses to null, gives 24 for a shown field and no limit for a hidden one. An
            // exception during parsing skips both branches.
            if (generalFormTextDTO != null && generalFormTextDTO.getLimitWord() != null) {
                editInputTextView.setTextNumLimit(generalFormTextDTO.getLimitWord());
            } else {
                if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                    editInputTextView.setTextNumLimit(24);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        editText.setEllipsize(TextUtils.TruncateAt.END);
        if (formValues != null) {
            final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
            if (!TextUtils.isEmpty(value)) {
                editInputTextView.setText(value);
            }
        }

        return editInputTextView;
    }

    /**
     * Builds the multi-line input. The constructor gets only the field name and description; the
     * title, content text and the field JSON as a tag are set after inflation. The required flag
     * is set explicitly before getView and cleared again if the field is hidden.
     */
    public EditTextMultiLineInput getEditTextMultiLineInput(GeneralFormFieldDTO dto, int index) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditTextMultiLineInput editInputTextView;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
        editInputTextView = new EditTextMultiLineInput(activity, index, fieldName, fieldDesc);
        editInputTextView.setRequire(isRequire);
        editInputTextView.setOnEditViewRequest(request);
        View view = editInputTextView.getView(inflater, container);
        TextView tv_is_important = (TextView) view.findViewById(R.id.tv_is_important);
        tv_is_important.setText(isRequire ? "*" : " ");
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setMaxEms(10);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editInputTextView.setRequire(false);
            editInputTextView.setVisibility(false);
        }
        editInputTextView.setInputTextGravity(gravity);
        editInputTextView.setTag(json);
        editInputTextView.setTitle(fieldDisplayName);
        // The content line shows dynamicFieldContent from ApprovalUtils, not fieldValue.
        editInputTextView.setContent(dynamicFieldContent);
        if (generalFormDataVisibleType == GeneralFormDataVisibleType.READONLY) {
            editInputTextView.setEditable(false);
        } else {
            editInputTextView.setEditable(true);
        }

        if (!Utils.isNullString(fieldValue)) {
            editInputTextView.setText(fieldValue);
        }

        try {
            GeneralFormTextDTO generalFormTextDTO = GsonHelper.fromJson(fieldExtra, GeneralFormTextDTO.class);
            // There is no fallback limit here, unlike the single-line builder's 24.
            if (generalFormTextDTO != null && generalFormTextDTO.getLimitWord() != null) {
                editInputTextView.setTextNumLimit(generalFormTextDTO.getLimitWord());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (formValues != null) {
            final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
            if (!TextUtils.isEmpty(value)) {
                editInputTextView.setText(value);
            }
        }

        return editInputTextView;
    }

    /**
     * Entry point for one field: maps the type code to its builder and returns the widget. It
     * returns null when the code is empty, unmapped or not handled by the switch, and also when a
     * builder itself returns null. The small integers passed to some builders are fixed per type
     * and forwarded to the widget constructors.
     */
    public EditView getEditView(GeneralFormFieldDTO bean) {
        EditView editView = null;
        String fieldTypeStr = bean.getFieldType();
        if (TextUtils.isEmpty(fieldTypeStr))
            return editView;

        GeneralFormFieldType generalFormFieldType = GeneralFormFieldType.fromCode(fieldTypeStr);
        if (generalFormFieldType == null)
            return editView;

        switch (generalFormFieldType) {
            case NUMBER_TEXT:
                editView = getEditNumberInput(bean, 1);
                break;
            case INTEGER_TEXT:
            // Both codes share one builder; applyInputType later sets the keyboard from the type.
            case SINGLE_LINE_TEXT:
                editView = getEditTextInput(bean, 2);
                break;
            case MULTI_LINE_TEXT:
                editView = getEditTextMultiLineInput(bean, 3);
                break;
            case IMAGE:
                editView = getEditAttachments(bean);
                break;
            case FILE:
                editView = getEditFile(bean);
                break;
            case DATE:
                editView = getEditNewDateTimePicker(bean, 6);
                break;
            case DROP_BOX:
                editView = getEditPickerInput(bean, 7);
                break;
            case SUBFORM:
                editView = getSubFormView(bean);
                break;
            case CONTACT:
                editView = getEditEnterpriseContact(bean, 8);
                break;
            case BUSINESS_TRIP:
                editView = getOnBusinessApproval(bean);
                break;
            case OVERTIME:
                editView = getEditOvertimeApproval(bean);
                break;
            case GO_OUT:
                editView = getGoOutApproval(bean);
                break;
            case EXCHANGE:
                editView = getEditPunchExchange(bean);
                break;
            case ABNORMAL_PUNCH:
                // The instance's bundle is passed here, so the punch parameters are those given at
                // construction.
                editView = getEditPunchException(bean, bundle);
                break;
            case EMPLOY_APPLICATION:
                editView = getRegularizationApproval(bean);
                break;
            case DISMISS_APPLICATION:
                editView = getDimissionApproval(bean);
                break;
            case MULTI_SELECT:
                editView = getEditMultiSelectView(bean, 9);
                break;
            default:
                break;
        }
        return editView;
    }

    /**
     * Builds an EditAttendanceApproval with the constant 3 and returns null on a null view or any
     * exception. getOnBusinessApproval follows the same steps but passes 2.
     */
    public EditAttendanceApproval getGoOutApproval(GeneralFormFieldDTO dto) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditAttendanceApproval approval;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
        try {
            approval = new EditAttendanceApproval(activity, json, fieldName, 3, isRequire);
            View view = approval.getView(inflater, container);
            if (view == null) {
                return null;
            }
            if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                container.addView(view);
            } else {
                approval.setVisibility(false);
            }

            approval.setEditable(generalFormDataVisibleType != GeneralFormDataVisibleType.READONLY);

            if (!Utils.isNullString(fieldValue)) {
                approval.setText(fieldValue);
            }

            if (formValues != null) {
                final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
                if (!TextUtils.isEmpty(value)) {
                    approval.setText(value);
                }
            }

            return approval;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same flow as getGoOutApproval, with the constant 2 in place of 3.
     */
    public EditAttendanceApproval getOnBusinessApproval(GeneralFormFieldDTO dto) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditAttendanceApproval editAttendanceApproval;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
        try {

            editAttendanceApproval = new EditAttendanceApproval(activity, json, fieldName, 2, isRequire);
            View view = editAttendanceApproval.getView(inflater, container);
            if (view == null) {
                return null;
            }
            if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                container.addView(view);
            } else {
                editAttendanceApproval.setVisibility(false);
            }

            editAttendanceApproval.setEditable(generalFormDataVisibleType != GeneralFormDataVisibleType.READONLY);

            if (!Utils.isNullString(fieldValue)) {
                editAttendanceApproval.setText(fieldValue);
            }

            if (formValues != null) {
                final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
                if (!TextUtils.isEmpty(value)) {
                    editAttendanceApproval.setText(value);
                }
            }

            return editAttendanceApproval;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the sub-form copy index, or -1 at the top level.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Same pattern as getDimissionApproval. It is seeded from fieldExtra through setTextByFiled,
     * restored from the cache through setTextByCached, and returns null on a null view or any
     * exception.
     */
    public RegularizationApproval getRegularizationApproval(GeneralFormFieldDTO dto) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        RegularizationApproval approval;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
        try {
            approval = new RegularizationApproval(activity, json, fieldName, formTag);
            approval.setOnEditViewRequest(request);
            View view = approval.getView(inflater, container);
            if (view == null) {
                return null;
            }
            if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                container.addView(view);
            } else {
                approval.setVisibility(false);
            }

            approval.setEditable(generalFormDataVisibleType != GeneralFormDataVisibleType.READONLY);

            if (!Utils.isNullString(fieldExtra)) {
                approval.setTextByFiled(fieldExtra);
            }
            if (formValues != null) {
                final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
                if (!TextUtils.isEmpty(value)) {
                    approval.setTextByCached(value);
                }
            }
            return approval;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a nested sub-form. Values are handed to the SubFormView before its getView builds the
     * child fields. The default comes through getSubFormValuesJson, while a cached value is passed
     * as is and so must already be in that converted shape.
     */
    public SubFormView getSubFormView(GeneralFormFieldDTO dto) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        final String json = GsonHelper.toJson(dto);
        //获取字段名称
        final String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();

        GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());

        SubFormView subFormView = new SubFormView(activity, json, formTag, fieldName);
        if (!Utils.isNullString(fieldValue)) {
            subFormView.setFormValues(getSubFormValuesJson(fieldValue));
        }

        if (formValues != null) {
            final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
            if (!TextUtils.isEmpty(value)) {
                subFormView.setFormValues(value);
            }
        }

        try {
            // The child field list comes from fieldExtra and is wrapped in a fresh GeneralFormDTO
            // for getView. If parsing fails or the extra yields null, the exception is printed and
            // the SubFormView is still returned with no view added; only a null view returns null.
            GeneralFormSubformDTO generalFormSubformDTO = GsonHelper.fromJson(fieldExtra, GeneralFormSubformDTO.class);
            GeneralFormDTO generalFormDTO = new GeneralFormDTO();
            generalFormDTO.setFormFields(generalFormSubformDTO.getFormFields());
            View view = subFormView.getView(generalFormDTO, request);
            if (view == null) {
                return null;
            }
            if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                container.addView(view);
            } else {
                subFormView.setVisibility(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return subFormView;
    }

    /**
     * Collects top-level SubFormView widgets in their order, without descending into them.
     */
    public List<SubFormView> getSubFormViews(List<EditView> editViews) {
        List<SubFormView> subFormViews = new ArrayList<>();
        for (EditView editView : editViews) {
            if (editView instanceof SubFormView) {
                subFormViews.add((SubFormView) editView);
            }
        }
        return subFormViews;
    }

    /**
     * Closes every open picker or overtime popup and reports whether any was open. It recurses
     * into the widgets of each SubFormView and DimissionApproval and does not stop at the first
     * hit, so all open popups close in one pass. It returns false for a null or empty list.
     */
    public boolean isShow(List<EditView> editViews) {
        boolean isShow = false;
        if (editViews == null || editViews.isEmpty()) {
            return false;
        }

        for (EditView editView : editViews) {
            if (editView instanceof EditPickerInput) {
                if (((EditPickerInput) editView).isShow()) {
                    isShow = true;
                    ((EditPickerInput) editView).hide();
                }
            } else if (editView instanceof SubFormView) {
                List<EditView> subEditViews = ((SubFormView) editView).getEditViews();
                // The recursive call both hides nested popups and reports whether one was open.
                boolean isShowResult = isShow(subEditViews);
                if (isShowResult) {
                    isShow = true;
                }
            } else if (editView instanceof DimissionApproval) {
                List<EditView> subEditViews = ((DimissionApproval) editView).getEditViews();
                boolean isShowResult = isShow(subEditViews);
                if (isShowResult) {
                    isShow = true;
                }
            } else if (editView instanceof EditOvertimeApproval) {
                if (((EditOvertimeApproval) editView).isShow()) {
                    isShow = true;
                    ((EditOvertimeApproval) editView).hide();
                }
            }
        }
        return isShow;
    }

    /**
     * Stored by reference and read as each field is built, so it must be set before the builders
     * run.
     */
    public void setFormValues(Map<String, String> formValues) {
        this.formValues = formValues;
    }

    /**
     * Read only by getEditNumberInput, when it adds the number widget to its pool.
     */
    public void setParentTagName(String parentTagName) {
        this.parentTagName = parentTagName;
    }

    /**
     * Any value of 0 or more makes cache lookups use fieldName.position keys; -1 brings back plain
     * field names.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    //==============================私有方法区域======================================//

    private EditView getEditPunchExchange(GeneralFormFieldDTO dto) {
        GeneralFormDataVisibleType generalFormDataVisibleType = GeneralFormDataVisibleType.fromCode(dto.getVisibleType());
        EditPunchExchange editPunchExchange;
        String json = GsonHelper.toJson(dto);
        //获取字段名称
        String fieldName = dto.getFieldName();
        //获取字段显示名称
        String fieldDisplayName = dto.getFieldDisplayName();
        //获取字段描述
        String fieldDesc = dto.getFieldDesc();
        //获取动态字段内容
        String dynamicFieldContent = ApprovalUtils.getDynamicFieldContent(dto);
        //获取字段是否必须，0不必须，1必须
        boolean isRequire = ApprovalUtils.isRequired(dto.getRequiredFlag());
        //获取字段值
        String fieldValue = dto.getFieldValue();
        //获取字段扩展值
        String fieldExtra = dto.getFieldExtra();
        dto.getFieldType();
        editPunchExchange = new EditPunchExchange(activity, json, fieldName);
        editPunchExchange.setOnEditViewRequest(request);
        View view = editPunchExchange.getView(inflater, container);
        if (view == null)
            return null;

        if (generalFormDataVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editPunchExchange.setVisibility(false);
        }

        if (!Utils.isNullString(fieldValue)) {
            editPunchExchange.setText(fieldValue);
        }

        if (formValues != null) {
            final String value = formValues.get((position >= 0) ? fieldName + '.' + position : fieldName);
            if (!TextUtils.isEmpty(value)) {
                editPunchExchange.setText(value);
            }
        }
        return editPunchExchange;
    }

    /**
     * Only INTEGER_TEXT and SINGLE_LINE_TEXT change the input type: the first allows signed whole
     * numbers and the second plain text. Every other type leaves the edit text's input type as it
     * was.
     */
    private void applyInputType(EditText editText, GeneralFormFieldType type) {
        switch (type) {
            case INTEGER_TEXT:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
            case SINGLE_LINE_TEXT:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    /**
     * Converts a sub-form's default value into the format SubFormView.setFormValues takes: a JSON
     * array with one string per filled copy. Each string is itself a JSON object mapping
     * "fieldName.copyIndex" to that field's value. For example, two copies of a field amount with
     * values 10 and 20 give ["{\"amount.0\":\"10\"}","{\"amount.1\":\"20\"}"]. An empty input, or
     * one with no copies, gives "[]".
     */
    private String getSubFormValuesJson(String subFormValuesJson) {
        ArrayList<String> formValuesList = new ArrayList<>();
        if (!TextUtils.isEmpty(subFormValuesJson)) {
            GeneralFormSubFormValue subFormValue = GsonHelper.fromJson(subFormValuesJson, GeneralFormSubFormValue.class);
            if (subFormValue != null) {
                List<GeneralFormSubFormValueDTO> subForms = subFormValue.getSubForms();
                if (subForms != null && subForms.size() > 0) {
                    // Counts copies and shadows the position field, so the keys built here never
                    // depend on this instance's position.
                    int position = 0;
                    for (GeneralFormSubFormValueDTO formValue : subForms) {
                        Map<String, String> formValues = new HashMap<>();
                        List<GeneralFormFieldDTO> formFields = formValue.getFormFields();
                        // A copy with no fields still adds an empty map and advances the index, so
                        // later copies keep their numbering.
                        if (formFields != null && formFields.size() > 0) {
                            int count = formFields.size();
                            for (int i = 0; i < count; i++) {
                                GeneralFormFieldDTO dto = formFields.get(i);
                                String fieldValue = dto.getFieldValue();
                                GeneralFormFieldType type = GeneralFormFieldType.fromCode(dto.getFieldType());
                                // Only IMAGE and FILE values are rewritten; other types, and codes
                                // that fromCode cannot map, keep the raw field value.
                                if (type != null) {
                                    switch (type) {
                                        case IMAGE: {
                                            ArrayList<AttachmentDTO> attachmentDTOS = new ArrayList<AttachmentDTO>();
                                            GeneralFormImageValue generalFormImageValue = GsonHelper.fromJson(fieldValue, GeneralFormImageValue.class);
                                            if (generalFormImageValue != null) {
                                                List<String> urlList = generalFormImageValue.getUrls();
                                                List<String> uriList = generalFormImageValue.getUris();
                                                List<String> imageNames = generalFormImageValue.getImageNames();
                                                // Uses the same pairing rule as the attachments
                                                // builder, so url and uri lists of unequal length
                                                // give an empty array "[]".
                                                if (urlList != null && uriList != null && urlList.size() == uriList.size()) {
                                                    int length = urlList.size();
                                                    for (int j = 0; j < length; j++) {
                                                        String url = urlList.get(j);
                                                        String uri = uriList.get(j);
                                                        String name = (imageNames != null && j < imageNames.size()) ? imageNames.get(j) : null;
                                                        AttachmentDTO attachmentDTO = new AttachmentDTO();
                                                        attachmentDTO.setContentUrl(url);
                                                        attachmentDTO.setContentUri(uri);
                                                        attachmentDTO.setFileName(name);
                                                        attachmentDTOS.add(attachmentDTO);
                                                    }
                                                }
                                            }

                                            // The value becomes a JSON array of AttachmentDTO, the
                                            // shape getEditAttachments reads from the cache.
                                            fieldValue = GsonHelper.toJson(attachmentDTOS);
                                        }

                                        break;
                                        case FILE: {
                                            GeneralFormFileValue generalFormFileValue = GsonHelper.fromJson(fieldValue, GeneralFormFileValue.class);
                                            ArrayList<UploadFileInfo> uploadFileInfos = new ArrayList<>();
                                            if (generalFormFileValue != null) {
                                                List<GeneralFormFileValueDTO> generalFormFileValueDTOS = generalFormFileValue.getFiles();
                                                if (generalFormFileValueDTOS != null) {
                                                    int length = generalFormFileValueDTOS.size();
                                                    for (int j = 0; j < length; j++) {
                                                        GeneralFormFileValueDTO dto1 = generalFormFileValueDTOS.get(j);
                                                        UploadFileInfo uploadFileInfo = new UploadFileInfo();
                                                        uploadFileInfo.setFileName(dto1.getFileName());
                                                        uploadFileInfo.setUri(dto1.getUri());
                                                        uploadFileInfo.setUrl(dto1.getUrl());
                                                        uploadFileInfos.add(uploadFileInfo);
                                                    }
                                                }
                                            }
                                            // Likewise a JSON array of UploadFileInfo, the shape
                                            // getEditFile restores from the cache; a missing files
                                            // list yields "[]".
                                            fieldValue = GsonHelper.toJson(uploadFileInfos);
                                        }
                                        break;
                                    }
                                }
                                formValues.put(dto.getFieldName() + "." + position, fieldValue);
                            }
                        }
                        // The map is serialized on its own first, so each array element is a
                        // string containing JSON rather than a nested object.
                        formValuesList.add(GsonHelper.toJson(formValues));
                        position++;
                    }
                }
            }
        }
        return GsonHelper.toJson(formValuesList);
    }
    //==============================私有方法区域======================================//

}
