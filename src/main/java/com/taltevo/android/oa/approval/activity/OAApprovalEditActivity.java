/*
 * Hosts a screen that loads the approval forms for one flow node, builds an editor per form, and
 * posts the entered values back to the server together with a flow button action. Loading goes
 * through request id 1000; its response fills forms, createEditors inflates one ApprovalEditor per
 * form into contentLayout, and the save menu item is then enabled. Saving validates every editor,
 * commits sub-forms, uploads attachments that have no URL yet, and submits (request id 1001) only
 * once the counters pendingUploads and pendingCommits have both reached zero. Upload callbacks and
 * EventBus events decrement those counters and trigger the final submit.
 */
package com.taltevo.android.oa.approval.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditAttendanceApproval;
import com.taltevo.android.editor.EditEnterpriseContact;
import com.taltevo.android.editor.EditFile;
import com.taltevo.android.editor.EditMultiSelectView;
import com.taltevo.android.editor.EditNewDateTimePicker;
import com.taltevo.android.editor.EditNumberInput;
import com.taltevo.android.editor.EditOvertimeApproval;
import com.taltevo.android.editor.EditPickerInput;
import com.taltevo.android.editor.EditPunchException;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.editor.EditTextMultiLineInput;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.modual.form.datahelper.DataPoolHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.approval.ApprovalConstants;
import com.taltevo.android.oa.approval.ApprovalEditor;
import com.taltevo.android.oa.approval.DimissionApproval;
import com.taltevo.android.oa.approval.RegularizationApproval;
import com.taltevo.android.vendor.module.approval.event.AttachmentUploadSuccessEvent;
import com.taltevo.android.oa.approval.rest.CreateOrUpdateGeneralFormValuesWithFlowRequest;
import com.taltevo.android.oa.approval.rest.GetGeneralFormsAndValuesByFlowNodeRequest;
import com.taltevo.android.oa.approval.view.SubFormView;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.CreateOrUpdateGeneralFormValuesWithFlowCommand;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDataSourceType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormReminderDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormSourceType;
import com.taltevo.officeauto.rest.general_approval.GetGeneralFormsAndValuesByFlowNodeCommand;
import com.taltevo.officeauto.rest.general_approval.ListGeneralFormResponse;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormFileDTO;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormFileValue;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormImageValue;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormItem;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormSubformValue;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormTextValue;
import com.taltevo.officeauto.rest.general_approval.PostGeneralFormValCommand;
import com.taltevo.officeauto.rest.general_approval.QueryGeneralFormByFlowNodeType;
import com.taltevo.officeauto.rest.officeauto.general_approval.General_approvalGetGeneralFormsAndValuesByFlowNodeRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.rest.general_form.GetGeneralFormReminderRestResponse;
import com.taltevo.rest.user.FieldContentType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class OAApprovalEditActivity
		extends BaseFragmentActivity implements OnRequest, RestCallback, UploadRestCallback, UiProgress.Callback {
	/**
	 * Identifiers sent with both the load and the save request; filled from intent extras in
	 * parseArguments, with organizationId defaulting to the workbench organization set in the
	 * constructor.
	 */
	private long organizationId;
	private long buttonId;
	private long flowCaseId;
	private long flowNodeId;
	private long stepCount;
	private String title;

	private Activity activity;

	private FrameLayout container;
	private FrameLayout contentContainer;
	private UiProgress uiProgress;

	private LinearLayout contentLayout;
	private TextView unsupportView;

	/**
	 * Source type and id are stamped on every PostGeneralFormValCommand; the constructor sets them
	 * to the general-approval type and 0.
	 */
	private String sourceType;
	private Long sourceId;
	/**
	 * Sent as the text value of a SOURCE_ID field in buildFormItems, but only when it is greater
	 * than zero.
	 */
	private Long originSourceId;
	/**
	 * Query type for loading forms, fixed to the current node in the constructor.
	 */
	private byte queryType;
	/**
	 * Forms and editors are index-aligned: editors.get(i) was built from forms.get(i), and
	 * getPostGeneralFormValCommands relies on that pairing.
	 */
	private List<GeneralFormDTO> forms;
	private List<ApprovalEditor> editors;

	private ImageView gapLine;

	/**
	 * One-shot listener set by onRequest and consumed by the next onActivityResult.
	 */
	private OnRequestListener requestListener;

	private ProgressDialog progressDialog;
	/**
	 * Drives the enabled state of the save menu item; it becomes true only after forms load and
	 * all editors inflate.
	 */
	private boolean saveEnabled;

	/**
	 * Attachments still to upload in the current save; submission waits until this and
	 * pendingCommits are both zero.
	 */
	private int pendingUploads;
	/**
	 * Attachments queued for upload, keyed by the random id given to their UploadRequest, so
	 * onUploadComplete can find the source attachment.
	 */
	private HashMap<Integer, AttachmentDTO> attachmentsByHash;
	/**
	 * Uploaded or already-hosted attachments collected during a save; buildFormItems reads them to
	 * fill image fields.
	 */
	private List<AttachmentInfo> attachmentInfos;
	/**
	 * Local file names of queued uploads, keyed by the same request id, used as the file name of
	 * the uploaded attachment.
	 */
	private Map<Integer, String> fileNames;
	private String coverUri;

	/**
	 * Number of sub-form commits still outstanding; each successful AttachmentUploadSuccessEvent
	 * lowers it by one.
	 */
	private int pendingCommits;

	/**
	 * Upload requests waiting to start; each completed upload starts the next one from the front
	 * of the queue.
	 */
	private List<UploadRequest> pendingRequests;

	/**
	 * Converts one editor's views into server form items. Each view's tag holds its field
	 * definition as JSON, which gives the field name and type, while the value comes from the view
	 * itself. Branches are tried in order and the first matching type wins, so any view that
	 * matches none of them adds no item.
	 */
	private List<PostApprovalFormItem> buildFormItems(ApprovalEditor editor) {
		List<PostApprovalFormItem> formItems = new ArrayList<>();
		List<EditView> editViews = editor.getEditViews();
		EditView editView;
		for (int i = 0, size = editViews.size(); i < size; i++) {
			editView = editViews.get(i);

			if (editView instanceof EditNumberInput) {
				GeneralFormFieldDTO dto = GsonHelper.fromJson(((EditNumberInput) editView).getTag(), GeneralFormFieldDTO.class);
				PostApprovalFormItem item = new PostApprovalFormItem();
				item.setFieldName(dto.getFieldName());
				item.setFieldValue(editView.getString());
				item.setFieldType(dto.getFieldType());
				formItems.add(item);
			} else if (editView instanceof EditNewDateTimePicker) {
				GeneralFormFieldDTO dto = GsonHelper.fromJson(((EditNewDateTimePicker) editView).getTag(), GeneralFormFieldDTO.class);
				PostApprovalFormItem item = new PostApprovalFormItem();
				item.setFieldName(dto.getFieldName());
				item.setFieldValue(editView.getString());
				item.setFieldType(dto.getFieldType());
				formItems.add(item);
			} else if (editView instanceof EditPickerInput) {
				GeneralFormFieldDTO dto = GsonHelper.fromJson(((EditPickerInput) editView).getTag(), GeneralFormFieldDTO.class);
				PostApprovalFormItem item = new PostApprovalFormItem();
				item.setFieldName(dto.getFieldName());
				item.setFieldValue(editView.getString());
				item.setFieldType(dto.getFieldType());
				formItems.add(item);
			} else if (editView instanceof SubFormView) {
				SubFormView subFormView = (SubFormView)editView;
				if (subFormView.getForms() != null) {
					GeneralFormFieldDTO dto = GsonHelper.fromJson(subFormView.getTag(), GeneralFormFieldDTO.class);
					PostApprovalFormItem item = new PostApprovalFormItem();
					item.setFieldName(dto.getFieldName());
					PostApprovalFormSubformValue value = new PostApprovalFormSubformValue();
					value.setForms(subFormView.getForms());
					item.setFieldValue(GsonHelper.toJson(value));
					item.setFieldType(dto.getFieldType());
					formItems.add(item);
				}
			} else if (editView instanceof EditTextInput) {
				GeneralFormFieldDTO dto = GsonHelper.fromJson(((EditTextInput) editView).getTag(), GeneralFormFieldDTO.class);
				String fieldName = dto.getFieldName();
				// A text input whose field definition has no name is skipped entirely.
				if (fieldName != null) {
					PostApprovalFormItem item = new PostApprovalFormItem();
					// A SOURCE_ID field is sent with originSourceId as its text when that id is
					// positive. For example, an id of 42 becomes a text value "42" serialized to
					// JSON, instead of whatever the input currently shows.
					if (GeneralFormDataSourceType.SOURCE_ID.getCode().equalsIgnoreCase(fieldName)
							&& originSourceId > 0) {
						item.setFieldName(fieldName);
						PostApprovalFormTextValue value = new PostApprovalFormTextValue();
						value.setText(originSourceId + "");
						item.setFieldValue(GsonHelper.toJson(value));
						item.setFieldType(dto.getFieldType());
					} else {
						// A CUSTOM_DATA field is always sent as a single-line text item whose text
						// value is left unset, regardless of what the user typed.
						if (GeneralFormDataSourceType.CUSTOM_DATA.getCode().equalsIgnoreCase(fieldName)) {
							item.setFieldName(GeneralFormDataSourceType.CUSTOM_DATA.getCode());
							item.setFieldType(GeneralFormFieldType.SINGLE_LINE_TEXT.getCode());
							PostApprovalFormTextValue value = new PostApprovalFormTextValue();
							item.setFieldValue(GsonHelper.toJson(value));
						} else {
							item.setFieldName(fieldName);
							item.setFieldValue(editView.getString());
							item.setFieldType(dto.getFieldType());
						}
					}
					formItems.add(item);
				}
			} else if (editView instanceof EditTextMultiLineInput) {
				GeneralFormFieldDTO dto = GsonHelper.fromJson(((EditTextMultiLineInput) editView).getTag(), GeneralFormFieldDTO.class);
				PostApprovalFormItem item = new PostApprovalFormItem();
				item.setFieldName(dto.getFieldName());
				item.setFieldValue(editView.getString());
				item.setFieldType(dto.getFieldType());
				formItems.add(item);
			} else if (editView instanceof EditAttachments) {
				String targetFieldName = ((EditAttachments) editView).getTagName();
				PostApprovalFormImageValue value = new PostApprovalFormImageValue();
				value.setUris(new ArrayList<String>());
				value.setUrls(new ArrayList<String>());
				value.setImageNames(new ArrayList<String>());

				String url;
				String uri;
				String imageName;
				for (AttachmentInfo attachmentInfo : attachmentInfos) {
					if (!TextUtils.isEmpty(attachmentInfo.contentType)
							&& attachmentInfo.targetFieldName.equals(targetFieldName)) {

						switch (FieldContentType.fromCode(attachmentInfo.contentType)) {
							case IMAGE:
								PostApprovalFormFileDTO file = attachmentInfo.file;
								url = attachmentInfo.url;
								// Null URL, URI or file name are replaced with an empty string so
								// the three lists stay the same length, keeping index i of urls,
								// uris and imageNames for the same image.
								if(url == null) {
									url = "";
								}
								uri = file.getUri() != null ? file.getUri() : "";
								imageName = file.getFileName() != null ? file.getFileName() : "";
								value.getUrls().add(url);
								value.getUris().add(uri);
								value.getImageNames().add(imageName);
								break;
							default:
								break;
						}
					}
				}

				PostApprovalFormItem item = new PostApprovalFormItem();
				item.setFieldName(targetFieldName);
				item.setFieldValue(GsonHelper.toJson(value));
				item.setFieldType(GeneralFormFieldType.IMAGE.getCode());
				formItems.add(item);

			} else if (editView instanceof EditFile) {
				EditFile editFile = (EditFile) editView;
				String targetFieldName = editFile.getTagName();
				PostApprovalFormFileValue value = new PostApprovalFormFileValue();
				value.setFiles(new ArrayList<PostApprovalFormFileDTO>());
				value.setUrls(new ArrayList<String>());

				for (UploadFileInfo fileInfo : editFile.getUploadFileInfoList()) {
					PostApprovalFormFileDTO file = new PostApprovalFormFileDTO();
					file.setFileName(fileInfo.getFileName());
					file.setUri(fileInfo.getUri());
					value.getFiles().add(file);
					value.getUrls().add(fileInfo.getUrl());
				}

				PostApprovalFormItem item = new PostApprovalFormItem();
				item.setFieldName(targetFieldName);
				item.setFieldValue(GsonHelper.toJson(value));
				item.setFieldType(GeneralFormFieldType.FILE.getCode());
				formItems.add(item);
			}else if (editView instanceof EditEnterpriseContact){
				GeneralFormFieldDTO dto = GsonHelper.fromJson(((EditEnterpriseContact) editView).getTag(), GeneralFormFieldDTO.class);
				PostApprovalFormItem item = new PostApprovalFormItem();
				item.setFieldName(dto.getFieldName());
				item.setFieldValue(editView.getString());
				item.setFieldType(dto.getFieldType());
				formItems.add(item);
			}else if(editView instanceof EditOvertimeApproval){
				GeneralFormFieldDTO dto = GsonHelper.fromJson(((EditOvertimeApproval) editView).getTag(), GeneralFormFieldDTO.class);
				PostApprovalFormItem item = new PostApprovalFormItem();
				item.setFieldName(dto.getFieldName());
				item.setFieldValue(editView.getString());
				item.setFieldType(dto.getFieldType());
				formItems.add(item);
			}else if (editView instanceof EditAttendanceApproval){
				GeneralFormFieldDTO dto = GsonHelper.fromJson(((EditAttendanceApproval) editView).getTag(), GeneralFormFieldDTO.class);
				PostApprovalFormItem item = new PostApprovalFormItem();
				item.setFieldName(dto.getFieldName());
				item.setFieldValue(editView.getString());
				item.setFieldType(dto.getFieldType());
				formItems.add(item);
			}else if (editView instanceof EditPunchException){
				GeneralFormFieldDTO dto = GsonHelper.fromJson(((EditPunchException) editView).getTag(), GeneralFormFieldDTO.class);
				PostApprovalFormItem item = new PostApprovalFormItem();
				item.setFieldName(dto.getFieldName());
				item.setFieldValue(editView.getString());
				item.setFieldType(dto.getFieldType());
				formItems.add(item);
			}else if (editView instanceof RegularizationApproval){
				GeneralFormFieldDTO dto = GsonHelper.fromJson(((RegularizationApproval) editView).getTag(), GeneralFormFieldDTO.class);
				PostApprovalFormItem item = new PostApprovalFormItem();
				item.setFieldName(dto.getFieldName());
				item.setFieldValue(editView.getString());
				item.setFieldType(dto.getFieldType());
				formItems.add(item);
			}else if (editView instanceof DimissionApproval){
				GeneralFormFieldDTO dto = GsonHelper.fromJson(((DimissionApproval) editView).getTag(), GeneralFormFieldDTO.class);
				PostApprovalFormItem item = new PostApprovalFormItem();
				item.setFieldName(dto.getFieldName());
				item.setFieldValue(editView.getString());
				item.setFieldType(dto.getFieldType());
				formItems.add(item);
			}else if (editView instanceof EditMultiSelectView){
				GeneralFormFieldDTO dto = GsonHelper.fromJson(((EditMultiSelectView) editView).getTag(),GeneralFormFieldDTO.class);
				PostApprovalFormItem item = new PostApprovalFormItem();
				item.setFieldName(dto.getFieldName());
				item.setFieldValue(editView.getString());
				item.setFieldType(dto.getFieldType());
				formItems.add(item);
			}
		}
		return formItems;
	}

	/**
	 * Describes one attachment ready for submission: the server URI and file name, its public URL,
	 * its content type code and the form field it belongs to. The file DTO is created up front so
	 * callers can set its URI and name directly.
	 */
	public static class AttachmentInfo {
		public PostApprovalFormFileDTO file;
		public String url;
		public String contentType;
		public String targetFieldName;

		public AttachmentInfo() {
			this.file = new PostApprovalFormFileDTO();
		}
	}

	/**
	 * Launches this screen for a result with a bottom-enter animation. The extra keys written
	 * here, including "flowNodelId" and "step_count", must stay identical to the ones read in
	 * parseArguments.
	 */
	public static void actionActivityForReuslt(int requestCode, Activity activity, long buttonId, String displayName, long organizationId, long flowCaseId, long flowNodeId, long stepCount) {
		Bundle bundle = new Bundle();
		bundle.putLong("buttonId", buttonId);
		bundle.putString("displayName", displayName);
		bundle.putLong("organizationId", organizationId);
		bundle.putLong("flowCaseId", flowCaseId);
		bundle.putLong("flowNodelId", flowNodeId);
		bundle.putLong("step_count", stepCount);
		Intent intent = new Intent(activity, OAApprovalEditActivity.class);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, requestCode);
		activity.overridePendingTransition(R.anim.activity_bottom_enter, R.anim.activity_open_exit);
	}

	/**
	 * Sets defaults that parseArguments may later overwrite: the title only if "displayName" is
	 * present and the organization only if "organizationId" is present.
	 */
	public OAApprovalEditActivity() {
		this.sourceType = GeneralFormSourceType.GENERAL_APPROVE.getCode();
		this.queryType = QueryGeneralFormByFlowNodeType.CURRENT_NODE.getCode();
		this.sourceId = 0L;
		// originSourceId starts equal to sourceId, which is 0, so the SOURCE_ID branch in
		// buildFormItems is not taken unless it is set to a positive value.
		this.originSourceId = sourceId;

		this.pendingUploads = 0;
		this.attachmentsByHash = new HashMap<>();
		this.attachmentInfos = new ArrayList<>();
		this.fileNames = new HashMap<>();
		this.coverUri = null;

		this.pendingCommits = 0;

		this.organizationId = WorkbenchHelper.getOrgId();
		this.title = "编辑当前";
		this.pendingRequests = new ArrayList<>();
	}

	/**
	 * Prepares every attachment for submission and reports whether any upload had to start. All
	 * collections and counters are reset first, so each save starts from a clean state.
	 * Attachments that already have a URL are recorded at once; the rest are queued as upload
	 * requests. For example, three attachments with one hosted: pendingUploads goes from 3 to 2,
	 * two requests are queued, one starts, and the method returns true.
	 */
	private boolean attachTransaction() {
		List<Boolean> attachmentsExists = new ArrayList<>();
		attachmentInfos.clear();
		attachmentsByHash.clear();
		fileNames.clear();
		pendingRequests.clear();
		this.coverUri = null;
		pendingUploads = 0;

		AttachmentDTO dto;
		for (ApprovalEditor editor : editors) {
			for (int j = 0, size2 = editor.getEditAttachmentses().size(); j < size2; j++) {
				EditAttachments editAttachments = editor.getEditAttachmentses().get(j);
				ArrayList<AttachmentDTO> attachments = editAttachments.getAttachments();
				// An attachments view with no attachments records false, so it never makes the
				// method report pending uploads.
				if (CollectionUtils.isNotEmpty(attachments)) {
					pendingUploads += attachments.size();

					for (int i = 0, size = attachments.size(); i < size; i++) {
						dto = attachments.get(i);
						// The request id comes from a random UUID's hash and links the upload
						// callback back to its attachment and file name.
						int id = UUID.randomUUID().hashCode();
						String contentUrl = dto.getContentUrl();
						String contentUri = dto.getContentUri();
						if (!TextUtils.isEmpty(contentUrl)) {
							synchronized (this) {
								pendingUploads--;
							}

							AttachmentInfo attachmentInfo = new AttachmentInfo();
							String contentJson = dto.getMetadata();
							try {
								JSONObject jarry = new JSONObject(contentJson);
								// The target field name is read from the attachment's metadata
								// JSON; if parsing fails it stays null.
								attachmentInfo.targetFieldName = jarry.optString("meta_fieldname");
							} catch (Exception e) {
								e.printStackTrace();
							}

							attachmentInfo.contentType = dto.getContentType();
							attachmentInfo.file.setUri(dto.getContentUri());
							attachmentInfo.file.setFileName(dto.getFileName());
							attachmentInfo.url = dto.getContentUrl();
							attachmentInfos.add(attachmentInfo);
							attachmentsExists.add(false);
						} else {
							UploadRequest uploadRequest = new UploadRequest(this, contentUri, this);
							uploadRequest.setNeedCompress(editAttachments.isNeedCompress(dto));
							uploadRequest.setId(id);
							attachmentsByHash.put(id, dto);

							File file = new File(contentUri);
							fileNames.put(id, file.getName());

							pendingRequests.add(uploadRequest);

							attachmentsExists.add(true);
						}
					}
					//  先执行一个
					if (pendingRequests.size() > 0) {
						// One queued upload is started after each attachments view that has
						// attachments, as long as the queue is not empty; onUploadComplete then
						// starts the rest one by one.
						pendingRequests.remove(0).call();
					}
				} else {
					attachmentsExists.add(false);
				}
			}
		}

		return attachmentsExists.contains(true);
	}

	/**
	 * Builds the save command from the current flow identifiers and all form values, then sends it
	 * with id 1001; onRestComplete and onRestError handle the result for that id.
	 */
	private void submitForm() {

		CreateOrUpdateGeneralFormValuesWithFlowCommand command = new CreateOrUpdateGeneralFormValuesWithFlowCommand();
		command.setOrganizationId(organizationId);
		command.setFlowCaseId(flowCaseId);
		command.setFlowNodeId(flowNodeId);
		command.setButtonId(buttonId);
		command.setStepCount(stepCount);
		command.setPostGeneralFormValCommands(getPostGeneralFormValCommands());
		CreateOrUpdateGeneralFormValuesWithFlowRequest request =
				new CreateOrUpdateGeneralFormValuesWithFlowRequest(this, command);
		request.setId(1001);
		request.setRestCallback(this);
		executeRequest(request.call());
	}

	/**
	 * Entry point for the save action. It shows the blocking progress dialog, stops at the first
	 * editor that fails validation, then counts the sub-form commits that start. Submission is
	 * immediate only when nothing has to be uploaded and no commit is pending. Otherwise
	 * onUploadComplete or onAttachmentUploadSuccess submits once both counters reach zero.
	 */
	private void validateAndSubmit() {
		showProgress();

		boolean valid = true;
		//  逐个校验编辑器，有一个不通过即停止
		for (ApprovalEditor editor : editors) {
			if (!editor.checkValid()) {
				valid = false;
				break;
			}
		}

		if (valid) {
			// 内嵌格式提交, 获得次数
			pendingCommits = 0;
			for (ApprovalEditor editor : editors) {
				for (SubFormView subGiFormView : editor.getSubFormViews()) {
					if (subGiFormView.commit()) {
						pendingCommits++;
					}
				}
			}

			// When attachments are uploading, the submit is left to onUploadComplete; when only
			// sub-form commits are pending, it is left to the EventBus handler.
			if (!attachTransaction()) {
				// 普通字段提交
				if (pendingCommits == 0) {
					submitForm();
				}
			}
		} else {
			dismissProgress();
		}
	}

	private void loadForms() {
		// 请求数据
		uiProgress.loading();
		if (!NetHelper.isNetworkConnected(activity)) {
			uiProgress.networkblocked();
		} else {
			GetGeneralFormsAndValuesByFlowNodeCommand command = new GetGeneralFormsAndValuesByFlowNodeCommand();
			command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
			command.setOrganizationId(organizationId);
			command.setFlowCaseId(flowCaseId);
			command.setCurrentFlowNodeId(flowNodeId);
			command.setQueryType(queryType);
			GetGeneralFormsAndValuesByFlowNodeRequest request = new GetGeneralFormsAndValuesByFlowNodeRequest(this, command);
			request.setId(1000);
			request.setRestCallback(this);
			executeRequest(request.call());
		}
	}

	private void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Rebuilds the editors list from forms, one editor per form and in form order. With more than
	 * one form the gap line is hidden and each editor shows its form name. The method returns
	 * false on the first form that fails to inflate, leaving only the editors built before it in
	 * the list.
	 */
	private boolean createEditors() {
		editors = new ArrayList<>();

		boolean nested = forms.size() > 1;
		gapLine.setVisibility(nested ? View.GONE : View.VISIBLE);

		// 循环创建
		for (int i = 0; i < forms.size(); i++) {
			GeneralFormDTO form = forms.get(i);
			ApprovalEditor editor = new ApprovalEditor(this, Gravity.RIGHT, sourceType, null);
			if (inflateEditor(editor, form, nested)) {
				// ok
			} else {
				// error, exit
				return false;
			}
			editors.add(editor);
		}
		return true;
	}

	/**
	 * Returns false when the form or its fields are missing, or when the editor cannot inflate its
	 * layout into contentLayout; in the latter case the unsupported-form view is shown.
	 */
	private boolean inflateEditor(ApprovalEditor editor, GeneralFormDTO form, boolean nested) {
		if (form == null || form.getFormFields() == null) {
			return false;
		}

		if (nested) {
			// 多个表单时显示表单名
			editor.setFormName(form.getFormName());
		}

		if (editor.inflateLayout(contentLayout, form.getFormFields(),  this)) {

		} else {
			//  加载失败
			unsupportView.setVisibility(View.VISIBLE);
			return false;
		}
		editor.setTitleSize(editor.getTitleSize());
		return true;
	}

	/**
	 * Handles back and home. It finishes at once when there are no editors. It does nothing while
	 * any editor reports isShow(). It finishes directly when the progress state is 3 or every
	 * editor is empty. Otherwise it asks the user to confirm discarding the edits.
	 */
	private void confirmExit() {
		// 是否已空
		if (editors == null || editors.isEmpty()) {
			finish();
		} else {
			// 判断是否尚有空view
			boolean shouldAlert = false;
			boolean hasOne = false;
			for (ApprovalEditor approvalEditor : editors) {
				if (approvalEditor.isShow()) {
					shouldAlert = true;
				}
				if (!approvalEditor.isEmpty()) {
					hasOne = true;
				}
			}

			if (!shouldAlert) {
				if (uiProgress.getProgress() == 3) {
					finish();
				} else {
					if (hasOne) {
						new AlertDialog.Builder(this)
								.setTitle(R.string.prompt_dialog_title)
								.setMessage(R.string.dialog_msg_give_up_edit)
								.setNegativeButton(R.string.button_cancel, null)
								.setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										finish();
									}
								})
								.create()
								.show();
					} else {
						finish();
					}
				}
			}
		}
	}

	/**
	 * Shown when the server reports that the node's task was already handled; confirming returns
	 * RESULT_OK so the caller can refresh.
	 */
	private void showTaskHandledDialog() {
		new AlertDialog.Builder(activity)
				.setTitle(R.string.dialog_title_hint)
				.setMessage("该节点任务已被处理")
				.setPositiveButton(R.string.my_task_know, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						setResult(RESULT_OK);
						finish();
					}
				}).show();
	}

	private void initData() {
		loadForms();
	}

	private void setupLayout() {
	}

	private void initViews() {
		setSupportHomeButtonFinish(false);
		setTitle(title);
		container = (FrameLayout) findViewById(R.id.container);
		contentContainer = (FrameLayout) findViewById(R.id.content_container);
		contentLayout = (LinearLayout) findViewById(R.id.layout_content);
		unsupportView = (TextView) findViewById(R.id.tv_unsupport);
		gapLine = (ImageView) findViewById(R.id.iv_gap_line);

		uiProgress = new UiProgress(this, this);
		uiProgress.attach(container, contentContainer);
	}

	/**
	 * Creates the submit progress dialog once and reuses it; it cannot be closed by touching
	 * outside, and its key listener consumes the back key.
	 */
	public void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("正在提交数据");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					return keyCode == KeyEvent.KEYCODE_BACK;
				}
			});
		}
		progressDialog.show();
	}

	/**
	 * Reads the extras written by actionActivityForReuslt. If the extras bundle is missing, every
	 * id keeps its default.
	 */
	private void parseArguments() {
		activity = this;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			buttonId = extras.getLong("buttonId");
			title = extras.getString("displayName", title);
			organizationId = extras.getLong("organizationId", organizationId);
			flowCaseId = extras.getLong("flowCaseId");
			flowNodeId = extras.getLong("flowNodelId");
			stepCount = extras.getLong("step_count");
		}
	}

	/**
	 * Ends a failed save: hides the progress dialog and shows the server message, or a generic
	 * failure text when the message is null or empty.
	 */
	public void commitFail(String error) {
		dismissProgress();
		ToastManager.show(activity, Utils.isNullString(error) ? "保存失败" : error);
	}

	/**
	 * Pairs the closing animation with the bottom-enter animation used when the screen was opened.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
	}

	/**
	 * Produces one value command per form, using editors.get(i) for forms.get(i), so editors must
	 * hold at least as many entries as forms.
	 */
	public List<PostGeneralFormValCommand> getPostGeneralFormValCommands() {
		List<PostGeneralFormValCommand> commands = new ArrayList<>();

		// 循环遍历取值后提交
		for (int i = 0; i < forms.size(); i++) {
			GeneralFormDTO form = forms.get(i);
			ApprovalEditor editor = editors.get(i);

			PostGeneralFormValCommand cmd = new PostGeneralFormValCommand();
			cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
			cmd.setOwnerType(form.getOwnerType());
			cmd.setOwnerId(form.getOwnerId());
			cmd.setSourceType(sourceType);
			cmd.setSourceId(sourceId);
			cmd.setFlowNodeId(form.getFlowNodeId());
			cmd.setFormOriginId(form.getFormOriginId());
			cmd.setFormVersion(form.getFormVersion());
			cmd.setValues(buildFormItems(editor));
			cmd.setCurrentOrganizationId(organizationId);
			commands.add(cmd);
		}

		return commands;
	}

	/**
	 * Sends the result to the listener registered by onRequest and clears it, so each listener
	 * receives one result; without a listener the default handling runs.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestListener != null) {
			requestListener.onActivityResult(requestCode, resultCode, intent);
			requestListener = null;
		} else {
			super.onActivityResult(requestCode, resultCode, intent);
		}
	}

	/**
	 * Each successful event counts one finished sub-form commit. When no uploads and no commits
	 * remain, the form is submitted; a failed event ends the save through commitFail.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAttachmentUploadSuccess(AttachmentUploadSuccessEvent event) {
		if (event != null && !isFinishing() && event.isSuccess) {
			synchronized (this) {
				pendingCommits--;
			}
			if (pendingUploads == 0 && pendingCommits == 0) {
				// 所有上传已完成, 提交
				submitForm();
			}
		} else if (!event.isSuccess) {
			commitFail(null);
		}
	}

	@Override
	public void onBackPressed() {
		confirmExit();
	}

	/**
	 * Registers with EventBus before loading so sub-form commit events reach
	 * onAttachmentUploadSuccess; registration is checked first so it is never done twice.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_oa_approval_edit);

		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		parseArguments();
		initViews();
		setupLayout();
		initData();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_oa_approval_edit, menu);
		return true;
	}

	/**
	 * Cancels this activity's pending requests, which are tagged with its string form, unregisters
	 * from EventBus and releases its data-pool registration under the same key.
	 */
	@Override
	protected void onDestroy() {
		RestRequestManager.cancelAll(this.toString());
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		DataPoolHelper.unRegister(activity.toString());
	}

	@Override
	public boolean onOptionsItemMildSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
			case android.R.id.home:
				confirmExit();
				return true;
		}
		return super.onOptionsItemMildSelected(item);
	}

	/**
	 * The save item moves focus to the unsupported-form view and hides the soft keyboard before
	 * validating and submitting.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.menu_action_save) {
			unsupportView.requestFocus();
			hideSoftInputFromWindow();
			validateAndSubmit();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		hideSoftInputFromWindow();
	}

	/**
	 * Keeps save disabled until saveEnabled is set after a successful load, which also calls
	 * invalidateOptionsMenu to rerun this method.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem menuItem = menu.findItem(R.id.menu_action_save);
		menuItem.setEnabled(saveEnabled);
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Called by editors that need another activity, for example to pick an attachment. The
	 * listener is kept for onActivityResult. The intent is launched only if storage or camera
	 * permission is already granted; otherwise permissions are requested with code 1 and the
	 * intent is not launched.
	 */
	@Override
	public void onRequest(OnRequestListener listener, Intent intent, int requestCode) {
		this.requestListener = listener;

        if (PermissionUtils.hasPermissionForStorage(this) || PermissionUtils.hasPermissionForCamera(this)) {
            startActivityForResult(intent, requestCode);
        } else {
            PermissionUtils.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            }, 1);
        }

	}

	/**
	 * Routes successful responses by request id. 1000 loads forms, 1001 confirms a save and
	 * finishes with RESULT_OK, and 1002 handles a reminder. The method always reports the response
	 * as handled.
	 */
	@Override
	public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
		switch (request.getId()) {
			case 1000:
				if (response instanceof General_approvalGetGeneralFormsAndValuesByFlowNodeRestResponse) {
					ListGeneralFormResponse listForms = ((General_approvalGetGeneralFormsAndValuesByFlowNodeRestResponse) response).getResponse();
					forms = listForms.getForms();

					listForms.getNonEditableFieldTypes();

					// Editors are built only when at least one form arrived, and save is enabled
					// only if every editor inflated; otherwise the empty page is shown.
					if (forms != null && !forms.isEmpty() && createEditors()) {
						uiProgress.loadingSuccess();
						saveEnabled = true;
						invalidateOptionsMenu();
					} else {
						uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, "没有相关的表单", null);
					}
				}
				break;
			case 1001:
				dismissProgress();
				ToastManager.show(this, "保存成功");
				setResult(RESULT_OK);
				finish();
				break;
			case 1002:
				if(response instanceof GetGeneralFormReminderRestResponse){
					GeneralFormReminderDTO reminderDTO = ((GetGeneralFormReminderRestResponse) response).getResponse();
					if(null != reminderDTO){
						// A missing flag counts as 0; any other flag shows the reminder dialog,
						// with null or empty title and content replaced by empty strings.
						byte flag = null==reminderDTO.getFlag()?0:reminderDTO.getFlag();
						if((byte)0 != flag){
							showConfirmDialog(TextUtils.isEmpty(reminderDTO.getTitle())?"":reminderDTO.getTitle(),
									!TextUtils.isEmpty(reminderDTO.getContent())?reminderDTO.getContent():"");
						}
					}
				}
				break;
		}

		return true;
	}

	/**
	 * Routes errors by request id and returns false only for ids this screen did not send.
	 */
	@Override
	public boolean onRestError(RestRequestBase request, int errorCode, String message) {
		switch (request.getId()) {
			case 1000:
				if (errorCode == ApprovalConstants.NOT_THE_SUB_FORM) {
					uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, "没有相关的表单", null);
				} else if (errorCode == ApprovalConstants.OA_APPROVAL_CURRENT_TASK_HAS_DEAL) {
					uiProgress.loadingSuccess();
					showTaskHandledDialog();
				} else {
					uiProgress.error();
				}
				break;
			case 1001:
				dismissProgress();
				// Codes 20001 and 20002 show a non-cancelable dialog with the server message that
				// finishes the activity when dismissed.
				if (errorCode == 20001 || errorCode == 20002) {
					dismissProgress();
					showFinishDialog("无法申请", message, "知道了");
				} else if(errorCode == 10035 ){
					//假期余额不足
					List<Map<String,String>> maps = new ArrayList<>();
					for (ApprovalEditor editor : editors){
						Map<String,String> map = editor.getFormValues();
						maps.add(map);
						editor.clear();
					}
					contentLayout.removeAllViews();
					editors.clear();
					createEditors();
					for (int i = 0;i<editors.size();i++){
						editors.get(i).setFormValues(maps.get(i));
					}
					ToastManager.showToastLong(this,"假期余额不足");
				}else if(errorCode == 10034 ){
					//该请假类型未开启
                    ToastManager.showToastLong(this,"该请假类型未开启");
				}else if (errorCode == ApprovalConstants.OA_APPROVAL_CURRENT_TASK_HAS_DEAL){
					showTaskHandledDialog();
				} else {
					commitFail(message);
				}
				break;
			case 1002:
				break;
			default:
				return false;
		}
		return true;
	}

	/**
	 * Non-cancelable dialog with a single button; any dismissal finishes the activity.
	 */
	private Dialog showFinishDialog(String title, String message, String cancel) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setCancelable(false);
		builder.setMessage(message);
		builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});

		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				finish();
			}
		});
		return builder.show();
	}

	/**
	 * 弹出确定提示对话框
	 */
	private Dialog showConfirmDialog(String title, String content) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setCancelable(false);
		builder.setMessage(content);
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				finish();
			}
		});
		builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();

			}
		});
		return builder.show();
	}

	/**
	 * A save request that reaches the QUIT state is treated as a failed save.
	 */
	@Override
	public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
		switch (state) {
			case QUIT:
				int requestId = request.getId();
				switch (requestId) {
					case 1001:
						commitFail(null);
						break;
				}
				break;
		}
	}

	/**
	 * Handles one finished upload. Ids not in attachmentsByHash are ignored, so responses from an
	 * older save attempt are dropped because attachTransaction clears that map. Otherwise the next
	 * queued upload starts, the counter drops, and an AttachmentInfo is built from the server URI
	 * and URL plus the local file name. The first image or file upload sets coverUri. The form is
	 * submitted once no uploads or sub-form commits remain.
	 */
	@Override
	public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
		if (attachmentsByHash != null) {
			if (attachmentsByHash.containsKey(request.getId())) {
				if (pendingRequests.size() > 0) {
					pendingRequests.remove(0).call();
				}

				synchronized (this) {
					pendingUploads--;
				}

				AttachmentInfo attachment = new AttachmentInfo();
				AttachmentDTO dto = attachmentsByHash.get(request.getId());
				if (dto != null) {
					String contentJson = dto.getMetadata();
					try {
						JSONObject jarry = new JSONObject(contentJson);
						attachment.targetFieldName = jarry.optString("meta_fieldname");
					} catch (Exception e) {
						e.printStackTrace();
					}

					attachment.contentType = dto.getContentType();
					attachment.file.setUri(response.getResponse().getUri());
					attachment.file.setFileName(fileNames.get(request.getId()));
					attachment.url = response.getResponse().getUrl();
					attachmentInfos.add(attachment);

					boolean hasCover = dto.getContentType().equals(FieldContentType.IMAGE.getCode())
							|| dto.getContentType().equals(FieldContentType.FILE.getCode());
					if (coverUri == null && hasCover) {
						coverUri = response.getResponse().getUri();
					}
				}

				if (pendingUploads == 0 && pendingCommits == 0) {
					// 所有上传已完成, 提交
					submitForm();
				}
			}
		}
	}

	/**
	 * Any upload failure ends the whole save, leaving the rest of the queue unsent.
	 */
	@Override
	public void onUploadFailed(UploadRequest request, String error) {
		commitFail(null);
	}

	@Override
	public void todoAfterEmpty() {

	}

	/**
	 * Retry from the error page reloads the forms.
	 */
	@Override
	public void todoAfterError() {
		loadForms();
	}

	/**
	 * Retry from the network-blocked page reloads the forms, which checks connectivity again.
	 */
	@Override
	public void todoAfterNetworkBlocked() {
		loadForms();
	}

}
