/*
 * Shows a repeatable group of form entries, each an ApprovalEditor built from the same
 * GeneralFormDTO fields, in one container with add and delete controls. getView builds the first
 * entry and replays JSON values from savedFormValues (set by setFormValues or getString) into
 * further entries through addSubFormItem. commit starts a chain of attachment uploads that walks
 * the editors in order through currentEditorIndex, running one request at a time. onUploadComplete
 * and advanceUpload move that chain forward and post AttachmentUploadSuccessEvent at its end.
 * getForms then turns each editor's fields, plus the attachment info gathered by the chain, into
 * PostApprovalFormSubformItemValue objects. The editors list, the itemContainer children and the
 * titles are kept in the same order.
 */
package com.taltevo.android.vendor.module.approval.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditFile;
import com.taltevo.android.editor.EditMultiSelectView;
import com.taltevo.android.editor.EditNewDateTimePicker;
import com.taltevo.android.editor.EditNumberInput;
import com.taltevo.android.editor.EditPickerInput;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.editor.EditTextMultiLineInput;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.oa.approval.ApprovalEditor;
import com.taltevo.android.vendor.module.approval.R;
import com.taltevo.android.vendor.module.approval.activity.ApprovalActivity.AttachmentInfo;
import com.taltevo.android.vendor.module.approval.activity.ApprovalFormFieldCopier;
import com.taltevo.android.vendor.module.approval.event.AttachmentUploadSuccessEvent;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldType;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormFileDTO;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormFileValue;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormImageValue;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormItem;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormSubformItemValue;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormSubformValue;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.rest.user.FieldContentType;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class SubFormView extends EditView implements UploadRestCallback {
    public String tag;
    public String parentTagName;
    public View addButton;

    public Activity activity;
    public ViewGroup rootView;
    public ViewGroup itemContainer;
    public GeneralFormDTO formDto;
    public OnRequest requestCallback;
    public List<ApprovalEditor> editors = new ArrayList<>();
    /**
     * Attachments resolved for each editor, whether uploaded or already hosted; getForms reads
     * them to fill the EditAttachments fields.
     */
    public Map<ApprovalEditor, List<AttachmentInfo>> editorAttachments = new HashMap<>();
    /**
     * Attachments of the current editor that are not yet resolved; when it reaches 0,
     * advanceUpload may move to the next editor.
     */
    public int pendingUploadCount = 0;
    /**
     * Source attachment for each queued upload, keyed by request id; onUploadComplete ignores ids
     * not found here.
     */
    public HashMap<Integer, AttachmentDTO> uploadDtos = new HashMap<>();
    /**
     * File name for each request id, taken from the local path when the upload is queued.
     */
    public Map<Integer, String> uploadFileNames = new HashMap<>();
    /**
     * One JSON map string per entry, read in order at index editors.size() while entries are
     * built.
     */
    public List<String> savedFormValues;
    /**
     * Editor whose attachments are being resolved; results are filed under
     * editors.get(currentEditorIndex).
     */
    public int currentEditorIndex = 0;
    public String editorKey;
    /**
     * Queue of uploads not yet started. Only the head is started each time, so requests run one
     * after another.
     */
    public List<UploadRequest> pendingRequests = new ArrayList<>();

    public SubFormView(Activity activity, String editTag, String editorKey, String parentTagName) {
        // parentTagName goes to the superclass and is also used for entry titles and data-pool
        // keys.
        super(parentTagName);
        this.activity = activity;
        this.tag = editTag;
        this.parentTagName = parentTagName;
        this.editorKey = editorKey;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // Returns null; the view is built by the overload that takes the form DTO.
        return null;
    }

    /**
     * Once rootView exists it is returned as is, so entries are built only once. A null form
     * returns null without inflating anything.
     */
    public View getView(GeneralFormDTO form, OnRequest requestCallback) {
        if (rootView != null) {
            return rootView;
        }

        if (form == null) {
            return null;
        }

        // init root view
        rootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.view_sub_form, null);
        itemContainer = rootView.findViewById(R.id.linear_container);

        TextView tvAdd = rootView.findViewById(R.id.tv_add);
        tvAdd.setText(activity.getString(R.string.form_add, parentTagName));

        addButton = rootView.findViewById(R.id.linear_add);
        addButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                addSubFormItem();
                updateDeleteVisibility();
            }
        });

        // build form
        this.formDto = form;
        this.requestCallback = requestCallback;

        final LinearLayout item = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_sub_form_item, null);
        final ApprovalEditor editor = new ApprovalEditor(activity, Gravity.RIGHT, editorKey, new Bundle());

        // editors.size() is 0 here on a first build, so the first entry takes saved value 0.
        if (savedFormValues != null && editors.size() < savedFormValues.size()) {
            Map<String, String> formValues = GsonHelper.newGson().fromJson(savedFormValues.get(editors.size()), new TypeToken<Map<String, String>>() {
            }.getType());
            editor.setFormValues(formValues);
        }

        editor.setParentTagName(parentTagName);
        editor.setPosition(editors.size());
        // The editor and item are kept only when inflateLayout reports success; otherwise null is
        // returned.
        if (editor.inflateLayout((ViewGroup) item.findViewById(R.id.linear_item_container), formDto == null ? null : formDto.getFormFields(), this.requestCallback)) {
            // inflate layout success
            editors.add(editor);
            itemContainer.addView(item);

            TextView title = item.findViewById(R.id.tv_title);
            // The title uses the 1-based count, e.g. parentTagName + 1 for the first entry.
            title.setText(parentTagName + editors.size());

            TextView tvDel = item.findViewById(R.id.tv_del);
            tvDel.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    deleteConfirm(editor, item);
                }
            });

            updateDeleteVisibility();

            // restore the remaining saved items
            if (savedFormValues != null) {
                // The loop runs size - 1 times because the first entry already used index 0. With
                // 3 saved values there are 2 more calls, reading indexes 1 and 2.
                final int savedSize = savedFormValues.size();
                for (int i = 0; i < savedSize - 1; i++) {
                    addSubFormItem();
                    updateDeleteVisibility();
                }
            }

            return rootView;
        }

        return null;
    }

    /**
     * Before the root view exists, this delegates to getView with the stored formDto; before any
     * form has been stored, getView returns null and nothing is built.
     */
    public final void addSubFormItem() {
        if (rootView == null) {
            getView(formDto, requestCallback);
            return;
        }

        if (formDto == null) {
            return;
        }

        final LinearLayout item = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_sub_form_item, null);
        final ApprovalEditor editor = new ApprovalEditor(activity, Gravity.RIGHT, editorKey, new Bundle());

        if (savedFormValues != null && editors.size() < savedFormValues.size()) {
            Map<String, String> formValues = GsonHelper.newGson().fromJson(savedFormValues.get(editors.size()), new TypeToken<Map<String, String>>() {
            }.getType());
            editor.setFormValues(formValues);
        }

        editor.setParentTagName(parentTagName);
        editor.setPosition(editors.size());
        // Mirrors the entry building in getView; if inflation fails, nothing is added and no title
        // or delete handler is set.
        if (editor.inflateLayout((ViewGroup) item.findViewById(R.id.linear_item_container), formDto.getFormFields(), this.requestCallback)) {
            // inflate layout success
            editors.add(editor);
            itemContainer.addView(item);

            TextView title = item.findViewById(R.id.tv_title);
            title.setText(parentTagName + editors.size());

            TextView tvDel = item.findViewById(R.id.tv_del);
            tvDel.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    deleteConfirm(editor, item);
                }
            });

        }
    }

    /**
     * With two or more entries every delete control shows; with one it is hidden, so at least one
     * entry always remains.
     */
    public final void updateDeleteVisibility() {
        if (itemContainer == null || itemContainer.getChildCount() <= 0) {
            return;
        }

        final int count = itemContainer.getChildCount();
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                itemContainer.getChildAt(i).findViewById(R.id.tv_del).setVisibility(View.VISIBLE);
            }
        } else {
            itemContainer.getChildAt(0).findViewById(R.id.tv_del).setVisibility(View.GONE);
        }
    }

    /**
     * 删除确认
     */
    public void deleteConfirm(final ApprovalEditor editor, final View view) {
        // The index is taken when the dialog opens and handed to DeleteItemListener; the message
        // shows it 1-based.
        final int position = editors.indexOf(editor);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.form_delete_format, parentTagName + (position + 1)));
        builder.setPositiveButton(R.string.button_delete, new DeleteItemListener(this, position, editor, view));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }


    /**
     * True only when every editor is empty, stopping at the first one that is not. With no editors
     * it stays true.
     */
    @Override
    public boolean isEmpty() {
        boolean isAllEmpty = true;
        for (ApprovalEditor e : editors) {
            isAllEmpty = isAllEmpty && e.isEmpty();
            if (!isAllEmpty) {
                // NOT all empty.
                break;
            }
        }

        return isAllEmpty;
    }

    /**
     * Largest title size among the editors, or 0 when there are none.
     */
    @Override
    public int getTitleSize() {
        int titleSize = 0;
        int tmp = 0;
        for (ApprovalEditor e : editors) {
            tmp = e.getTitleSize();
            if (tmp > titleSize) {
                titleSize = tmp;
            }
        }


        return titleSize;
    }

    @Override
    public void setTitleSize(int size) {
        for (ApprovalEditor e : editors) {
            e.setTitleSize(size);
        }
    }

    @Override
    public boolean checkValid() {
        boolean validate = true;
        for (ApprovalEditor e : editors) {
            validate = validate && e.checkValid();
            if (!validate) {
                // NOT valid
                break;
            }
        }
        return validate;
    }

    /**
     * Resolves the attachments of one editor. reset is true only for the first call from commit
     * and clears the results of any earlier run. Every attachment is counted first. Already-hosted
     * ones are recorded at once and subtracted from the count; the rest are queued with a random
     * id.
     */
    public final void uploadAttachments(ApprovalEditor editor, boolean reset) {
        if (reset) {
            editorAttachments.clear();
            uploadDtos.clear();

            uploadFileNames.clear();
            pendingRequests.clear();
        }

        pendingUploadCount = 0;
        for (int i = 0; i < editor.getEditAttachmentses().size(); i++) {
            EditAttachments attachments = editor.getEditAttachmentses().get(i);
            final ArrayList<AttachmentDTO> attachmentDTOList = attachments.getAttachments();
            if (CollectionUtils.isNotEmpty(attachmentDTOList)) {
                pendingUploadCount += attachmentDTOList.size();
                for (AttachmentDTO attach : attachmentDTOList) {
                    // The hash of a random UUID serves as the request id and as the key into
                    // uploadDtos and uploadFileNames.
                    final int uploadId = UUID.randomUUID().hashCode();
                    final String uri = attach.getContentUri();
                    final String url = attach.getContentUrl();

                    // A non-empty contentUrl means the file is already hosted, so it is recorded
                    // without an upload.
                    if (!TextUtils.isEmpty(url)) {
                        synchronized (SubFormView.this) {
                            pendingUploadCount--;
                        }

                        // NOT need upload
                        AttachmentInfo info = new AttachmentInfo();
                        String metadata = attach.getMetadata();
                        try {
                            // meta_fieldname ties the attachment to the EditAttachments field
                            // whose tag matches it in getForms. A parse failure is logged and
                            // leaves targetFieldName unset.
                            JSONObject jsonObject = new JSONObject(metadata);
                            info.targetFieldName = jsonObject.optString("meta_fieldname");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        info.contentType = attach.getContentType();
                        info.file.setUri(uri);
                        info.file.setFileName(attach.getFileName());
                        info.url = url;
                        // Filed under the editor at currentEditorIndex, which is the editor passed
                        // in when the call comes from commit or advanceUpload.
                        List<AttachmentInfo> attachmentInfos = editorAttachments.get(editors.get(currentEditorIndex));
                        if (attachmentInfos == null) {
                            attachmentInfos = new ArrayList<>();
                            editorAttachments.put(editors.get(currentEditorIndex), attachmentInfos);
                        }

                        attachmentInfos.add(info);

                        continue;
                    }

                    UploadRequest request = new UploadRequest(activity, uri, this);
                    request.setNeedCompress(true);
                    request.setId(uploadId);

                    uploadDtos.put(uploadId, attach);

                    // Only the last path segment of the local uri is kept as the display name.
                    File file = new File(uri);
                    uploadFileNames.put(uploadId, file.getName());

                    pendingRequests.add(request);
                }

                // Starts the queue head after each attachments field; onUploadComplete starts the
                // requests that follow.
                if (pendingRequests.size() > 0) {
                    pendingRequests.remove(0).call();
                }

            }

        }

        // If nothing was pending, because there were no attachments or all were hosted, the count
        // is 0 and the chain moves straight to the next editor.
        advanceUpload();
    }

    @Override
    public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
        if (uploadDtos != null && uploadDtos.containsKey(request.getId())) {
            if (pendingRequests.size() > 0) {
                pendingRequests.remove(0).call();
            }

            synchronized (SubFormView.this) {
                pendingUploadCount--;
            }

            AttachmentInfo info = new AttachmentInfo();
            AttachmentDTO attachmentDTO = uploadDtos.get(request.getId());
            if (attachmentDTO != null) {
                String metadata = attachmentDTO.getMetadata();
                try {
                    JSONObject jsonObject = new JSONObject(metadata);
                    info.targetFieldName = jsonObject.optString("meta_fieldname");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                info.contentType = attachmentDTO.getContentType();
                info.file.setUri(response.getResponse().getUri());
                info.file.setFileName(uploadFileNames.get(request.getId()));
                info.url = response.getResponse().getUrl();

                List<AttachmentInfo> attachmentInfos = editorAttachments.get(editors.get(currentEditorIndex));
                if (attachmentInfos == null) {
                    attachmentInfos = new ArrayList<>();
                    editorAttachments.put(editors.get(currentEditorIndex), attachmentInfos);
                }

                attachmentInfos.add(info);
            }

            // The last pending upload of the current editor moves the chain to the next editor.
            if (pendingUploadCount == 0) {
                advanceUpload();
            }
        }
    }

    @Override
    public void onUploadFailed(UploadRequest request, String message) {
        EventBus.getDefault().post(new AttachmentUploadSuccessEvent(false));
    }


    /**
     * With two editors: once editor 0 has nothing pending, the index becomes 1 and editor 1 is
     * processed. When that one has nothing pending, the index becomes 2, which is at least the
     * size, and the success event is posted.
     */
    public final void advanceUpload() {
        if (pendingUploadCount == 0) {
            currentEditorIndex++;
            if (currentEditorIndex >= editors.size()) {
                EventBus.getDefault().post(new AttachmentUploadSuccessEvent(true));
            } else {
                uploadAttachments(editors.get(currentEditorIndex), false);
            }
        }
    }

    /**
     * Returns true when any EditAttachments field in any editor holds attachments; completion is
     * then signalled through AttachmentUploadSuccessEvent. When it returns false,
     * editorAttachments is cleared, so getForms writes empty image lists.
     */
    public boolean commit() {
        List<Boolean> booleans = new ArrayList<>();
        for (ApprovalEditor editor : editors) {

            for (int j = 0; j < editor.getEditAttachmentses().size(); j++) {
                EditAttachments attachments = editor.getEditAttachmentses().get(j);
                if (CollectionUtils.isNotEmpty(attachments.getAttachments())) {
                    booleans.add(Boolean.TRUE);
                } else {
                    booleans.add(Boolean.FALSE);
                }
            }

        }

        boolean requestUpload = booleans.contains(Boolean.TRUE);
        currentEditorIndex = 0;
        if (requestUpload) {
            uploadAttachments(editors.get(currentEditorIndex), true);
        } else {
            editorAttachments.clear();
        }

        return requestUpload;
    }

    /**
     * Builds one item value per editor, in editor order. Each field view is turned into a
     * PostApprovalFormItem by its type, and views that match none of the checks are skipped.
     */
    public List<PostApprovalFormSubformItemValue> getForms() {
        List<PostApprovalFormSubformItemValue> builders = new ArrayList<>();

        for (ApprovalEditor editor : editors) {
            ArrayList<PostApprovalFormItem> list = new ArrayList<>();
            List<EditView> editViews = editor.getEditViews();

            for (int i = 0, size = editViews.size(); i < size; i++) {
                EditView view = editViews.get(i);
                if (view instanceof EditNumberInput) {

                    EditNumberInput input = (EditNumberInput) view;
                    GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(input.getTag(), GeneralFormFieldDTO.class);
                    PostApprovalFormItem formItem = new PostApprovalFormItem();

                    ApprovalFormFieldCopier.copyFormField(formFieldDTO, formItem, view, list, formItem);
                } else if (view instanceof EditNewDateTimePicker) {
                    EditNewDateTimePicker picker = (EditNewDateTimePicker) view;
                    GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(picker.getTag(), GeneralFormFieldDTO.class);
                    PostApprovalFormItem formItem = new PostApprovalFormItem();

                    ApprovalFormFieldCopier.copyFormField(formFieldDTO, formItem, view, list, formItem);

                } else if (view instanceof EditPickerInput) {
                    EditPickerInput input = (EditPickerInput) view;
                    GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(input.getTag(), GeneralFormFieldDTO.class);
                    PostApprovalFormItem formItem = new PostApprovalFormItem();

                    ApprovalFormFieldCopier.copyFormField(formFieldDTO, formItem, view, list, formItem);
                } else if (view instanceof SubFormView) {
                    // A nested sub-form is written as its own getForms result, wrapped in a
                    // subform value and stored as JSON.
                    SubFormView subFormView = (SubFormView) view;
                    if (subFormView.getForms() != null) {
                        GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(subFormView.getTag(), GeneralFormFieldDTO.class);
                        PostApprovalFormItem formItem = new PostApprovalFormItem();

                        formItem.setFieldName(formFieldDTO.getFieldName());
                        PostApprovalFormSubformValue value = new PostApprovalFormSubformValue();
                        value.setForms(subFormView.getForms());
                        formItem.setFieldValue(GsonHelper.toJson(value));
                        formItem.setFieldType(formFieldDTO.getFieldType());
                        list.add(formItem);
                    }
                } else if (view instanceof EditTextInput) {
                    EditTextInput input = (EditTextInput) view;
                    GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(input.getTag(), GeneralFormFieldDTO.class);
                    PostApprovalFormItem formItem = new PostApprovalFormItem();

                    ApprovalFormFieldCopier.copyFormField(formFieldDTO, formItem, view, list, formItem);
                } else if (view instanceof EditTextMultiLineInput) {
                    EditTextMultiLineInput input = (EditTextMultiLineInput) view;
                    GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(input.getTag(), GeneralFormFieldDTO.class);
                    PostApprovalFormItem formItem = new PostApprovalFormItem();

                    ApprovalFormFieldCopier.copyFormField(formFieldDTO, formItem, view, list, formItem);
                } else if (view instanceof EditAttachments) {
                    EditAttachments images = (EditAttachments) view;
                    String tag = images.getTagName();
                    PostApprovalFormImageValue value = new PostApprovalFormImageValue();
                    value.setUris(new ArrayList<String>());
                    value.setUrls(new ArrayList<String>());
                    value.setImageNames(new ArrayList<String>());

                    // Only IMAGE attachments whose targetFieldName equals this field's tag are
                    // added. Nulls become empty strings, so uris, urls and imageNames keep the
                    // same length and order.
                    List<AttachmentInfo> attachmentInfos = editorAttachments.get(editor);

                    if (attachmentInfos != null) {
                        for (AttachmentInfo info : attachmentInfos) {
                            if (!TextUtils.isEmpty(info.contentType) && TextUtils.equals(info.targetFieldName, tag)) {
                                FieldContentType contentType = FieldContentType.fromCode(info.contentType);

                                switch (contentType) {
                                    case IMAGE:
                                        String uri = info.file.getUri() == null ? "" : info.file.getUri();
                                        String url = info.url == null ? "" : info.url;
                                        String imageName = info.file.getFileName() == null ? "" : info.file.getFileName();
                                        value.getUris().add(uri);
                                        value.getUrls().add(url);
                                        value.getImageNames().add(imageName);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }

                    PostApprovalFormItem formItem = new PostApprovalFormItem();
                    formItem.setFieldName(tag);
                    formItem.setFieldValue(GsonHelper.toJson(value));
                    formItem.setFieldType(GeneralFormFieldType.IMAGE.getCode());
                    list.add(formItem);
                } else if (view instanceof EditFile) {
                    EditFile images = (EditFile) view;
                    String tag = images.getTagName();
                    PostApprovalFormFileValue value = new PostApprovalFormFileValue();
                    value.setFiles(new ArrayList<PostApprovalFormFileDTO>());
                    value.setUrls(new ArrayList<String>());
                    // File fields are read from the view's own upload info, not from the upload
                    // chain in this class.
                    List<UploadFileInfo> uploadFileInfos = images.getUploadFileInfoList();
                    if (uploadFileInfos != null) {
                        for (UploadFileInfo info : uploadFileInfos) {
                            PostApprovalFormFileDTO fileDTO = new PostApprovalFormFileDTO();
                            fileDTO.setFileName(info.getFileName());
                            fileDTO.setUri(info.getUri());
                            value.getFiles().add(fileDTO);
                            value.getUrls().add(info.getUrl());
                        }
                    }

                    PostApprovalFormItem formItem = new PostApprovalFormItem();
                    formItem.setFieldName(tag);
                    formItem.setFieldValue(GsonHelper.toJson(value));
                    formItem.setFieldType(GeneralFormFieldType.FILE.getCode());
                    list.add(formItem);
                } else if (view instanceof EditMultiSelectView) {
                    EditMultiSelectView selectView = (EditMultiSelectView) view;
                    GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(selectView.getTag(), GeneralFormFieldDTO.class);
                    PostApprovalFormItem formItem = new PostApprovalFormItem();

                    ApprovalFormFieldCopier.copyFormField(formFieldDTO, formItem, view, list, formItem);
                }

            }

            PostApprovalFormSubformItemValue itemValue = new PostApprovalFormSubformItemValue();
            itemValue.setValues(list);
            builders.add(itemValue);
        }

        return builders;
    }

    /**
     * Does nothing in this class.
     */
    @Override
    public void saveDraft(String key, SparseArray<String> drawerValueArray) {

    }

    /**
     * Does nothing in this class.
     */
    @Override
    public void useDraft(String key, SparseArray<String> drawerValueArray) {

    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Also stores the result in savedFormValues, so a later first build of the view replays these
     * values. Returns a JSON array whose elements are JSON map strings.
     */
    @Override
    public String getString() {
        final int size = editors.size();
        savedFormValues = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Map<String, String> map = editors.get(i).getFormValues();
            String temp = GsonHelper.toJson(map);
            savedFormValues.add(temp);
        }

        return GsonHelper.toJson(savedFormValues);
    }

    /**
     * Only has an effect before the first getView, since entries replay saved values only while
     * they are built.
     */
    public void setFormValues(String valuesJson) {
        savedFormValues = GsonHelper.newGson().fromJson(valuesJson, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ApprovalEditor> getApprovalEditors() {
        return editors;
    }

    /**
     * Flattens the field views of every editor, in editor order, into a new list.
     */
    public List<EditView> getEditViews() {
        List<EditView> list = new ArrayList<>();
        if (editors != null && !editors.isEmpty()) {
            for (ApprovalEditor editor : editors) {
                List<EditView> editViews = editor.getEditViews();
                if (editViews != null && !editViews.isEmpty()) {
                    list.addAll(editViews);
                }
            }
        }
        return list;
    }


}
