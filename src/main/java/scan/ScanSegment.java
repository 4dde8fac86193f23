package scan;

/**
 * One length-prefixed segment of a BLE advertisement: its type byte, declared length, and the
 * first and last byte index of its data.
 */
public class ScanSegment {
    public byte type;
    public int length;
    public int start;
    public int end;
}
