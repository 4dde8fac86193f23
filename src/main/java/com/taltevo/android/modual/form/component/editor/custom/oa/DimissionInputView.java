/*
 * Form component for a dismissal application. It shows the applicant's name, department and job
 * from the stored value, and lets the user pick a dismissal date, pick a reason from a
 * server-supplied list and type a remark. createView loads a ComponentDismissApplicationValue from
 * the field value, or from the field extra when the value is empty. fillViews then fills the views
 * and requests the reason list. Picker callbacks and the remark watcher update the views and post
 * input-update events. checkInput, isInputEmpty and getInput all read the text views, and getInput
 * writes the trimmed texts back into the value as JSON.
 */
package com.taltevo.android.modual.form.component.editor.custom.oa;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.editor.EditTextEmptyChecker;
import com.taltevo.android.editor.TextEmptyChecker;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.editor.FormInputEventPoster;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.oa.base.picker.form.OADatePicker;
import com.taltevo.android.oa.base.picker.form.PickerDialog;
import com.taltevo.android.oa.base.picker.form.SingleChoosePicker;
import com.taltevo.android.oa.approval.rest.ListArchivesDismissCategoriesRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.archives.ListDismissCategoriesResponse;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentDismissApplicationValue;
import com.taltevo.officeauto.rest.officeauto.archives.ArchivesListArchivesDismissCategoriesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.List;

public class DimissionInputView extends BaseComponent {

    public View rootView;
    /**
     * Parsed application value; getInput updates it in place, so the applicant name, department
     * and job are sent back as they were loaded.
     */
    public ComponentDismissApplicationValue applicationValue;
    public TextView proposerView;
    public TextView departmentView;
    public TextView jobView;
    /** 离职日期标题 */
    public TextView timeTitleView;
    public TextView dismissTimeView;
    public TextView reasonView;
    public EditText remarkEdit;
    public TextView countView;

    /**
     * Filled asynchronously by DismissReasonsCallback; it is null until the request succeeds and
     * is passed as is to the reason picker.
     */
    public List<String> dismissReasons;
    /**
     * Index last chosen in the reason picker, used as the picker's preselection; it starts at 0.
     */
    public int selectedReasonIndex;
    /**
     * Remark length limit. At 500 the counter is visible, and the same number drives the input
     * filter and the red colouring at the limit.
     */
    public int maxLength = 500;
    /**
     * Earliest date the picker allows. fillViews sets it to the current time, and it stays 0 if
     * fillViews never runs.
     */
    public long minDate;
    /**
     * Picker preselection in epoch millis; it starts at construction time and follows each picked
     * date.
     */
    public long selectedDate = System.currentTimeMillis();

    public DimissionInputView(Context context, FormLayoutController formLayoutController, GeneralFormFieldDTO fieldDto) {
        super(context, formLayoutController, fieldDto);
        Calendar.getInstance();
    }

    @Override
    public View createView() {
        rootView = layoutInflater.inflate(R.layout.form_component_input_dimission, null, false);

        proposerView = rootView.findViewById(R.id.tv_proposer);
        departmentView = rootView.findViewById(R.id.tv_department_name);
        jobView = rootView.findViewById(R.id.tv_job_name);
        timeTitleView = rootView.findViewById(R.id.tv_apply_dimission_time_title);
        dismissTimeView = rootView.findViewById(R.id.tv_apply_dimission_time);
        reasonView = rootView.findViewById(R.id.tv_dimission_reason);
        remarkEdit = rootView.findViewById(R.id.edit_dimission_reason_remark);
        countView = rootView.findViewById(R.id.tv_text_limit);

        dismissTimeView.setOnClickListener(clickListener);
        reasonView.setOnClickListener(clickListener);

        remarkEdit.addTextChangedListener(new RemarkCountWatcher(this));

        try {
            String content = fieldDto.getFieldValue();
            String extra = fieldDto.getFieldExtra();
            // A saved value wins; when it is empty the field extra is parsed instead.
            if (!TextUtils.isEmpty(content)) {
                applicationValue = GsonHelper.fromJson(content, ComponentDismissApplicationValue.class);
            } else {
                applicationValue = GsonHelper.fromJson(extra, ComponentDismissApplicationValue.class);
            }
            // An exception during parsing or in fillViews is swallowed and leaves the views
            // unfilled. In that case the reason list is never requested and minDate stays 0.
            fillViews();
        } catch (Exception ignored) {

        }
        return rootView;
    }

