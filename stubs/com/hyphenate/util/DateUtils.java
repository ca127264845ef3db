// Stand-in for the Hyphenate IM SDK date helper (com.hyphenate.util.DateUtils): message time text.
package com.hyphenate.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /** "HH:mm" for today, "MM-dd HH:mm" otherwise. */
    public static String getTimestampString(Date date) {
        String day = new SimpleDateFormat("yyyyMMdd").format(date);
        boolean today = day.equals(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd HH:mm").format(date);
    }
}
