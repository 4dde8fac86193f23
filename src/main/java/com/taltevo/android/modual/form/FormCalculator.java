/*
 * Rewrites a formula string that mixes numbers, ${name} placeholders and
 * math.sum/max/min/avg(name) calls, reducing what arithmetic it can to numbers. convert walks the
 * parentheses, recursing into nested groups and handing each flat group's content to calculate. It
 * then runs calculate on the whole string and finally swaps in function and placeholder values
 * from the static variables map. calculate splits text into operator-joined segments, records the
 * arithmetic ones in the static formulas list, and replaces them right to left with what evaluate
 * returns. formulas is shared state cleared at the start of every calculate call, so one call's
 * segments are gone once another begins.
 */
package com.taltevo.android.modual.form;


import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.CalculatorUtils;
import com.taltevo.android.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;

import kotlin.text.StringsKt;

/**
 * 解析公式
 */
@Deprecated
public class FormCalculator {
    /**
     * Scans left to right for '('. A group with no inner '(' before its first ')' is reduced in
     * place; otherwise the matching ')' is found by depth counting and the inner text is converted
     * recursively, keeping the outer parentheses. Because the string is rewritten while scanning,
     * length is refreshed after every splice.
     */
    public static String convert(String source) {
        int pos = 0;
        int length = source.length();

        while (pos < length) {
            int ch = source.charAt(pos);

            if ('(' == ch) { // 子表达式
                int start = pos + 1;
                int end = source.indexOf(")", start);
                int sum = source.indexOf("(", start);

                // sum > end means the next '(' lies beyond the first ')', so the group has no
                // nested parentheses. When no '(' follows at all, sum is -1, the test fails, and
                // even a flat group such as "(2+3)" goes to the depth-counting branch below.
                if (end >= 0 && sum > end) {
                    boolean valid = false;
                    try {
                        String regex = "math\\." + "(sum|max|min|avg)" + "\\((.*?)\\)";
                        // A '(' fewer than seven characters from the start makes substring throw,
                        // which leaves valid false.
                        int tempStart = pos - 7;
                        String value = source.substring(tempStart, end);
                        valid = value.matches(regex);
                    } catch (Exception e) {}

                    if (!valid) {
                        String child = source.substring(start, end);
                        try {
                            // A purely numeric group drops its parentheses: "(3.5)" becomes "3.5".
                            Double.parseDouble(child);
                            String librate = source.substring(0, pos);
                            source = librate + child + source.substring(end + 1);
                            length = source.length();
                        } catch (Exception e) {
                            // Otherwise the content is reduced by calculate with repeat on, and
                            // the parentheses are put back around whatever it returns, numeric or
                            // not.
                            child = calculate(child, true);
                            try {
                                Double.parseDouble(child);
                                String librate = source.substring(0, pos);
                                source = librate + "(" + child + ")" + source.substring(end + 1);
                                length = source.length();
                            } catch (Exception subE) {
                                String librate = source.substring(0, pos);
                                source = librate + "(" + child + ")" + source.substring(end + 1);
                                length = source.length();
                            }

                        }

                        // The cursor moves by the length of the replacement text, not by the
                        // length of the original group, because the string has already been
                        // rewritten at this point. An empty group moves it by one.
                        pos += Utils.isNullString(child) ? 1 : child.length();
                    } else {
                        // A group taken as a function call is skipped; the cursor lands on its ')'
                        // and steps past it on the next pass.
                        pos = end;
                    }
                } else {
                    // count starts at 1 for the '(' at pos; each inner '(' raises it and each ')'
                    // lowers it, until the ')' closing the group at depth 1 sets eot. On exit,
                    // start is one past that ')'.
                    int count = 1;
                    int eot = 0;
                    while (start < length && eot != 1) {

                        int current = source.charAt(start);

                        if ('(' == current) {
                            count++;
                        }

                        if (')' == current) {
                            if (count > 1) {
                                count--;
                            } else {
                                eot++;
                            }
                        }

                        start++;

                    }

                    // Only a balanced group is rewritten; an unclosed '(' is stepped over one
                    // character at a time.
                    if (count == eot && count == 1) {
                        // s0 ends with the '(', s1 is the inner text and s2 begins with the
                        // closing ')'. For "(1+(2+3))" that is "(", "1+(2+3)" and ")".
                        String s0 = source.substring(0, pos + 1);
                        String s1 = source.substring(pos + 1, start - 1);
                        String s2 = source.substring(start - 1);

                        String content = convert(s1);
                        source = s0 + content + s2;
                        // Scanning resumes after the group's ')', so the converted content is
                        // never scanned again.
                        pos = s0.length() + content.length();
                        pos++; // 光标右移一位
                        length = source.length();
                    } else {
                        pos++;
                    }
                }

            } else {
                pos++;
            }

        }

        // After all groups are handled, the whole string gets one non-repeating calculate pass,
        // then function calls and then ${...} placeholders are replaced by map values.
        source = calculate(source, false);
        source = substituteMathFunctions(source);
        source = substituteVariables(source);
        return source;
    }