    public final void fillViews() {
        // Null strings become empty text, while an empty department or job shows the R.string.none
        // text instead.
        String applyName = applicationValue.getApplierName() == null ? "":applicationValue.getApplierName();
        String department = TextUtils.isEmpty(applicationValue.getApplierDepartment())? context.getString(R.string.none) : applicationValue.getApplierDepartment();
        String position = TextUtils.isEmpty(applicationValue.getApplierJobPosition())? context.getString(R.string.none) : applicationValue.getApplierJobPosition();
        String dimissTime = applicationValue.getDismissTime() == null ? "" : applicationValue.getDismissTime();
        String  reason = applicationValue.getDismissReason() == null ? "": applicationValue.getDismissReason();
        String remark = applicationValue.getDismissRemark() == null ? "":applicationValue.getDismissRemark();

        // The date picker cannot go earlier than the moment the view was filled.
        minDate = System.currentTimeMillis();

        proposerView.setText(applyName);
        departmentView.setText(department);
        jobView.setText(position);
        dismissTimeView.setText(dimissTime);
        reasonView.setText(reason);
        remarkEdit.setText(remark);

        // The counter starts from the length of the restored remark and the limit, formatted with
        // R.string.form_count_limit, and the length filter is applied to the remark.
        if (maxLength < Integer.MAX_VALUE && maxLength > 0){
            countView.setVisibility(View.VISIBLE);
            countView.setText(context.getString(R.string.form_count_limit, remarkEdit.getText().toString().length(), maxLength));
            ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(context, remarkEdit, maxLength, "");
        } else {
            countView.setVisibility(View.GONE);
        }
        // 离职原因选择列表
        ListArchivesDismissCategoriesRequest request = new ListArchivesDismissCategoriesRequest(context);
        // The callback only stores the list and changes no view, so the picker uses whatever list
        // exists when it is opened.
        request.setRestCallback(new DismissReasonsCallback(this));
        RestRequestManager.addRequest(request.call(), this);
        // Posted once after filling so the form is notified of the restored values.
        FormInputEventPoster.postInputUpdate(EventBus.getDefault());
    }

