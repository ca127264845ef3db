package com.example.juduhjgamerandroid.juduapp.utils;

import java.util.Collection;

public class IsEmpty {
    /**
     * True for null, an empty text or an empty list.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection) o).isEmpty();
        }
        // Any other object, including an empty array or map, counts as not empty.
        return false;
    }
}
