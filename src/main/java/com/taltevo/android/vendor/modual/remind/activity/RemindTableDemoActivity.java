/*
 * Lets a user pick a start time, an end time and a set of colleagues, then opens
 * RemindTableActivity with them. onCreate sets the window to now through now plus two hours and
 * wires three click targets to one MildClickListener. The two time rows open a date-time picker
 * that overwrites startTime or endTime. The confirm button checks the range and launches the
 * contact selector with request code 1. onActivityResult reads the selection from
 * ListUtils.selectedStaticList, turns it into Colleague objects and passes them on with the chosen
 * times, organisation id and user id.
 */
package com.taltevo.android.vendor.modual.remind.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.remind.Colleague;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RemindTableDemoActivity
    extends BaseFragmentActivity {

    /**
     * This pattern only formats the initial labels; after a pick, each label shows the string
     * handed back by the picker callback.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    /**
     * Epoch milliseconds, shared by the picker callbacks, the confirm check and the launch in
     * onActivityResult.
     */
    public long startTime;
    public long endTime;
    public TextView startTimeView;
    public TextView endTimeView;

    public static void actionActivity(Context context) {
        ActivityStarter.start(context, RemindTableDemoActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled selection, leaves the screen unchanged and
        // opens nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Matches the setRequestCode(1) set in the confirm branch.
                case 1:
                    // The selection is read from this static list rather than from the returned
                    // Intent, so the selector must have filled it before this result arrives.
                    List<OAContactsSelected> dtoList = ListUtils.selectedStaticList;
                    ArrayList<Colleague> colleagueList = new ArrayList<>();
                    Colleague person;
                    for (OAContactsSelected selected : dtoList) {
                        // Entries without a detail DTO have no id or name and are skipped; if
                        // every entry is skipped, an empty list is passed on.
                        if (selected.getDetailDTO() == null) {
                            continue;
                        }
                        person = new Colleague();
                        person.setSourceId(selected.getDetailDTO().getTargetId());
                        person.setSourceName(selected.getDetailDTO().getName());
                        colleagueList.add(person);
                    }
                    // Passes the startTime and endTime current at this moment, with the
                    // organisation id and user id looked up now rather than at confirm.
                    RemindTableActivity.actionActivity(RemindTableDemoActivity.this, "同事日程组件", null, null, startTime, endTime, colleagueList, WorkbenchHelper.getOrgId(), UserInfoCache.getUid());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_table_demo);
        setTitle("同事日程组件DEMO");

        // Example: at 09:30 the window is 09:30 to 11:30; adding to HOUR_OF_DAY rolls into the
        // next day, so 23:00 gives 01:00 the next day.
        Calendar calendar = Calendar.getInstance();
        startTime = calendar.getTimeInMillis();
        calendar.add(Calendar.HOUR_OF_DAY, 2);
        endTime = calendar.getTimeInMillis();

        startTimeView = findViewById(R.id.tv_start_time);
        startTimeView.setText(dateFormat.format(startTime));
        endTimeView = findViewById(R.id.tv_end_time);
        endTimeView.setText(dateFormat.format(endTime));


        // All three targets share one listener, which branches on the clicked view's id.
        findViewById(R.id.layout_start_time).setOnClickListener(clickListener);
        findViewById(R.id.layout_end_time).setOnClickListener(clickListener);
        findViewById(R.id.btn_confirm).setOnClickListener(clickListener);
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            switch (v.getId()) {
                case R.id.layout_start_time:
                    TimePickerDialog dialog = new TimePickerDialog(RemindTableDemoActivity.this, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                    dialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                        @Override
                        public boolean onConfirm(String citySelectToastString, long timeStamp) {
                            startTime = timeStamp;
                            startTimeView.setText(citySelectToastString);
                            return true;
                        }
                        @Override
                        public void onClear() {}
                    });
                    // Opens the picker on the current start time, so it reflects either the
                    // default or the last pick.
                    dialog.setInitialPickerTime(startTime);
                    dialog.show(RemindTableDemoActivity.this);
                    dialog.showClear(false);
                    break;
                case R.id.layout_end_time:
                    dialog = new TimePickerDialog(RemindTableDemoActivity.this, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                    dialog.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                        @Override
                        public boolean onConfirm(String citySelectToastString, long timeStamp) {
                            endTime = timeStamp;
                            endTimeView.setText(citySelectToastString);
                            return true;
                        }
                        @Override
                        public void onClear() {}
                    });
                    // Same as the start row, but writes endTime and the end label.
                    dialog.setInitialPickerTime(endTime);
                    dialog.show(RemindTableDemoActivity.this);
                    dialog.showClear(false);
                    break;
                case R.id.btn_confirm:
                    // Equal times pass; for example, start 10:00 and end 09:00 fails and shows the
                    // toast instead of opening the selector.
                    boolean isValid = (startTime != 0 && endTime != 0 && startTime <= endTime);
                    if (isValid) {
                        OAContactsSelectParameter parameter = new OAContactsSelectParameter();
                        parameter.setOrganizationId(WorkbenchHelper.getOrgId());
                        parameter.setSelectType(2);
                        parameter.setCanChooseUnSignup(false);
                        /*********** Mode. ***********/
                        parameter.setMode(1);
                        parameter.setRequestCode(1);
                        /*********** Title. ***********/
                        parameter.setTitle("选择同事");
                        // The selection comes back through onActivityResult under request code 1.
                        OAContactsSelectActivity.actionActivityForResult(RemindTableDemoActivity.this, parameter);
                    } else {
                        ToastManager.show(RemindTableDemoActivity.this, "开始时间必须小于结束时间，并且开始和结束时间不能为0");
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
