package com.taltevo.android.sdk.message.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltevo.android.sdk.message.support.Logger;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.rpc.PduFrame;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The IM connection: a WebSocket to one of the access points given at logon. The server sends a
 * "notify" frame when messages of an app wait, and the message receiver then fetches them over REST.
 * A lost connection is opened again after a back-off, until disconnect() is called.
 */
public class ClientController {
    private static final String TAG = "ClientController";
    /**
     * Used when a notify frame has no appId, and on every successful open.
     */
    private static final long APP_ID_MESSAGE = 1L;
    /**
     * The retry delay doubles from 1 s to at most 60 s: 1, 2, 4, 8, 16, 32, 60, 60 s.
     */
    private static final int BACKOFF_MIN_MS = 1000;
    private static final int BACKOFF_MAX_MS = 60 * 1000;

    private final Context context;
    private final boolean debug;
    private final OkHttpClient httpClient;
    /**
     * Retries run on the main looper, while OkHttp calls the listener on its own threads. The
     * shared fields are guarded by this object's monitor.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private WebSocket webSocket;
    private boolean connected;
    /**
     * True from connect() until a manual disconnect; losses are retried only while it holds.
     */
    private boolean wanted;
    /**
     * Moves on with every loss, so retries cycle through the access points.
     */
    private int accessPointIndex;
    private int backoffMs = BACKOFF_MIN_MS;

    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            // open() checks wanted and webSocket itself, so a late post does nothing.
            open();
        }
    };

    public ClientController(Context context, boolean debug) {
        // The application context is kept, so the controller holds no activity.
        this.context = context.getApplicationContext();
        this.debug = debug;
        // no idle connections: OkHttp 4.9 hands a refused upgrade's connection back before reading its body off it, and
        // a reconnect on that connection would read the same socket at once (IllegalStateException: Unbalanced enter/exit)
        this.httpClient = new OkHttpClient.Builder()
                .pingInterval(30, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(0, 1, TimeUnit.SECONDS))
                .build();
    }

    public synchronized void connect() {
        wanted = true;
        // An explicit connect restarts the back-off and cancels a pending retry. A socket that
        // already exists, even one still opening, is kept.
        backoffMs = BACKOFF_MIN_MS;
        handler.removeCallbacks(reconnect);
        if (webSocket == null) {
            open();
        }
    }

    /**
     * Closes the connection; a manual disconnect also stops opening it again.
     */
    public synchronized void disconnect(boolean manual) {
        // A non-manual disconnect leaves wanted set. A retry already posted still runs, and
        // kickConnectionCheck reopens at once.
        if (manual) {
            wanted = false;
            handler.removeCallbacks(reconnect);
        }
        if (webSocket != null) {
            webSocket.close(1000, null);
            // Cleared before the close callback arrives, so onLost ignores this socket and
            // schedules no retry.
            webSocket = null;
        }
        connected = false;
    }

    /**
     * Called when the network state changes: opens the connection at once if it should be open.
     */
    public synchronized void kickConnectionCheck() {
        // Acts only while wanted and not open. A socket still opening is cancelled and replaced,
        // and the back-off restarts at 1 s.
        if (wanted && !connected) {
            handler.removeCallbacks(reconnect);
            backoffMs = BACKOFF_MIN_MS;
            if (webSocket != null) {
                // cancel drops the socket without a close handshake. Its later onFailure finds
                // another webSocket and is ignored.
                webSocket.cancel();
                webSocket = null;
            }
            open();
        }
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /**
     * Sends a frame of the given app; false when the connection is not open.
     */
    public synchronized boolean send(long appId, String name, Object payload) {
        // connected is set only in onOpen, so frames are refused while the upgrade is pending.
        if (webSocket == null || !connected) {
            return false;
        }
        PduFrame frame = new PduFrame();
        frame.setVersion("1.0");
        frame.setAppId(appId);
        frame.setName(name);
        frame.setPayload(payload);
        log("send " + name);
        // OkHttp also returns false when it will not queue the frame, for example while the socket
        // is closing.
        return webSocket.send(frame.toString());
    }

    private synchronized void open() {
        // Does nothing when not wanted, or when a socket is already opening or open.
        if (!wanted || webSocket != null) {
            return;
        }
        String token = NetworkSdkPreferences.getToken(context);
        String url = buildUrl(token);
        // A missing token or access point posts no retry. Nothing reopens until connect or
        // kickConnectionCheck is called.
        if (TextUtils.isEmpty(token) || url == null) {
            log("connect skipped, token or access point missing");
            return;
        }
        log("connecting " + url);
        Request request = new Request.Builder().url(url).build();
        // webSocket is set before the upgrade completes, so a second open is ignored; connected
        // waits for onOpen.
        webSocket = httpClient.newWebSocket(request, new Listener());
    }

    private String buildUrl(String token) {
        List<String> accessPoints = null;
        String json = MessagePreference.getAccessPoints(context);
        if (!TextUtils.isEmpty(json)) {
            try {
                // Access points are a JSON string array; unreadable JSON counts as none.
                accessPoints = GsonHelper.fromJson(json, new TypeToken<List<String>>() {}.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (accessPoints == null || accessPoints.isEmpty()) {
            return null;
        }
        // The index wraps around the list: index 5 with 3 points picks the third one.
        String point = accessPoints.get(accessPointIndex % accessPoints.size()).trim();
        String url;
        if (point.startsWith("ws://") || point.startsWith("wss://")) {
            url = point;
        } else if (point.startsWith("http://") || point.startsWith("https://")) {
            url = "ws" + point.substring(4);
        } else {
            // A point without a scheme is joined to the server host and prefix, with a '/' added
            // before it when missing.
            IAppInfoProvider info = MessageApp.getAppInfoProvider();
            String host = info != null ? info.getServerHost() : NetworkSdkPreferences.getServerBase(context);
            String prefix = info != null && info.getServerPrefix() != null ? info.getServerPrefix() : "";
            if (TextUtils.isEmpty(host)) {
                return null;
            }
            if (host.endsWith("/")) {
                host = host.substring(0, host.length() - 1);
            }
            if (host.startsWith("http")) {
                host = "ws" + host.substring(4);
            } else if (!host.startsWith("ws")) {
                host = "ws://" + host;
            }
            url = host + prefix + (point.startsWith("/") ? point : "/" + point);
        }
        // The token goes in the query, after '&' when the URL already has a query.
        return url + (url.contains("?") ? "&" : "?") + "token=" + token;
    }

    private void sendHandShake(WebSocket socket) {
        Map<String, String> handShake = new HashMap<>();
        // Sent first after every open, as an app-0 frame carrying device id and type.
        handShake.put("deviceId", VolleyTrigger.getDeviceId());
        handShake.put("deviceType", "Android");
        PduFrame frame = new PduFrame();
        frame.setVersion("1.0");
        frame.setAppId(0L);
        frame.setName("handshake");
        frame.setPayload(handShake);
        socket.send(frame.toString());
    }

    private void onFrame(String text) {
        JsonObject frame;
        try {
            frame = GsonHelper.fromJson(text, JsonObject.class);
        } catch (Exception e) {
            log("bad frame " + text);
            return;
        }
        // Frames without a name are ignored, as is every name other than notify.
        if (frame == null || !frame.has("name")) {
            return;
        }
        String name = frame.get("name").getAsString();
        if ("heartbeat".equalsIgnoreCase(name)) {
            return;
        }
        if ("notify".equalsIgnoreCase(name)) {
            JsonElement appId = frame.get("appId");
            IMessageReceiver receiver = MessageApp.getMessageReceiver();
            if (receiver != null) {
                // A missing or JSON-null appId means APP_ID_MESSAGE.
                receiver.onRequireQueryMessage(appId == null || appId.isJsonNull() ? APP_ID_MESSAGE : appId.getAsLong());
            }
        }
    }

    private synchronized void onLost(WebSocket socket) {
        // Callbacks from a replaced or closed socket are ignored. They cannot clear the current
        // socket or add retries.
        if (socket != webSocket) {
            return;
        }
        webSocket = null;
        connected = false;
        if (wanted) {
            accessPointIndex++;
            // Waits the current delay, then doubles it for the next loss. A loss at 32 s waits 32
            // s and sets 60 s.
            handler.postDelayed(reconnect, backoffMs);
            backoffMs = Math.min(backoffMs * 2, BACKOFF_MAX_MS);
        }
    }

    private void log(String msg) {
        if (debug) {
            // Logged only in debug mode.
            Logger.addMessageLog(TAG + " -> " + msg);
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (ClientController.this) {
                // A replaced socket that opens late is not marked connected.
                if (socket != webSocket) {
                    return;
                }
                connected = true;
                // A successful open restarts the back-off at 1 s.
                backoffMs = BACKOFF_MIN_MS;
            }
            log("connected");
            sendHandShake(socket);
            // Messages that arrived while the connection was down are fetched at once.
            IMessageReceiver receiver = MessageApp.getMessageReceiver();
            if (receiver != null) {
                receiver.onRequireQueryMessage(APP_ID_MESSAGE);
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            // Only text frames are handled; binary frames reach WebSocketListener's empty default.
            onFrame(text);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            log("closed " + code);
            // Both a close and a failure lead to the same loss handling and retry.
            onLost(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            log("failure " + t);
            onLost(socket);
        }
    }
}
