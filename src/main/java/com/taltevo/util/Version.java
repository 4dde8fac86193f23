package com.taltevo.util;

/**
 * A major.minor.revision version; any suffix after the revision (e.g. "-SNAPSHOT") is dropped.
 */
public class Version {
    private static final long FACTOR = 1000L;

    private int major;
    private int minor;
    private int revision;

    public Version(int major, int minor, int revision) {
        this.major = major;
        this.minor = minor;
        this.revision = revision;
    }

    public static Version fromVersionString(String versionString) {
        String[] parts = versionString.split("\\.", 3);
        // A revision without leading digits makes parseInt throw.
        String revision = parts[2].replaceAll("^([0-9]+).*$", "$1");
        return new Version(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(revision));
    }

    public static Version fromEncodedValue(long encodedValue) {
        return new Version((int) (encodedValue / (FACTOR * FACTOR)), (int) (encodedValue / FACTOR % FACTOR),
                (int) (encodedValue % FACTOR));
    }

    public long getEncodedValue() {
        // Each part must be 0 to 999 or it spills into the next. For example, 1.2.3 encodes to
        // 1002003.
        return (major * FACTOR + minor) * FACTOR + revision;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + revision;
    }
}
