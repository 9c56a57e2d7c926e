/*
 * Parses and evaluates one expression text at a time, with a fresh Parser per call. The Parser
 * reads the text left to right through a chain of methods, one per precedence level (or, and,
 * compare, sum, product, unary, primary), and they share a single position index. Each value is a
 * Double, a Boolean or a String. The three public methods differ only in integer or decimal mode
 * and in which result type they accept; any other result type, or text left unread, raises
 * ConfigRuntimeException.
 */
package com.ibm.wsaa.util;

/**
 * Solves the expressions of configuration values and conditions: math(...), mathf(...), the
 * conditions of case(...) and the "if" conditions of task files.
 * <pre>
 * numbers:     integers and decimals; operators + - * / % and parentheses, unary - and +
 * comparisons: == != &lt; &lt;= &gt; &gt;= between numbers, or between words or 'quoted' texts
 *              (== and != only, ignoring case)
 * logic:       &amp;&amp; || ! and the words true / false
 * </pre>
 */
public class ExpressionSolver {

    /**
     * Solves an integer expression; division is integer division.
     *
     * @param  expr  the expression, for example "(4+2)*3"
     * @return the value
     * @throws ConfigRuntimeException if the expression is not a valid number expression
     */
    public static int solveMath(String expr) {
        // Integer mode truncates each literal and divides as long, so the Double result is already
        // whole: "(4+2)*3" gives 18, and "7/2" gives 3.
        Object v = new Parser(expr, true).solve();
        return (int) toNumber(v, expr);
    }

    /**
     * Solves a decimal expression.
     *
     * @param  expr  the expression, for example "7.5/2"
     * @return the value
     * @throws ConfigRuntimeException if the expression is not a valid number expression
     */
    public static float solveFloatMath(String expr) {
        // Decimal mode keeps fractions, so "7.5/2" gives the Double 3.75, which is then narrowed
        // to float.
        Object v = new Parser(expr, false).solve();
        return (float) toNumber(v, expr);
    }

    /**
     * Solves a condition.
     *
     * @param  expr  the condition, for example "3 &gt; 2 &amp;&amp; !false"
     * @return the value
     * @throws ConfigRuntimeException if the expression is not a valid condition
     */
    public static boolean solveBoolean(String expr) {
        // Decimal mode is used so that a comparison such as "2.5 > 2" keeps the fraction and gives
        // true.
        Object v = new Parser(expr, false).solve();
        if (v instanceof Boolean) {
            return ((Boolean) v).booleanValue();
        }
        // A number or word result, such as "1+1" or "abc", is not a condition.
        throw new ConfigRuntimeException("Expression is not a condition: [" + expr + "]");
    }

    /**
     * A Boolean or String result, such as that of "3 > 2", is rejected here.
     */
    private static double toNumber(Object v, String expr) {
        if (v instanceof Double) {
            return ((Double) v).doubleValue();
        }
        throw new ConfigRuntimeException("Expression is not a number expression: [" + expr + "]");
    }

    /** Recursive descent parser; values are Double, Boolean or String (a word or quoted text). */
    private static class Parser {
        private final String s;
        private final boolean intMath;
        /**
         * Index of the next unread character, shared by every level of the parser; each level
         * moves it forward as it consumes text.
         */
        private int pos = 0;

        /**
         * A null text is rejected here, so the later methods can index s without checking.
         */
        Parser(String s, boolean intMath) {
            if (s == null) {
                throw new ConfigRuntimeException("No expression");
            }
            this.s = s;
            this.intMath = intMath;
        }

        /**
         * The whole text must be consumed: for "1 2" the parser reads 1, stops before "2", and
         * fails here.
         */
        Object solve() {
            Object v = or();
            skip();
            if (pos < s.length()) {
                throw error();
            }
            return v;
        }

        private ConfigRuntimeException error() {
            return new ConfigRuntimeException("Invalid expression at position " + pos + ": [" + s + "]");
        }

