/*
 * Collects a visitor's name, phone, optional organization and a description, plus either a
 * start/end time window or a use count, and submits them as a temporary door authorization.
 * onCreate fills default times (now and one day later) and fires a short-message request (id 2).
 * When a hardware address was passed, it also fires a door configuration request (id 4), and
 * onRestComplete routes each reply by that id. The configuration reply sets the duration and count
 * limits and authRuleType, then posts a message to handler, which shows or hides the time rows,
 * count row and rule row. The static listener and callback classes hold the activity and write
 * straight into its public fields; confirming runs checkTimeRange before createAuth sends request
 * id 1, whose reply opens the result screen.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.bridetia.main.common.util.ExceptionLogger;
import com.taltevo.bridetia.rest.bridetia.CreateDoorVisitorCommand;
import com.taltevo.bridetia.rest.bridetia.CreateDoorVisitorRequest;
import com.taltevo.bridetia.rest.bridetia.CreateDoorVistorRestResponse;
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.bridetia.rest.bridetia.GetDoorAccessByHardwareIdCommand;
import com.taltevo.bridetia.rest.bridetia.GetDoorAccessByHardwareIdRequest;
import com.taltevo.bridetia.rest.bridetia.GetDoorAccessByHardwareIdRestResponse;
import com.taltevo.bridetia.rest.bridetia.GetShortMessageCommand;
import com.taltevo.bridetia.rest.bridetia.GetShortMessagesRequest;
import com.taltevo.bridetia.rest.bridetia.GetShortMessagesRestResponse;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.entity.EntityHelper;
import com.taltevo.android.forum.fragment.SwitchCheckedChangeListener;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialog;
import com.taltevo.android.sdk.widget.dialog.timepicker.TimePickerDialogCallback;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.vendor.module.bridetia.R;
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

/**
 * Registers itself as the RestCallback of every request it sends, so all three replies and their
 * errors arrive in onRestComplete and onRestError and are told apart only by the id set on each
 * request.
 */
