/*
 * Shows a repeatable group of form items, each an ApprovalEditor built from the same
 * GeneralFormDTO fields, and lets the user add and delete items. It also turns the items' values
 * into submission data. getView builds the root and the first item and must run before items can
 * be added; a prior setFormValues call makes each new item prefill from the saved entry at its
 * index. commit uploads local attachments editor by editor, one request at a time, and posts an
 * AttachmentUploadSuccessEvent when done or on failure. getForms then reads each editor's views,
 * taking attachment results from what the upload chain stored per editor.
 */
package com.taltevo.android.oa.approval.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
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
import com.taltevo.android.modual.form.datahelper.DataPoolHelper;
import com.taltevo.android.oa.approval.ApprovalEditor;
import com.taltevo.android.oa.approval.EditPunchExchange;
import com.taltevo.android.oa.approval.activity.ApprovalActivity;
import com.taltevo.android.vendor.module.approval.event.AttachmentUploadSuccessEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.vendor.modual.servicealliance.view.ServiceAllianceChooseOrganization;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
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
import com.taltevo.customsp.rest.forum.AttachmentDTO;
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

/**
 * Acts as one EditView inside a parent form and receives the callbacks of its own upload requests.
 * All item state lives in editors, which is kept in the same order as the item views in
 * itemsContainer.
 */
public class SubFormView extends EditView implements UploadRestCallback {
    private ViewGroup rootView;
    private ViewGroup itemsContainer;//包含所有表格的容器
    private TextView addLabel;
    private View addButton;
    private Activity activity;
    /**
     * Expected to hold GeneralFormFieldDTO JSON, since getFormItems parses it that way when this
     * view sits inside another sub-form.
     */
    private String tag;
    /**
     * Same value as the key given to the base class; used as the item title prefix, in the add
     * label and as the DataPoolHelper key.
     */
    private String parentTagName;
    /**
     * Passed unchanged to every ApprovalEditor created here.
     */
    private String sourceTag;
    /**
     * One editor per visible item; each editor's position is kept equal to its index in this list.
     */
    private List<ApprovalEditor> editors = new ArrayList<>();

    /**
     * Set only by the first successful getView call, so addEditorItem builds later items with the
     * same fields and request handler.
     */
    private GeneralFormDTO formDto;
    private OnRequest onRequest;
    /**
     * Per-item JSON value maps by item index, filled by setFormValues or by getString and read
     * when items are created.
     */
    private List<String> savedFormValues;

    /**
     * Upload results per editor, filled by the upload chain and read by getFormItems for
     * attachment fields.
     */
    private Map<ApprovalEditor, List<ApprovalActivity.AttachmentInfo>> attachmentInfosByEditor = new HashMap<>();
    /**
     * Attachments of the editor being uploaded that are not yet recorded; the chain moves to the
     * next editor only when this reaches 0.
     */
    private int pendingUploadCount = 0;
    /**
     * Maps each queued request id to its AttachmentDTO so onUploadComplete can recover the
     * metadata and content type.
     */
    private HashMap<Integer, AttachmentDTO> pendingAttachments = new HashMap<>();
    /**
     * Local file name per request id, used as the file name of the uploaded result.
     */
    private Map<Integer, String> uploadFileNames = new HashMap<>();
    private int currentEditorIndex = 0; // 当前处理的表格索引
    /**
     * Requests not yet started; each completion starts the next one, so uploads run one after
     * another.
     */
    private List<UploadRequest> pendingUploadRequests = new ArrayList<>();

    /**
     * The key names the items as well as the base EditView.
     */
    public SubFormView(Activity activity, String tag, String sourceTag, String key) {
        super(key);
        this.activity = activity;
        this.tag = tag;
        this.parentTagName = key;
        this.sourceTag = sourceTag;
    }

    @Override
    public boolean checkValid() {
        boolean ret = true;
        for (int i = 0; i < editors.size(); i++) {
            ApprovalEditor editor = editors.get(i);
            if (ret && editor.checkValid()) {
                ret = true;
            } else {
                ret = false;
            }
            if (!ret) {
                break;
            }
        }
        return ret;
    }

