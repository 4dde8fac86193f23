/*
 * Collects one leave (absence) request and submits it as an approval. On creation it loads the
 * leave categories (request id 1) into a tag row. Submitting checks the start and end times and
 * the reason. If there are attachments it uploads them first, and each upload callback adds a
 * descriptor; when the outstanding count reaches zero the create request (id 2) is sent. On
 * success it sets RESULT_OK, opens the returned flow-case URL and finishes. The time, reason and
 * category fields are filled before createApprovalRequest reads them, so that method must only run
 * after submitRequest has validated them.
 */
package com.taltevo.android.oa.punch.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.oa.punch.utils.PunchUtils;
import com.taltevo.android.oa.punch.widget.HorizontalTagGroupView;
import com.taltevo.android.rest.approval.CreateApprovalRequestBySceneRequest;
import com.taltevo.android.rest.approval.ListApprovalCategoryBySceneRequest;
import com.taltevo.android.router.Router;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.approval.ApprovalCategoryDTO;
import com.taltevo.officeauto.rest.approval.ApprovalType;
import com.taltevo.officeauto.rest.approval.CreateApprovalRequestBySceneCommand;
import com.taltevo.officeauto.rest.approval.CreateApprovalRequestBySceneResponse;
import com.taltevo.officeauto.rest.approval.ListApprovalCategoryBySceneCommand;
import com.taltevo.officeauto.rest.approval.ListApprovalCategoryBySceneResponse;
import com.taltevo.officeauto.rest.approval.TimeRange;
import com.taltevo.officeauto.rest.officeauto.ui.approval.UiApprovalCreateApprovalRequestBySceneRestResponse;
import com.taltevo.officeauto.rest.officeauto.ui.approval.UiApprovalListApprovalCategoryBySceneRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.rest.news.AttachmentDescriptor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Serves as its own REST, upload, attachment-request and permission callback, so every async
 * result comes back to this one instance.
 */
