/*
 * Three overloads turn a null Long, Integer or BigDecimal into zero and otherwise return the
 * value, unboxed for Long and Integer; e.g. null gives 0L.
 */
package com.bratetra.shop.utils;

import java.math.BigDecimal;

/**
 * Null-to-zero helpers for boxed numbers read from DTOs.
 */
public class IntUtils {

    public static long removedNull(Long value) {
        return value == null ? 0L : value;
    }

    public static int removedNull(Integer value) {
        return value == null ? 0 : value;
    }

    public static BigDecimal removedNull(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
