// Stand-in for the Baidu location SDK (com.baidu.location): no location service runs here, so no fix is ever delivered.
package com.baidu.location;

public class Poi {
    private final String id;
    private final String name;
    private final double rank;

    public Poi(String id, String name, double rank) {
        this.id = id;
        this.name = name;
        this.rank = rank;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getRank() {
        return rank;
    }
}