    /**
     * Segments found by the current calculate call, in left-to-right order; start and end are
     * offsets into the string calculate was scanning. Only calculate clears it.
     */
    public static List<Formula> formulas = new ArrayList<>();
    /**
     * Records source[from, to) only when it is non-empty and isExpression accepts it, so bare
     * numbers and lone placeholders never reach the list.
     */
    public static void addFormula(String source, int from, int to) {
        if (to > from) {
            Formula formula = new Formula();
            formula.start = from;
            formula.end = to;
            String expression = source.substring(from, to);
            formula.expression = expression;
            if (isExpression(expression)) {
                formulas.add(formula);
            }
        }
    }

    /**
     * One arithmetic segment: its text and its half-open span [start, end) in the scanned string.
     */
    public static class Formula {
        public String expression;
        public int start;
        public int end;
    }

    /**
     * Reports whether text still has arithmetic to do: after trimming one leading '+', '*' or '/'
     * and one trailing operator, it must not parse as a number and must contain an operator. "+3*"
     * trims to "3" and fails; "2*${num2}" passes; "${num2}" fails for lack of an operator.
     */
    public static boolean isExpression(String expression) {
        if (Utils.isNullString(expression)) {
            return false;
        }

        // drop a leading operator
        if (expression.matches("^(\\+|\\*|/).*")) {
            // A leading '-' is kept as the sign of a number, so "-5" is later rejected as plain
            // numeric.
            expression = expression.substring(1);
        }

        // drop a trailing operator
        if (expression.matches(".*(\\+|-|\\*|/)$")) {
            expression = StringsKt.dropLast(expression, 1);
        }

        boolean result = true;
        try {
            Double.parseDouble(expression);
            result = false;
        } catch (Exception subE) {}

        if (result) {
            if ((!expression.contains("+")) && (!expression.contains("-")) && (!expression.contains("*")) && (!expression.contains("/"))) {
                result = false;
            }
        }

        return result;
    }

