/*
 * Turns amounts and daily rates of any value type into display strings, with toDecimal doing all
 * the parsing. Input that won't parse is never an error and comes back as its own text.
 */
package com.jalvorix.wireless.tools.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额与利率的显示格式，参数均可为 null
 */
public class FormatUtils {
    /** 金额保留两位小数（四舍五入）："12.5" -> "12.50"，null 或空 -> "0.00"，非数字原样返回 */
    public static String formatAmount(Object value) {
        BigDecimal amount = toDecimal(value);
        if (amount == null) {
            return value == null || value.toString().trim().isEmpty() ? "0.00" : value.toString();
        }
        // HALF_UP rounds 2.345 to "2.35" and 2.344 to "2.34".
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 不格式化的原值，null -> "" */
    public static String formatMoneyPlain(Object value) {
        return value == null ? "" : value.toString();
    }

    /** 日利率（小数）显示为百分数："0.0005" -> "0.05%"，null -> ""，非数字原样返回 */
    public static String formatInterest(String rate) {
        BigDecimal value = toDecimal(rate);
        if (value == null) {
            return rate == null ? "" : rate;
        }
        // movePointRight(2) turns 0.0005 into 0.05; stripTrailingZeros drops padding, so "0.0100"
        // shows as "1%" rather than "1.00%".
        BigDecimal percent = value.movePointRight(2).stripTrailingZeros();
        // Zero is always printed as "0%" whatever its scale.
        return (percent.signum() == 0 ? "0" : percent.toPlainString()) + "%";
    }

    private static BigDecimal toDecimal(Object value) {
        if (value == null) {
            return null;
        }
        // For a Double, valueOf goes through its shortest decimal text, so 0.1 stays 0.1 instead
        // of a long binary expansion.
        if (value instanceof Double || value instanceof Float) {
            return BigDecimal.valueOf(((Number) value).doubleValue());
        }
        try {
            // Everything else, such as Integer, Long or String, is parsed from its trimmed
            // toString; an empty or non-numeric string yields null.
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
