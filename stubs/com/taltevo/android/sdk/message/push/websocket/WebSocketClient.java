// Stand-in for the push WebSocket SDK of the message module (com.taltevo.android.sdk.message.push.websocket): the push connection, over OkHttp.
package com.taltevo.android.sdk.message.push.websocket;

import android.content.Context;
import android.util.Log;

import com.taltevo.rest.rpc.PduFrame;

import org.json.JSONArray;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketClient {

    public interface ClientListener {
        void onConnected();

        void onConnecting(int currentAttempt);

        void onDisconnected();

        void onMessage(String message);
    }

    public interface AccessPointProvider {
        /** No access point could be used. */
        void onError(String why);

        /** The access points, as a JSON list of URLs. */
        String onSuccess();
    }

    private final Context context;
    private final String tag;
    // no idle connections, as in ClientController: a refused upgrade's connection is handed back before its body is read
    private final OkHttpClient httpClient = new OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS)
            .connectionPool(new ConnectionPool(0, 1, TimeUnit.SECONDS)).build();
    private ClientListener clientListener;
    private AccessPointProvider accessPointProvider;
    private WebSocket webSocket;
    private boolean connected;
    private int attempt;

    public WebSocketClient(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    public void setClientListener(ClientListener clientListener) {
        this.clientListener = clientListener;
    }

    public void setAccessPointProvider(AccessPointProvider accessPointProvider) {
        this.accessPointProvider = accessPointProvider;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /** Connects to the first usable access point, unless already connected or connecting. */
    public synchronized void startListener() {
        if (webSocket != null || accessPointProvider == null) {
            return;
        }
        String url = pickAccessPoint(accessPointProvider.onSuccess());
        if (url == null) {
            accessPointProvider.onError("no access point");
            return;
        }
        attempt++;
        if (clientListener != null) {
            clientListener.onConnecting(attempt);
        }
        webSocket = httpClient.newWebSocket(new Request.Builder().url(url).build(), new Listener());
    }

    public synchronized void stopListener() {
        if (webSocket != null) {
            webSocket.close(1000, "stop");
            webSocket = null;
        }
        if (connected) {
            connected = false;
            if (clientListener != null) {
                clientListener.onDisconnected();
            }
        }
    }

    public synchronized boolean sendPduFrame(PduFrame frame) {
        if (webSocket == null || !connected) {
            return false;
        }
        return webSocket.send(frame.toString());
    }

    private static String pickAccessPoint(String accessPoints) {
        if (accessPoints == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(accessPoints);
            for (int i = 0; i < array.length(); i++) {
                String point = array.optString(i, "").trim();
                if (point.startsWith("ws://") || point.startsWith("wss://")) {
                    return point;
                }
                if (point.startsWith("http://") || point.startsWith("https://")) {
                    return "ws" + point.substring(4);
                }
            }
        } catch (Exception e) {
            Log.w("WebSocketClient", "bad access points " + accessPoints);
        }
        return null;
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (WebSocketClient.this) {
                connected = true;
                attempt = 0;
            }
            if (clientListener != null) {
                clientListener.onConnected();
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            if (clientListener != null) {
                clientListener.onMessage(text);
            }
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            onGone(socket, reason);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            onGone(socket, String.valueOf(t));
            if (accessPointProvider != null) {
                accessPointProvider.onError(String.valueOf(t));
            }
        }

        private void onGone(WebSocket socket, String why) {
            boolean wasConnected;
            synchronized (WebSocketClient.this) {
                if (webSocket != socket) {
                    return;
                }
                webSocket = null;
                wasConnected = connected;
                connected = false;
            }
            Log.d(tag, "push connection closed: " + why);
            if (wasConnected && clientListener != null) {
                clientListener.onDisconnected();
            }
        }
    }
}
