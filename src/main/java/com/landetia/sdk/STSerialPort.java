package com.landetia.sdk;

import android.content.Context;
import android.hardware.ISerialManager;
import android.os.ServiceManager;
import android.os.SystemProperties;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This class provides STSerialPort (UART) write, open, select and close
 * operations within an Android Device.
 */
public class STSerialPort {
    private FileDescriptor fileDescriptor;
    private FileOutputStream outputStream;
    private byte mode;

    static {
        System.loadLibrary("serial_port");
    }

    /**
     * @fn STSerialPort()
     * @brief STSerialPort constructor, opens /dev/ttyMT1 at 115200 baud.
     * @param ctx
     *            Context (unused)
     */
    public STSerialPort(Context ctx) throws SecurityException, IOException {
        File device = new File("/dev/ttyMT1");
        // openPort is native; a null descriptor is turned into an IOException so no instance
        // exists without an open port.
        fileDescriptor = openPort(device.getAbsolutePath(), 115200, 0);
        if (null == fileDescriptor) {
            throw new IOException();
        }
        outputStream = new FileOutputStream(fileDescriptor);
        ISerialManager.Stub.asInterface(ServiceManager.getService("serial"));
    }

    /**
     * @fn byte checksum()
     * @brief XOR checksum over num bytes of buf, starting at index 1.
     * @param byte[]
     *            buf. Frame data
     * @param int
     *            num. Number of bytes to include
     * @return byte Checksum
     */
    private byte checksum(byte[] buf, int num) {
        int i;
        byte cs = 0; // checksum
        for (i = 0; i < num; i++) { // calculate checksum
            cs ^= buf[1 + i];
        }
        return cs;
    }

    /**
     * @fn int openDevice()
     * @brief Selects the device by path and marks it as open.
     * @param String
     *            place. Device path
     * @return int Return 1 on success, 0 if unknown or already open
     */
    public int openDevice(String place, int BAUDRATE, int CSTOPB, int length, int bit) {
        // A null stream means the port was never opened, so every operation reports 0 instead of
        // writing.
        if (outputStream == null) {
            return 0;
        }
        if (place.equals("/dev/PTprinter")) {
            if (1 == SystemProperties.getInt("ro.printer.open", 0)) {
                // Mode 100 marks a device already claimed through its system property; openDevice
                // then returns 0 and later frames carry mode 100.
                mode = 100;
            } else {
                mode = 0;
                // The property flag is what closeDevice checks and clears, so a device opened here
                // stays claimed until closed in the same mode.
                SystemProperties.set("ro.printer.open", "1");
            }
        } else if (place.equals("/dev/IDCardReader")) {
            if (1 == SystemProperties.getInt("ro.card.open", 0)) {
                mode = 100;
            } else {
                mode = 1;
                SystemProperties.set("ro.card.open", "1");
            }
        } else if (place.equals("/dev/ESCPrinter")) {
            if (1 == SystemProperties.getInt("ro.esc.open", 0)) {
                mode = 100;
            } else {
                mode = 2;
                SystemProperties.set("ro.esc.open", "1");
            }
        } else if (place.equals("/dev/DotMatrixLCD")) {
            if (1 == SystemProperties.getInt("ro.lcd.open", 0)) {
                mode = 100;
            } else {
                mode = 3;
                SystemProperties.set("ro.lcd.open", "1");
            }
        } else if (place.equals("/dev/CashDrawer")) {
            // The cash drawer has no open flag, so it can always be opened and closed again.
            mode = 4;
        } else if(place.equals("/dev/MisPos")){
            if (1 == SystemProperties.getInt("ro.pos.open", 0)) {
                mode = 100;
            } else {
                mode = 5;
                SystemProperties.set("ro.pos.open", "1");
            }
        } else {
            mode = 100;
        }
        if (mode == 100) {
            return 0;
        } else
            return 1;
    }

    public int reset() {
        if (outputStream == null) {
            return 0;
        }
        byte[] data = new byte[10];
        data[0] = (byte) 0xfe;
        data[1] = 0;
        data[2] = 0;
        data[3] = mode;
        data[4] = 1;
        // The checksum is written at index 5 and covers indexes 1..4; the remaining four bytes of
        // the 10-byte array go out as zeros.
        data[5] = checksum(data, 4);
        try {
            outputStream.write(data);
        } catch (IOException e) {
            return 0;
        }
        return 1;
    }

