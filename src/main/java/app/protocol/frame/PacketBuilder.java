package app.protocol.frame;

import beacon.model.BeaconPayload;

import crypto.ByteUtil;
import crypto.CryptoUtils;

/**
 * 协议帧构建器
 * <p>
 * 每帧：frame = head(5) + payload + xor_checksum(1) + tail(1)
 * 长帧拆分为前 20 字节和剩余部分。
 */
public class PacketBuilder {

    /**
     * 将载荷包装为完整协议帧
     * <p>
     * 帧格式：0xF2, 0x80, 0x01, <key>, <len>, <payload...>, <xor_checksum>, 0xF3
     */
    public static byte[] buildFrame(byte key, byte[] originalPayload) {
        // 帧总长度: 5(头) + payload + 2(校验+尾)
        int totalLen = 5 + originalPayload.length + 2;
        // Frame is the payload plus 7 bytes: for a 10-byte payload, totalLen = 17.
        byte[] frame = new byte[totalLen];

        // header
        frame[0] = (byte) 0xF2;
        frame[1] = (byte) 0x80;
        frame[2] = (byte) 0x01;
        frame[3] = key;

        // 长度字段 = payload 长度
        frame[4] = (byte) originalPayload.length;

        // payload 写入帧
        for (int i = 0; i < originalPayload.length; i++) {
            frame[5 + i] = originalPayload[i];
        }

        // XOR 校验: 从 frame[1] 到 frame[totalLen-3] 异或
        byte xor = 0;
        // The checksum covers indices 1 through totalLen-3. That skips the 0xF2 start byte and
        // includes the rest of the header and the whole payload. For a 10-byte payload that is
        // indices 1..14, with the checksum at 15 and the tail at 16.
        int xorLen = totalLen - 3;
        byte[] forCheck = new byte[xorLen];
        for (int i = 0; i < xorLen; i++) {
            forCheck[i] = frame[i + 1];
        }
        for (int i = 0; i < forCheck.length; i++) {
            xor ^= forCheck[i];
        }
        frame[totalLen - 2] = xor;

        // tail
        frame[totalLen - 1] = (byte) 0xF3;

        return frame;
    }

    /**
     * 构建短帧（key=0x21）
     * <p>
     * 载荷（10 字节）：0x00 + eoaChip(4) + 0x00 + 校验(3) + keyB 转换后的首字节(1)
     */
    public static BeaconPayload buildShortPacket(
            byte[] eoaChip,
            String keyA,
            String keyB
    ) throws Exception {
        // Allocated before the argument checks; on invalid input it is discarded and the method
        // returns null.
        BeaconPayload packet = new BeaconPayload();
        byte[] plain = new byte[10];
        plain[0] = 0x00;

        // Rejects input before anything is written into plain. eoaChip must be exactly 4 bytes.
        if (eoaChip == null || keyB == null || eoaChip.length != 4) {
            return null;
        }

        // 填充 eoaChip (4字节)
        for (int i = 0; i < 4; i++) {
            plain[i + 1] = eoaChip[i];
        }

        // 对前 6 字节加密
        byte[] capacityEoaData = new byte[6];
        // Encrypts only 0x00 + eoaChip + plain[5], which is still 0 from array initialisation.
        System.arraycopy(plain, 0, capacityEoaData, 0, 6);
        byte[] aesData = ByteUtil.encode(capacityEoaData);

        byte[] encrypted = CryptoUtils.encrypt(aesData, keyA, keyB);
        if (encrypted == null || encrypted.length < 4) {
            return null;
        }

        // 从加密结果中取 3 字节作为校验
        int blockLen = encrypted.length % 16 == 0
                ? (encrypted.length / 16 - 1) * 16
                : (encrypted.length / 16) * 16;
        plain[6] = encrypted[blockLen];
        plain[7] = encrypted[blockLen + 1];
        plain[8] = encrypted[blockLen + 2];

        // keyB 转换后的首字节
        byte[] eoaDate = ByteUtil.toBytes(keyB);
        // Only the first byte of the converted keyB goes into the frame.
        plain[9] = eoaDate[0];

        // 包装协议帧，key=0x21（短帧类型）
        byte[] frame = buildFrame((byte) 0x21, plain);
        // Short frames are sent whole, so there are no segments.
        packet.payload = frame;
        packet.segments = null;
        return packet;
    }

    /**
     * 构建长帧（key=0x31）
     * <p>
     * 载荷：0x00 + eoaChip(4) + sendOfData(N) + 校验(3) + keyB 转换后的首字节(1)
     *
     * @param sendOfData 数据内容（至少 3 字节）
     */
    public static BeaconPayload buildLongPacket(
            byte[] eoaChip,
            String keyA,
            String keyB,
            byte[] sendOfData
    ) throws Exception {
        BeaconPayload packet = new BeaconPayload();
        // Checked before allocation, because sendOfData.length sizes plain.
        if (sendOfData == null) {
            return null;
        }
        // 5 header bytes, the data, 3 check bytes and 1 keyB byte. For 10 data bytes that is 19.
        int totalLen = 5 + sendOfData.length + 4;
        byte[] plain = new byte[totalLen];
        plain[0] = 0x00;

        // Data must be at least 3 bytes, otherwise null is returned.
        if (eoaChip == null || keyB == null || eoaChip.length != 4 || sendOfData.length < 3) {
            return null;
        }

        // 填充 eoaChip (4字节)
        for (int i = 0; i < 4; i++) {
            plain[i + 1] = eoaChip[i];
        }

        // 填充 sendOfData
        for (int x = 0; x < sendOfData.length; x++) {
            plain[x + 5] = sendOfData[x];
        }

        // 对 0x00 + eoaChip + sendOfData 加密
        byte[] aesInput = new byte[5 + sendOfData.length];
        System.arraycopy(plain, 0, aesInput, 0, aesInput.length);
        byte[] aesData = ByteUtil.encode(aesInput);

        byte[] encrypted = CryptoUtils.encrypt(aesData, keyA, keyB);
        if (encrypted == null) {
            return null;
        }

        // 取加密结果最后一个 16 字节分组的前 3 字节作为校验
        int blockLen = encrypted.length % 16 == 0
                ? (encrypted.length / 16 - 1) * 16
                : (encrypted.length / 16) * 16;
        plain[totalLen - 4] = encrypted[blockLen];
        plain[totalLen - 3] = encrypted[blockLen + 1];
        plain[totalLen - 2] = encrypted[blockLen + 2];

        // keyB 转换后的首字节
        byte[] eoaDate = ByteUtil.toBytes(keyB);
        plain[totalLen - 1] = eoaDate[0];

        // 包装协议帧，key=0x31（长帧类型）
        byte[] frame = buildFrame((byte) 0x31, plain);

        // 拆分: 前 20 字节与剩余部分
        byte[] broadcast = new byte[20];
        // The frame length is N + 16. For N = 10 that is 26 bytes: 20 go to payload and 6 to
        // segments.
        byte[] segments = new byte[frame.length - 20];
        System.arraycopy(frame, 0, broadcast, 0, 20);
        System.arraycopy(frame, 20, segments, 0, segments.length);
        packet.payload = broadcast;
        packet.segments = segments;
        return packet;
    }

}
