/*
 * Keeps a push WebSocket connection open only while it is useful, and turns server pushes into
 * notifications. Screen on/off broadcasts, local broadcasts, start commands and a five-minute
 * wake-up alarm all feed handleAction. handleAction updates the two interaction flags and
 * keepTime, then reconnectIfNeeded starts the listener and scheduleDisconnectCheck sets or cancels
 * a delayed stop. The stop is Handler message 1. On connect the service sends a handshake and goes
 * foreground. A "notify" frame triggers paged message fetches, and their responses are chained by
 * anchor until one final notification is posted.
 */
package com.taltevo.android.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.message.core.MessagePreference;
import com.taltevo.android.sdk.message.push.websocket.AccessPointChecker;
import com.taltevo.android.sdk.message.push.websocket.HandShakeMessage;
import com.taltevo.android.sdk.message.push.websocket.TlsCompat;
import com.taltevo.android.sdk.message.push.websocket.WebSocketClient;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.message.pusher.PusherRecentMessagesRestResponse;
import com.taltevo.message.rest.messaging.DeviceMessage;
import com.taltevo.message.rest.pusher.RecentMessageCommand;
import com.taltevo.rest.rpc.PduFrame;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 作为客户端与服务器建立TCP连接，与服务器进行通信
 */
public class PushService extends Service {
    private static final String TAG = PushService.class.getSimpleName();
    private WebSocketClient webSocketClient;

    public final static String BROADCAST_ACTION = "com.taltevo.pushserver.action";

    public final static String ACTION_TYPE = "action_type";
    public enum ActionType {
        appInteractive, appInactive, kick, alarm, deviceInteractive, deviceInactive
    }
    private long keepTime;