@Deprecated
public class AskingForLeavesActivity extends BaseFragmentActivity implements RestCallback,
										HorizontalTagGroupView.OnTagListener, UploadRestCallback, OnRequest,
										PermissionUtils.PermissionListener{

	/**
	 * Read once when the activity is built, so every picker opens at that moment, not at the time
	 * it is reopened.
	 */
	private Calendar calendar = Calendar.getInstance();
	private HorizontalTagGroupView tagGroupView;
	private TextView startTimeView;
	private TextView endTimeView;
	private TextView inputLimitView;
	private FrameLayout attachmentContainer;
	private EditText reasonInput;
	private View divider;


	/**
	 * Set only by the pickers as the formatted date plus " HH:mm:00". It stays null until the user
	 * picks, which submitRequest rejects.
	 */
	private String startTime;	//开始时间
	private String endTime;	//结束时间

	private String reason;	//原因

	/**
	 * Parsed from the strings in submitRequest and read later by createApprovalRequest, possibly
	 * after the uploads finish.
	 */
	private long startTimeMillis;
	private long endTimeMillis;

	/**
	 * Null until categories load or a tag is checked, and sent as it is.
	 */
	private Long categoryId = null;
	private List<HorizontalTagGroupView.Tag> tags = new ArrayList<>();

	/**
	 * Number of uploads still outstanding; the approval is sent when a completion brings it to
	 * zero.
	 */
	private volatile int pendingUploads = 0;
	/**
	 * Set in onRequest and used once by onActivityResult.
	 */
	private OnRequestListener pendingRequestListener;

	/**
	 * Maps each upload's random request id to its DTO, so a completion can recover the content
	 * type.
	 */
	private HashMap<Integer, AttachmentDTO> pendingAttachments = new HashMap<>();
	/**
	 * Filled by upload completions and passed as the approval's attachment list.
	 */
	private List<AttachmentDescriptor> attachmentDescriptors = new ArrayList<>();

	private EditAttachments attachmentsEditor;

	/**
	 * The caller gets RESULT_OK in its onActivityResult for requestCode only after a successful
	 * submit.
	 */
	public static void actionActivityForResult(Activity activity, int requestCode) {
		Intent intent = new Intent();
		intent.setClass(activity, AskingForLeavesActivity.class);
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 通过编辑框上传资源
	 * @return false 无上传资源
	 */
	private boolean attachTransaction () {
		// attachments
		ArrayList<AttachmentDTO> list = attachmentsEditor.getAttachments();
		// Returning false tells submitRequest to send the approval immediately.
		if (null == list || 0 == list.size()) {
			return false;
		}

		showProgress(getString(R.string.uploading));
		// Resets earlier attempt state so old descriptors are not sent again.
		attachmentDescriptors.clear();
		// The count is set before any call() so an early completion cannot reach zero too soon.
		pendingUploads = list.size();
		pendingAttachments.clear();
		for (AttachmentDTO dto : list) {
			// Only this id links an upload callback back to its DTO in pendingAttachments.
			int id = UUID.randomUUID().hashCode();
			pendingAttachments.put(id, dto);
			UploadRequest uploadRequest = new UploadRequest(this, dto.getContentUri(), this);
			uploadRequest.setId(id);
			uploadRequest.call();
		}
		return true;
	}

	/***
	 * 显示开始时间的日期选择对话框，选定日期后再显示时间选择对话框
	 */
	private void showStartTimePicker(){
		DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
				// The time dialog opens only when the date picker view is shown.
				if (view.isShown()){
					TimePickerDialog timePickerDialog = new TimePickerDialog(AskingForLeavesActivity.this, new TimePickerDialog.OnTimeSetListener() {

						@Override
						public void onTimeSet(TimePicker timePicker, int hour, int minutes) {
							// monthOfYear from DatePicker is zero-based, hence the +1.
							String date = getString(R.string.formater_yyyy_mm_dd, String.valueOf(year), PunchUtils.formatTime(monthOfYear + 1), PunchUtils.formatTime(dayOfMonth));
							startTimeView.setText(date + " " + PunchUtils.formatTime(hour) + ":" + PunchUtils.formatTime(minutes));
							// The stored value adds ":00" seconds for DateUtils parsing; the label
							// shows only hours and minutes.
							startTime = date + " " + PunchUtils.formatTime(hour) + ":" + PunchUtils.formatTime(minutes) + ":00";
						}
					}, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
					timePickerDialog.show();
				}
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

	/***
	 * 显示结束时间的日期选择对话框，选定日期后再显示时间选择对话框
	 */
	private void showEndTimePicker(){
		DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
				if (view.isShown()){
					TimePickerDialog timePickerDialog = new TimePickerDialog(AskingForLeavesActivity.this, new TimePickerDialog.OnTimeSetListener() {

						@Override
						public void onTimeSet(TimePicker timePicker, int hour, int minutes) {
							// Same path as the start picker, but writes the end label and endTime.
							String date = getString(R.string.formater_yyyy_mm_dd, String.valueOf(year), PunchUtils.formatTime(monthOfYear + 1), PunchUtils.formatTime(dayOfMonth));
							endTimeView.setText(date + " " + PunchUtils.formatTime(hour) + ":" + PunchUtils.formatTime(minutes));
							endTime = date + " " + PunchUtils.formatTime(hour) + ":" + PunchUtils.formatTime(minutes) + ":00";
						}
					}, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
					timePickerDialog.show();
				}
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

	/**
	 * One listener serves both time rows, dispatching by view id.
	 */
	private MildClickListener timeClickListener = new MildClickListener() {
		@Override
		public void onMildClick(View v) {
			if (v.getId() == R.id.start_time_container) {
				showStartTimePicker();
			} else if (v.getId() == R.id.end_time_container) {
				showEndTimePicker();
			}
		}
	};

	private void initViews(){


		//初始化标签类型控件
		tagGroupView = (HorizontalTagGroupView) findViewById(R.id.horizontal_tag_group_view);
		divider = findViewById(R.id.divider1);
		// The tag row and its divider stay hidden until handleCategoryResponse receives a
		// non-empty list.
		tagGroupView.setVisibility(View.GONE);
		divider.setVisibility(View.GONE);
		//初始化时间选择控件
		startTimeView = (TextView) findViewById(R.id.tv_start_time);
		endTimeView = (TextView) findViewById(R.id.tv_end_time);

		//初始化原因输入框
		reasonInput = (EditText) findViewById(R.id.et_edit_text);
		inputLimitView = (TextView) findViewById(R.id.tv_input_limit);

		//初始化附件控件
		attachmentContainer = (FrameLayout) findViewById(R.id.layout_attachment);

		//初始标签化数据
		tagGroupView.setTags(tags);
		tagGroupView.setOnTagListener(this);

		LayoutInflater inflater = LayoutInflater.from(this);
		// 附件编辑
		attachmentsEditor = new EditAttachments("", false);
		attachmentsEditor.setAudioEnable(false);
		attachmentsEditor.setOnEditViewRequest(this);
		View attachmentsView = attachmentsEditor.getView(inflater, attachmentContainer);
		// 6dp padding, converted to pixels for this display.
		int padding = DensityUtils.dp2px(this, 6);
		attachmentsView.setPadding(padding, padding, padding, padding);
		attachmentContainer.addView(attachmentsView);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are forwarded; any other result leaves the listener stored.
		switch (resultCode) {
			case RESULT_OK:
				if (null != pendingRequestListener) {
					pendingRequestListener.onActivityResult(requestCode, resultCode, data);
					// Cleared so a later result is not delivered twice.
					pendingRequestListener = null;
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_asking_for_leaves);
		initViews();
		initListeners();
		requestApprovalCategories();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_submit, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemMildSelected(MenuItem item) {
		if(item.getItemId() == R.id.menu_action_submit){
			submitRequest();
			return true;
		}
		return super.onOptionsItemMildSelected(item);
	}

	@Override
	public void onRequest(OnRequestListener listener, Intent intent, int requestCode) {
		// Stored before the permission check so the result can reach it later.
		pendingRequestListener = listener;
		// Permissions are requested when storage is missing; otherwise
		// the picker intent is started directly.
		if (!PermissionUtils.hasPermissionForStorage(this)) {
			// When storage permission is missing, four permissions are requested with code 1 and
			// the intent is not started in this branch.
			PermissionUtils.requestPermissions(this
					, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_EXTERNAL_STORAGE,
							Manifest.permission.CAMERA,
							Manifest.permission.RECORD_AUDIO}, 1);
		} else {
			startActivityForResult(intent, requestCode);
		}
	}

	// 处理权限回调方法
	@Override
	public void onPermissionGranted(int requestCode) {

	}

	@Override
	public void onPermissionDenied(int requestCode) {

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// PermissionUtils consumes results it recognises; all others go to the base class.
		if (PermissionUtils.onRequestPermissionResult(requestCode, permissions, grantResults, this)){
			return;
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

		// Ids 1 and 2 are those set in requestApprovalCategories and createApprovalRequest.
		switch (request.getId()){
			case 1:
				handleCategoryResponse(response);
				return true;
			case 2:
				// The result is set before finish so the launching screen sees RESULT_OK.
				setResult(RESULT_OK);
				final UiApprovalCreateApprovalRequestBySceneRestResponse resp = (UiApprovalCreateApprovalRequestBySceneRestResponse) response;
				CreateApprovalRequestBySceneResponse bySceneResponse = resp.getResponse();
				if (null != bySceneResponse){
					// The flow-case page is opened only when the response body is present; the
					// activity finishes either way.
					Router.open(this, bySceneResponse.getFlowCaseUrl());
				}
				finish();
				return true;
		}

		return true;
	}

	@Override
	public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {

		switch (request.getId()){
			case 1:
				// Category load errors return false and are not handled here.
				return false;
			case 2:
				// Error code 506 on the create request shows a message that no approval rule is
				// set; other codes return false.
				if (errorCode == 506){
					ToastManager.show(this, R.string.punch_unset_approval_rule);
					return true;
				}

				break;
		}
		return false;
	}

	@Override
	public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

		// Progress shows while a request runs and hides on QUIT or DONE.
		switch (state){
			case RUNNING:
				showProgress();
				break;
			case QUIT:
			case DONE:
				hideProgress();
		}
	}

	@Override
	public void onTagCheckedChanged(HorizontalTagGroupView.Tag tag) {
		// A user's tag choice replaces the default first-tag id.
		categoryId = tag.getId();
	}

	@Override
	public void onTagCustomClick() {
	}

	@Override
	public void onUploadComplete(UploadRequest request, UploadRestResponse response) {

		// A null response hides progress and returns without decrementing, so the approval is not
		// sent.
		if (null == response) {
			hideProgress();
			return;
		}

		// Only uploads started by the current attachTransaction are counted.
		if (null != pendingAttachments && pendingAttachments.containsKey(request.getId())) {

			// Decrement under the activity's lock.
			synchronized (this) {
				pendingUploads--;
			}

			AttachmentDescriptor descriptor = new AttachmentDescriptor();
			descriptor.setContentType(pendingAttachments.get(request.getId()).getContentType());
			// The server URI fills both the URI and URL fields.
			descriptor.setContentUri(response.getResponse().getUri());
			descriptor.setContentUrl(response.getResponse().getUri());
			attachmentDescriptors.add(descriptor);

			// 全部附件上传完成后提交审批
			if (0 == pendingUploads) {
				createApprovalRequest();
			}

			return;
		}
	}


	@Override
	public void onUploadFailed(UploadRequest request, String error) {
		// Resets all upload state so the next submit starts fresh.
		hideProgress();
		pendingAttachments.clear();
		attachmentDescriptors.clear();
		pendingUploads = 0;
		ToastManager.show(this, R.string.upload_failed);
	}

	private void initListeners(){
		//初始化时间选择控件监听器
		findViewById(R.id.start_time_container).setOnClickListener(timeClickListener);
		// Both time rows share timeClickListener.
		findViewById(R.id.end_time_container).setOnClickListener(timeClickListener);

		// 监听输入字数
		reasonInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Shows the current length against 50; for example, 12 characters are passed as
				// "12" and "50" to formater_text_limit. Nothing here stops longer input.
				inputLimitView.setText(getString(R.string.formater_text_limit, String.valueOf(s.toString().length()), String.valueOf(50)));
			}
		});
	}

	/**
	 * 获取休假的审批列表
	 */
	private void requestApprovalCategories(){
		ListApprovalCategoryBySceneCommand cmd = new ListApprovalCategoryBySceneCommand();
		// Asks only for categories of the ABSENCE approval type in the current scene.
		cmd.setApprovalType(ApprovalType.ABSENCE.getCode());
		cmd.setSceneToken(SceneHelper.getToken());
		ListApprovalCategoryBySceneRequest request = new ListApprovalCategoryBySceneRequest(this, cmd);
		request.setRestCallback(this);
		request.setId(1);
		executeRequest(request.call());
	}

	/**
	 * 提交休假审批,有资源就先上传
	 */
	private void submitRequest(){
		// Checks run in order (times present, time order, reason), and the first failure shows a
		// message and stops.
		if(Utils.isNullString(startTime) || Utils.isNullString(endTime)){
			ToastManager.show(this, R.string.punch_leave_time_empty);
			return;
		}

		startTimeMillis = DateUtils.changeString2DateDetail(startTime).getTime();
		endTimeMillis = DateUtils.changeString2DateDetail(endTime).getTime();

		// Equal times are rejected; a 09:00 start with a 09:00 end fails.
		if(startTimeMillis >= endTimeMillis){
			ToastManager.show(this, R.string.punch_leave_time_error);
			return;
		}

		// Stored in a field because createApprovalRequest may run later from an upload callback.
		reason = reasonInput.getText().toString();
		if(Utils.isNullString(reason)){
			ToastManager.show(this, R.string.punch_leave_reason_empty);
			return;
		}

		// When attachTransaction returns true, the approval is sent from onUploadComplete instead.
		if (!attachTransaction()){
			createApprovalRequest();
		}
	}

	private void handleCategoryResponse(RestResponseBase response){
		final UiApprovalListApprovalCategoryBySceneRestResponse resp = (UiApprovalListApprovalCategoryBySceneRestResponse) response;
		ListApprovalCategoryBySceneResponse bySceneResponse = resp.getResponse();
		if (null != bySceneResponse){
			List<ApprovalCategoryDTO> approvalCategoryList =  bySceneResponse.getCategoryList();
			// Each non-null category is added as a tag, then the first tag is checked again and
			// its id used as categoryId, so the first category ends up selected.
			if (null != approvalCategoryList && approvalCategoryList.size() > 0){
				for (ApprovalCategoryDTO approvalCategory : approvalCategoryList){
					if (null != approvalCategory){
						tags.add(new HorizontalTagGroupView.Tag(approvalCategory.getId(), approvalCategory.getCategoryName(), GsonHelper.toJson(approvalCategory)));
						tagGroupView.setTags(tags);
						tagGroupView.checkTag(0);
						HorizontalTagGroupView.Tag firstTag = (null == tags || tags.size() == 0) ? null : tags.get(0);
						categoryId = (firstTag == null ? null : firstTag.getId());
					}
				}
				// Shown only when the list has at least one entry.
				tagGroupView.setVisibility(View.VISIBLE);
				divider.setVisibility(View.VISIBLE);
			}
		}
	}

	//资源上传完成后创建请假审批
	private void createApprovalRequest() {
		// 创建审批实体
		CreateApprovalRequestBySceneCommand cmd = new CreateApprovalRequestBySceneCommand();
		cmd.setSceneToken(SceneHelper.getToken());
		cmd.setApprovalType(ApprovalType.ABSENCE.getCode());
		// May be null if no category was loaded or chosen.
		cmd.setCategoryId(categoryId);
		cmd.setReason(reason);
		List<TimeRange> timeRangeList = new ArrayList<>();
		// A single time range built from the millis parsed in submitRequest.
		TimeRange range = new TimeRange();
		range.setFromTime(startTimeMillis);
		range.setEndTime(endTimeMillis);
		timeRangeList.add(range);
		cmd.setTimeRangeList(timeRangeList);

		// Empty when nothing was uploaded, since submitRequest skips attachTransaction's reset
		// only when it returns false.
		cmd.setAttachmentList(attachmentDescriptors);
		cmd.setContentJson(null);

		CreateApprovalRequestBySceneRequest request = new CreateApprovalRequestBySceneRequest(this, cmd);
		request.setRestCallback(this);
		// Id 2 sends the response to the success and 506 branches of the REST callbacks.
		request.setId(2);
		executeRequest(request.call());
	}
}