    /**
     * Splits source into segments with a two-state scan: opening 0 expects an operand, opening 1
     * an operator. An operand is a number, a ${...} placeholder, a math call or a parenthesised
     * group; an operator switches back to 0, and anything out of place ends the segment, which
     * goes to addFormula before the next do-pass starts after it. E.g. "3*${num2}ge+1" yields one
     * segment "3*${num2}" at [0, 9); 'g', 'e' and '+' each end an empty segment and the final "1"
     * is rejected as numeric.
     */
    public static String calculate(String source, boolean repeat) {
        source = source.trim();
        int start = 0, length = source.length();
        formulas.clear();

        int pos;
        do {
            int opening = 0;
            boolean negative = false;
            for (pos = start; pos < length; pos++) {
                char ch = source.charAt(pos);
                if (pos == start && ch == '-') { // sign of a leading negative number
                    continue;
                }
                // next is where the following segment starts: by default one past the offending
                // character, which is thus dropped.
                int next = pos + 1;
                if (opening == 0) {
                    if (ch == '$') {
                        int subStart = pos + 1;
                        // A complete ${...} counts as one operand and the cursor jumps to its '}'.
                        // A '$' without it ends the segment, and because next was taken before pos
                        // moved, the following segment starts right after the '$'.
                        if (subStart < length && source.charAt(subStart) == '{') {
                            int subEnd = source.indexOf("}", subStart);
                            if (subEnd > 0 && subEnd < length) {
                                pos = subEnd;
                                opening = 1;
                                continue;
                            }
                        }
                        pos = subStart;
                    } else if (ch == 'm') { // parse math functions
                        String front = source.substring(pos);
                        String regex = "math\\." + "(sum|max|min|avg)" + "\\((.*?)\\)";
                        // The pattern is anchored, so only a call starting exactly at pos is taken
                        // and the cursor jumps to its final ')'. Any other 'm' ends the segment.
                        Pattern pattern = Pattern.compile("^" + regex);
                        Matcher matcher = pattern.matcher(front);
                        String boo = "";
                        while (matcher.find()) {
                            boo = matcher.group(0);
                        }
                        if (boo.length() > 0) {
                            pos += boo.length() - 1;

                            opening = 1;
                            continue;
                        }
                    } else if (ch == '(') {
                        // Finds a group's content, computes it when it is arithmetic and splices
                        // the number in place of the group, so the surrounding segment sees a
                        // plain operand.
                        String child = null;
                        int leftStart = pos;
                        int mid = source.length();
                        while (leftStart < mid) { // look for the content of the parentheses
                            if (source.charAt(leftStart) != '(') {
                                leftStart++;
                                continue;
                            }
                            int left = leftStart + 1;
                            int right = source.indexOf(")", left);
                            // With no ")" after this "(", no group starts here.
                            if (right < 0) {
                                break;
                            }
                            // Depth counting runs unless the next '(' lies beyond the first ')';
                            // with no '(' left, indexOf returns -1 and the count still runs.
                            if (source.indexOf("(", left) <= right) {
                                int quantity = 1;
                                int eot = 0;
                                int index = left;
                                do {
                                    int current = source.charAt(index);
                                    if ('(' == current) {
                                        quantity++;
                                    }

                                    if (')' == current) {
                                        if (quantity > 1) {
                                            quantity--;
                                        } else {
                                            eot++;
                                        }
                                    }

                                    index++;

                                } while (index < mid && eot != 1);

                                // A balanced group yields its inner text; an unbalanced one moves
                                // the search on to the next '('.
                                if (quantity == eot && quantity == 1) {
                                    child = source.substring(left, index - 1);
                                    break;
                                }
                                leftStart = left;
                                continue;
                            }

                            // Reached only when the next '(' comes after the first ')'. The text
                            // from seven characters before the '(' up to the ')' is tested against
                            // the function pattern; when it does not match, the flat content is
                            // taken.
                            boolean valid = false;
                            try {
                                String regex = "math\\." + "(sum|max|min|avg)" + "\\((.*?)\\)";
                                String val = source.substring(leftStart - 7, right);
                                valid = val.matches(regex);
                            } catch (Exception e) {
                            }
                            if (!valid) {
                                child = source.substring(left, right);
                                break;
                            }
                            // A matched call is skipped and the search goes on after its ')'.
                            leftStart = right;
                        }

                        try {
                            if (!Utils.isNullString(child) && isExpression(child)) {
                                String cache = evaluate(child);
                                try {
                                    // String.valueOf(double) writes whole numbers with ".0", so a
                                    // group that evaluates to 5 is spliced in as "5.0"; a
                                    // non-numeric evaluate result lands in the catch and the group
                                    // is not replaced.
                                    String pieceOfCake = String.valueOf(Double.parseDouble(cache));
                                    // This splice assumes the group begins at pos, and the tail
                                    // starts just after its closing parenthesis.
                                    source = source.substring(0, pos) + pieceOfCake + source.substring(pos + child.length() + 2);
                                    length = source.length();
                                    // pos ends on the last character of the number, so the loop's
                                    // increment lands just after it, now in operator position.
                                    pos += pieceOfCake.length() - 1;
                                    opening = 1;
                                    continue;
                                } catch (NumberFormatException subE) {}
                            }
                            if (!Utils.isNullString(child)) {
                                boolean numeric = false;
                                try {
                                    Double.parseDouble(child);
                                    numeric = true;
                                } catch (Exception subE) {}
                                if (numeric) {
                                    // A numeric child such as "(4)" stays one operand: pos moves
                                    // to its ')' and the increment steps past it.
                                    pos += child.length() + 1;
                                    opening = 1;
                                    continue;
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else if ((ch >= '0' && ch <= '9') || ch == '.') {
                        // Grows the candidate one character at a time while it still parses as a
                        // double; at "12+3" the prefixes "1" and "12" parse and "12+" does not, so
                        // progress ends at 2.
                        int progress = pos;
                        boolean isList = false;
                        while (true) {
                            progress++;
                            String number = source.substring(pos, progress);
                            try {
                                Double.parseDouble(number);
                            } catch (NumberFormatException e2) {
                                progress--;
                                break;
                            }
                            if (progress >= source.length()) {
                                isList = true;
                                break;
                            }
                        }
                        // No prefix parsed, as with a lone '.': nothing is recorded and the next
                        // pass restarts just after that character.
                        if (progress - pos == 0) {
                            start = progress + 1;
                            break;
                        }
                        // A number that stops short of the end leaves the cursor on its last digit
                        // in operator position; one that reaches the end stops the scan, leaving
                        // the final addFormula call to record the tail.
                        if (!isList) {
                            pos = progress - 1;
                            opening = 1;
                            continue;
                        }
                        pos = length;
                        break;
                    } else if (ch == '-') {
                        // The first '-' met in operand position during a pass is taken as a sign;
                        // a later one ends the segment, and next = pos - 1 makes the next pass
                        // start one character back.
                        if (!negative) {
                            negative = true;
                            continue;
                        }
                        next = pos - 1;
                    }
                } else {
                    // In operator position any of + - * / returns to operand position; anything
                    // else ends the segment at pos, and next = pos lets that character begin the
                    // next one.
                    if (ch == '+' || ch == '-' || ch == '*' || ch == '/') {
                        opening = 0;
                        continue;
                    }
                    next = pos;
                }
                // Records [start, pos) if it is arithmetic and restarts the outer do-loop from
                // next.
                addFormula(source, start, pos);
                start = next;
                break;
            }
        } while (pos < length);

        // The text from the last restart to the end is the final candidate segment.
        addFormula(source, start, length);

        if (CollectionUtils.isEmpty(formulas)) {
            return source;
        }

        // Replacing from the rightmost segment leftwards keeps the offsets of the remaining
        // segments valid, since each splice only changes text to their right.
        Collections.reverse(formulas);

        String result = source;
        for (Formula temp : formulas) {
            if (temp != null) {
                String pieceOfCake = evaluate(temp.expression);
                // A segment that evaluates to "NaN" is left as written.
                if (pieceOfCake.equals(String.valueOf(Double.NaN))) {
                    pieceOfCake = temp.expression;
                }
                // premier holds everything before the segment plus its value;
                // NumberCombiner.combine receives it with the current text and the segment's end
                // offset.
                StringBuilder premier = new StringBuilder().append(result.substring(0, temp.start)).append(pieceOfCake);
                result = NumberCombiner.combine(result, temp.end, premier);
            }
        }
        // With repeat on, the result is fed back until a pass changes nothing; convert uses this
        // for group contents and a single pass for the whole string.
        if (!repeat || result.equals(source)) {
            return result;
        }
        return calculate(result, true);
    }

    /**
     * 对输入字符串中的四则运算公式运算，得到最终表达式
     *
     * @param expression 输入的字符串，如果是公式就进行运算，否则原样返回
     * @return 运算结果
     */
    public static String evaluate(String expression) {
        if (Utils.isNullString(expression)) {
            return "";
        }

        // Placeholders and function calls are replaced first so the arithmetic sees numbers;
        // unknown names stay as text.
        expression = substituteVariables(expression);
        expression = substituteMathFunctions(expression);

        String leftSpace = "";
        String rightSpace = "";
        String result = "";
        // keep a leading operator aside
        if (expression.matches("^(\\+|\\*|/).*")) {
            leftSpace = expression.substring(0, 1);
            expression = expression.substring(1);
        }

        // keep a trailing operator aside
        if (expression.matches(".*(\\+|-|\\*|/)$")) {
            // With both operators set aside, "+12*2-" is computed as "12*2" and rebuilt as "+",
            // the value, "-".
            rightSpace = expression.substring(expression.length() - 1);
            expression = StringsKt.dropLast(expression, 1);
        }

        if (Utils.isNullString(expression)) {
            // Input made only of operators comes back unchanged: "+-" gives "+-".
            return leftSpace + result + rightSpace;
        }

        try {
            Double.parseDouble(expression);
            result = expression;
        } catch (NumberFormatException e) {
            try {
                // CalculatorUtils.conversion does the arithmetic; an empty answer or any
                // exception, including a BigDecimal parse failure, returns the expression as it
                // stood after substitution.
                String tmp = CalculatorUtils.conversion(expression);

                if (Utils.isNullString(tmp)) {
                    result = expression;
                } else {
                    // stripTrailingZeros turns "12.0" into "12", and toPlainString keeps whole
                    // numbers of ten or more out of exponent form.
                    result = (new BigDecimal(tmp)).stripTrailingZeros().toPlainString();
                }
            } catch (Exception subE) {
                e.printStackTrace();
                result = expression;
            }
        }

        return leftSpace + result + rightSpace;
    }

    /**
     * Log tag for the test output.
     */
    private static final String TAG = "FormCalculator";
    /**
     * Runs convert on sample formulas mixing placeholders, function calls, unbalanced parentheses,
     * repeated operators and malformed ${...} text, logging each input beside its output; results
     * rely on the sample values in variables.
     */
    public static void test() {
        String test1 = "${num2}${num1}*${num2}ge+(${num3}+${num4})+(math." + "sum" + "(xxx)+math." + "max" + "(xxx))";
        ELog.e(TAG, "\ninput1:" + test1 + "\noutput1:" + FormCalculator.convert(test1));

        test1 = "${num2}${num1}*${num2}ge+(${num3}+${num4})+(math." + "sum" + "(xxx)+math." + "max" + "(xxx)";
        ELog.e(TAG, "\ninput2:" + test1 + "\noutput2:" + FormCalculator.convert(test1));

        test1 = "${num2}${num1}*${num2}ge+(${num3}+)${num4})+(math." + "sum" + "(xxx)+math." + "max" + "(xxx))";
        ELog.e(TAG, "\ninput3:" + test1 + "\noutput3:" + FormCalculator.convert(test1));

        test1 = "${num2}${num1}*${num2}ge+(${num3}+${num4})+(math." + "+sum" + "(xxx)+math." + "max" + "(xxx))";
        ELog.e(TAG, "\ninput4:" + test1 + "\noutput4:" + FormCalculator.convert(test1));

        test1 = "${num2}${num1}*${num2}ge+(${num3}+${num4})" + "*-2" + "+(" + "-math." + "sum" + "(xxx)+math." + "max" + "(xxx))";
        ELog.e(TAG, "\ninput5:" + test1 + "\noutput5:" + FormCalculator.convert(test1));

        test1 = "${num2}${num1}*${num2}ge+(${num3}+${num4})+(math." + "sum" + "(xxx)" + "+++" + "math." + "max" + "(xxx))";
        ELog.e(TAG, "\ninput6:" + test1 + "\noutput6:" + FormCalculator.convert(test1));

        test1 = "${num2}${num1}*${num2}ge+(${num3}+${num4})+(d" + "math." + "sum" + "(xxx)" + "+++" + "math." + "max" + "(xxx))";
        ELog.e(TAG, "\ninput7:" + test1 + "\noutput7:" + FormCalculator.convert(test1));

        test1 = "${num2}${num1}*${num2}ge+(${num3}+${num4})+(-" + "math." + "sum" + "(xxx)" + "+++" + "math." + "max" + "(xxx))";
        ELog.e(TAG, "\ninput8:" + test1 + "\noutput8:" + FormCalculator.convert(test1));

        test1 = "${num2}${feafenum1}*${num2}ge+($fefae{num3}+${num4})+faefa(" + "math." + "sum" + "(faafxxfx)" + "+++" + "math." + "max" + "(xxx))";
        ELog.e(TAG, "\ninput9:" + test1 + "\noutput9:" + FormCalculator.convert(test1));
    }

    /**
     * Name-to-value table read by both substitution methods; being public and static, entries
     * added anywhere affect every later conversion. The static block seeds it with sample values.
     */
    public static Map<String, String> variables = new HashMap<>();

    static {
        variables.put("num1", "3");
        variables.put("num2", "12");
        variables.put("num3", "4");
        variables.put("num4", "6");
        variables.put("xxx", "13");
    }

    /**
     * Replaces each math.sum/max/min/avg(arg) whose argument is a key in variables with that key's
     * value, so the function name plays no part: math.max(xxx) and math.sum(xxx) both become "13".
     * The matcher keeps scanning the original text, so reassigning source does not disturb it, and
     * String.replace rewrites every copy of the call at once.
     */
    public static String substituteMathFunctions(String source) {
        String regex = "math\\." + "(sum|max|min|avg)" + "\\((.*?)\\)";
        Pattern variablePattern = Pattern.compile(regex);
        Matcher matcher = variablePattern.matcher(source);
        while (matcher.find()) {
            String regexKey = matcher.group(0);
            String variable = matcher.group(2);
            if (variables.containsKey(variable)) {
                String value = variables.get(variable);
                source = source.replace(regexKey, value);
            }
        }
        return source;
    }

    /**
     * Same scheme for ${name}: "${num2}*${num1}" becomes "12*3", and an unknown name keeps its
     * placeholder.
     */
    public static String substituteVariables(String source) {
        String regex = "\\$\\{(.*?)\\}";
        Pattern variablePattern = Pattern.compile(regex);
        Matcher matcher = variablePattern.matcher(source);
        while (matcher.find()) {
            String regexKey = matcher.group(0);
            String variable = matcher.group(1);
            if (variables.containsKey(variable)) {
                String value = variables.get(variable);
                source = source.replace(regexKey, value);
            }
        }
        return source;
    }

    /**
     * Lists every placeholder name in order of appearance, duplicates kept: "${a}+${b}*${a}" gives
     * [a, b, a]. Scanning stops at the first "${" with no later "}", and "${}" yields an empty
     * name.
     */
    public static List<String> subscribe(String formula) {
        List<String> keys = new ArrayList<>();
        int pos = 0;
        int len = formula.length();
        while (pos < len) {
            int left = formula.indexOf("${", pos);
            if (left < 0) {
                break;
            }
            int right = formula.indexOf("}", left + 1);
            if (right < 0) {
                break;
            }
            pos = right + 1;
            String key = formula.substring(left, right + 1);
            if (key.startsWith("${")) {
                key = key.substring(2, key.length() -1);
            }
            keys.add(key);
        }
        return keys;
    }
}
