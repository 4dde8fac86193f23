package com.taltevo.android.sdk.message.core;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.message.rest.messaging.MessageDTO;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The IM connection: a "notify" frame makes the app fetch that app's messages; a lost connection opens again. */
@RunWith(RobolectricTestRunner.class)
public class ClientControllerTest {
    /**
     * Written from the stub's thread and the receiver callbacks while the test thread reads, hence
     * copy-on-write lists.
     */
    private final List<Long> queried = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private ServerSocket server;

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void notifyAsksForThatAppsMessagesAndALostConnectionReopensUntilAManualDisconnect() throws Exception {
        // Port 0 takes any free port; the socket listens on loopback only.
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        // Serves one connection at a time until stopServer closes the socket, which makes accept
        // throw and ends the loop.
        new Thread(() -> {
            while (!server.isClosed()) {
                serveOne();
            }
        }).start();
        Context context = RuntimeEnvironment.getApplication();
        NetworkSdkPreferences.saveToken(context, "t1");
        MessagePreference.checkAccessPoints(List.of("ws://127.0.0.1:" + server.getLocalPort() + "/im"));
        MessageApp.init(context, null, new IMessageReceiver() {
            @Override
            public void onRequireQueryMessage(Long appId) {
                queried.add(appId);
            }

            @Override
            public void onReceiveRealTimeMessage(Long appId, MessageDTO message) {
            }
        });
        ClientController client = new ClientController(context, false);
        client.connect();
        // Each connection fetches app 1 on open and app 5 on the notify, two queries, and then
        // ends when the stub closes.
        await(() -> queried.size() == 2 && !client.isConnected());
        // On open the messages of app 1 are fetched, then those of the app that the notify names.
        assertEquals(List.of(1L, 5L), queried);
        // The token saved above travels in the query of the upgrade request line.
        assertTrue(requests.get(0).startsWith("GET /im?token=t1 "));

        // A second of looper time lets the reconnect run; the second connection doubles the
        // queries and brings the requests to two.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await(() -> queried.size() == 4 && !client.isConnected());
        assertEquals(2, requests.size());

        // A manual disconnect stops reconnecting: two minutes of looper time plus 300 ms real time
        // bring no third request.
        client.disconnect(true);
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        Thread.sleep(300);
        assertEquals(2, requests.size());
    }

    /** One WebSocket: a notify frame for app 5, then the end. */
    private void serveOne() {
        try (Socket socket = server.accept()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), UTF_8));
            requests.add(in.readLine());
            String key = "";
            // Headers run to the blank line; a connection that closes first gives null here, and
            // the exception ends this connection in the catch below.
            for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
                if (line.startsWith("Sec-WebSocket-Key:")) {
                    // 18 is the length of "Sec-WebSocket-Key:".
                    key = line.substring(18).trim();
                }
            }
            // The WebSocket handshake requires Base64 of SHA-1 over the key joined with this fixed
            // GUID; the client rejects the upgrade without it.
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(UTF_8));
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(sha1) + "\r\n\r\n").getBytes(UTF_8));
            byte[] notify = "{\"name\":\"notify\",\"appId\":5}".getBytes(UTF_8);
            // 0x81 is a final text frame; frames from the server go unmasked.
            out.write(0x81);
            // One length byte holds payloads up to 125 bytes; this one is 27.
            out.write(notify.length);
            out.write(notify);
            // Ending the output tells the client the stream is over, which the test counts as a
            // lost connection.
            socket.shutdownOutput();
            while (in.read() != -1) {
                // the client's handshake frame, until the client closes
            }
        } catch (Exception e) {
            // closed
        }
    }

    /**
     * Up to 100 rounds of 50 ms, about 5 s, without running the looper and without asserting; the
     * asserts after each call decide.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }
}
