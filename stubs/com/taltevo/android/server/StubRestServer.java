package com.taltevo.android.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's REST server (the server base in shared_network_sdk / StaticUtils) for runs and tests:
 * listens on 127.0.0.1 at a free port and answers the start path in the server's JSON envelope
 * ({"version","errorScope","errorCode","errorDescription","response"}, success = errorCode 200).
 * Any logon is taken; /evh/user/systemInfo always reports the licence as expired (licenseNoticeStatus 1).
 * The home launchpad it is configured with holds one card, "园区服务", of two apps.
 * A path it does not know gets errorCode 404 in the envelope; a path given a file (setFile) gets its bytes.
 */
public class StubRestServer {

    /** The token the stand-in hands out at logon. */
    public static final String LOGIN_TOKEN = "stub-login-token";
    public static final long UID = 10001L;
    /** 2024-01-01 00:00:00 UTC: the licence ran out then. */
    public static final long LICENSE_EXPIRE_DATE = 1704067200000L;

    private final Map<String, String> payloads = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private HttpServer server;

    public StubRestServer() {
        String logon = "{\"uid\":" + UID + ",\"loginToken\":\"" + LOGIN_TOKEN + "\"}";
        payloads.put("/user/logonNew", logon);
        payloads.put("/evh/user/logonByToken", logon);
        payloads.put("/evh/user/getUserInfo", "{\"id\":" + UID + ",\"nickName\":\"stub\",\"phones\":[\"13800138000\"]}");
        payloads.put("/evh/namespace/getNamespaceDetail", "{}");
        payloads.put("/evh/user/systemInfo", "{\"licenseNoticeStatus\":1,\"expireDate\":" + LICENSE_EXPIRE_DATE
                + ",\"indexDtos\":[{\"name\":\"首页\",\"type\":1,\"configJson\":\"{}\"}]}");
        // the configured home launchpad: one card of park services, asked for by the main screen's layout and card
        payloads.put("/evh/ui/launchpad/getLastLaunchPadLayoutByScene", "{\"id\":1,\"type\":1,\"versionCode\":1,"
                + "\"layoutJson\":\"{\\\"displayName\\\":\\\"首页\\\",\\\"groups\\\":[{\\\"groupId\\\":1,"
                + "\\\"groupName\\\":\\\"园区服务\\\",\\\"widget\\\":\\\"CARD\\\",\\\"instanceConfig\\\":\\\"{}\\\"}]}\"}");
        payloads.put("/evh/launchpadbase/listLaunchPadApps", "{\"apps\":["
                + "{\"appId\":1,\"itemId\":1,\"name\":\"服务热线\",\"router\":\"zl://park-service/hot-line\"},"
                + "{\"appId\":2,\"itemId\":2,\"name\":\"园区快讯\",\"router\":\"zl://park-service/news-feed\"}]}");
        payloads.put("/aggregation/person/getUserRelatedAddress", "null");
        payloads.put("/evh/community/listAllCommunitiesWithAggregation", "null");
        payloads.put("/bridetia/listDoorAccessGroup", "{\"doors\":[]}");
    }

    /** Starts on 127.0.0.1 at a free port. */
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        // the content server and the IM access point (a logon needs one) are this host too
        String contentServer = "\"contentServer\":\"" + getBaseUrl() + "\"";
        String accessPoints = "\"accessPoints\":[\"ws://127.0.0.1:" + server.getAddress().getPort() + "\"]";
        payloads.put("/user/logonNew", payloads.get("/user/logonNew").replaceFirst("\\{", "{" + contentServer + "," + accessPoints + ","));
        payloads.put("/evh/user/logonByToken", payloads.get("/user/logonNew"));
        payloads.put("/evh/user/systemInfo", payloads.get("/evh/user/systemInfo").replaceFirst("\\{", "{" + contentServer + ","));
    }

    public void stop() {
        server.stop(0);
    }

    /** The server base to set in the app, e.g. "http://127.0.0.1:41234". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Sets the "response" payload (JSON) answered on path. */
    public void setResponse(String path, String payloadJson) {
        payloads.put(path, payloadJson);
    }

    /** Serves bytes as they are (a file to download, no envelope) on path. */
    public void setFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** The paths asked for so far, in order. */
    public List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    /** The body of the last request on path as sent (form-encoded), or null. */
    public String getLastBody(String path) {
        return bodies.get(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        bodies.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        requests.add(path);

        String payload = payloads.get(path);
        String body;
        if (payload != null) {
            body = "{\"version\":\"1.0\",\"errorScope\":\"default\",\"errorCode\":200,\"errorDescription\":\"OK\",\"response\":"
                    + payload + "}";
        } else {
            body = "{\"version\":\"1.0\",\"errorScope\":\"default\",\"errorCode\":404,\"errorDescription\":\"not found: "
                    + path + "\",\"response\":null}";
        }
        byte[] bytes = files.containsKey(path) ? files.get(path) : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", files.containsKey(path) ? "application/octet-stream" : "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
