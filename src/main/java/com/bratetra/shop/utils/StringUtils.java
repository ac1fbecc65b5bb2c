package com.bratetra.shop.utils;

import java.util.Random;

public class StringUtils {

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new Random();

    /**
     * null becomes "", anything else its String.valueOf, e.g. a Long 12 gives "12".
     */
    public static String removeNull(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /**
     * Drops the trailing zeros of a decimal: "12.50" gives "12.5", "3.00" gives "3". Text without
     * a dot is returned unchanged ("1200" stays "1200"); null gives "0".
     */
    public static String removeZeros(String number) {
        if (number == null) {
            return "0";
        }
        String s = number.trim();
        if (s.indexOf('.') >= 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * Random letters and digits of the given length.
     */
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * null or empty gives "".
     */
    public static String changeEmptyForStr(String s) {
        return isEmpty(s) ? "" : s;
    }
}
