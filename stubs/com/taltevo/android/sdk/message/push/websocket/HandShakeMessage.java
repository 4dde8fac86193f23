// Stand-in for the push WebSocket SDK of the message module (com.taltevo.android.sdk.message.push.websocket): the handshake payload.
package com.taltevo.android.sdk.message.push.websocket;

public class HandShakeMessage {

    private String deviceId;
    private String deviceType;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
