package com.taltevo.android.vendor.module.rental.model;

/** The capacity ranges a resource can be filtered by: the shown name and the least and most people. */
public enum PeopleSpec {
    /**
     * Neighbouring ranges share their edge, so 10 people fall in both the first two.
     */
    UP_TO_10("10人以下", 1, 10),
    FROM_10_TO_20("10-20人", 10, 20),
    FROM_20_TO_50("20-50人", 20, 50),
    /**
     * OVER_50 has no upper bound: most is null, so check it before unboxing.
     */
    OVER_50("50人以上", 50, null);

    private final String name;
    private final Integer least;
    private final Integer most;

    PeopleSpec(String name, Integer least, Integer most) {
        this.name = name;
        this.least = least;
        this.most = most;
    }

    public String getName() {
        return name;
    }

    public Integer getLeast() {
        return least;
    }

    public Integer getMost() {
        return most;
    }

    /** The range with this name, or null. */
    public static PeopleSpec fromName(String name) {
        for (PeopleSpec spec : values()) {
            // Matches the exact shown text; a null or unknown name gives null.
            if (spec.name.equals(name)) {
                return spec;
            }
        }
        return null;
    }
}
