/*
 * Collects a phone number, organization, validity window and description for one door, then asks
 * the server to create an SMS-type door authorization. onCreate reads the door extras and fills
 * the start and end labels with now and now plus one day. It wires the pickers and the confirm
 * button, then requests the selectable short messages (request id 3). Confirm checks the window
 * through isValidPeriod, then createDoorAuth sends request id 1; onRestComplete and onRestError
 * route replies by those ids. The two time labels are the only store of the chosen times and are
 * parsed back with dateFormat on submit.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.key;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.bridetia.monitor.ListenerDispatcher;

import com.taltevo.bridetia.rest.bridetia.CreateDoorAuthCommand;
import com.taltevo.bridetia.rest.bridetia.CreateDoorAuthRequest;
import com.taltevo.bridetia.rest.bridetia.CreateDoorVistorRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.bridetia.rest.bridetia.GetShortMessageCommand;
import com.taltevo.bridetia.rest.bridetia.GetShortMessagesRequest;
import com.taltevo.bridetia.rest.bridetia.GetShortMessagesRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeresultActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class AuthorizeActivity extends BaseFragmentActivity implements RestCallback {

    public static final String DOOR_ID = "door_id";
    public static final String DOOR_NAME = "door_name";
    public static final int AUTHORIZE_TYPE_APP = 0;
    public static final int AUTHORIZE_TYPE_SMS = 1;


    /**
     * Callers pass a drawable resource id as background. It is stored under the literal key
     * "background", which onCreate reads back with a dark gradient as the default.
     */
    public static void actionActivity(Context context, long doorId, String doorName, int background) {
        Intent intent = new Intent(context, AuthorizeActivity.class);
        intent.putExtra(DOOR_ID, doorId);
        intent.putExtra(DOOR_NAME, doorName);
        intent.putExtra("background", background);
        context.startActivity(intent);
    }

    public int background;
    public long doorId;
    public String doorName;
    /**
     * Minute-precision pattern, so a time written to a label loses its seconds and a parsed label
     * is always a whole minute. Label formatting, the confirm handler and isValidPeriod all use
     * this one instance, so they must keep the same pattern.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    public TextView keyNameView;
    public TextView confirmButton;
    public LinearLayout startTimeLayout;
    public TextView showStartTime;
    public LinearLayout endTimeLayout;
    public TextView showEndTime;
    public LinearLayout descLayout;
    public TextView showDesc;
    public EditText organizationInput;
    public EditText nameInput;
    public EditText phoneInput;

    public TimePickerDialog startPicker;
    public TimePickerDialog endPicker;
    public PickerView descPicker;
    public View startTimeLine;
    public View endTimeLine;

    /**
     * Description sent with the authorization. It stays null until the short-message reply sets it
     * to the first message; if it is still null, createDoorAuth sends a single space.
     */
    public String description;
    /**
     * Backing list for descPicker. It is refilled in place from the id 3 reply, so the picker
     * keeps seeing the same list object.
     */
    public ArrayList<String> messages = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_accesscontrol_authorize);

        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true).init();

        Intent intent = getIntent();
        // A missing door id becomes 0, which createDoorAuth rejects without sending.
        doorId = intent.getLongExtra(DOOR_ID, 0l);
        doorName = intent.getStringExtra(DOOR_NAME);
        background = intent.getIntExtra("background", R.drawable.bridetia_shape_bg_gradient_dark);
        keyNameView = (TextView)findViewById(R.id.tv_keyname);
        startTimeLayout = (LinearLayout)findViewById(R.id.starttimeLinear);
        showStartTime = (TextView)findViewById(R.id.showStartTime);
        endTimeLayout = (LinearLayout)findViewById(R.id.endtimeLinear);
        showEndTime = (TextView)findViewById(R.id.showEndTime);
        confirmButton = (TextView)findViewById(R.id.btn_confirm);
        organizationInput = (EditText)findViewById(R.id.et_organization);
        nameInput = (EditText)findViewById(R.id.et_name);
        phoneInput = (EditText)findViewById(R.id.et_phone);
        descLayout = (LinearLayout)findViewById(R.id.descLinear);
        showDesc = (TextView)findViewById(R.id.showDesc);
        startTimeLine = findViewById(R.id.starttimeLine);
        endTimeLine = findViewById(R.id.endtimeLine);

        keyNameView.setBackgroundResource(background);

        // The default window is exactly one day. If the screen opens at 09:30, the labels show
        // 09:30 today and 09:30 tomorrow, which passes isValidPeriod.
        Calendar calendar = Calendar.getInstance();
        Date startDate = calendar.getTime();
        String startTimeNow = dateFormat.format(startDate);
        showStartTime.setText(startTimeNow);

        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Date date = calendar.getTime();
        String timeTomorrow = dateFormat.format(date);
        showEndTime.setText(timeTomorrow);

        if (doorName != null) {
            keyNameView.setText(getString(R.string.bridetia_door_label,doorName));
        }

        startTimeLayout.setVisibility(View.VISIBLE);
        startTimeLine.setVisibility(View.VISIBLE);
        endTimeLayout.setVisibility(View.VISIBLE);
        endTimeLine.setVisibility(View.VISIBLE);

        confirmButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                try {
                    // Organization and phone are trimmed, so a phone field holding only spaces
                    // counts as empty.
                    String organization = organizationInput.getText().toString().trim();
                    String name = nameInput.getText().toString();
                    String phoneNum = phoneInput.getText().toString().trim();
                    String start = showStartTime.getText().toString();
                    String end = showEndTime.getText().toString();
                    Calendar calendar = Calendar.getInstance();

                    // Both labels are parsed back to epoch millis. A parse failure throws into the
                    // catch below, which hides progress and logs instead of submitting.
                    calendar.setTime(dateFormat.parse(start));
                    long startTimeMillis = calendar.getTimeInMillis();
                    calendar.setTime(dateFormat.parse(end));
                    long endTimeMillis = calendar.getTimeInMillis();
                    // A missing phone shows a toast here. An invalid window relies on
                    // isValidPeriod having shown its own toast, so nothing more is done on that
                    // path.
                    if (!TextUtils.isEmpty(phoneNum)) {
                        if (isValidPeriod(AuthorizeActivity.this, start, end)) {
                            // The progress shown here is hidden again in case 1 of onRestComplete
                            // or onRestError.
                            showProgress("正在提交...");
                            hideSoftInputFromWindow();
                            //授权

                            createDoorAuth(AuthorizeActivity.this, phoneNum, doorId, startTimeMillis, endTimeMillis, organization, description);

                        }
                    }else {
                        Toast.makeText(AuthorizeActivity.this, "请输入电话号码", Toast.LENGTH_SHORT).show();
                    }

                }catch (Exception e){
                    hideProgress();
                    Timber.e("confirmBtn...click...%s", e.toString());
                }

            }
        });


        startTimeLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {

                // The picker is created once and reused. Its callback writes the chosen time into
                // the start label in dateFormat, which is what confirm later reads.
                if (startPicker == null) {
                    startPicker = new TimePickerDialog(AuthorizeActivity.this, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                    startPicker.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                        @Override
                        public boolean onConfirm(String text, long time) {
                            String timeStr= dateFormat.format(time);
                            showStartTime.setText(timeStr);
                            return true;
                        }

                        @Override
                        public void onClear() {

                        }
                    });
                }
                // Each opening starts the picker at the current time, not at the label's current
                // value. Adding zero days leaves the calendar unchanged.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, 0);
                long timeNow = calendar.getTimeInMillis();
                startPicker.setInitialPickerTime(timeNow);
                startPicker.show(AuthorizeActivity.this);
            }
        });

        endTimeLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (endPicker == null) {
                    endPicker = new TimePickerDialog(AuthorizeActivity.this, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
                    endPicker.setTimePickerDialogCallback(new TimePickerDialogCallback() {
                        @Override
                        public boolean onConfirm(String text, long time) {

                            String timeStr= dateFormat.format(time);
                            showEndTime.setText(timeStr);
                            return true;
                        }

                        @Override
                        public void onClear() {

                        }
                    });
                }

                // Each opening starts at now plus one day, whatever the end label currently shows.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                long timeTomorrow = calendar.getTimeInMillis();
                endPicker.setInitialPickerTime(timeTomorrow);
                endPicker.show(AuthorizeActivity.this);
            }
        });

        descLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The picker view is added to the activity's content root only on first use. Later
                // clicks reuse it and only refresh its data and listener.
                if (descPicker == null) {
                    descPicker = new PickerView(AuthorizeActivity.this);
                    View pickerView = descPicker.getView();
                    ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
                    viewGroup.addView(pickerView);

                    descPicker.setCancelButtonVisibility(true);
                    descPicker.setPositiveTextColor(getResources().getColor(R.color.sdk_color_099));
                }
                // messages is passed by reference, so the picker lists whatever the short-message
                // reply has loaded. It is empty if that reply has not arrived.
                descPicker.setDataList(messages);
                descPicker.setOnPositiveClickListener(new ListenerDispatcher(AuthorizeActivity.this));
                descPicker.show();
            }
        });




        // Fetches the namespace's short messages. Id 3 routes the reply to the matching case in
        // onRestComplete.
        GetShortMessageCommand cmd = new GetShortMessageCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        GetShortMessagesRequest request = new GetShortMessagesRequest(this, cmd);
        request.setRestCallback(this);
        request.setId(3);
        executeRequest(request.call());



    }

    /**
     * Static helper that builds and runs the create request on the given activity, with that
     * activity as the callback.
     */
    public static void createDoorAuth(AuthorizeActivity authorizeActivity, String phoneNum, long resourceId,
                                      long startTime, long endTime, String organization, String description) {

        // A null phone, a zero door id or a zero time ends the call with only a log line, and no
        // request is sent.
        if (phoneNum == null || 0 == resourceId || 0 == startTime || 0 == endTime) {
            Timber.i("createAuth...参数有null");
            return;
        }


        // The type is always SMS (1); AUTHORIZE_TYPE_APP is never chosen here.
        int authType = AUTHORIZE_TYPE_SMS;

        CreateDoorAuthCommand createDoorAuthCommand = new CreateDoorAuthCommand();
        CreateDoorAuthRequest createDoorAuthRequest;

        createDoorAuthCommand.setPhone(phoneNum);
        createDoorAuthCommand.setDoorId(resourceId);
        createDoorAuthCommand.setAuthType((byte) authType);
        createDoorAuthCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        createDoorAuthCommand.setValidFromMs(startTime);
        createDoorAuthCommand.setValidEndMs(endTime);
        // A null organization or description is sent as a single space, not as null.
        createDoorAuthCommand.setOrganization(organization == null ? " " : organization);
        createDoorAuthCommand.setDescription((description == null ? " " : description));


        createDoorAuthRequest = new CreateDoorAuthRequest(authorizeActivity, createDoorAuthCommand);
        // Id 1 makes onRestComplete and onRestError handle the reply as a create result.
        createDoorAuthRequest.setId(1);
        createDoorAuthRequest.setRestCallback(authorizeActivity);
        authorizeActivity.executeRequest(createDoorAuthRequest.call());


        // 授权类型：0表示app授权，1表示短信授权 ;

    }



    //校验授权时间
    public static boolean isValidPeriod(AuthorizeActivity context, String startStr, String endStr) {
        // Returns false without a toast for empty input or a parse failure. The two range failures
        // below show a toast before returning false.
        if (TextUtils.isEmpty(startStr) || TextUtils.isEmpty(endStr)) {
            return false;
        }

        try {
            Calendar calendar = Calendar.getInstance();

            calendar.setTime(context.dateFormat.parse(startStr));
            long start = calendar.getTimeInMillis();

            calendar.setTime(context.dateFormat.parse(endStr));
            long end = calendar.getTimeInMillis();

            // The difference must be strictly positive, so equal start and end minutes are
            // rejected.
            long value = end - start;
            if (value <= 0) {
                Toast.makeText(context, "结束时间须大于开始时间", Toast.LENGTH_SHORT).show();
                return false;
            }

            // Computed in two steps. 365*24*60*60 = 31,536,000 fits in an int; multiplying by 1000
            // once the value is a long gives 31,536,000,000 ms. Doing the whole product in int
            // arithmetic would overflow. A 365-day window passes, and one minute more is rejected.
            long yearMillis = 365 * 24 * 60 * 60;
            yearMillis *= 1000;

            if (value > yearMillis) {
                Toast.makeText(context, "授权时间不能大于一年", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is the code used when opening AuthorizeresultActivity. RESULT_OK from
        // that screen closes this one too.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK){
                    finish();
                }
                break;
        }
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Replies are told apart by the id set on each request: 1 for create, 3 for short
        // messages.
        switch (request.getId()){
            case 1:
                // Progress is hidden before the null check, so it clears on every reply to the
                // create request.
                hideProgress();
                if (response == null) {
                    return false;
                }

                // Opens the result screen with request code 1 when the reply carries an
                // authorization, passing 0 for a null id.
                CreateDoorVistorRestResponse rsp = (CreateDoorVistorRestResponse)response;

                DoorAuthDTO dto = rsp.getResponse();
                if(null != dto){
                    //跳转
                    AuthorizeresultActivity.actionActivityForResult(this, 1, dto.getId() == null ? 0l : dto.getId(), doorName, 0, 0);
                }

                finish();
                return true;

            case 3:
                if (response == null) {
                    return false;
                }
                GetShortMessagesRestResponse getShortMessagesResponse = ((GetShortMessagesRestResponse)response);
                // Only a non-empty list replaces messages, and its first entry becomes both the
                // default description and the label text. A null or empty reply leaves description
                // and the label unchanged.
                if (getShortMessagesResponse.getResponse() != null) {
                    List<String> msgs= ((GetShortMessagesRestResponse)response).getResponse().getMessages();
                    if (msgs != null && msgs.size() > 0) {
                        description = msgs.get(0);
                        messages.clear();
                        messages.addAll(msgs);
                        showDesc.setText(msgs.get(0));
                    }
                }
                return true;


        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // A create error also opens AuthorizeresultActivity with request code 1, passing id 0 and
        // 1 as the fifth argument where the success path passes 0. Errors from the short-message
        // request are not handled here.
        switch (request.getId()){
            case 1:
                hideProgress();
                //跳转
                AuthorizeresultActivity.actionActivityForResult(this, 1, 0L, doorName, 1, 0);
                break;
        }
        return false;
    }
}