    /**
     * Returns true when some editor has an attachment and the upload chain has started; the
     * outcome then arrives as an AttachmentUploadSuccessEvent. Returns false when there is nothing
     * to upload, after clearing old results, so attachment fields get empty lists.
     */
    public boolean commit() {
        // One entry per attachment field across all editors; only whether any entry is true
        // matters.
        List<Boolean> hasAttachments = new ArrayList<>();
        for (ApprovalEditor editor : editors) {
            for (int i = 0; i < editor.getEditAttachmentses().size(); i++) {
                EditAttachments editAttachments = editor.getEditAttachmentses().get(i);
                if (CollectionUtils.isNotEmpty(editAttachments.getAttachments())) {
                    hasAttachments.add(true);
                } else {
                    hasAttachments.add(false);
                }
            }
        }
        // The chain always starts at the first editor, even if it has no attachments;
        // uploadEditorAttachments then passes straight on to the next one.
        currentEditorIndex = 0;
        if (hasAttachments.contains(true)) {
            // editors cannot be empty here, since the true entry came from one of its editors.
            uploadEditorAttachments(editors.get(currentEditorIndex), true);// 开始上传第一个表的附件
            return true;
        } else {
            attachmentInfosByEditor.clear();
            return false;
        }
    }


    /**
     * The index is taken when the dialog is built and is used both in the message and on confirm;
     * e.g. with parentTagName "Item", deleting the second item names "Item2".
     */
    public void deleteConfirm(final ApprovalEditor editor, final View view) {
        final int position = editors.indexOf(editor);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.form_delete_format, parentTagName + (position + 1)));
        builder.setPositiveButton(R.string.button_delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Drops the stored data for this index under parentTagName before the editor list
                // changes.
                DataPoolHelper.register(activity.toString()).removeData(parentTagName, position);
                editors.remove(editor);
                itemsContainer.removeView(view);

                // Shifts positions after the removed one down by one; e.g. after deleting position
                // 1 of 0, 1, 2, the old 2 becomes 1.
                for (ApprovalEditor approvalEditor : editors) {
                    int thisPos = approvalEditor.getPosition();
                    thisPos = thisPos > position ? thisPos - 1 : thisPos;
                    approvalEditor.setPosition(thisPos);
                }

                // Titles follow container order, so the remaining items are renumbered from 1.
                refreshItemTitles();
                // Signals a change on the key of each number field of the removed item, formed as
                // parentTagName, a dot and the field's tag name.
                for (EditNumberInput editNumberInput : editor.getEditNumberInputs()) {
                    DataPoolHelper.notifyChange(activity.toString(), parentTagName + "." + editNumberInput.getTagName());
                }

                // Hides the delete label again when only one item is left.
                updateDeleteButtons();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * Returns the live list, so changes made by a caller affect this view.
     */
    public List<ApprovalEditor> getApprovalEditors() {
        return editors;
    }

    /**
     * Flattens every editor's views in item order; editors with null or empty view lists add
     * nothing.
     */
    public List<EditView> getEditViews() {
        List<EditView> editViews = new ArrayList<>();
        if (editors == null || editors.isEmpty())
            return editViews;

        for (ApprovalEditor form : editors) {
            List<EditView> temp = form.getEditViews();
            if (temp == null || temp.isEmpty())
                continue;
            editViews.addAll(temp);
        }
        return editViews;
    }

    /**
     * One PostApprovalFormSubformItemValue per editor, in item order; attachment values come from
     * attachmentInfosByEditor, which the upload chain fills.
     */
    public List<PostApprovalFormSubformItemValue> getForms() {
        List<PostApprovalFormSubformItemValue> forms = new ArrayList<>();
        for (ApprovalEditor editor : editors) {
            List<PostApprovalFormItem> formValues = getFormItems(editor);
            PostApprovalFormSubformItemValue values = new PostApprovalFormSubformItemValue();
            values.setValues(formValues);
            forms.add(values);
        }
        return forms;
    }

    @Override
    public String getString() {
        int count = editors.size();
        savedFormValues = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ApprovalEditor form = editors.get(i);
            Map<String, String> formValues = form.getFormValues();
            savedFormValues.add(GsonHelper.toJson(formValues));
        }
        return GsonHelper.toJson(savedFormValues);
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        return null;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public int getTitleSize() {
        int titleSize = 0;
        for (ApprovalEditor editor : editors) {
            int size = editor.getTitleSize();
            if (size > titleSize) {
                titleSize = size;
            }
        }
        return titleSize;
    }

    /**
     * Later calls return the cached root and ignore the arguments; with no root yet, a null
     * formDTO gives null.
     */
    public View getView(GeneralFormDTO formDTO, OnRequest onRequest) {
        if (rootView != null) {
            return rootView;
        }
        if (formDTO == null) {
            return null;
        }

        // The root is assigned before the first item is tried, so from here on later calls return
        // this root.
        rootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.view_sub_form, null);
        itemsContainer = rootView.findViewById(R.id.linear_container);
        addLabel = rootView.findViewById(R.id.tv_add);
        addLabel.setText(activity.getString(R.string.form_add, parentTagName));
        addButton = rootView.findViewById(R.id.linear_add);
        addButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                //添加一个item
                addEditorItem();
                updateDeleteButtons();
            }
        });

        // Stored here only, so items added later use these fields and this request handler.
        this.formDto = formDTO;
        this.onRequest = onRequest;

        // 默认一个item
        final LinearLayout itemView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_sub_form_item, null);
        final ApprovalEditor editor = new ApprovalEditor(activity, Gravity.RIGHT, sourceTag, new Bundle());
        // Prefills from the saved entry whose index equals the new item's index, which is 0 here.
        if (savedFormValues != null && editors.size() < savedFormValues.size()) {
            Map<String, String> formValues = GsonHelper.newGson().fromJson(savedFormValues.get(editors.size()), new TypeToken<Map<String, String>>() {
            }.getType());
            editor.setFormValues(formValues);
        }
        editor.setParentTagName(parentTagName);
        editor.setPosition(editors.size());
        // An item whose layout cannot be inflated is not added, and this method then returns null.
        if (editor.inflateLayout((ViewGroup) itemView.findViewById(R.id.linear_item_container), formDTO == null ? null : formDTO.getFormFields(), onRequest)) {
            editors.add(editor);
            itemsContainer.addView(itemView);
            ((TextView) itemView.findViewById(R.id.tv_title)).setText(parentTagName + (editors.size()));
            // Deleting an item always goes through the confirmation dialog.
            itemView.findViewById(R.id.tv_del).setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    deleteConfirm(editor, itemView);
                }
            });
            // With a single item the delete label is hidden.
            updateDeleteButtons();

            //有草稿就初始化内容
            if (savedFormValues != null) {
                // Adds size minus one more items, since the first is already built; e.g. 3 saved
                // entries add two items, which take entries 1 and 2.
                for (int i = 0, size = savedFormValues.size() - 1; i < size; i++) {
                    addEditorItem();
                    updateDeleteButtons();
                }
            }

            return rootView;
        }

        return null;
    }

    @Override
    public void saveDraft(String s, SparseArray<String> sparseArray) {

    }

    @Override
    public void setTitleSize(int titleSize) {
        for (ApprovalEditor editor : editors) {
            editor.setTitleSize(titleSize);
        }
    }

    @Override
    public void useDraft(String s, SparseArray<String> sparseArray) {
    }


    @Override
    public boolean isEmpty() {
        boolean ret = true;
        for (int i = 0; i < editors.size(); i++) {
            ApprovalEditor editor = editors.get(i);
            if (ret && editor.isEmpty()) {
                ret = true;
            } else {
                ret = false;
            }
            if (!ret) {
                break;
            }
        }
        return ret;
    }


    /**
     * Without a root it builds the root with its first item and stops, so that call adds no second
     * item. It leaves the delete labels alone; callers update them.
     */
    private void addEditorItem() {
        if (rootView == null) {
            getView(formDto, onRequest);
            return;
        }
        if (formDto == null) {
            return;
        }

        final LinearLayout itemView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_sub_form_item, null);
        final ApprovalEditor editor = new ApprovalEditor(activity, Gravity.RIGHT, sourceTag, new Bundle());
        // Prefills from the saved entry at the new item's index, if there is one.
        if (savedFormValues != null && editors.size() < savedFormValues.size()) {
            Map<String, String> formValues = GsonHelper.newGson().fromJson(savedFormValues.get(editors.size()), new TypeToken<Map<String, String>>() {
            }.getType());
            editor.setFormValues(formValues);
        }
        editor.setParentTagName(parentTagName);
        editor.setPosition(editors.size());
        // Same steps as the first item in getView; a failed inflation adds nothing.
        if (editor.inflateLayout((ViewGroup) itemView.findViewById(R.id.linear_item_container), formDto == null ? null : formDto.getFormFields(), onRequest)) {
            editors.add(editor);
            itemsContainer.addView(itemView);
            ((TextView) itemView.findViewById(R.id.tv_title)).setText(parentTagName + (editors.size()));
            itemView.findViewById(R.id.tv_del).setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    deleteConfirm(editor, itemView);
                }
            });
        }
    }

    /**
     * 处理完一个表格后，移动到下一个表格
     */
    private void advanceToNextEditor() {
        // Does nothing while uploads of the current editor are open, so it can be called after
        // queuing and after each completion. With two editors the index goes from 0 to 1, the
        // second editor is uploaded, then from 1 to 2, which is past the end, and the success
        // event is posted.
        if (pendingUploadCount == 0) {
            currentEditorIndex++;
            if (currentEditorIndex >= editors.size()) {
                postUploadSuccessEvent(true);
            } else {
                // false keeps the results gathered for earlier editors.
                uploadEditorAttachments(editors.get(currentEditorIndex), false);
            }
        }
    }


    private void refreshItemTitles() {
        // Expects every child of itemsContainer to be an item view with a tv_title.
        int childCount = itemsContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView tvTitle = itemsContainer.getChildAt(i).findViewById(R.id.tv_title);
            tvTitle.setText(parentTagName + (i+1));
        }
    }

    private void updateDeleteButtons() {
        // Delete labels show on all items only when there are at least two, so the last item
        // cannot be removed from the screen.
        if (itemsContainer == null || itemsContainer.getChildCount() <= 0) {
            return;
        }
        int count = itemsContainer.getChildCount();
        if (count > 1) {
            for (int i = 0; i < count; i++) {
                View itemView = itemsContainer.getChildAt(i);
                itemView.findViewById(R.id.tv_del).setVisibility(View.VISIBLE);
            }
        } else {
            View itemView = itemsContainer.getChildAt(0);
            itemView.findViewById(R.id.tv_del).setVisibility(View.GONE);
        }
    }

    /**
     * Splits the editor's attachments into those that already have a URL, which are recorded at
     * once, and local ones, which are queued as compressed uploads. The first call of a commit
     * clears results and queues left from an earlier commit.
     */
    private void uploadEditorAttachments(ApprovalEditor editor, boolean isFirstUpload) {
        if (isFirstUpload) {
            attachmentInfosByEditor.clear();
            pendingAttachments.clear();
            uploadFileNames.clear();
            pendingUploadRequests.clear();
        }
        // Counts only this editor's attachments.
        pendingUploadCount = 0;
        for (int i = 0; i < editor.getEditAttachmentses().size(); i++) {
            EditAttachments editAttachments = editor.getEditAttachmentses().get(i);
            ArrayList<AttachmentDTO> attachmentDTOS = editAttachments.getAttachments();
            if (CollectionUtils.isNotEmpty(attachmentDTOS)) {
                pendingUploadCount += attachmentDTOS.size();
                for (AttachmentDTO dto : attachmentDTOS) {
                    // The random id links the request to its DTO and file name in the two maps.
                    int requestId = UUID.randomUUID().hashCode();
                    String uri = dto.getContentUri();
                    String url = dto.getContentUrl();
                    // An attachment with a URL needs no upload, so it is counted and uncounted
                    // straight away.
                    if (!TextUtils.isEmpty(url)) {
                        synchronized (this) {
                            pendingUploadCount--;
                        }
                        ApprovalActivity.AttachmentInfo info = new ApprovalActivity.AttachmentInfo();
                        String metadata = dto.getMetadata();
                        try {
                            // The meta_fieldname value is later matched against the attachment
                            // view's tag name in getFormItems.
                            JSONObject jsonObject = new JSONObject(metadata);
                            info.targetFieldName = jsonObject.optString("meta_fieldname");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        info.contentType = dto.getContentType();
                        info.file.setUri(uri);
                        info.file.setFileName(dto.getFileName());
                        info.url = url;

                        // Results go under the editor at currentEditorIndex, which every caller in
                        // this class passes in as the editor.
                        List<ApprovalActivity.AttachmentInfo> infoList = attachmentInfosByEditor.get(editors.get(currentEditorIndex));
                        if (infoList == null) {
                            infoList = new ArrayList<>();
                            attachmentInfosByEditor.put(editors.get(currentEditorIndex), infoList);
                        }
                        infoList.add(info);
                    } else {
                        UploadRequest uploadRequest = new UploadRequest(activity, uri, this);
                        uploadRequest.setNeedCompress(true);
                        uploadRequest.setId(requestId);
                        pendingAttachments.put(requestId, dto);
                        // Only the last path segment is kept as the file name.
                        File file = new File(uri);
                        uploadFileNames.put(requestId, file.getName());
                        pendingUploadRequests.add(uploadRequest);
                    }
                }
                // After each attachment field is queued the head of the queue is started; later
                // requests start from onUploadComplete.
                if (pendingUploadRequests.size() > 0) {
                    UploadRequest uploadRequest = pendingUploadRequests.remove(0);
                    uploadRequest.call();
                }
            }
        }
        // Moves on at once only if nothing had to be uploaded.
        advanceToNextEditor();
    }

    @Override
    public void onUploadComplete(UploadRequest uploadRequest, UploadRestResponse uploadRestResponse) {
        if (pendingAttachments != null) {
            if (pendingAttachments.containsKey(uploadRequest.getId())) {
                if (pendingUploadRequests.size() > 0) {
                    UploadRequest request = pendingUploadRequests.remove(0);
                    request.call();
                }
                synchronized (this) {
                    pendingUploadCount--;
                }

                ApprovalActivity.AttachmentInfo info = new ApprovalActivity.AttachmentInfo();
                AttachmentDTO dto = pendingAttachments.get(uploadRequest.getId());
                if (dto != null) {
                    String metadata = dto.getMetadata();
                    try {
                        JSONObject jsonObject = new JSONObject(metadata);
                        info.targetFieldName = jsonObject.optString("meta_fieldname");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    info.contentType = dto.getContentType();
                    // The uri and url come from the server response, while the name is the local
                    // file name kept at queue time.
                    info.file.setUri(uploadRestResponse.getResponse().getUri());
                    info.file.setFileName(uploadFileNames.get(uploadRequest.getId()));
                    info.url = uploadRestResponse.getResponse().getUrl();

                    List<ApprovalActivity.AttachmentInfo> infoList = attachmentInfosByEditor.get(editors.get(currentEditorIndex));
                    if (infoList == null) {
                        infoList = new ArrayList<>();
                        attachmentInfosByEditor.put(editors.get(currentEditorIndex), infoList);
                    }
                    infoList.add(info);
                }
                // The last open upload of this editor moves the chain on.
                if (pendingUploadCount == 0) {
                    advanceToNextEditor();
                }
            }
        }
    }

    @Override
    public void onUploadFailed(UploadRequest uploadRequest, String s) {
        postUploadSuccessEvent(false);
    }

    /**
     * The event carries the outcome both ways; true is posted only after the last editor is done.
     */
    private void postUploadSuccessEvent(boolean isSuccess) {
        EventBus.getDefault().post(new AttachmentUploadSuccessEvent(isSuccess));
    }


    /**
     * Builds one PostApprovalFormItem per supported view of the editor; views of other types add
     * nothing. The instanceof checks run in order, so a view matching several types is handled by
     * the first. For most types the view's tag holds GeneralFormFieldDTO JSON giving the field
     * name and type, and getString gives the value.
     */
    private List<PostApprovalFormItem> getFormItems(ApprovalEditor editor) {
        List<EditView> editViews = editor.getEditViews();
        List<PostApprovalFormItem> formItems = new ArrayList<>();
        int count = editViews.size();
        for (int i = 0; i < count; i++) {
            EditView editView = editViews.get(i);
            if (editView instanceof EditNumberInput) {
                EditNumberInput editNumberInput = (EditNumberInput) editView;
                String tag = editNumberInput.getTag();
                GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(tag, GeneralFormFieldDTO.class);
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                postApprovalFormItem.setFieldName(formFieldDTO.getFieldName());
                postApprovalFormItem.setFieldValue(editView.getString());
                postApprovalFormItem.setFieldType(formFieldDTO.getFieldType());
                formItems.add(postApprovalFormItem);
            } else if (editView instanceof EditNewDateTimePicker) {
                EditNewDateTimePicker editNewDateTimePicker = (EditNewDateTimePicker) editView;
                String tag = editNewDateTimePicker.getTag();
                GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(tag, GeneralFormFieldDTO.class);
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                postApprovalFormItem.setFieldName(formFieldDTO.getFieldName());
                postApprovalFormItem.setFieldValue(editView.getString());
                postApprovalFormItem.setFieldType(formFieldDTO.getFieldType());
                formItems.add(postApprovalFormItem);
            } else if (editView instanceof EditPickerInput) {
                EditPickerInput editPickerInput = (EditPickerInput) editView;
                String tag = editPickerInput.getTag();
                GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(tag, GeneralFormFieldDTO.class);
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                postApprovalFormItem.setFieldName(formFieldDTO.getFieldName());
                postApprovalFormItem.setFieldValue(editView.getString());
                postApprovalFormItem.setFieldType(formFieldDTO.getFieldType());
                formItems.add(postApprovalFormItem);
            } else if (editView instanceof SubFormView) {
                // A nested sub-form becomes one item whose value is the JSON of its own forms.
                SubFormView subFormView = (SubFormView) editView;
                if (subFormView.getForms() != null) {
                    String tag = subFormView.getTag();
                    GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(tag, GeneralFormFieldDTO.class);
                    PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                    postApprovalFormItem.setFieldName(formFieldDTO.getFieldName());
                    PostApprovalFormSubformValue subformValue = new PostApprovalFormSubformValue();
                    subformValue.setForms(subFormView.getForms());
                    postApprovalFormItem.setFieldValue(GsonHelper.toJson(subformValue));
                    postApprovalFormItem.setFieldType(formFieldDTO.getFieldType());
                    formItems.add(postApprovalFormItem);
                }
            } else if (editView instanceof EditTextInput) {
                EditTextInput editTextInput = (EditTextInput) editView;
                String tag = editTextInput.getTag();
                GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(tag, GeneralFormFieldDTO.class);
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                postApprovalFormItem.setFieldName(formFieldDTO.getFieldName());
                postApprovalFormItem.setFieldValue(editView.getString());
                postApprovalFormItem.setFieldType(formFieldDTO.getFieldType());
                formItems.add(postApprovalFormItem);
            } else if (editView instanceof EditTextMultiLineInput) {
                EditTextMultiLineInput editTextMultiLineInput = (EditTextMultiLineInput) editView;
                String tag = editTextMultiLineInput.getTag();
                GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(tag, GeneralFormFieldDTO.class);
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                postApprovalFormItem.setFieldName(formFieldDTO.getFieldName());
                postApprovalFormItem.setFieldValue(editView.getString());
                postApprovalFormItem.setFieldType(formFieldDTO.getFieldType());
                formItems.add(postApprovalFormItem);
            } else if (editView instanceof EditAttachments) {
                // Attachment views use their tag name as the field name and take values only from
                // this editor's upload results, not from the view itself.
                String targetFieldName = ((EditAttachments) editView).getTagName();
                PostApprovalFormImageValue formImageValue = new PostApprovalFormImageValue();
                formImageValue.setUris(new ArrayList<String>());
                formImageValue.setUrls(new ArrayList<String>());
                formImageValue.setImageNames(new ArrayList<String>());
                List<ApprovalActivity.AttachmentInfo> infoList = attachmentInfosByEditor.get(editor);
                if (infoList != null) {
                    for (ApprovalActivity.AttachmentInfo attachmentInfo : infoList) {
                        // Entries without a content type are skipped.
                        if (TextUtils.isEmpty(attachmentInfo.contentType)) {
                            continue;
                        }
                        // targetFieldName is null when the metadata could not be parsed, so such
                        // an attachment matches no named field.
                        if (!TextUtils.equals(attachmentInfo.targetFieldName, targetFieldName)) {
                            continue;
                        }
                        // Only image content adds an entry; other content types are left out.
                        switch (FieldContentType.fromCode(attachmentInfo.contentType)) {
                            case IMAGE:
                                PostApprovalFormFileDTO file = attachmentInfo.file;
                                String url = attachmentInfo.url;
                                // Nulls become empty strings so the three lists keep equal length
                                // and stay aligned by index.
                                if (url == null) {
                                    url = "";
                                }
                                String uri = file.getUri() != null ? file.getUri() : "";
                                String fileName = file.getFileName() != null ? file.getFileName() : "";
                                formImageValue.getUris().add(uri);
                                formImageValue.getUrls().add(url);
                                formImageValue.getImageNames().add(fileName);
                                break;
                        }
                    }
                }
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                postApprovalFormItem.setFieldName(targetFieldName);// 相当于name
                postApprovalFormItem.setFieldValue(GsonHelper.toJson(formImageValue));
                postApprovalFormItem.setFieldType(GeneralFormFieldType.IMAGE.getCode());
                formItems.add(postApprovalFormItem);
            } else if (editView instanceof EditFile) {
                // File views supply their own list of uploaded files; this class's upload chain is
                // not used for them.
                EditFile editFile = (EditFile) editView;
                String name = editFile.getTagName();
                PostApprovalFormFileValue value = new PostApprovalFormFileValue();
                value.setFiles(new ArrayList<PostApprovalFormFileDTO>());
                value.setUrls(new ArrayList<String>());
                ArrayList<UploadFileInfo> uploadFileInfoList = editFile.getUploadFileInfoList();
                if (uploadFileInfoList != null) {
                    for (UploadFileInfo info : uploadFileInfoList) {
                        PostApprovalFormFileDTO fileDTO = new PostApprovalFormFileDTO();
                        fileDTO.setFileName(info.getFileName());
                        fileDTO.setUri(info.getUri());
                        value.getFiles().add(fileDTO);
                        value.getUrls().add(info.getUrl());
                    }
                }
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                postApprovalFormItem.setFieldName(name);// 相当于name
                postApprovalFormItem.setFieldValue(GsonHelper.toJson(value));
                postApprovalFormItem.setFieldType(GeneralFormFieldType.FILE.getCode());
                formItems.add(postApprovalFormItem);
            } else if (editView instanceof EditMultiSelectView) {
                EditMultiSelectView editMultiSelectView = (EditMultiSelectView) editView;
                String tag = editMultiSelectView.getTag();
                GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(tag, GeneralFormFieldDTO.class);
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                postApprovalFormItem.setFieldName(formFieldDTO.getFieldName());
                postApprovalFormItem.setFieldValue(editView.getString());
                postApprovalFormItem.setFieldType(formFieldDTO.getFieldType());
                formItems.add(postApprovalFormItem);
            } else if (editView instanceof EditPunchExchange) {
                EditPunchExchange editPunchExchange = (EditPunchExchange) editView;
                String tag = editPunchExchange.getTag();
                GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(tag, GeneralFormFieldDTO.class);
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                postApprovalFormItem.setFieldName(formFieldDTO.getFieldName());
                postApprovalFormItem.setFieldValue(editView.getString());
                postApprovalFormItem.setFieldType(formFieldDTO.getFieldType());
                formItems.add(postApprovalFormItem);
            } else if (editView instanceof ServiceAllianceChooseOrganization) {
                ServiceAllianceChooseOrganization chooseOrganization = (ServiceAllianceChooseOrganization) editView;
                String tag = chooseOrganization.getTag();
                GeneralFormFieldDTO formFieldDTO = GsonHelper.fromJson(tag, GeneralFormFieldDTO.class);
                PostApprovalFormItem postApprovalFormItem = new PostApprovalFormItem();
                postApprovalFormItem.setFieldName(formFieldDTO.getFieldName());
                postApprovalFormItem.setFieldValue(editView.getString());
                postApprovalFormItem.setFieldType(formFieldDTO.getFieldType());
                formItems.add(postApprovalFormItem);
            }
        }
        return formItems;
    }


    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Takes the JSON array made by getString; call it before getView so new items prefill. It
     * replaces any saved values and leaves items already built unchanged.
     */
    public void setFormValues(String jsonValue) {
        savedFormValues = GsonHelper.newGson().fromJson(jsonValue, new TypeToken<List<String>>() {
        }.getType());
    }
}
