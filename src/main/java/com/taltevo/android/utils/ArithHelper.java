package com.taltevo.android.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Exact decimal arithmetic through BigDecimal, free of binary floating-point error. */
public class ArithHelper {

    /** Decimal places kept by a division. */
    private static final int DEF_DIV_SCALE = 16;

    private ArithHelper() {
    }

    public static double add(double v1, double v2) {
        // Double.toString turns 0.1 into "0.1" instead of its binary expansion, so add(0.1, 0.2)
        // gives 0.3, not 0.30000000000000004.
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static String add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).toString();
    }

    public static String sub(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).toString();
    }

    public static String mul(String v1, String v2) {
        // toString may use exponent form, e.g. mul("0.0000001", "1") gives "1E-7".
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).toString();
    }

    public static String div(String v1, String v2) {
        // Rounds half up to 16 places, so div("1", "3") gives "0.3333333333333333". A zero divisor
        // throws ArithmeticException.
        return new BigDecimal(v1).divide(new BigDecimal(v2), DEF_DIV_SCALE, RoundingMode.HALF_UP).toString();
    }
}