    public int selectDevice(String place) {
        if (outputStream == null) {
            return 0;
        }
        // Unlike openDevice, this only switches the mode byte put into later frames and neither
        // reads nor sets the open flags.
        if (place.equals("/dev/PTprinter")) {
            mode = 0;
        } else if (place.equals("/dev/IDCardReader")) {
            mode = 1;
        } else if (place.equals("/dev/ESCPrinter")) {
            mode = 2;
        } else if (place.equals("/dev/DotMatrixLCD")) {
            mode = 3;
        } else if (place.equals("/dev/CashDrawer")) {
            mode = 4;
        } else if(place.equals("/dev/MisPos")){
            mode = 5;
        } else {
            mode = 100;
        }
        if (mode == 100) {
            return 0;
        } else
            return 1;
    }

    public int closeDevice() {
        if (outputStream == null) {
            return 0;
        }
        // Closing acts on the current mode, so calling selectDevice in between changes which flag
        // is cleared; mode 100 or an unset flag returns 0.
        switch (mode) {
            case 0:
                if (1 == SystemProperties.getInt("ro.printer.open", 0)) {
                    SystemProperties.set("ro.printer.open", "0");
                    return 1;
                }
                break;
            case 1:
                if (1 == SystemProperties.getInt("ro.card.open", 0)) {
                    SystemProperties.set("ro.card.open", "0");
                    return 1;
                }
                break;
            case 2:
                if (1 == SystemProperties.getInt("ro.esc.open", 0)) {
                    SystemProperties.set("ro.esc.open", "0");
                    return 1;
                }
                break;
            case 3:
                if (1 == SystemProperties.getInt("ro.lcd.open", 0)) {
                    SystemProperties.set("ro.lcd.open", "0");
                    return 1;
                }
                break;
            case 4:
                return 1;
            case 5:
                if (1 == SystemProperties.getInt("ro.pos.open", 0)) {
                    SystemProperties.set("ro.pos.open", "0");
                    return 1;
                }
                break;
        }
        return 0;
    }

    /**
     * @fn int writeFrame()
     * @brief Writes data as a frame with command byte 0x6F.
     * @param byte[]
     *            inBuffer. Write Data
     * @param int
     *            length. Write Length
     * @return int Return number of written data
     */
    public int writeFrame(byte[] inBuffer, int length) {

        // Frame layout: start byte, 2 length bytes, mode, command, payload, checksum, so 6 bytes
        // more than the payload. inBuffer must hold at least length bytes or arraycopy throws.
        byte data[] = new byte[length + 6];
        data[0] = (byte) 0xFE;
        // The payload length goes out big-endian in two bytes, so only lengths up to 65535 are
        // encoded; higher bits are masked off. Example: length 300 gives 0x01, 0x2C.
        data[1] = (byte) ((length & 0xff00) >> 8);
        data[2] = (byte) (length & 0xff);
        data[3] = mode;
        data[4] = (byte) 0x6F;
        System.arraycopy(inBuffer, 0, data, 5, length);
        // The checksum starts at index 1 and covers 4 + length bytes, i.e. the two length bytes,
        // mode, command and payload, leaving out the 0xFE start byte. For a 3-byte payload, data
        // is 9 bytes and bytes 1..7 are XORed into data[8].
        data[length + 5] = checksum(data, 4 + length);
        try {
            outputStream.write(data);
        } catch (IOException e) {
            return 0;
        }
        return length;
    }

    /**
     * @fn int writeBytes()
     * @brief This method provides write operation.
     * @param byte[]
     *            inBuffer. Write Data
     * @param int
     *            length. Write Length
     * @return int Return number of written data
     */
    public int writeBytes(byte[] inBuffer, int length) {
        byte data[] = new byte[length + 6];
        data[0] = (byte) 0xFE;
        data[1] = (byte) ((length & 0xff00) >> 8);
        data[2] = (byte) (length & 0xff);
        data[3] = mode;
        // Same frame as writeFrame except the command byte, 0x6E instead of 0x6F.
        data[4] = (byte) 0x6E;
        System.arraycopy(inBuffer, 0, data, 5, length);
        data[length + 5] = checksum(data, 4 + length);
        try {
            outputStream.write(data);
        } catch (IOException e) {
            return 0;
        }
        return length;
    }

    /**
     * @fn native FileDescriptor openPort()
     * @brief Opens the STSerialPort (UART) device with the given parameters.
     * @param String
     *            path. System pathname for STSerialPort (UART) device
     * @param int
     *            baudrate. STSerialPort (UART) Baudrate.
     * @param int
     *            flags. STSerialPort (UART) flags.
     * @return FileDescriptor Return STSerialPort (UART) file descriptor.
     */
    private static native FileDescriptor openPort(String path, int baudrate,
                                                 int flags);
}
