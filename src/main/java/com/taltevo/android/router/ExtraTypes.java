package com.taltevo.android.router;

import android.os.Bundle;

import java.util.Map;

/**
 * Which query keys of a route become int, long, byte or boolean extras (all others stay strings), and an
 * optional renaming of query keys to extra keys.
 */
public class ExtraTypes {

    private String[] intExtra;
    private String[] longExtra;
    private String[] byteExtra;
    private String[] booleanExtra;
    private String[] shortExtra;
    private String[] floatExtra;
    private String[] doubleExtra;
    private String[] charExtra;
    private Map<String, String> transfer;

    public void setIntExtra(String[] intExtra) {
        this.intExtra = intExtra;
    }

    public void setLongExtra(String[] longExtra) {
        this.longExtra = longExtra;
    }

    public void setByteExtra(String[] byteExtra) {
        this.byteExtra = byteExtra;
    }

    public void setBooleanExtra(String[] booleanExtra) {
        this.booleanExtra = booleanExtra;
    }

    public void setShortExtra(String[] shortExtra) {
        this.shortExtra = shortExtra;
    }

    public void setFloatExtra(String[] floatExtra) {
        this.floatExtra = floatExtra;
    }

    public void setDoubleExtra(String[] doubleExtra) {
        this.doubleExtra = doubleExtra;
    }

    public void setCharExtra(String[] charExtra) {
        this.charExtra = charExtra;
    }

    public void setTransfer(Map<String, String> transfer) {
        this.transfer = transfer;
    }

    /** The declared type of a query key: 1 int, 2 long, 3 boolean, 4 short, 5 float, 6 double, 7 byte, 8 char; -1 for none. */
    public int getType(String key) {
        String[][] byType = {null, intExtra, longExtra, booleanExtra, shortExtra, floatExtra, doubleExtra, byteExtra, charExtra};
        for (int type = 1; type < byType.length; type++) {
            if (contains(byType[type], key)) {
                return type;
            }
        }
        return -1;
    }

    /** The extra key for a query key: its renaming when the route declares one, else the key itself. */
    public String transfer(String key) {
        return transfer != null && transfer.containsKey(key) ? transfer.get(key) : key;
    }

    /** Puts one query parameter into the bundle under its (renamed) key, typed as this route declares. */
    void put(Bundle bundle, String key, String value) {
        String queryKey = key;
        if (transfer != null && transfer.containsKey(key)) {
            key = transfer.get(key);
        }
        try {
            if (contains(intExtra, queryKey)) {
                bundle.putInt(key, Integer.parseInt(value));
            } else if (contains(longExtra, queryKey)) {
                bundle.putLong(key, Long.parseLong(value));
            } else if (contains(byteExtra, queryKey)) {
                bundle.putByte(key, Byte.parseByte(value));
            } else if (contains(booleanExtra, queryKey)) {
                bundle.putBoolean(key, Boolean.parseBoolean(value));
            } else {
                bundle.putString(key, value);
            }
        } catch (NumberFormatException e) {
            bundle.putString(key, value);
        }
    }

    private static boolean contains(String[] keys, String key) {
        if (keys == null) {
            return false;
        }
        for (String k : keys) {
            if (k.equals(key)) {
                return true;
            }
        }
        return false;
    }
}