public class TempAuthorizeActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Intent extra keys read back in onCreate; the background and mac extras use literal keys
     * instead of constants.
     */
    public static final String DOOR_ID = "door_id";
    public static final String DOOR_NAME = "door_name";

    /**
     * Read from the extra with 0 as default; createAuth refuses to send while it is still 0.
     */
    public long doorId;
    public String doorName;
    /**
     * Drawable resource for the key-name banner; falls back to the dark gradient shape when the
     * extra is absent.
     */
    public int background;
    /**
     * Hardware address of the door; when null, no configuration request is sent and the limit
     * fields below keep their defaults.
     */
    public String mac;

    public TextView textViewKeyName;
    public LinearLayout layoutStartTime;
    public TextView textViewStartTime;
    public LinearLayout layoutEndTime;
    public TextView textViewEndTime;

    public TextView btnConfirm;

    public EditText editTextOrganization;
    public EditText editTextName;
    public EditText editTextPhone;

    public SwitchCompat switchNotice;

    public LinearLayout layoutDesc;
    public TextView textViewDesc;

    public TimePickerDialog startTimeDialog;
    public TimePickerDialog endTimeDialog;

    /**
     * Description sent with the authorization; set to the first server message by reply id 2 and
     * null until then, which createAuth turns into a single space.
     */
    public String shortMessage;

    public View viewStartLine, viewEndLine;
    public PickerView messagePicker;
    public PickerView authRulePicker;
    public PickerView timesPicker;

    /**
     * The one pattern used both to display times and to parse them back in checkTimeRange and
     * ConfirmClickListener, so all times carry minute precision only; Locale.US keeps the digits
     * in a form parse reads back.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    /**
     * Backing list for the description picker, replaced wholesale when reply id 2 brings a
     * non-empty list.
     */
    public ArrayList<String> messages = new ArrayList<>();
    public ArrayList<String> authRuleOptions = new ArrayList<>();

    public View authRuleLine;

    public View timesLine;


    public LinearLayout authRuleLayout;
    public TextView authRuleText;
    public ImageView authRuleArrow;

    public LinearLayout timesLayout;
    public TextView timesText;

    /**
     * Count options 1..maxCount, rebuilt on every tap of the count row.
     */
    public ArrayList<String> pendingItems = new ArrayList<>();

    /**
     * Longest allowed window in hours; 24*7 = 168 hours, seven days, until reply id 4 supplies the
     * door's own limit.
     */
    public int maxDurationHours = 24*7;
    /**
     * Upper bound for the count picker and the count set by handler cases 4 and 5; stays 2 when no
     * configuration arrives.
     */
    public int maxCount = 2;
    public boolean enableDuration = false;

    public int authRuleType;//默认是有效期授权type=0, 按次授权type=1
    /**
     * Count sent only when authRuleType is 1; handler cases 4 and 5 set it to maxCount.
     */
    public int totalAuthAmount;
    /**
     * Server flag from reply id 4, 0 when missing; 1 here together with enableDuration 0 selects
     * count-only mode.
     */
    public byte enableAmount;

    /**
     * Starts the screen with the four extras onCreate expects; a null mac skips the door
     * configuration lookup.
     */
    public static void actionActivity(Context context, String mac, long id, String name, int background) {
        Intent intent = new Intent(context, TempAuthorizeActivity.class);
        intent.putExtra(DOOR_ID, id);
        intent.putExtra(DOOR_NAME, name);
        intent.putExtra("background", background);
        intent.putExtra("mac", mac);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_accesscontrol_temp_authorize);
        ImmersionBar.with(this)
                .supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .keyboardEnable(true, 20)
                .init();

        // The action bar can be absent for some themes, so it is checked before being painted
        // white.
        if (getSupportActionBar() != null ) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        Intent intent = getIntent();
        doorId = intent.getLongExtra(DOOR_ID, 0);
        doorName = intent.getStringExtra(DOOR_NAME);
        background = intent.getIntExtra("background", R.drawable.bridetia_shape_bg_gradient_dark);
        mac = intent.getStringExtra("mac");

        textViewKeyName = (TextView) findViewById(R.id.tv_keyname);
        layoutStartTime = (LinearLayout) findViewById(R.id.starttimeLinear);
        textViewStartTime = (TextView) findViewById(R.id.showStartTime);
        layoutEndTime = (LinearLayout) findViewById(R.id.endtimeLinear);
        textViewEndTime = (TextView) findViewById(R.id.showEndTime);

        btnConfirm = (TextView) findViewById(R.id.btn_confirm);

        editTextOrganization = (EditText) findViewById(R.id.et_organization);
        editTextName = (EditText) findViewById(R.id.et_name);
        editTextPhone = (EditText) findViewById(R.id.et_phone);

        switchNotice = (SwitchCompat) findViewById(R.id.check_notice);

        layoutDesc = (LinearLayout) findViewById(R.id.descLinear);
        textViewDesc = (TextView) findViewById(R.id.showDesc);

        viewStartLine = findViewById(R.id.starttimeLine);
        viewEndLine = findViewById(R.id.endtimeLine);

        textViewKeyName.setBackgroundResource(background);

        authRuleLine = findViewById(R.id.line_authrule);
        authRuleLayout = (LinearLayout) findViewById(R.id.layout_auth_rule);
        authRuleText = (TextView) findViewById(R.id.tv_auth_rule);
        authRuleArrow = (ImageView) findViewById(R.id.rule_right_img);

        timesLine = findViewById(R.id.line_times);
        timesLayout = (LinearLayout) findViewById(R.id.layout_times);
        timesText = (TextView) findViewById(R.id.tv_times);

        // Default window runs from now to exactly one day later, e.g. 2:30 PM today to 2:30 PM
        // tomorrow, a 24-hour span that passes checkTimeRange under the default 168-hour limit.
        Calendar calendar = Calendar.getInstance();
        Date startDateTime = calendar.getTime();
        String strStartTime = dateFormat.format(startDateTime);
        textViewStartTime.setText(strStartTime);

        calendar.add(Calendar.DATE, 1);
        Date endDateTime = calendar.getTime();
        String strEndTime = dateFormat.format(endDateTime);
        textViewEndTime.setText(strEndTime);

        // Without a door name the banner keeps the text from the layout.
        if (doorName != null) {
            textViewKeyName.setText(getString(R.string.bridetia_door_label, doorName));
        }
        // Time rows start visible, so the time window is the mode shown when no configuration
        // request is made or before its reply arrives.
        layoutStartTime.setVisibility(View.VISIBLE);
        viewStartLine.setVisibility(View.VISIBLE);
        layoutEndTime.setVisibility(View.VISIBLE);
        viewEndLine.setVisibility(View.VISIBLE);


        // Each listener holds a reference to this activity and reads or writes its public fields
        // directly.
        btnConfirm.setOnClickListener(new ConfirmClickListener(this));

        layoutStartTime.setOnClickListener(new StartTimeClickListener(this));

        layoutEndTime.setOnClickListener(new EndTimeClickListener(this));

        layoutDesc.setOnClickListener(new DescriptionClickListener(this));

        authRuleLayout.setOnClickListener(new AuthRuleClickListener(this));
        timesLayout.setOnClickListener(new TimesClickListener(this));


        switchNotice.setOnCheckedChangeListener(new SwitchCheckedChangeListener(this));

        // Request id 2 fetches preset description texts; it runs without a progress dialog and its
        // reply only fills messages and the description row.
        GetShortMessageCommand cmd = new GetShortMessageCommand();
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        GetShortMessagesRequest request = new GetShortMessagesRequest(this, cmd);
        request.setId(2);
        request.setRestCallback(this);
        executeRequest(request.call());


        // Request id 4 loads the door's limits by its hardware address; the progress dialog shown
        // here is hidden in both its success and error paths.
        if (mac != null) {

            showProgress(getString(R.string.bridetia_loading));

            ArrayList<String> macs = new ArrayList<>();
            macs.add(mac);
            GetDoorAccessByHardwareIdCommand dummycmd = new GetDoorAccessByHardwareIdCommand();
            dummycmd.setOrganizationId(EntityHelper.getEntityContextId());
            dummycmd.setHardwareIds(macs);
            GetDoorAccessByHardwareIdRequest dummyRequest = new GetDoorAccessByHardwareIdRequest(this, dummycmd);
            dummyRequest.setId(4);
            dummyRequest.setRestCallback(this);
            executeRequest(dummyRequest.call());


        }


    }

    /**
     * Builds and sends request id 1 with the activity as callback. The rule comes from
     * obj.authRuleType: type 1 sends totalAuthAmount and no times, any other value sends type 0
     * with the given start and end milliseconds.
     */
    public static void createAuth(TempAuthorizeActivity obj, String phone,final long doorId, long lStartTime, long lEndTime, String userName, String orgnization, String strmessages,byte enableDuration) {
        // Stops without sending when the phone is null or the door id is the 0 left by a missing
        // extra.
        if (phone == null || 0 == doorId) {
            Timber.i("createAuth...参数有null");
            return;
        }
        CreateDoorVisitorCommand cmd = new CreateDoorVisitorCommand();
        cmd.setPhone(phone);
        cmd.setDoorId(doorId);
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setUserName(userName);
        if (obj.authRuleType == 1) {
            cmd.setAuthRuleType((byte) 1);
            cmd.setTotalAuthAmount(obj.totalAuthAmount);
        } else {
            cmd.setAuthRuleType((byte) 0);
            cmd.setValidFromMs(lStartTime);
            cmd.setValidEndMs(lEndTime);
        }
        // A null organization or description is sent as a single space rather than null.
        if (orgnization == null)
            orgnization = " ";
        cmd.setOrganization(orgnization);

        if (strmessages == null)
            strmessages = " ";

        cmd.setDescription(strmessages);
        CreateDoorVisitorRequest createDoorVisitorRequest = new CreateDoorVisitorRequest(obj, cmd);
        createDoorVisitorRequest.setId(1);
        createDoorVisitorRequest.setRestCallback(obj);
        obj.executeRequest(createDoorVisitorRequest.call());
    }

    /**
     * Returns true only when both strings parse and end minus start is positive and at most
     * maxDurationHours. With the default 168 the limit is 168 * 1000 * 3600 = 604,800,000 ms, so a
     * window of seven days and one minute fails and shows the day message with 168 / 24 = 7.
     */
    public static boolean checkTimeRange(TempAuthorizeActivity obj, String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime)||TextUtils.isEmpty(endTime)) return false;
        try {
            long lStartTime = obj.dateFormat.parse(startTime).getTime();
            long lEndTime = obj.dateFormat.parse(endTime).getTime();
            Timber.i("%d",obj.maxDurationHours);
            long timeDiff = lEndTime - lStartTime;
            if (timeDiff <= 0) {
                Toast.makeText(obj, R.string.bridetia_start_end_time_limit, Toast.LENGTH_SHORT).show();
                return false;
            }
            // Casting to long before multiplying keeps the hour-to-millisecond product out of int
            // range for large limits. Limits of 24 hours or more are reported in whole days,
            // smaller ones in hours, e.g. a limit of 12 gives the hour message with 12.
            if (timeDiff >  ((long)obj.maxDurationHours)* 1000L * 3600L) {
                Toast.makeText(obj,(obj.maxDurationHours>=24)?obj.getString(R.string.bridetia_auth_time_limit_day,obj.maxDurationHours/24):obj.getString(R.string.bridetia_auth_time_limit_hour, obj.maxDurationHours), Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that creates the activity; messages posted from onRestComplete change the rows on a later
     * pass of that loop. Each what code selects one arrangement of the time, count and rule rows.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Time window only: the rule row is shown but locked, with its arrow hidden and
                // clicks disabled, and fixed to the expiry-date label.
                case 1:
                    //只有有效时间
                    layoutStartTime.setVisibility(View.VISIBLE);
                    layoutEndTime.setVisibility(View.VISIBLE);
                    viewStartLine.setVisibility(View.VISIBLE);
                    viewEndLine.setVisibility(View.VISIBLE);

                    timesLine.setVisibility(View.GONE);
                    timesLayout.setVisibility(View.GONE);

                    authRuleLayout.setVisibility(View.VISIBLE);
                    authRuleLine.setVisibility(View.VISIBLE);
                    authRuleArrow.setVisibility(View.INVISIBLE);
                    authRuleLayout.setClickable(false);
                    authRuleText.setText(R.string.bridetia_by_expiry_date);
                    break;
                // Both modes allowed: only the rule row changes, becoming tappable with its arrow,
                // while the time and count rows stay as they are.
                case 2:
                    //统一控制
                    authRuleLayout.setVisibility(View.VISIBLE);
                    authRuleLine.setVisibility(View.VISIBLE);
                    authRuleArrow.setVisibility(View.VISIBLE);
                    authRuleLayout.setClickable(true);
                    break;
                // Switches the rows to the time window without touching the rule row's visibility
                // or clickability, unlike case 1.
                case 3:
                    //只有有效时间
                    layoutStartTime.setVisibility(View.VISIBLE);
                    layoutEndTime.setVisibility(View.VISIBLE);
                    viewStartLine.setVisibility(View.VISIBLE);
                    viewEndLine.setVisibility(View.VISIBLE);

                    timesLine.setVisibility(View.GONE);
                    timesLayout.setVisibility(View.GONE);

                    authRuleText.setText(R.string.bridetia_by_expiry_date);
                    break;
                // Switches to count mode and resets both the shown count and totalAuthAmount to
                // maxCount.
                case 4:
                    //只有按次授权
                    layoutStartTime.setVisibility(View.GONE);
                    layoutEndTime.setVisibility(View.GONE);
                    viewStartLine.setVisibility(View.GONE);
                    viewEndLine.setVisibility(View.GONE);

                    timesLine.setVisibility(View.VISIBLE);
                    timesLayout.setVisibility(View.VISIBLE);

                    authRuleText.setText(R.string.bridetia_by_count);
                    timesText.setText(String.valueOf(maxCount));
                    totalAuthAmount = maxCount;
                    break;
                // Count only: the same rows as case 4 plus a locked rule row, mirroring case 1 for
                // counts. It has no break and runs into default, which only breaks.
                case 5:
                    layoutStartTime.setVisibility(View.GONE);
                    layoutEndTime.setVisibility(View.GONE);
                    viewStartLine.setVisibility(View.GONE);
                    viewEndLine.setVisibility(View.GONE);

                    timesLine.setVisibility(View.VISIBLE);
                    timesLayout.setVisibility(View.VISIBLE);
//                    得到maxCount
                    authRuleLayout.setVisibility(View.VISIBLE);
                    authRuleLine.setVisibility(View.VISIBLE);
                    authRuleArrow.setVisibility(View.INVISIBLE);
                    authRuleLayout.setClickable(false);
                    authRuleText.setText(R.string.bridetia_by_count);
                    timesText.setText(String.valueOf(maxCount));
                    totalAuthAmount = maxCount;
                default:
                    break;
            }
        }
    };

    /**
     * Closes this screen when the result screen started with request code 1 returns RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 1: {
                hideProgress();
                // A null reply returns false and leaves the screen open, with the progress dialog
                // already hidden.
                if (response == null) return false;
                CreateDoorVistorRestResponse rsp = (CreateDoorVistorRestResponse) response;
                DoorAuthDTO auth = rsp.getResponse();
                //创建认证信息成功

                if (auth != null) {
                    // A missing auth id is passed as 0; this screen finishes whether or not an
                    // auth object came back.
                    AuthorizeresultActivity.actionActivityForResult(this, 1, (auth.getId() == null ? 0 : auth.getId()), doorName, 0,1);
                }
                finish();

            }
            return true;
            case 2: {
                if (response == null) {
                    return false;
                }

                GetShortMessagesRestResponse rsp = ((GetShortMessagesRestResponse) response);

                // Only a non-empty list replaces messages; its first entry becomes both the shown
                // description and shortMessage.
                if (rsp.getResponse() != null && rsp.getResponse().getMessages() != null) {
                    List<String> messages = rsp.getResponse().getMessages();
                    if (messages.size() > 0) {
                        shortMessage = messages.get(0);
                        this.messages.clear();
                        this.messages.addAll(messages);
                        textViewDesc.setText(messages.get(0));

                    }
                }
                return true;
            }
            case 4:

                //请求获取门禁配置成功

                hideProgress();
                if (response == null) {
                    return false;
                }
                GetDoorAccessByHardwareIdRestResponse rsp2 = (GetDoorAccessByHardwareIdRestResponse) response;
                List<DoorAccessDTO> duras = rsp2.getResponse().getDoors();
                if (duras != null && duras.size() > 0) {
                    DoorAccessDTO dura = duras.get(0);

                    // Each missing field falls back to a default: 168 hours, count 2, and 0 for
                    // both mode flags. E.g. enableAmount 1 with enableDuration 0 picks count mode
                    // (type 1, message 5); 0 with 1 picks the time window (type 0, message 1); any
                    // other pair, such as 1 and 1, sends message 2 and leaves authRuleType
                    // unchanged.
                    maxDurationHours = (dura.getMaxDuration() == null) ? 24*7 : dura.getMaxDuration();
                    maxCount = (dura.getMaxCount() == null) ? 2 : dura.getMaxCount();
                    int defaultInvalidDuration = (dura.getDefualtInvalidDuration() == null) ? 0 : dura.getDefualtInvalidDuration();
                    enableAmount = (dura.getEnableAmount() == null) ? (byte) 0 : dura.getEnableAmount();
                    byte enableDuration = (dura.getEnableDuration() == null) ? (byte) 0 : dura.getEnableDuration();
                    if (enableAmount == 0 && 1 == enableDuration) {
//                            只有有效时间
                        authRuleType = 0;
                        handler.sendEmptyMessage(1);

                    } else if (1 == enableAmount && enableDuration == 0) {
//                            只有按次授权
                        authRuleType = 1;
                        handler.sendEmptyMessage(5);
                    } else {
//                          统一控制
                        handler.sendEmptyMessage(2);
                    }
                } else {
                    // No door matched the address, so the screen locks to the time window with the
                    // limits it already holds.
                    handler.sendEmptyMessage(1);
                }
                return true;
            default:
                return false;
        }

    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String msg) {
        switch (request.getId()) {
            case 1:
                hideProgress();
                AuthorizeresultActivity.actionActivityForResult(TempAuthorizeActivity.this, 1, 0, doorName, 1,1);
                break;
            case 4:
                hideProgress();
                break;
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                break;
            default:
        }
    }

    /**
     * Handles the confirm button: checks name then phone, parses the two time labels, runs
     * checkTimeRange, and only then shows progress and calls createAuth.
     */
    static class ConfirmClickListener extends MildClickListener {
    	public final TempAuthorizeActivity activity;

    	public ConfirmClickListener(TempAuthorizeActivity activity) {
    		this.activity = activity;
    	}

    	@Override
    	public void onMildClick(View v) {
    		try {
    //                输入时间单位是毫秒
    			String orgnization = this.activity.editTextOrganization.getText().toString().trim();
    			String userName = this.activity.editTextName.getText().toString().trim();
    			String phone = this.activity.editTextPhone.getText().toString().trim();
    			String strStartTime1 = this.activity.textViewStartTime.getText().toString();
    			String strEndTime1 = this.activity.textViewEndTime.getText().toString();
    			if (Utils.isNullString(userName)) {
    				Toast.makeText(this.activity, this.activity.getString(R.string.bridetia_name_hint), Toast.LENGTH_SHORT).show();
    				return;
    			}
    			if (Utils.isNullString(phone)) {
    				Toast.makeText(this.activity, R.string.bridetia_phone_hint, Toast.LENGTH_SHORT).show();
    				return;
    			}
    			// The times are parsed even in count mode, because the hidden time rows still hold
    			// the text from onCreate or the pickers, so checkTimeRange applies in both modes.
    			Calendar calendar = Calendar.getInstance();
    			calendar.setTime(this.activity.dateFormat.parse(strStartTime1));
    			long lStartTime = calendar.getTimeInMillis();

    			calendar.setTime(this.activity.dateFormat.parse(strEndTime1));
    			long lEndTime = calendar.getTimeInMillis();
    			if (TempAuthorizeActivity.checkTimeRange(this.activity, strStartTime1, strEndTime1)) {
    				this.activity.showProgress(this.activity.getString(R.string.bridetia_shake_committing));
    				this.activity.hideSoftInputFromWindow();
    				TempAuthorizeActivity.createAuth(this.activity,phone, this.activity.doorId,lStartTime,lEndTime,userName,orgnization,this.activity.shortMessage,this.activity.enableDuration?(byte)1:(byte)0);
    			}
    		} catch (Exception e) {
    			// Any parse error or other failure hides the progress dialog and is only logged;
    			// the user sees no message.
    			this.activity.hideProgress();
    			Timber.i(ExceptionLogger.appendMessage(e, new StringBuilder().append("confirmBtn...click...")));
    		}

    	}
    }

    static class StartTimeClickListener extends MildClickListener {


    	public final TempAuthorizeActivity activity;

    	public StartTimeClickListener(TempAuthorizeActivity activity) {
    		this.activity = activity;
    	}

    	@Override
    	public void onMildClick(View v) {
    		// The dialog and its callback are built once and reused; every open resets the initial
    		// time to now, not to the start chosen before.
    		if (this.activity.startTimeDialog == null) {
    			this.activity.startTimeDialog = new TimePickerDialog(this.activity, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
    			this.activity.startTimeDialog.setTimePickerDialogCallback(new StartTimePickerCallback(this.activity));
    		}
    		Calendar calendar = Calendar.getInstance();
    		this.activity.startTimeDialog.setInitialPickerTime(calendar.getTimeInMillis());
    		this.activity.startTimeDialog.show(this.activity);
    	}
    }

    static class EndTimeClickListener extends MildClickListener {


    	public final TempAuthorizeActivity activity;

    	public EndTimeClickListener(TempAuthorizeActivity activity) {
    		this.activity = activity;
    	}

    	@Override
    	public void onMildClick(View v) {
    		if (this.activity.endTimeDialog == null) {

    			Calendar calendar1 = Calendar.getInstance();
    			calendar1.add(Calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
    			this.activity.endTimeDialog = new TimePickerDialog(this.activity, TimePickerDialog.PickerType.YYYY_MM_DD_HH_MM);
    			this.activity.endTimeDialog.setTimePickerDialogCallback(new EndTimePickerCallback(this.activity));
    		}
    		// Every open starts the end picker at one day from now, matching the default end set
    		// in onCreate.
    		Calendar calendar = Calendar.getInstance();
    		calendar.add(Calendar.DATE, 1);
    		this.activity.endTimeDialog.setInitialPickerTime(calendar.getTimeInMillis());
    		this.activity.endTimeDialog.show(this.activity);
    	}
    }

    static class DescriptionClickListener extends MildClickListener {


    	public final TempAuthorizeActivity activity;

    	public DescriptionClickListener(TempAuthorizeActivity activity) {
    		this.activity = activity;
    	}

    	@Override
    	public void onMildClick(View v) {
    		// The picker's view is attached to the content root only on first use, so later taps
    		// reuse it instead of stacking copies.
    		if (this.activity.messagePicker == null) {
    			this.activity.messagePicker = new PickerView(this.activity);
    			View child = this.activity.messagePicker.getView();
    			View decorView = this.activity.getWindow().getDecorView();
    			ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
    			rootView.addView(child);
    			this.activity.messagePicker.setCancelButtonVisibility(true);
    			this.activity.messagePicker.setPositiveTextColor(this.activity.getResources().getColor(R.color.sdk_color_099));
    		}

    		// The data list and positive listener are set again on every tap, so a list refreshed
    		// by reply id 2 shows up; this picker passes 1, where the rule and count pickers pass
    		// 0 and 2.
    		this.activity.messagePicker.setDataList(this.activity.messages);
    		this.activity.messagePicker.setOnPositiveClickListener(new TempAuthorizePickerListener(this.activity, 1));
    		this.activity.messagePicker.show();
    	}
    }

    static class AuthRuleClickListener extends MildClickListener {

    	public final TempAuthorizeActivity activity;

    	public AuthRuleClickListener(TempAuthorizeActivity activity) {
    		this.activity = activity;
    	}

    	@Override
    	public void onMildClick(View v) {
    		// Same one-time attach to the content root as the description picker.
    		if (this.activity.authRulePicker == null) {
    			this.activity.authRulePicker = new PickerView(this.activity);
    			View child = this.activity.authRulePicker.getView();
    			View decorView = this.activity.getWindow().getDecorView();
    			ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
    			rootView.addView(child);
    			this.activity.authRulePicker.setCancelButtonVisibility(true);
    			this.activity.authRulePicker.setPositiveTextColor(this.activity.getResources().getColor(R.color.sdk_color_099));
    		}
    		// Options are cleared and rebuilt on every tap so the list never gains duplicates;
    		// index 0 is the expiry-date rule and index 1 the count rule.
    		this.activity.authRuleOptions.clear();
    		this.activity.authRuleOptions.add(this.activity.getString(R.string.bridetia_by_expiry_date));
    		this.activity.authRuleOptions.add(this.activity.getString(R.string.bridetia_by_count));

    		this.activity.authRulePicker.setDataList(this.activity.authRuleOptions);
    		this.activity.authRulePicker.setOnPositiveClickListener(new TempAuthorizePickerListener(this.activity, 0));
    		this.activity.authRulePicker.show();
    	}
    }

    static class TimesClickListener extends MildClickListener {
        public final TempAuthorizeActivity activity;

        public TimesClickListener(TempAuthorizeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onMildClick(View v) {
            // Does nothing when maxCount is 0; otherwise it lists 1 through maxCount, e.g. a
            // maxCount of 3 gives three entries for 1, 2 and 3.
            if (this.activity.maxCount != 0) {
                if (this.activity.timesPicker == null) {
                    this.activity.timesPicker = new PickerView(this.activity);
                    View pickerRoot = this.activity.timesPicker.getView();
                    ViewGroup decorView = (ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
                    decorView.addView(pickerRoot);
                    this.activity.timesPicker.setCancelButtonVisibility(true);
                    this.activity.timesPicker.setPositiveTextColor(this.activity.getResources().getColor(R.color.sdk_color_099));
                }
                this.activity.pendingItems.clear();
                for (int i = 1; i < this.activity.maxCount + 1; i++) {
                    this.activity.pendingItems.add(this.activity.getString(R.string.bridetia_count, Integer.valueOf(i)));
                }
                this.activity.timesPicker.setDataList(this.activity.pendingItems);
                this.activity.timesPicker.setOnPositiveClickListener(new TempAuthorizePickerListener(this.activity, 2));
                this.activity.timesPicker.show();
            }
        }
    }

    /**
     * Writes the confirmed start time into textViewStartTime using the activity's dateFormat.
     */
    static class StartTimePickerCallback implements TimePickerDialogCallback {
        public final TempAuthorizeActivity activity;

        public StartTimePickerCallback(TempAuthorizeActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onConfirm(String timepickDialogView, long millSeconds) {
            // The text uses the same dateFormat that ConfirmClickListener and checkTimeRange
            // parse, so the chosen value round-trips at minute precision.
            this.activity.textViewStartTime.setText(androidx.camera.core.impl.utils.TimestampFormatter.format(millSeconds, this.activity.dateFormat));
            return true;
        }

        @Override
        public void onClear() {
        }
    }

    /**
     * Writes the confirmed end time into textViewEndTime using the activity's dateFormat.
     */
    static class EndTimePickerCallback implements TimePickerDialogCallback {
        public final TempAuthorizeActivity activity;

        public EndTimePickerCallback(TempAuthorizeActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onConfirm(String timepickDialogView, long millSeconds) {
            // The end is not compared with the start here; ordering and the maxDurationHours limit
            // are checked only on confirm by checkTimeRange.
            this.activity.textViewEndTime.setText(androidx.camera.core.impl.utils.TimestampFormatter.format(millSeconds, this.activity.dateFormat));
            return true;
        }

        @Override
        public void onClear() {
        }
    }
}
