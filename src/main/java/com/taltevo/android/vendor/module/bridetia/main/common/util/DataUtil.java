/*
 * Converts between integers and byte arrays in both big-endian and little-endian order, and parses
 * and formats hex text. Also includes a few list and array helpers used by the command code.
 * shortToByteArray is used by CmdUtil to encode the open-door checksum. The methods are static and
 * keep no state.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.util;

import com.taltevo.android.vendor.module.bridetia.main.bluetooth.model.LockDevice;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class DataUtil {

    public DataUtil() {

    }

    // 大端序：前4个字节由高位到低位组成int
    public static int byteArrayToInt(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value += (bytes[i] & 0xFF) << (3 - i) * 8;
        }
        return value;
    }

    public static byte[] intToByteArray(int i) {
        return new byte[]{};
    }

    //int到byte[] 由低位到高位
    public static byte[] intToByteArrayLittleEndian(int i) {
        // Example: 0x01020304 gives {0x04, 0x03, 0x02, 0x01}.
        byte[] result = new byte[4];
        result[3] = (byte) ((i >> 24) & 0xFF);
        result[2] = (byte) ((i >> 16) & 0xFF);
        result[1] = (byte) ((i >> 8) & 0xFF);
        result[0] = (byte) (i & 0xFF);
        return result;
    }


    /**
     * Big-endian: 0x1234 gives {0x12, 0x34}.
     */
    public static byte[] shortToByteArray(short s) {
        byte[] targets = new byte[2];
        targets[0] = (byte) ((s >> 8) & 0xFF);
        targets[1] = (byte) (s & 0xFF);
        return targets;
    }

    /**
     * Converts a byte array to a String
     *
     * @param bytes the byte array to operate on
     * @return the converted bytes or null if the byteArray was null or zero length
     */
    public static String byteArrayToString(final byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        final StringBuilder builder = new StringBuilder(bytes.length);
        for (final byte bite : bytes) {
            builder.append(String.format("", bite));
        }
        return builder.toString();
    }

    // 小端序：前8个字节由低位到高位组成long
    public static long byteToLong(byte[] bytes) {
        // The reverse of longToByte. It needs at least eight bytes, byte 0 lowest. Example: {0x02,
        // 0x01, 0, 0, 0, 0, 0, 0} gives 258.
        return (bytes[0] & 0xFF)
                | (long) (bytes[1] & 0xFF) << 8
                | (long) (bytes[2] & 0xFF) << 16
                | (long) (bytes[3] & 0xFF) << 24
                | (long) (bytes[4] & 0xFF) << 32
                | (long) (bytes[5] & 0xFF) << 40
                | (long) (bytes[6] & 0xFF) << 48
                | (long) (bytes[7] & 0xFF) << 56;
    }


    /**
     * Big-endian, unlike byteToLong. {0x01, 0x02} gives 258, and a null array gives 0. Fewer than
     * two bytes throws ArrayIndexOutOfBoundsException.
     */
    public static short byteToShort(byte[] bufferVersion) {
        if (bufferVersion != null) {
            short v1 = (short) (((bufferVersion[0] & 0xFF) << 8) | (bufferVersion[1] & 0xFF));
            return v1;

        }

        return 0;

    }

    /**
     * 将16进制字符串装换为byte类型
     *
     * @param hexString 待转换字符串,其中[0-9]->[48-57],[A-F]->[65-70],[a-f]->[97-102]
     */
    public static byte[] getByte(String hexString) {
        // An odd trailing character is ignored because len / 2 rounds down. On a bad pair the
        // error is logged: earlier bytes stay parsed and the rest stay 0. Example: "0aFF" gives
        // {0x0A, (byte) 0xFF}.
        int len = hexString.length();
        byte[] result = new byte[len / 2];
        try {
            for (int i = 0; i < len / 2; i++) {
                result[i] = (byte) (Integer.valueOf(
                        hexString.substring(i * 2, (i + 1) * 2), 16) & 0xFF);
            }
        } catch (NumberFormatException e) {
            Timber.e(e.toString());
        }
        return result;
    }

    /**
     * Adds bytes as signed values, unlike getCheckSum. {(byte) 0xFF} gives -1 here but 255 there.
     * A null array gives 0.
     */
    public static int getSum(byte[] bytes) {
        int sum = 0;
        if (bytes != null) {
            for (byte b : bytes) {
                int temp = b;
                sum = sum + temp;
            }
        }
        return sum;
    }

    /**
     * long 转 byte[]
     */
    public static byte[] longToByte(long l) {
        byte[] targets = new byte[8];

        long temp = l;
        // Each step takes the low 8 bits and shifts l right by 8, so output is little-endian.
        // Example: 0x0102 gives {0x02, 0x01, 0, 0, 0, 0, 0, 0}.
        for (int i = 0; i < targets.length; i++) {
            temp = l;
            temp = temp & 0xff;
            targets[i] = Long.valueOf(temp).byteValue();
            l = l >> 8;
        }
        return targets;
    }


    /**
     * 合并byte数组
     */
    public static byte[] mergeArray(byte[] head, byte[] tail) {

        if (head == null || tail == null) return null;


        byte[] res = new byte[head.length + tail.length];
        System.arraycopy(head, 0, res, 0, head.length);
        System.arraycopy(tail, 0, res, head.length, tail.length);
        return res;
    }

    /**
     * 将target中key值中不存在于source中的元素剔除
     */
    public static void mergeList(List<LockDevice> target,
                                 List<LockDevice> source) {
        if (target == null || source == null) return;

        // Membership is tested with LockDevice.equals through contains and removeAll. Items kept
        // in target are its own instances, in their original order.
        Iterator<LockDevice> iterator = target.iterator();
        while (iterator.hasNext()) {
            LockDevice next = iterator.next();
            boolean contains = source.contains(next);
            if (!contains) {
                iterator.remove();
            }
        }
        //从source中移除已经存在于target中的元素
        source.removeAll(target);
        //将source的元素移动到target中.
        target.addAll(source);
    }


    public static byte[] parseVersion(byte[] data) {
        try {
            if (data == null || data.length == 0) return null;

            int offset = 0;
            //广播信息长度
            offset = (byte) (offset + 1 + data[offset]);

            //扫描响应长度
            offset = (byte) (offset + 1 + data[offset]);

            offset = (byte) (offset + 1 + data[offset]);

            // When the byte at the final offset is below 0x0d, four zero bytes come back.
            // Otherwise bytes offset+4 to offset+7 are returned. Index errors are caught below and
            // give null.
            if (data[offset] < 0x0d) {
                return new byte[]{0x00, 0x00, 0x00, 0x00};
            }

            return Arrays.copyOfRange(data, offset + 4, offset + 8);
        } catch (Exception e) {
            Timber.e(e.toString());
        }

        return null;
    }

    public static String reverseByteArrayToString(byte[] bytes) {
        StringBuilder re = new StringBuilder();
        if (bytes != null && bytes.length > 0) {


            // Walks from the last byte to the first, so {0x12, 0xAB} becomes "AB12". A null or
            // empty array gives "".
            for (int i = bytes.length - 1; i >= 0; i--) {

                byte bite = bytes[i];

                int unsigned = bite & 255;
                String hex = Integer.toHexString(unsigned).toUpperCase();
                if (hex.length() == 1) {
                    hex = "" + hex;
                }

                re.append(hex);
            }
        }

        return re.toString();

    }

}
