/*
 * Builds the byte frames sent as commands to a lock device: each frame starts with an opcode byte
 * and a second byte (0x00, or a caller-given type for the server-key command), followed by a
 * payload. Most builders take a caller frame, drop its first two bytes, AES-encrypt the rest with
 * the caller's key through AESUtil, and prepend the new header. padToBlockSize fills plaintext out
 * to a multiple of 16 with SecureRandom bytes for the builders that need it. openDoorCmdV2 adds a
 * time-window block with a checksum and an XOR mask before encrypting. Builders that catch a
 * failure log it through ELog and return null.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.util;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.AESUtil;

import java.security.SecureRandom;
import java.util.Arrays;

import org.apache.commons.lang.ArrayUtils;

public class CmdUtil {

    /**
     * Opcodes written into byte 0 of a frame by the builders below.
     */
    public static final byte CMD_ACTIVE = 0X01;
    public static final byte CMD_INIT_SERVER_KEY = 0X02;
    public static final byte CMD_SET_SERVER_KEY = 0X03;
    public static final byte CMD_UPDATE_DEVNAME = 0X04;
    public static final byte CMD_UPDATE_TIME = 0X05;
    public static final byte CMD_ADD_UNDO_LIST = 0X06;
    public static final byte CMD_NEW_USER_CONN = 0X07;
    public static final byte CMD_OPEN_DOOR = 0X08;
    public static final byte CMD_OPEN_DOOR_V2 = 0x09;
    public static final byte CMD_REMOTE_OPEN = 0x0A;
    public static final byte CMD_WIFI_MGMR_SSID = 0x0B;
    public static final byte CMD_WIFI_CURR_SSID = 0x0C;
    public static final byte CMD_UPGRADE = 0x0D;
    public static final byte CMD_ACCESS_LOG = 0x09;
    public static final byte CMD_CURRTIME = 0x0E;

    /**
     * Shared generator used only by padToBlockSize to make filler bytes.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Pads with random filler, not a fixed scheme, so the receiver must know the real payload
     * length. Example: 5 bytes gives mod 5 and target 11, so the result is the 5 input bytes plus
     * 11 random ones, 16 in total.
     */
    public static byte[] padToBlockSize(byte[] src) {
        //目标数组应该是安全字节数组
        //当（src.length % 16 == 0）且不为空则不需要做填充。
        //其他情况做填充。
        byte mod = (byte) ((byte) src.length % 16);
        int length = src.length;

        // An empty input still gets a full block: mod is 0, so target is 16 and the result is 16
        // random bytes. A non-empty input whose length is already a multiple of 16 skips padding.
        if (mod != 0 || length == 0) {
            //进行填充
            int target = 16 - mod;
            byte[] padSafeBytes = new byte[target];
            long nextLong = RANDOM.nextLong();

            for (int i = 0; i < target; i++) {

                // Each pad byte is an 8-bit slice of a random long taken at a shift of (i % 4) *
                // 8, that is 0, 8, 16 or 24 bits. A fresh long is drawn for every index not
                // divisible by 4.
                if (i % 4 != 0) {
                    nextLong = RANDOM.nextLong();
                }
                int offset = i % 4 * 8;
                long numTemp = (nextLong >> offset) & 0xFF;
                byte nTemp = (byte) numTemp;
                padSafeBytes[i] = nTemp;
            }

            byte[] padded = new byte[target + length];

            System.arraycopy(src, 0, padded, 0, length);
            System.arraycopy(padSafeBytes, 0, padded, length, target);
            return padded;
        }
        // Aligned input comes back as the same array instance, not a copy, so later writes by the
        // caller show through.
        return src;
    }


    //获取激活指令
    public static byte[] activeCmd() {
        // The int cast keeps only the low 32 bits of the millisecond clock, so this value wraps
        // and is not a full timestamp.
        int now = (int) System.currentTimeMillis();


        byte[] tempArr = {};

        byte[] timeArr = DataUtil.intToByteArray(now);


        byte[] source = tempArr;
        // dest is laid out as four leading bytes copied from tempArr, then the time bytes.
        byte[] dest = new byte[timeArr.length + 4];

        System.arraycopy(source, 0, dest, 0, 4);
        System.arraycopy(timeArr, 0, dest, 4, timeArr.length);

        byte[] padToBlockSize = padToBlockSize(dest);
        byte[] activeLock = new byte[padToBlockSize.length + 2];
        // Writes [CMD_ACTIVE, 0x00, padded bytes…]; unlike most builders here, this payload is not
        // encrypted.
        for (int x1 = 0; x1 < activeLock.length; x1++) {
            if (x1 == 0) {
                activeLock[x1] = CmdUtil.CMD_ACTIVE;
            } else
                if (x1 == 1) {
                activeLock[x1] = 0x00;
            } else {
                activeLock[x1] = padToBlockSize[x1 - 2];
            }
        }

        return activeLock;
    }


    /**
     * Drops the first two bytes of addUndoListArr, encrypts the rest with newKeyArr and frames it
     * as [CMD_ADD_UNDO_LIST, 0x00, ciphertext]. A null argument returns null. An input shorter
     * than two bytes makes copyOfRange throw outside the try, so that exception reaches the
     * caller. An exception from encryption is logged and gives null.
     */
    public static byte[] addUndoListCmd(byte[] addUndoListArr, byte[] newKeyArr) {
        if (addUndoListArr == null || newKeyArr == null) {
            return null;
        }
        byte[] addUndoList = null;
        //添加进撤销列表中
        byte[] copyOfRange = Arrays.copyOfRange(addUndoListArr, 2, addUndoListArr.length);
        try {
            byte[] encrypted = AESUtil.encrypt(copyOfRange, newKeyArr);
            addUndoList = new byte[encrypted.length + 2];
            addUndoList[0] = CmdUtil.CMD_ADD_UNDO_LIST;
            addUndoList[1] = 0x00;
            System.arraycopy(encrypted, 0, addUndoList, 2, encrypted.length);
        } catch (Exception e) {
            ELog.i("CmdUtil", new StringBuilder().append("addUndoListCmd()...").append(e.toString()).toString());
            addUndoList = null;
        }

        return addUndoList;
    }

    /**
     * The plaintext is the two zero bytes followed by 14 random bytes from padToBlockSize,
     * encrypted and framed as [CMD_CURRTIME, 0x00, ciphertext]. Any exception is logged and null
     * is returned.
     */
    public static byte[] currTimeCmd(byte[] newKeyArr) {

        try {
            //补齐缺少的时间,返回一个16字节长的数组
            byte[] paddedTime = padToBlockSize(new byte[]{0, 0});
            byte[] encrypt = AESUtil.encrypt(paddedTime, newKeyArr);
            byte[] tg = new byte[encrypt.length + 2];
            tg[0] = CMD_CURRTIME;
            tg[1] = 0x00;
            System.arraycopy(encrypt, 0, tg, 2, encrypt.length);

            return tg;
        } catch (Exception e) {
            ELog.i("currTimeCmd error", e.toString());
        }


        return null;
    }

    /**
     * Sums the bytes as unsigned values (0..255) and keeps the low 16 bits, so a large sum wraps.
     * Example: {0xFF, 0x01} gives 255 + 1 = 256.
     */
    public static short getCheckSum(byte[] bufferVersion) {
        short sumCheck = 0;
        for (byte c : bufferVersion) {
            sumCheck = (short) (sumCheck + (c & 0xFF));
        }

        return sumCheck;
    }

    //生成二维码交互指令
    public static byte[] newUserConnCmd(byte[] qrArr) {
        // Frames the QR bytes unencrypted as [CMD_NEW_USER_CONN, 0x00, qrArr…]. A null qrArr
        // throws NullPointerException on qrArr.length.
        byte[] newUserConn = new byte[qrArr.length + 2];
        newUserConn[0] = CmdUtil.CMD_NEW_USER_CONN;
        newUserConn[1] = 0x00;
        System.arraycopy(qrArr, 0, newUserConn, 2, qrArr.length);
        return newUserConn;
    }

    /**
     * A null or empty idArr skips the body and returns null. Otherwise the ID is padded to a
     * 16-byte multiple, encrypted and framed as [CMD_OPEN_DOOR, 0x00, ciphertext]. An encryption
     * exception is logged and also yields null.
     */
    public static byte[] openDoorCmd(byte[] idArr, byte[] newKeyArr) {
        byte[] openDoor = null;
        try {

            if (ArrayUtils.isNotEmpty(idArr)) {
                // 1.对ID码加密
                byte[] idAes = padToBlockSize(idArr);
                byte[] encryptedCmd = AESUtil.encrypt(idAes,
                        newKeyArr);
                openDoor = new byte[encryptedCmd.length + 2];
                openDoor[0] = CmdUtil.CMD_OPEN_DOOR;
                openDoor[1] = 0x00;
                System.arraycopy(encryptedCmd, 0, openDoor, 2, encryptedCmd.length);
            }
        } catch (Exception e) {
            ELog.i("CmdUtil", new StringBuilder().append("openDoorCmd()...").append(
                    e.toString()).toString());
        }
        return openDoor;
    }


    /**
     * The plaintext is the padded ID followed by a time block: start seconds, end seconds, a
     * two-byte checksum of both, and six zero bytes. The block is XOR-masked when long enough,
     * then the whole plaintext is encrypted as one and framed as [CMD_OPEN_DOOR_V2, 0x00,
     * ciphertext]. A null or empty idArr, or any exception, gives null.
     */
    public static byte[] openDoorCmdV2(byte[] idArr, byte[] newKeyArr) {
        byte[] openDoor = null;
        try {
            if (ArrayUtils.isNotEmpty(idArr)) {
                // 1.对ID码加密
                byte[] cmd = {CMD_OPEN_DOOR_V2, 0x00};
                byte[] timesArr = DataUtil.intToByteArray((int) (System.currentTimeMillis() / 1000));
                // The end time is now plus 365 days: 1000L * 3600 * 24 * 365 = 31,536,000,000 ms,
                // or 31,536,000 s after division. The L suffix keeps the product in long
                // arithmetic, since it exceeds the int range.
                byte[] timeArr = DataUtil.intToByteArray((int) ((System.currentTimeMillis() + 1000L * 3600 * 24 * 365) / 1000));

                short checkSum = getCheckSum(timesArr, timeArr);

                byte[] checkArr = DataUtil.shortToByteArray(checkSum);

                byte[] xor = {0, 0, 0, 0, 0, 0, 0, 0};
                // shortToByteArray returns two big-endian bytes, which go into the first two of
                // the eight trailer bytes. The other six stay zero.
                if (checkArr != null && checkArr.length == 2) {
                    xor[0] = checkArr[0];
                    xor[1] = checkArr[1];
                }

                byte[] xorEs = new byte[timesArr.length + timeArr.length + xor.length];


                System.arraycopy(timesArr, 0, xorEs, 0, timesArr.length);
                System.arraycopy(timeArr, 0, xorEs, timesArr.length, timeArr.length);
                System.arraycopy(xor, 0, xorEs, timesArr.length + timeArr.length, xor.length);


                // getBytes() uses the platform default charset. For an ASCII literal that is one
                // byte per character.
                byte[] key = "thisjustfortime!".getBytes();

                PrintUtil.printArray("CmdUtilxor", key);

                if (key != null) {


                    // Each block byte is XORed with the key byte at the same index, but only when
                    // both arrays hold at least 16 bytes. Otherwise the block is sent unmasked.
                    if (xorEs.length >= 16 && key.length >= 16) {
                        byte[] temp = new byte[xorEs.length];
                        for (int i2 = 0; i2 < xorEs.length; i2++) {
                            temp[i2] = (byte) (xorEs[i2] ^ key[i2]);
                        }
                        xorEs = temp;
                    }
                }

                ELog.d("ZlBluetooth", "xor: " + ArrayUtils.toString(xorEs));

                byte[] idAes = padToBlockSize(idArr);

                // The padded ID comes first and the time block last, so the receiver can split
                // them by the ID's padded length.
                byte[] temp = new byte[idAes.length + xorEs.length];
                ELog.d("ZlBluetooth", "" + ArrayUtils.toString(idAes));
                System.arraycopy(idAes, 0, temp, 0, idAes.length);
                System.arraycopy(xorEs, 0, temp, idAes.length, xorEs.length);

                ELog.d("ZlBluetooth", "" + ArrayUtils.toString(temp));

                byte[] encryptedCmd = AESUtil.encrypt(temp, newKeyArr);
                openDoor = new byte[encryptedCmd.length + 2];

                ELog.d("ZlBluetooth", "cmdArr: " + ArrayUtils.toString(cmd));
                ELog.d("ZlBluetooth", "qrArr: " + ArrayUtils.toString(encryptedCmd));

                // Copies the two-byte header {CMD_OPEN_DOOR_V2, 0x00} to the front, then the
                // ciphertext from index 2.
                System.arraycopy(cmd, 0, openDoor, 0, cmd.length);
                System.arraycopy(encryptedCmd, 0, openDoor, 2, encryptedCmd.length);
                ELog.d("ZlBluetooth", "resultArr: " + ArrayUtils.toString(openDoor) + ", " + openDoor.length);
            }
        } catch (Exception e) {
            ELog.i("CmdUtil", new StringBuilder().append("openDoorCmd()...").append(
                    e.toString()).toString());
        }
        return openDoor;
    }



    /**
     * Gives the same result as the single-array checksum over the two arrays joined, bytes1 first.
     * Unsigned bytes are summed and truncated to 16 bits.
     */
    public static short getCheckSum(byte[] bytes1, byte[] bytes2) {
        short sumCheck = 0;
        for (byte c : bytes1) {
            sumCheck = (short) (sumCheck + (c & 0xFF));
        }

        for (byte c : bytes2) {
            sumCheck = (short) (sumCheck + (c & 0xFF));
        }


        return sumCheck;
    }

    /**
     * Same strip, encrypt and frame steps as addUndoListCmd, except that byte 1 of the result
     * carries the caller's type instead of 0x00.
     */
    public static byte[] setServerKeyCmd(byte type, byte[] datainfo,
                                         byte[] newKeyArr) {
        if (datainfo == null || newKeyArr == null) {
            return null;
        }
        byte[] setServerKey = null;
        //新的cmd
        byte[] copyOfRange = Arrays.copyOfRange(datainfo, 2, datainfo.length);
        try {
            byte[] rst = AESUtil.encrypt(copyOfRange, newKeyArr);
            setServerKey = new byte[rst.length + 2];
            setServerKey[0] = CmdUtil.CMD_SET_SERVER_KEY;
            setServerKey[1] = type;
            //新的cmd
            System.arraycopy(rst, 0, setServerKey, 2, rst.length);
        } catch (Exception e) {
            ELog.i("CmdUtil", new StringBuilder().append("setServerKeyCmd()...").append(
                    e.toString()).toString());
            setServerKey = null;
        }
        return setServerKey;
    }

    /**
     * Drops actArr's two header bytes, encrypts the remainder unpadded and frames it as
     * [CMD_UPDATE_DEVNAME, 0x00, ciphertext]. A null argument or an encryption failure gives null.
     */
    public static byte[] updateDevName(byte[] actArr, byte[] newKeyArr) {
        if (actArr == null || newKeyArr == null) {
            return null;
        }
        byte[] updateDevName;
        //更新设备名称
        byte[] copyOfRange = Arrays.copyOfRange(actArr, 2, actArr.length);
        try {
            byte[] ncmdRst3 = AESUtil.encrypt(copyOfRange, newKeyArr);
            updateDevName = new byte[ncmdRst3.length + 2];
            updateDevName[0] = CmdUtil.CMD_UPDATE_DEVNAME;
            updateDevName[1] = 0x00;
            System.arraycopy(ncmdRst3, 0, updateDevName, 2, ncmdRst3.length);
        } catch (Exception e) {
            ELog.i("CmdUtil", new StringBuilder().append("updateDevName()...").append(
                    e.toString()).toString());
            updateDevName = null;
        }
        return updateDevName;
    }

    /**
     * Unlike the other strip-and-encrypt builders, this pads the payload with padToBlockSize
     * before encrypting. Example: 6 payload bytes after the header become 16.
     */
    public static byte[] updateTime(byte[] datainfo, byte[] newKeyArr) {
        if (datainfo == null || newKeyArr == null) {
            return null;
        }
        byte[] updateTime;
        //更新时间
        byte[] copyOfRange = Arrays.copyOfRange(datainfo, 2, datainfo.length);
        try {
            //补齐缺少的时间,返回一个16字节长的数组
            byte[] paddedTime = padToBlockSize(copyOfRange);
            byte[] ncmdRst4 = AESUtil.encrypt(paddedTime, newKeyArr);
            updateTime = new byte[ncmdRst4.length + 2];
            updateTime[0] = CmdUtil.CMD_UPDATE_TIME;
            updateTime[1] = 0x00;
            System.arraycopy(ncmdRst4, 0, updateTime, 2, ncmdRst4.length);
        } catch (Exception e) {
            ELog.i("CmdUtil", new StringBuilder().append("updateTime()...").append(
                    e.toString()).toString());
            updateTime = null;
        }
        return updateTime;
    }

    /**
     * Frames the encrypted remainder, after the first two bytes, as [CMD_UPGRADE, 0x00,
     * ciphertext]. The payload is not padded here.
     */
    public static byte[] upgradeCmd(byte[] datainfo, byte[] newKeyArr) {
        if (datainfo == null || newKeyArr == null) {
            return null;
        }
        byte[] upgrade;
        byte[] copyOfRange = Arrays.copyOfRange(datainfo, 2, datainfo.length);
        try {
            byte[] ncmdRst4 = AESUtil.encrypt(copyOfRange, newKeyArr);
            upgrade = new byte[ncmdRst4.length + 2];
            upgrade[0] = CmdUtil.CMD_UPGRADE;
            upgrade[1] = 0x00;
            System.arraycopy(ncmdRst4, 0, upgrade, 2, ncmdRst4.length);
        } catch (Exception e) {
            ELog.i("CmdUtil", new StringBuilder().append("upgradeCmd()...").append(
                    e.toString()).toString());
            upgrade = null;
        }
        return upgrade;
    }

    /**
     * Uses CMD_WIFI_MGMR_SSID as the opcode. Inputs shorter than two bytes throw from copyOfRange
     * before the try is reached.
     */
    public static byte[] wifiCmd(byte[] datainfo, byte[] newKeyArr) {
        if (datainfo == null || newKeyArr == null) {
            return null;
        }
        byte[] wifiArr = null;

        byte[] copyOfRange = Arrays.copyOfRange(datainfo, 2, datainfo.length);

        try {
            byte[] ncmdRst0 = AESUtil.encrypt(copyOfRange, newKeyArr);
            wifiArr = new byte[ncmdRst0.length + 2];
            wifiArr[0] = CmdUtil.CMD_WIFI_MGMR_SSID;
            wifiArr[1] = 0x00;
            System.arraycopy(ncmdRst0, 0, wifiArr, 2, ncmdRst0.length);
        } catch (Exception e) {
            ELog.i("CmdUtil", new StringBuilder().append("wifiCmd()...").append(
                    e.toString()).toString());
            wifiArr = null;

        }

        return wifiArr;
    }

}
