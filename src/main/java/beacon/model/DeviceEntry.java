/*
 * Serializable pair of an int code and a text label.
 */
package beacon.model;

import java.io.Serializable;

public class DeviceEntry implements Serializable {
    public int code;
    public String label;
}
