// Stand-in for the vendor USB printer SDK (printer.sdk.usb.core): no printer is driven here; open() never connects.
package printer.sdk.usb.core;

import java.util.ArrayList;
import java.util.List;

public class PrintTable {
    final String title;
    final String content;
    final int[] offset;
    final List<String> rows = new ArrayList<>();
    boolean write;

    public PrintTable(String title, String content, int[] offset) {
        this.title = title;
        this.content = content;
        this.offset = offset;
    }

    public void addRow(String row) {
        rows.add(row);
    }

    public void setWrite(boolean write) {
        this.write = write;
    }
}
