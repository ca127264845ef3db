/*
 * Gives a date relative to today as month and day. A negative distanceDay goes back: -1 on 03-01
 * gives 02-28 or 02-29.
 */
package com.example.juduhjgamerandroid.juduapp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateJudu {
    /**
     * The date distanceDay days from today as "MM-dd".
     */
    public static String getOldDate(int distanceDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, distanceDay);
        return new SimpleDateFormat("MM-dd").format(calendar.getTime());
    }
}
