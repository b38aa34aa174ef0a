package com.ixdetor.gnrsharedlib.helper;

import java.util.Locale;

/**
 * Number and boolean to text and back, as the animation XML stores them: '.' as the decimal point
 * whatever the machine's locale, booleans as "1" and "0".
 */
public class NumbersHelper {

    /**
     * While true, f2s and d2s drop trailing zeros and a trailing point ("90" rather than "90.00").
     */
    public static boolean reduceDigits = false;

    public static String b2sbin(boolean value) {
        return value ? "1" : "0";
    }

    public static String i2s(int value) {
        return Integer.toString(value);
    }

    /**
     * The float is widened to double and formatted the same way.
     */
    public static String f2s(float value, int digits) {
        return d2s(value, digits);
    }

    public static String d2s(double value, int digits) {
        // Locale.ROOT keeps '.' whatever the machine's locale. With digits 2, 90 gives "90.00".
        String text = String.format(Locale.ROOT, "%." + digits + "f", value);
        // The point check is needed: with digits 0, "100" has no point, and stripping would
        // wrongly give "1". With a point, "90.00" becomes "90." and then "90".
        if (reduceDigits && text.contains(".")) {
            text = text.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return text;
    }

    /**
     * True for "1", what b2sbin writes.
     */
    public static boolean s2b(String text) {
        // Anything else is false, including "true" and "01".
        return text.equals("1");
    }

    public static int s2i(String text) {
        return Integer.parseInt(text);
    }

    /**
     * Bad text throws NumberFormatException rather than giving a default.
     */
    public static float s2f(String text) {
        return Float.parseFloat(text);
    }

    public static double s2d(String text) {
        return Double.parseDouble(text);
    }
}
