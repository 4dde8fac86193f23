package com.taltevo.android.editor.helper;

import java.math.BigDecimal;

public final class FormulaHelper {

    /**
     * Concatenates pre, formula and the decimal text of scale with no separator, so pre "a",
     * formula "b+c" and scale 2 reach the calculator as "ab+c2".
     */
    public static BigDecimal evaluate(String pre, String formula, int scale, Calculator calculator) {
        StringBuilder builder = new StringBuilder();
        builder.append(pre);
        builder.append(formula);
        builder.append(scale);
        return calculator.calculate(builder.toString());
    }
}
