package com.example.juduhjgamerandroid.juduapp.utils;

import java.math.BigDecimal;

public class DoubleArith {
    /**
     * v1 / v2 rounded half up to scale decimals, e.g. div(2350, 1000, 1) = 2.4.
     */
    public static double div(double v1, double v2, int scale) {
        // Double.toString keeps 2.35 as 2.35, not its binary expansion. A v2 of 0 makes divide
        // throw ArithmeticException.
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
