package com.taltevo.android.sdk.pos.serial.port;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A serial port device file opened for reading and writing. Stand-in without the native part:
 * the line speed and flags are kept but not applied to the device, which is used as it is set up.
 */
public class SerialPort {
    private final File device;
    private final int baudRate;
    private final int flags;
    private FileInputStream inputStream;
    private FileOutputStream outputStream;

    public SerialPort(File device, int baudRate, int flags) throws SecurityException, IOException {
        // Checked before opening, so missing access gives a SecurityException rather than an
        // IOException. A device that does not exist fails here too.
        if (!device.canRead() || !device.canWrite()) {
            throw new SecurityException("no read/write permission on " + device);
        }
        this.device = device;
        this.baudRate = baudRate;
        this.flags = flags;
        // Reading and writing use two separate streams on the same device file.
        inputStream = new FileInputStream(device);
        outputStream = new FileOutputStream(device);
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    /**
     * If closing the input throws, the output is left unclosed. Both fields are still cleared.
     */
    public void close() {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After close, both getters return null.
        inputStream = null;
        outputStream = null;
    }
}
