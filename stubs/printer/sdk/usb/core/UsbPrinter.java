// Stand-in for the vendor USB printer SDK (printer.sdk.usb.core): no printer is driven here; open() never connects.
package printer.sdk.usb.core;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Handler;

public class UsbPrinter {
    /** The result code of a command that no printer received. */
    private static final int NOT_CONNECTED = -1;

    public UsbPrinter(Context context, UsbDevice device, Handler handler, int vendorId, int productId) {
    }

    public void open() {
    }

    public void close() {
    }

    public boolean isConnected() {
        return false;
    }

    public int init() {
        return NOT_CONNECTED;
    }

    public int printText(String text) {
        return NOT_CONNECTED;
    }

    public int printTable(PrintTable table) {
        return NOT_CONNECTED;
    }

    public int setCharacterMultiple(int width, int height) {
        return NOT_CONNECTED;
    }

    public int setEncoding(String charSet) {
        return NOT_CONNECTED;
    }

    public int setFont(int codeType, int type, int hoVType, int chType) {
        return NOT_CONNECTED;
    }

    public int setLeftMargin(int margin1, int margin2) {
        return NOT_CONNECTED;
    }

    public int setPrintModel(boolean emphasized, boolean upsideDown, boolean doubleHeight, boolean doubleWidth) {
        return NOT_CONNECTED;
    }

    public int setPrinter(int command) {
        return NOT_CONNECTED;
    }

    public int setPrinter(int type, int value) {
        return NOT_CONNECTED;
    }
}