    /**
     * Zero-pads to two digits: 4 gives "04", 10 gives "10".
     */
    public static String formatTime(int time){
        return time > 9 ? "" + time : "0" + time;
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_apply_dimission_time){
                // 申请离职时间
                dismissTimeView.requestFocus();
                SoftInputUtils.hideSoftInputFromWindow(dismissTimeView);
                PickerDialog dialog = new PickerDialog(context);
                // The long cast keeps the product from overflowing int. 50*365*24*60*60*1000 is
                // 1,576,800,000,000 ms, which is 50 years of 365 days after now.
                long maxDate = System.currentTimeMillis() + ((long) 50 * 365 * 24 * 60 * 60 * 1000L);
                dialog.setPanelFragmentBuilder(OADatePicker.newBuilder(minDate, maxDate, selectedDate, "申请离职日期"));
                dialog.setOnCallBackListener(new DismissDatePickListener(DimissionInputView.this));
                dialog.show(context);
            } else if (v.getId() == R.id.tv_dimission_reason){
                // 离职原因
                reasonView.requestFocus();
                SoftInputUtils.hideSoftInputFromWindow(reasonView);
                PickerDialog dialog = new PickerDialog(context);
                // dismissReasons can still be null here if the request has not completed.
                dialog.setPanelFragmentBuilder(SingleChoosePicker.newBuilder(dismissReasons, selectedReasonIndex));
                dialog.setOnCallBackListener(new ReasonPickListener(DimissionInputView.this));
                dialog.show(context);
            }
        }
    };

    @Override
    public CheckResult checkInput(boolean isDraft) {

        // Checks run in the order date, reason, remark, and the first empty one decides the
        // message.
        if (TextEmptyChecker.isEmpty(dismissTimeView)){
            return new CheckResult(true, false, "申请离职日期必填");
        }

        if (TextEmptyChecker.isEmpty(reasonView)){
            return new CheckResult(true, false, "离职原因正必填");
        }

        if (EditTextEmptyChecker.isEmpty(remarkEdit)){
            return new CheckResult(true, false, "离职原因备注必填");
        }

        return super.checkInput(isDraft);
    }

    @Override
    public boolean isInputEmpty() {
        // The input is empty only when all three are empty; any one field filled counts as input.
        boolean dismissTimeEmpty = TextEmptyChecker.isEmpty(dismissTimeView);
        boolean reasonEmpty = TextEmptyChecker.isEmpty(reasonView);
        boolean remarkEmpty = EditTextEmptyChecker.isEmpty(remarkEdit);
        return dismissTimeEmpty && reasonEmpty && remarkEmpty;
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        if (applicationValue == null){
            applicationValue = new ComponentDismissApplicationValue();
        }

        // The date is saved as the displayed text from DateUtils.getYearMonthDay, not as the
        // selectedDate millis.
        applicationValue.setDismissTime(dismissTimeView.getText().toString().trim());
        applicationValue.setDismissReason(reasonView.getText().toString().trim());
        applicationValue.setDismissRemark(remarkEdit.getText().toString().trim());

        fieldDto.setFieldValue(GsonHelper.toJson(applicationValue));
        return fieldDto;
    }

    @Override
    public GeneralFormFieldDTO getDraftDataInput() {
        // An invalid draft saves a null field value instead of a partial one; otherwise the base
        // class builds the draft input.
        CheckResult checkResult = checkInput(true);
        if (!checkResult.isValid){
            fieldDto.setFieldValue(null);
            return fieldDto;
        }
        return super.getDraftDataInput();
    }

    @Override
    public int getTitleViewWidth() {
        if(timeTitleView != null){
            // measure(0,0) passes UNSPECIFIED specs, so the width is the date title's natural text
            // width.
            timeTitleView.measure(0,0);
            return timeTitleView.getMeasuredWidth();
        }
        return super.getTitleViewWidth();
    }

    /**
     * Runs after each remark edit: it posts an input update and refreshes the counter.
     */
    static class RemarkCountWatcher implements TextWatcher {
        public final DimissionInputView inputView;

        public RemarkCountWatcher(DimissionInputView dimissioninputview) {
            super();
            inputView = dimissioninputview;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            FormInputEventPoster.postInputUpdate(EventBus.getDefault());
            inputView.countView.setText(inputView.context.getString(R.string.form_count_limit,
                Integer.valueOf(editable.length()), Integer.valueOf(inputView.maxLength)));
            TextView textview = inputView.countView;
            int i;
            // With maxLength 500, a length of 499 keeps the fixed grey colour and 500 turns the
            // counter red.
            if(editable.length() >= inputView.maxLength)
                i = ContextCompat.getColor(inputView.context, R.color.sdk_color_red);
            else
                i = Color.parseColor("#B2B2B2");
            textview.setTextColor(i);
        }

        @Override
        public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
        }

        @Override
        public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        }
    }

    /**
     * Stores the chosen index even when the list is too short, but changes the reason text only
     * when the index falls inside dismissReasons.
     */
    static class ReasonPickListener extends PickerDialog.SimpleCallbackListener {
        public final DimissionInputView inputView;

        public ReasonPickListener(DimissionInputView dimissioninputview) {
            super();
            inputView = dimissioninputview;
        }

        @Override
        public void onClick(int i) {
            inputView.selectedReasonIndex = i;
            if(inputView.dismissReasons != null && inputView.dismissReasons.size() > i) {
                String s = inputView.dismissReasons.get(i);
                TextView textview = inputView.reasonView;
                // A null entry in the list shows as empty text.
                if(s == null)
                    s = "";
                textview.setText(s);
                FormInputEventPoster.postInputUpdate(EventBus.getDefault());
            }
        }
    }

    static class DismissDatePickListener extends PickerDialog.SimpleCallbackListener {
        public final DimissionInputView inputView;

        public DismissDatePickListener(DimissionInputView dimissioninputview) {
            super();
            inputView = dimissioninputview;
        }

        @Override
        public void onClick(long l) {
            // Keeping the picked millis makes a reopened picker start on that date; the view shows
            // only the formatted date.
            inputView.selectedDate = l;
            inputView.dismissTimeView.setText(DateUtils.getYearMonthDay(l));
            FormInputEventPoster.postInputUpdate(EventBus.getDefault());
        }
    }

    static class DismissReasonsCallback implements RestCallback{
        public final DimissionInputView inputView;

        public DismissReasonsCallback(DimissionInputView dimissioninputview) {
            inputView = dimissioninputview;
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            // Only a typed response with a non-null reasons list replaces dismissReasons. Any
            // other response, or an error, keeps the previous list.
            if(response instanceof ArchivesListArchivesDismissCategoriesRestResponse) {
                ListDismissCategoriesResponse response1 = ((ArchivesListArchivesDismissCategoriesRestResponse)response).getResponse();
                if(response1 != null && response1.getReasons() != null)
                    inputView.dismissReasons = response1.getReasons();
            }
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase restrequestbase, int i, String s) {
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase restrequestbase, RestRequestBase.RestState reststate) {
        }
    }
}
