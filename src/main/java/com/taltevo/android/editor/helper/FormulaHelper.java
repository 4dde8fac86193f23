package com.taltevo.android.editor.helper;

import java.math.BigDecimal;

public final class FormulaHelper {

    /**
     * Concatenates pre and formula with no separator, so pre "a" and formula "b+c" reach the
     * calculator as "ab+c"; the result is rounded half-up to scale decimal places.
     */
    public static BigDecimal evaluate(String pre, String formula, int scale, Calculator calculator) {
        StringBuilder builder = new StringBuilder();
        builder.append(pre);
        builder.append(formula);
        BigDecimal result = calculator.calculate(builder.toString());
        return result == null ? null : result.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }
}
