// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk): no push connection is made here.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
