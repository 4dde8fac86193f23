// Stand-in for the Meizu Flyme push SDK (com.meizu.cloud.pushsdk 4.x): no push connection is made here.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
    private String selfDefineContentString;

    public String getSelfDefineContentString() {
        // Always null here, unlike the SDK, which gives the message's custom content.
        return selfDefineContentString;
    }
}
