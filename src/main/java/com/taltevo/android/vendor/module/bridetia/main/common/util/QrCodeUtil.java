/*
 * Builds the payload strings and byte arrays for door-access QR codes. Each public method
 * Base64-decodes a caller-supplied `tip` and then extends it in one of several layouts: a version
 * header, a type id, a length field, time windows in seconds, or a millisecond timestamp. The two
 * flap-door builders pass their time block through `xorWithKey`, and the V2 builder runs the
 * current time through `AESUtil`. Most results are re-encoded as Base64 without line wrapping. No
 * state is shared between calls, and `DataUtil` does every number-to-bytes conversion.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.util;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.capture.Base64;
import com.taltevo.android.utils.AESUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;

import org.apache.commons.lang.ArrayUtils;

import timber.log.Timber;

public class QrCodeUtil {


    public static void init(){
    }

    /**
     * XORs byte i of `buffer` with byte i of the fixed key and returns a new array of the same
     * length, leaving the input untouched.
     */
    public static byte[] xorWithKey(byte[] buffer) {
        byte[] key =  "XOR_KEY_16_BYTES".getBytes();
        PrintUtil.printArray("QrCodeUtilxor", key);
        if (key == null || buffer.length < 16 || key.length < 16) {//异或byte是短板
            return buffer;
        }
        byte[] result = new byte[buffer.length];
        for (int i = 0; i < buffer.length ; i++) {
            result[i] = (byte) ((buffer[i]) ^ (key[i]));
        }
        return result;
    }



    /**
     * Turns a decoded tip into a frame: a rewritten 3-byte head, the decoded bytes, then start and
     * end times in seconds, returned as Base64. No exception is caught here, so bad Base64 or a
     * short tip reaches the caller.
     */
    public static String createQr(String tip, long begin, long end) {

        Timber.i("...createQr..222.." + tip);
        byte[] header= new byte[]{0x35, 0x31};//门禁帧头
        byte[] utf8= new byte[]{0x01, 0x05, 0x00, 0x00, 0x00, 0x00, 0x00};//缺一个长度在后面转换下
        byte[] packet_1= new byte[]{0x03, 0x08, 0x1f, 0x00, (byte) 0xff, 0x00, 0x00, 0x00, 0x00, 0x00};//缺一个长度在后面转换下
        byte[] weigenTip = Base64.decode(tip, Base64.NO_WRAP);//帧头+cmd
        // Overwrites the first three decoded bytes in place, so the tip must decode to at least 3
        // bytes or an `ArrayIndexOutOfBoundsException` is thrown.
        weigenTip[0] = 0x03;
        // The length written back is 5 plus the decoded length; for example, a 12-byte tip stores
        // 17 in bytes 1 and 2, in `DataUtil`'s short byte order.
        byte[] weigenTipChaDu = DataUtil.shortToByteArray((short)(5 + weigenTip.length));
        weigenTip[1] = weigenTipChaDu[0];  //长度up
        weigenTip[2] = weigenTipChaDu[1];  //长度down
        byte[] dataBegin = DataUtil.intToByteArray((int) (begin / 1000));
        // `end` is treated as a duration added to `begin`: begin=10,000 ms with end=5,000 ms gives
        // 10 and 15 seconds. The `int` cast keeps only the low 32 bits of larger values.
        byte[] dataEnd = DataUtil.intToByteArray((int) ((begin + end) / 1000));
        byte[] packet = new byte[weigenTip.length+dataBegin.length+dataEnd.length];
        System.arraycopy(weigenTip, 0, packet, 0, weigenTip.length);
        System.arraycopy(dataBegin, 0, packet, weigenTip.length, dataBegin.length);
        System.arraycopy(dataEnd, 0, packet, weigenTip.length+dataBegin.length, dataEnd.length);
        PrintUtil.printArray("dddxxx...OpenDoor..333..",packet);
        byte[] packet_linghuo = new byte[packet.length + 2];
        packet_linghuo[0] = (byte) 0x02;
        packet_linghuo[1] = (byte)packet.length;
        System.arraycopy(packet, 0, packet_linghuo, 2, packet.length);
        byte[] resp_buff = new byte[header.length + utf8.length + packet_1.length + packet_linghuo.length];
        System.arraycopy(header, 0, resp_buff, 0, header.length);
        System.arraycopy(utf8, 0, resp_buff, 2, utf8.length);
        System.arraycopy(packet_1, 0, resp_buff, header.length + utf8.length, packet_1.length);
        System.arraycopy(packet_linghuo, 0, resp_buff, header.length + utf8.length + packet_1.length, packet_linghuo.length);
        return Base64.encodeToString(packet, Base64.NO_WRAP);

    }



    /**
     * Appends an encrypted current-time block to the decoded tip and returns the combination as
     * Base64. The start, end and current times are all whole seconds in little-endian order.
     */
    public static String createWeiGenV2QrCode(String tip, long begin, long end){
        byte[] weigenQRCode = Base64.decode(tip, Base64.NO_WRAP);//帧头+cmd
        Timber.d(begin + "," + end);
        byte[] dataBegin = DataUtil.intToByteArrayLittleEndian((int) (begin / 1000));
        // Unlike `createQr`, `end` here is an absolute time, not an offset from `begin`.
        byte[] dataEnd = DataUtil.intToByteArrayLittleEndian((int) (end / 1000));
        byte[] curTime = DataUtil.intToByteArrayLittleEndian((int) (System.currentTimeMillis() / 1000));
        if (ArrayUtils.isNotEmpty(dataBegin)) {
            Timber.d(ArrayUtils.toString(dataBegin));
        } else {
            Timber.d("startTimeArr is null");
        }

        if (ArrayUtils.isNotEmpty(dataEnd)) {
            Timber.d(ArrayUtils.toString(dataEnd));
        } else {
            Timber.d("endTimeArr is null");
        }
        if (ArrayUtils.isNotEmpty(curTime)) {
            Timber.d(ArrayUtils.toString(curTime));
        } else {
            Timber.d("qrTimeArr is null");
        }
        // The second argument passed to `AESUtil` is begin bytes, then end bytes, then the bytes
        // of this suffix, in that order.
        String keySuffix = "AES_SALT";
        byte[] tigao = keySuffix.getBytes();
        byte[] aes_encry = new byte[dataBegin.length + dataEnd.length + tigao.length];
        System.arraycopy(dataBegin, 0, aes_encry, 0, dataBegin.length);
        System.arraycopy(dataEnd, 0, aes_encry, dataBegin.length, dataEnd.length);
        System.arraycopy(tigao, 0, aes_encry, dataBegin.length + dataEnd.length, tigao.length);
        byte[] aes_encry_cur_time = null;

        try {
            // Encrypts the little-endian current time in CFB mode with no padding. Any exception
            // is printed and leaves `aes_encry_cur_time` null.
            aes_encry_cur_time = AESUtil.encrypt(curTime, aes_encry, "AES/CFB/NoPadding");
        } catch (Exception e) {
            System.out.println("encrypt..exception.." + e.toString());
        }

        if (ArrayUtils.isNotEmpty(aes_encry_cur_time)) {
            Timber.d(ArrayUtils.toString(aes_encry_cur_time));
        } else {
            Timber.d("aes_encry_cur_time is null");
        }

        // Final layout is the untouched decoded tip followed directly by the encrypted time bytes.
        byte[] packet = new byte[weigenQRCode.length+aes_encry_cur_time.length];
        System.arraycopy(weigenQRCode, 0, packet, 0, weigenQRCode.length);
        System.arraycopy(aes_encry_cur_time, 0, packet, weigenQRCode.length, aes_encry_cur_time.length);
        Timber.d(ArrayUtils.toString(packet));

        try {
            return Base64.encodeToString(packet, Base64.NO_WRAP);
        } catch (Exception e){
            System.out.println("encrypt..exception.." + e.toString());
        }
        return null;
    }

    /**
     * Builds a type-0x08 payload: version `00 01`, length, type `08 00`, the decoded tip, then the
     * current time in milliseconds from `DataUtil.longToByte`. A null tip or any exception yields
     * null, and exceptions are logged.
     */
    public static String createZlQrCode(String tip) {
        String zlQrStr = null;
        if (tip != null) {
            try {
                byte[] nopsaHeadArray = new byte[]{0x00, 0x01};  //兼容版本号
                byte[] readIdArray = new byte[]{0x08, 0x00};  //数据type

                byte[] propertyRead = Base64.decode(tip, Base64.NO_WRAP);//帧头+cmd
                // The length field counts the decoded tip plus 2 but not the time bytes; a 10-byte
                // tip stores 12.
                byte[] lengthArray = DataUtil.shortToByteArray((short)(propertyRead.length + 2));
                byte[] propertyTime = DataUtil.longToByte(System.currentTimeMillis());//增加当前时间
                byte[] tipContentData = new byte[nopsaHeadArray.length + readIdArray.length // 帧头
                        + lengthArray.length + propertyRead.length + propertyTime.length];  //数据体

                // The copy order is version, length, type, tip, time. This differs from the order
                // of terms in the size sum above, which only affects the total.
                System.arraycopy(nopsaHeadArray, 0, tipContentData, 0, nopsaHeadArray.length);
                int headLen = nopsaHeadArray.length;
                System.arraycopy(lengthArray, 0, tipContentData, headLen, lengthArray.length);
                System.arraycopy(readIdArray, 0, tipContentData, headLen + lengthArray.length, readIdArray.length);

                System.arraycopy(propertyRead, 0, tipContentData, headLen + lengthArray.length + readIdArray.length, propertyRead.length);
                System.arraycopy(propertyTime, 0, tipContentData, headLen + lengthArray.length +
                        readIdArray.length +propertyRead.length, propertyTime.length);
                zlQrStr =  Base64.encodeToString(tipContentData, Base64.NO_WRAP);
            } catch (Exception e) {
                Timber.e("createZlQrCode..%s", e.toString());
            }
        }


        return zlQrStr;
    }

    /**
     * Builds a type-0x09 payload whose tail is a time window starting now and lasting `expired`
     * milliseconds. It ends with a checksum block and is XORed with the fixed key before being
     * appended.
     */
    public static String createZlQrCodeForFlapDoor(String tip, long expired) {
        // Being offline only shows a toast; the code still builds and returns the code.
        if(!TaltevoApp.getNetHelper().isConnected()){
            ToastManager.show(ModuleApplication.getContext(),R.string.load_no_network);
        }
        long curr = System.currentTimeMillis();
        String zlQrStr = null;
        try {
            byte[] nopsaHeadArray = new byte[]{0x00, 0x01};  //兼容版本号
            byte[] readIdArray = new byte[]{0x09, 0x00};  //数据type
            byte[] propertyRead = Base64.decode(tip, Base64.NO_WRAP);  //耗时操作

            // Start is the current time in seconds; end is (now + expired) / 1000, truncated to
            // `int`.
            byte[] timeBegin = DataUtil.intToByteArray((int) (curr / 1000));
            byte[] timeEnd = DataUtil.intToByteArray((int) ((curr + expired) / 1000));
            // The checksum from `CmdUtil` over the start and end bytes fills the first two bytes
            // of the 8-byte `timeStamp` block; the other six stay zero.
            byte[] chekSum = DataUtil.shortToByteArray(CmdUtil.getCheckSum(timeBegin, timeEnd));
            byte[] timeStamp = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00,
                    0x00, 0x00, 0x00};//如果切换时间起作用替换此时间
            if (chekSum != null && chekSum.length == 2){
                timeStamp[0] = chekSum[0];
                timeStamp[1] = chekSum[1];
            }

            byte[] enData = new byte[timeBegin.length + timeEnd.length + timeStamp.length];
            System.arraycopy(timeBegin, 0, enData, 0,
                    timeBegin.length);
            System.arraycopy(timeEnd, 0, enData, timeBegin.length,
                    timeEnd.length);
            System.arraycopy(timeStamp, 0, enData, timeBegin.length + timeEnd.length,
                    timeStamp.length);

            // `enData` is start + end + 8 bytes. It is XORed only when that total is at least 16;
            // shorter blocks pass through as they are.
            enData = xorWithKey(enData);


            // Length covers decoded tip + 2 + the time block; a 20-byte tip with a 16-byte block
            // stores 38.
            byte[] lengthArray = DataUtil.shortToByteArray((short)(propertyRead.length + 2 + enData.length));
            byte[] tipContentData = new byte[nopsaHeadArray.length + readIdArray.length // 帧头
                    + lengthArray.length + propertyRead.length + enData.length];  //数据体
            System.arraycopy(nopsaHeadArray, 0, tipContentData, 0, nopsaHeadArray.length);
            int headLen = nopsaHeadArray.length;
            System.arraycopy(lengthArray, 0, tipContentData, headLen, lengthArray.length);
            System.arraycopy(readIdArray, 0, tipContentData, headLen + lengthArray.length, readIdArray.length);

            System.arraycopy(propertyRead, 0, tipContentData, headLen + lengthArray.length + readIdArray.length, propertyRead.length);
            System.arraycopy(enData, 0, tipContentData, headLen +
                    lengthArray.length + readIdArray.length + propertyRead.length, enData.length);
            // Any exception, including invalid Base64 in `tip`, is logged and leaves the result
            // null.
            zlQrStr = Base64.encodeToString(tipContentData, Base64.NO_WRAP);
        } catch (Exception e){
            Timber.e("createZlQrCodeForFlapDoor.." + e.getMessage());
        }
        return zlQrStr;
    }

    /**
     * Same framing as `createQr`, but the window runs from the caller-supplied `curr` for
     * `expired` milliseconds. There is no exception handling, so a tip shorter than 3 bytes
     * throws.
     */
    public static String createZlQrCodeForFlapDoorNew(String keyWithPri, long curr, long expired) { //开门二维码
        byte[] weigenQRCode = Base64.decode(keyWithPri, Base64.NO_WRAP);//帧头+cmd
        weigenQRCode[0] = 0x03;
        byte[] weigenTipChaDu = DataUtil.shortToByteArray((short)(5 + weigenQRCode.length));
        weigenQRCode[1] = weigenTipChaDu[0];  //长度up
        weigenQRCode[2] = weigenTipChaDu[1];  //长度down
        // Times are in seconds, with `expired` added to `curr` before dividing; curr=20,000 and
        // expired=30,000 give 20 and 50.
        byte[] dataBegin = DataUtil.intToByteArray((int) (curr / 1000));
        byte[] dataEnd = DataUtil.intToByteArray((int) ((curr + expired) / 1000));
        byte[] packet = new byte[weigenQRCode.length+dataBegin.length+dataEnd.length];
        System.arraycopy(weigenQRCode, 0, packet, 0, weigenQRCode.length);
        System.arraycopy(dataBegin, 0, packet, weigenQRCode.length, dataBegin.length);
        System.arraycopy(dataEnd, 0, packet, weigenQRCode.length+dataBegin.length, dataEnd.length);

        return Base64.encodeToString(packet, Base64.NO_WRAP);
    }



    /**
     * Byte-array form of the flap-door builder that takes `curr` from the caller instead of
     * reading the clock. Unlike `createZlQrCodeForFlapDoor`, it returns null at once when there is
     * no network.
     */
    public static byte[] createZlQrCodeForFlapDoorWithoutBase64(String tip, long curr, long expired) {
        if(!TaltevoApp.getNetHelper().isConnected()){
            ToastManager.show(ModuleApplication.getContext(),R.string.load_no_network);
            return null;
        }
        byte[] zlQrStr = null;
        try {
            byte[] nopsaHeadArray = new byte[]{0x00, 0x01};  //兼容版本号
            byte[] readIdArray = new byte[]{0x09, 0x00};  //数据type
            byte[] propertyRead = Base64.decode(tip, Base64.NO_WRAP);  //耗时操作

            byte[] timeBegin = DataUtil.intToByteArray((int) (curr / 1000));
            byte[] timeEnd = DataUtil.intToByteArray((int) ((curr + expired) / 1000));
            byte[] chekSum = DataUtil.shortToByteArray(CmdUtil.getCheckSum(timeBegin, timeEnd));
            byte[] timeStamp = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00,
                    0x00, 0x00, 0x00};//如果切换时间起作用替换此时间
            if (chekSum != null && chekSum.length == 2){
                timeStamp[0] = chekSum[0];
                timeStamp[1] = chekSum[1];
            }

            byte[] enData = new byte[timeBegin.length + timeEnd.length + timeStamp.length];
            System.arraycopy(timeBegin, 0, enData, 0,
                    timeBegin.length);
            System.arraycopy(timeEnd, 0, enData, timeBegin.length,
                    timeEnd.length);
            System.arraycopy(timeStamp, 0, enData, timeBegin.length + timeEnd.length,
                    timeStamp.length);

            enData = xorWithKey(enData);


            byte[] lengthArray = DataUtil.shortToByteArray((short)(propertyRead.length + 2 + enData.length));
            byte[] tipContentData = new byte[nopsaHeadArray.length + readIdArray.length // 帧头
                    + lengthArray.length + propertyRead.length + enData.length];  //数据体
            System.arraycopy(nopsaHeadArray, 0, tipContentData, 0, nopsaHeadArray.length);
            int headLen = nopsaHeadArray.length;
            System.arraycopy(lengthArray, 0, tipContentData, headLen, lengthArray.length);
            System.arraycopy(readIdArray, 0, tipContentData, headLen + lengthArray.length, readIdArray.length);

            System.arraycopy(propertyRead, 0, tipContentData, headLen + lengthArray.length + readIdArray.length, propertyRead.length);
            System.arraycopy(enData, 0, tipContentData, headLen +
                    lengthArray.length + readIdArray.length + propertyRead.length, enData.length);
            // The assembled frame is returned directly, with no Base64 step; a caught exception
            // leaves null.
            zlQrStr = tipContentData;
        } catch (Exception e){
            Timber.e("createZlQrCodeForFlapDoor.." + e.getMessage());
        }
        return zlQrStr;
    }

    /**
     * Byte-array form of `createZlQrCode` with the same layout and length rule. It returns null
     * for a null tip or a failed decode.
     */
    public static byte[] createZlQrCodeWithoutBase64(String tip) {
        byte[] zlQrArray = null;
        if (tip != null) {
            try {
                byte[] nopsaHeadArray = new byte[]{0x00, 0x01};
                byte[] readIdArray = new byte[]{0x08, 0x00};
                byte[] propertyRead = Base64.decode(tip, Base64.NO_WRAP);//帧头+cmd
                byte[] lengthArray = DataUtil.shortToByteArray((short)(propertyRead.length + 2));
                // The millisecond timestamp is read at call time, so two calls with the same tip
                // produce different arrays.
                byte[] propertyTime = DataUtil.longToByte(System.currentTimeMillis());//增加当前时间
                byte[] tipContentData = new byte[nopsaHeadArray.length + readIdArray.length // 帧头
                        + lengthArray.length + propertyRead.length + propertyTime.length];  //数据体
                System.arraycopy(nopsaHeadArray, 0, tipContentData, 0, nopsaHeadArray.length);
                int headLen = nopsaHeadArray.length;
                System.arraycopy(lengthArray, 0, tipContentData, headLen, lengthArray.length);
                System.arraycopy(readIdArray, 0, tipContentData, headLen + lengthArray.length, readIdArray.length);
                System.arraycopy(propertyRead, 0, tipContentData, headLen + lengthArray.length + readIdArray.length, propertyRead.length);
                System.arraycopy(propertyTime, 0, tipContentData, headLen + lengthArray.length + readIdArray.length +propertyRead.length, propertyTime.length);
                zlQrArray = tipContentData;
            } catch (Exception e) {
                Timber.e("createZlQrCode.." + e.getMessage());
            }
        }
        return zlQrArray;
    }
}
