package com.hn.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates from the server, which sends them as seconds since 1970.
 */
public class HnDateUtils {
    /** The time in the pattern, e.g. "1544002212" with "yyyy-MM-dd" gives "2018-12-05". */
    public static String dateFormat(String seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
