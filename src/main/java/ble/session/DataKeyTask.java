/*
 * Builds the long packet from the payload, serial, salt and extra bytes, stores it in
 * owner.state.value, and dumps its payload and segments. If no value results, it disconnects, sets
 * idle and reports a version-too-old failure. It reads owner.state, so it must run after
 * startConnect has created the session.
 */
package ble.session;

import java.util.Objects;

import controller.ConnectController;
import beacon.model.BeaconPayload;
import app.protocol.frame.PacketBuilder;
import util.ByteUtil;

/**
 * 生成带附加数据的通信数据任务.
 */
public class DataKeyTask implements Runnable {

    public final BleSession owner;
    public final byte[] payload;
    public final String  serial;
    public final String  salt;
    public final byte[]  extra;

    public DataKeyTask(BleSession owner, byte[] payload, String serial, String salt, byte[] extra) {
        this.owner = owner;
        this.payload = payload;
        this.serial = serial;
        this.salt = salt;
        this.extra = extra;
    }

    @Override
    public void run() {
        try {
            // Exceptions from building or dumping are printed and swallowed, so the null check
            // below decides between success and failure.
            owner.state.value = PacketBuilder.buildLongPacket(payload, serial, salt, extra);
            ByteUtil.dump((byte[]) ((BeaconPayload) owner.state.value).payload);
            ByteUtil.dump((byte[]) ((BeaconPayload) owner.state.value).segments);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (owner.state.value != null) {
            Objects.requireNonNull(owner.listener);
        } else {
            // Failure path: it frees the connector by setting idle, but leaves state in place.
            owner.gattManager.disconnect();
            owner.idle = true;
            ((ConnectController.ControllerOwner)owner.listener).controller.callback.onFailed("当前APP版本过低,请升级.否则无法正常使用最新设备.");
        }
    }
}