        private void skip() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
                pos++;
            }
        }

        /**
         * Whitespace is skipped first, so operators may be spaced; when the operator does not
         * match, pos stays after that whitespace.
         */
        private boolean take(String op) {
            skip();
            if (s.startsWith(op, pos)) {
                pos += op.length();
                return true;
            }
            return false;
        }

        /**
         * Type checks make mixed operands fail, so "1 && true" is an error.
         */
        private boolean bool(Object v) {
            if (v instanceof Boolean) {
                return ((Boolean) v).booleanValue();
            }
            throw error();
        }

        private double num(Object v) {
            if (v instanceof Double) {
                return ((Double) v).doubleValue();
            }
            throw error();
        }

        /**
         * Both sides go through bool, so "true || 5" fails even though the left side is already
         * true.
         */
        private Object or() {
            Object v = and();
            while (take("||")) {
                Object r = and();
                v = Boolean.valueOf(bool(v) | bool(r));
            }
            return v;
        }

        /**
         * And binds tighter than or, so "a || b && c" reads as a || (b && c).
         */
        private Object and() {
            Object v = compare();
            while (take("&&")) {
                Object r = compare();
                v = Boolean.valueOf(bool(v) & bool(r));
            }
            return v;
        }

        private Object compare() {
            Object v = sum();
            // Two-character operators come first, so "<=" is not taken as "<" followed by a stray
            // "=".
            String[] ops = {"==", "!=", "<=", ">=", "<", ">"};
            // The method returns after the first operator it meets, so "1 < 2 < 3" leaves "< 3"
            // unread and solve fails.
            for (String op : ops) {
                if (take(op)) {
                    Object r = sum();
                    if (v instanceof Double && r instanceof Double) {
                        int c = Double.compare(num(v), num(r));
                        switch (op) {
                            case "==": return Boolean.valueOf(c == 0);
                            case "!=": return Boolean.valueOf(c != 0);
                            case "<=": return Boolean.valueOf(c <= 0);
                            case ">=": return Boolean.valueOf(c >= 0);
                            case "<":  return Boolean.valueOf(c < 0);
                            default:   return Boolean.valueOf(c > 0);
                        }
                    }
                    // Operands that are not both numbers are compared as text ignoring case, so
                    // "abc == 'ABC'" is true; ordering operators on text fail.
                    if (op.equals("==") || op.equals("!=")) {
                        boolean eq = String.valueOf(v).equalsIgnoreCase(String.valueOf(r));
                        return Boolean.valueOf(op.equals("==") ? eq : !eq);
                    }
                    throw error();
                }
            }
            return v;
        }

        /**
         * Operators group to the left: "8-3-2" is (8-3)-2, which is 3.
         */
        private Object sum() {
            Object v = product();
            while (true) {
                if (take("+")) {
                    v = Double.valueOf(num(v) + num(product()));
                } else if (peekMinus()) {
                    pos++;
                    v = Double.valueOf(num(v) - num(product()));
                } else {
                    return v;
                }
            }
        }

        /**
         * Looks at a '-' without consuming it; sum steps over it itself.
         */
        private boolean peekMinus() {
            skip();
            return pos < s.length() && s.charAt(pos) == '-';
        }

        private Object product() {
            Object v = unary();
            while (true) {
                if (take("*")) {
                    v = Double.valueOf(num(v) * num(unary()));
                } else if (take("/")) {
                    double r = num(unary());
                    // In integer mode a literal divisor is already truncated, so both "5/0" and
                    // "5/0.5" fail here; in decimal mode, division by zero follows double
                    // arithmetic.
                    if (intMath) {
                        if ((long) r == 0) {
                            throw new ConfigRuntimeException("Division by zero: [" + s + "]");
                        }
                        // Long division truncates toward zero: "-7/2" gives -3.
                        v = Double.valueOf((long) num(v) / (long) r);
                    } else {
                        v = Double.valueOf(num(v) / r);
                    }
                } else if (take("%")) {
                    double r = num(unary());
                    v = intMath ? Double.valueOf((long) num(v) % (long) r) : Double.valueOf(num(v) % r);
                } else {
                    return v;
                }
            }
        }

        private Object unary() {
            skip();
            // The "!=" check keeps that operator from being read as a negation.
            if (pos < s.length() && s.charAt(pos) == '!' && !s.startsWith("!=", pos)) {
                pos++;
                return Boolean.valueOf(!bool(unary()));
            }
            // Recursion allows stacked signs: "--3" gives 3.
            if (take("-")) {
                return Double.valueOf(-num(unary()));
            }
            if (take("+")) {
                return Double.valueOf(num(unary()));
            }
            return primary();
        }

        private Object primary() {
            skip();
            if (pos >= s.length()) {
                throw error();
            }
            char c = s.charAt(pos);
            if (c == '(') {
                pos++;
                Object v = or();
                if (!take(")")) {
                    throw error();
                }
                return v;
            }
            // Either quote character opens a text that ends at the next copy of the same
            // character, with no escapes: "'a b'" gives "a b".
            if (c == '\'' || c == '"') {
                int end = s.indexOf(c, pos + 1);
                if (end == -1) {
                    throw error();
                }
                String text = s.substring(pos + 1, end);
                pos = end + 1;
                return text;
            }
            int start = pos;
            // A literal runs over digits and dots, so "1.2.3" is consumed whole and then fails in
            // parseDouble.
            if (Character.isDigit(c) || c == '.') {
                while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) {
                    pos++;
                }
                try {
                    double d = Double.parseDouble(s.substring(start, pos));
                    // Integer mode truncates here: "7.9" becomes 7.
                    return Double.valueOf(intMath ? (long) d : d);
                } catch (NumberFormatException e) {
                    throw error();
                }
            }
            while (pos < s.length() && (Character.isLetterOrDigit(s.charAt(pos)) || "_.$#@".indexOf(s.charAt(pos)) != -1)) {
                pos++;
            }
            // No word character was read, as for a leading "*" or a ")" with nothing before it.
            if (start == pos) {
                throw error();
            }
            String word = s.substring(start, pos);
            // Only true and false, in any case, become Booleans; any other word, such as abc, is
            // returned as text for comparison.
            if (word.equalsIgnoreCase("true")) {
                return Boolean.TRUE;
            }
            if (word.equalsIgnoreCase("false")) {
                return Boolean.FALSE;
            }
            return word;
        }
    }
}
