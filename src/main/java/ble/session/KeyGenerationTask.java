/*
 * Short-packet version of DataKeyTask: it builds from the payload, secret and salt with no extra
 * data and uses the same null-value failure handling. It needs owner.state to exist already.
 */
package ble.session;

import java.util.Objects;

import controller.ConnectController;
import app.protocol.frame.PacketBuilder;

/**
 * 生成通信数据任务
 */
public class KeyGenerationTask implements Runnable {

    public final BleSession owner;
    public final byte[] payload;
    public final String  secret;
    public final String  salt;

    public KeyGenerationTask(BleSession owner, byte[] payload, String secret, String salt) {
        this.owner = owner;
        this.payload = payload;
        this.secret = secret;
        this.salt = salt;
    }

    @Override
    public void run() {
        try {
            // Any exception is printed only; a null value then takes the failure branch.
            owner.state.value = PacketBuilder.buildShortPacket(payload, secret, salt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (owner.state.value != null) {
            Objects.requireNonNull(owner.listener);
        } else {
            owner.gattManager.disconnect();
            owner.idle = true;
            ((ConnectController.ControllerOwner)owner.listener).controller.callback.onFailed("当前APP版本过低,请升级.否则无法正常使用最新设备.");
        }
    }
}
