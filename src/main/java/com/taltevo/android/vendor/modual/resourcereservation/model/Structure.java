package com.taltevo.android.vendor.modual.resourcereservation.model;

/** The room layouts a resource can be filtered by: the id sent to the server and the shown name. */
public enum Structure {
    /**
     * The index is the id sent to the server, so these values must not be renumbered. The name is
     * the label shown.
     */
    THEATER(1, "剧院式"),
    CLASSROOM(2, "课桌式"),
    U_SHAPE(3, "U型"),
    ROUND_TABLE(4, "圆桌式"),
    BOARDROOM(5, "董事会式");

    private final int index;
    private final String name;

    Structure(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
