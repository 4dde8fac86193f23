package com.taltevo.android.modual.standardlaunchpad.view.cardextension;

/**
 * The declared types of a card router's query keys: 1 int, 2 long, 3 boolean, 4 short, 5 float, 6 double,
 * 7 byte, 8 char; -1 for a key with no declared type.
 */
public class ExtraTypes {

    private final String[][] extras = new String[9][];

    public void setIntExtra(String[] keys) {
        extras[1] = keys;
    }

    public void setLongExtra(String[] keys) {
        extras[2] = keys;
    }

    public void setBooleanExtra(String[] keys) {
        extras[3] = keys;
    }

    public void setShortExtra(String[] keys) {
        extras[4] = keys;
    }

    public void setFloatExtra(String[] keys) {
        extras[5] = keys;
    }

    public void setDoubleExtra(String[] keys) {
        extras[6] = keys;
    }

    public void setByteExtra(String[] keys) {
        extras[7] = keys;
    }

    public void setCharExtra(String[] keys) {
        extras[8] = keys;
    }

    public int getType(String key) {
        for (int type = 1; type < extras.length; type++) {
            if (extras[type] != null) {
                for (String k : extras[type]) {
                    if (k.equals(key)) {
                        return type;
                    }
                }
            }
        }
        return -1;
    }

    /** The bundle key for a query key; keys are not renamed. */
    public String transfer(String key) {
        return key;
    }
}
