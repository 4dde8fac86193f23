package com.taltevo.android.sdk.message.core.client;

import java.util.Map;

/**
 * A message as the client stores and sends it.
 */
public class ClientMessage {
    public long id;
    public String sessionIdentifier;
    public long senderUid;
    public String body;
    public Long minVersionCode;
    public Map<String, String> meta;
    public int sendOption;
    /**
     * Milliseconds since the epoch; sendSessionMessage sets it from System.currentTimeMillis.
     */
    public long createTime;
}
