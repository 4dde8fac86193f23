/*
 * Session type with no extra behaviour; the packet tasks take it as their owner.
 */
package ble.session;

import android.content.Context;

import listener.ConnectListener;

/**
 * 连接会话.
 */
public class BleSession extends BleConnector {
    public BleSession(Context context, ConnectListener listener) {
        super(context, listener);
    }

}
