/*
 * Evaluates an infix arithmetic string and returns the result as a string. prepareExpression first
 * marks unary minus signs as '~' so they stay inside number tokens. calculate then converts the
 * expression to postfix on the postfix and operators stacks and evaluates it with ArithHelper on
 * string operands. conversion chains both steps on a new instance and maps any exception to null.
 * The stacks are instance fields that calculate does not reset, so each evaluation needs its own
 * instance.
 */
package com.taltevo.android.utils;

import java.util.Collections;
import java.util.Stack;

public class CalculatorUtils {

    public Stack<String> postfix = new Stack<String>();
    public Stack<Character> operators = new Stack<Character>();
    // 运算符优先级，按字符值减去 '(' 取下标：( ) * + , - . /
    public int[] priorities = {0, 3, 2, 1, -1, 1, 0, 2};

    public CalculatorUtils() {
    }

    /**
     * 把表达式中表示负号的 - 替换为~
     *
     * @param expression 原始表达式字符串
     * @return 符号化后的字符串
     */
    public static String prepareExpression(String expression) {
        // Null or empty input yields null; calculate then fails on it, and conversion turns that
        // into a null result.
        if (Utils.isNullString(expression)) {
            return null;
        }

        char[] ar = expression.toCharArray();
        for (int i = 0; i < ar.length; i++) {
            char c = ar[i];
            if (c == '-') {
                if (i == 0) {
                    ar[i] = '~';
                } else {
                    char pre = ar[i - 1];
                    // A minus after an operator, '(' or an exponent marker is a sign, not
                    // subtraction; for example "2*-3" becomes "2*~3" and "1e-5" becomes "1e~5".
                    if (pre == '+' || pre == '-' || pre == '*' || pre == '/' || pre == '(' || pre == 'E' || pre == 'e') {
                        ar[i] = '~';
                    }
                }
            }
        }
        // A leading sign is turned back into subtraction from zero: "-3+1" becomes "0-3+1".
        if (ar[0] == '~') {
            ar[0] = '-';
            return "0" + new String(ar);
        } else {
            return new String(ar);
        }
    }

    /**
     * 计算用户编辑的算术表达式
     *
     * @param expression 算术表达式
     * @return 计算结果，出错时返回 null
     */
    public static String conversion(String expression) {
        CalculatorUtils cu = new CalculatorUtils();
        try {
            return cu.calculate(prepareExpression(expression));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 计算表达式
     */
    public String calculate(String expression) {

        Stack<String> result = new Stack<>();
        // ',' is a bottom sentinel with priority -1, so the popping loops stop at it instead of
        // emptying the stack.
        operators.push(',');

        char[] ar = expression.toCharArray();
        int i = 0, start = 0, len = 0;
        char currentValue = ',';
        for (; i < ar.length; i++) {
            if (isOperator(ar[i])) {
                // len is 0 when two operators are adjacent, as in ")*", so no empty token is
                // pushed.
                if (len > 0) {
                    postfix.push(new String(ar, start, len));
                }

                currentValue = operators.peek();
                if (ar[i] == ')') {
                    // Pops operators until the matching '(' and then discards it; an unmatched ')'
                    // pops through the sentinel and ends in an EmptyStackException, which
                    // conversion reports as null.
                    while (operators.peek() != '(') {
                        postfix.push(String.valueOf(operators.pop()));
                    }
                    operators.pop();
                } else {
                    // Pops while the stacked operator has equal or higher priority, which gives
                    // left associativity: in "1-2+3" the '-' is popped when '+' arrives, giving 1
                    // 2 - 3 +. '(' is never popped here, because its priority 0 is below every
                    // arithmetic operator.
                    while (ar[i] != '(' && currentValue != ',' && compare(ar[i], currentValue)) {
                        postfix.push(String.valueOf(operators.pop()));
                        currentValue = operators.peek();
                    }
                    operators.push(ar[i]);
                }
                start = i + 1;
                len = 0;
                continue;
            }
            len++;
        }

        // Pushes the number token that ends the expression, since no operator follows it to
        // trigger the flush.
        if (len > 1 || (len == 1 && !isOperator(ar[start]))) {
            postfix.push(new String(ar, start, len));
        }

        // Drains the remaining operators but leaves the ',' sentinel on the stack.
        while ((currentValue = operators.peek()) != ',') {
            postfix.push(String.valueOf(operators.pop()));
        }

        // Reversed so that pop returns postfix items from first to last.
        Collections.reverse(postfix);
        while (!postfix.isEmpty()) {
            String s = postfix.pop();
            if (!isOperator(s.charAt(0))) {
                // '~' is restored to '-' so ArithHelper receives ordinary negative numbers.
                result.push(s.replace("~", "-"));
            } else {
                // The first pop is the right operand: for "6/2", a is 2 and b is 6, so the call is
                // div("6", "2").
                String a = result.pop(),
                        b = result.pop();
                a = a.replace("~", "-");
                b = b.replace("~", "-");
                char op = s.charAt(0);
                String r = "";
                switch (op) {
                    case '+':
                        r = ArithHelper.add(b, a);
                        break;
                    case '-':
                        r = ArithHelper.sub(b, a);
                        break;
                    case '*':
                        r = ArithHelper.mul(b, a);
                        break;
                    case '/':
                        r = ArithHelper.div(b, a);
                        break;
                }
                result.push(r);
            }
        }
        // The single remaining value on the result stack is the answer.
        return result.pop();
    }

    public boolean compare(char current, char previous) {
        // Subtracting 40, the code of '(', maps each operator to its slot in priorities.
        int a = previous - 40,
                b = current - 40;
        return priorities[a] >= priorities[b];
    }

    public final boolean isOperator(char c) {
        // '~' is deliberately absent, so a marked negative stays part of its number token.
        return c == '+' || c == '-' || c == '*' || c == '/' || c == '(' || c == ')';
    }

}