    private boolean isAppInteractive;
    private boolean isDeviceInteractive;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Message what == 1 is the only message used; it means "stop the listener now". Every path
     * that schedules or cancels a stop first removes pending 1s, so at most one stop is queued.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ELog.d(3, TAG, "push stop, ......................... ");
                webSocketClient.stopListener();
            }
        }
    };

    /**
     * The same receiver is registered twice: globally for screen events and locally for
     * BROADCAST_ACTION. onDestroy must unregister both.
     */
    private void registerReceivers() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(stateReceiver, intentFilter);

        intentFilter = new IntentFilter(BROADCAST_ACTION);

        LocalBroadcastManager.getInstance(this).registerReceiver(stateReceiver, intentFilter);
    }

    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ELog.d(3, TAG, "=================================================== onReceive "+intent);
            String action = intent.getAction();
            ActionType actionType = null;
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                actionType = ActionType.deviceInteractive;

            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                actionType = ActionType.deviceInactive;
            } else {
                actionType = (ActionType) intent.getSerializableExtra(ACTION_TYPE);
                actionType = actionType!=null ? actionType : ActionType.kick;
            }
            handleAction(actionType);
        }
    };

    /**
     * When the app is interactive, the listener is stopped immediately. When only the screen is
     * on, any pending stop is cancelled and the connection stays open. Otherwise a stop is queued
     * keepTime ms ahead. For example, with the screen off after deviceInactive, keepTime is 60000,
     * so the connection drops after one minute unless another action or frame reschedules it.
     */
    private void scheduleDisconnectCheck() {
        logConnectionState();

        if (isAppInteractive) {
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
            return;
        }

        if (isDeviceInteractive) {
            handler.removeMessages(1);
        } else {
            ELog.e(TAG, "!!!!!!!! disconnect in " + (keepTime / 1000L));
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, keepTime);
        }
    }

    /**
     * Fires every 5 minutes (300000 ms) of elapsed time, waking the device, starting 5 minutes
     * from now. The broadcast goes to SystemStateReceiver, which forwards it as an alarm action.
     * With the 60 s keepTime, this gives roughly one minute of connection per five while the
     * screen is off.
     */
    private void scheduleAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(SystemStateReceiver.BROADCAST_ACTION);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        long interval = 5 * 60 * 1000;
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, interval, pendingIntent);
    }

    private WebSocketClient.ClientListener clientListener = new WebSocketClient.ClientListener() {

        // Result of the last non-empty page's filterMsg, held across anchored page requests until
        // the final notification is posted.
        private DeviceMessage oldMsg;

        @Override
        public void onConnected() {
            ELog.d(3, TAG, "onConnected \u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a\u221a");
            // Starts the disconnect timer for the fresh connection under the current flags.
            scheduleDisconnectCheck();

            sendHandShake();

            NotificationCompat.Builder builder = new NotificationCompat.Builder(PushService.this);
            Intent intent = new Intent(PushService.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(PushService.this, 0, intent, 0);
            builder.setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(PushService.this.getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(getText(R.string.flavor_app_name) + "正在运行")
                    .setContentText("该服务用于及时推送消息提醒")
                    .setWhen(System.currentTimeMillis());
            // Uses id 999 for the foreground notification; onDisconnected leaves it visible
            // through stopForeground(false).
            startForeground(999, builder.build());
        }

        @Override
        public void onConnecting(int currentAttempt) {
            ELog.d(3, TAG, "onConnecting, currentAttempt = " + currentAttempt + ".........................");
        }

        @Override
        public void onDisconnected() {
            ELog.d(3, TAG, "******************************************** onDisconnected");
            stopForeground(false);
        }

        @Override
        public void onMessage(String message) {
            ELog.e(3, TAG, "onMessage:"+message);

            try {
                if (Utils.isNullString(message)) {
                    return;
                }

                // find() accepts a {"name":...,"payload":...} object anywhere in the text, so any
                // such substring routes the text to PduFrame parsing. Text without one is treated
                // as a recent-messages response.
                Pattern p = Pattern.compile("[{]\"name\":\".*?\",\"payload\":\".*?\"[}]");
                Matcher m = p.matcher(message);
                boolean matches = m.find();
                if (matches) {
                    PduFrame pduFrame = PduFrame.fromJson(message);
                    // ignore heartbeat
                    if ("heartbeat".equalsIgnoreCase(pduFrame.getName())) {
                        return;
                    }

                    //check tcp connection and reschedule live active get invoked if current has interaction.
                    scheduleDisconnectCheck();

                    // notify means there has new message, we need to pull.
                    if ("notify".equalsIgnoreCase(pduFrame.getName())) {
                        // A null anchor requests the first page of recent messages.
                        fetchMessages(null);
                    }
                } else {
                    PusherRecentMessagesRestResponse pusherRecentMessagesRestResponse = GsonHelper.fromJson(message, PusherRecentMessagesRestResponse.class);
                    if (null != pusherRecentMessagesRestResponse
                            && null != pusherRecentMessagesRestResponse.getResponse()) {
                        List<DeviceMessage> messageList = pusherRecentMessagesRestResponse.getResponse().getMessages();

                        if (null != messageList && messageList.size() > 0) {

                            // Each non-empty page replaces oldMsg, so the notification uses the
                            // result from the last page that had messages.
                            oldMsg = PushNotification.getInstance(getBaseContext()).filterMsg(messageList);

                            Long anchor = pusherRecentMessagesRestResponse.getResponse().getAnchor();
                            if (anchor != null) {
                                // When an anchor is present, the next page is requested and the
                                // notification is deferred to that page's response.
                                fetchMessages(anchor);
                                return;
                            }
                        }
                        // Reached on a page with no anchor, or with an empty or null list. In the
                        // empty case, oldMsg still holds the previous page's result, which may be
                        // null.
                        PushNotification.getInstance(getBaseContext()).sendNotificationV2(oldMsg);
                        oldMsg =null;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    private void sendHandShake() {
        HandShakeMessage message = new HandShakeMessage();
        message.setDeviceId(AppMMKV.getDeviceID(this));
        message.setDeviceType("Android");

        PduFrame frame = new PduFrame();
        frame.setVersion("1.0");
        // The handshake uses appId 0 and sets no frame name, unlike fetchMessages, which uses
        // appId 1 and "REQUEST".
        frame.setAppId(0L);
        frame.setPayload(message);
        webSocketClient.sendPduFrame(frame);
    }

    /**
     * Starts at 0, so the first access-point error always passes the rate limit.
     */
    private long lastAccessPointCheck;

    private void initClient() {
        webSocketClient = new WebSocketClient(this, PushService.class.getSimpleName());
        webSocketClient.setClientListener(clientListener);
        webSocketClient.setAccessPointProvider(new WebSocketClient.AccessPointProvider() {
            @Override
            public void onError(String why) {
                //checking accessPoints rate-limit to once per five minutes
                if (System.currentTimeMillis() - lastAccessPointCheck < 5 * 60 * 1000) {
                    return;
                }

                if (!TaltevoApp.getNetHelper().isConnected()) {
                    return;
                }
                lastAccessPointCheck = System.currentTimeMillis();
                TaltevoApp.getThreadPool().submit(new ThreadPool.Job<Void>() {
                    @Override
                    public Void run(ThreadPool.JobContext jc) {
                        new AccessPointChecker(PushService.this).startCheck();
                        return null;
                    }
                });
            }

            @Override
            public String onSuccess() {
                String accessPoints = MessagePreference.getAccessPoints(PushService.this);
                // Returns the stored access points after passing them through TlsCompat.degrade
                // with level 1.
                return TlsCompat.degrade(1, accessPoints);
            }
        });
    }

    private void logConnectionState() {
        String log = String.format("isLogon=%s, isAppInteractive=%s, isDeviceInteractive=%s, isConnected=%s, keepTime=%s", LogonHelper.isLoggedIn(), isAppInteractive, isDeviceInteractive, webSocketClient.isConnected(), keepTime);
        ELog.e(3, TAG, log);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Seeds the device flag from the real screen state. isAppInteractive starts false until an
        // appInteractive action arrives.
        isDeviceInteractive = ((PowerManager) getSystemService(POWER_SERVICE)).isScreenOn();

        // The client must exist before the receivers are registered, because the first broadcast
        // calls handleAction, which uses webSocketClient.
        this.initClient();
        registerReceivers();
        scheduleAlarm();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(stateReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stateReceiver);
        handler.removeMessages(1);
        webSocketClient.stopListener();
        ELog.d(3, TAG, "PushService destroy...");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent means a sticky restart; the service stays alive without acting until the
        // next broadcast or alarm.
        if (intent == null) {
            return START_STICKY;
        }

        ActionType actionType = (ActionType) intent.getSerializableExtra(ACTION_TYPE);
        ELog.d(3, TAG, "onStartCommand "+intent+", flags="+flags+", startId="+startId+", "+actionType);

        if (actionType == null) {
            actionType = ActionType.kick;
        }
        handleAction(actionType);
        return START_STICKY;
    }

    /**
     * Without a network, the listener is stopped immediately instead of retrying. With a network,
     * it is started only when the app is not interactive, and the disconnect timer then decides
     * how long it stays up.
     */
    private void reconnectIfNeeded() {

        if (!TaltevoApp.getNetHelper().isConnected()) {
            if (handler != null) {
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
            }
            return;
        }

        if (!isAppInteractive) {
            webSocketClient.startListener();
        }
        scheduleDisconnectCheck();
    }

    private void handleAction(ActionType actionType) {
        ELog.d(3, TAG, "handleAction "+actionType);
        // Cancels any queued stop and resets keepTime to 60 s. Each case then overrides only what
        // it changes, so kick and alarm normally run with 60 s.
        handler.removeMessages(1);
        keepTime = 60 * 1000;
        switch (actionType) {
            case appInteractive:
                isAppInteractive = true;
                isDeviceInteractive = true;
                // -1 is never used as a delay, because scheduleDisconnectCheck returns early while
                // isAppInteractive is true.
                keepTime = -1;
                break;
            case appInactive:
                isAppInteractive = false;
                // The 10 minutes only apply while the screen is flagged off. With the screen on,
                // the stop is cancelled instead, and a later deviceInactive resets keepTime to 60
                // s.
                keepTime = 10 * 60 * 1000;
                break;
            case alarm:
                if (!isAppInteractive) {
                    keepTime = 60 * 1000;
                }
                break;
            case deviceInteractive:
                isDeviceInteractive = true;
                break;
            case deviceInactive:
                isDeviceInteractive = false;
                // Screen off also clears app interaction, so the next check queues a stop rather
                // than stopping at once.
                isAppInteractive = false;
                break;
            default:
                break;
        }
        reconnectIfNeeded();
    }

    private void fetchMessages(Long anchor) {
        ELog.d(TAG, "fetchMessage appId = 1, anchor = " + anchor);
        RecentMessageCommand command = new RecentMessageCommand();
        // Requests at most 8 messages per page. Anchors returned in responses drive the following
        // pages.
        command.setCount(8);
        command.setAnchor(anchor);
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());

        PduFrame frame = new PduFrame();
        frame.setVersion("1.0");
        frame.setAppId(1L);
        frame.setName("REQUEST");
        frame.setPayload(command);
        webSocketClient.sendPduFrame(frame);
    }
}
