package com.taltevo.android.editor.helper;

import com.taltevo.android.modual.form.datahelper.FormCalculator;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Evaluates the formula of a number field of an editor form against the values in the form's data
 * pool (keys written as ${name}); fields of a repeated sub-form use their row's values.
 */
public class Calculator extends FormCalculator {

    /**
     * Matches ${a.b} with exactly one dot, so a key that already carries a row index, like
     * ${a.b.0}, is left alone.
     */
    private static final Pattern DOTTED_KEY = Pattern.compile("\\$\\{([^}.]+\\.[^}.]+)\\}");

    public Calculator(String key) {
        super(key);
    }

    /** The default value as a formula: blanks removed. */
    public String formatString(String value) {
        return value == null ? null : value.replaceAll("\\s", "");
    }

    /** The formula's value, 0 when it cannot be worked out. */
    public BigDecimal eval(String formula) {
        BigDecimal result = calculate(formula, null);
        return result == null ? BigDecimal.ZERO : result;
    }

    public BigDecimal calculate(String formula) {
        return calculate(formula, null);
    }

    /** Points the sub-form keys (${form.field}) of the formula at row index: ${form.field.index}. */
    public String motifyFormulaPosition(String formula, int index) {
        if (formula == null) {
            return null;
        }
        // Blanks are removed first. With index 2, "${form.price} * ${rate}" becomes
        // "${form.price.2}*${rate}".
        Matcher matcher = DOTTED_KEY.matcher(formatString(formula));
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            // quoteReplacement keeps the $ and the braces literal, so they are not read as group
            // references.
            matcher.appendReplacement(sb, Matcher.quoteReplacement("${" + matcher.group(1) + "." + index + "}"));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
