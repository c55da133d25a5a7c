/*
 * Converts between a word list and one space-separated string.
 */
package com.galretix.czqb.module.mine.logic;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringListUtils {

    public static String join(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (String string: list) {
                // Every item, including the last, is followed by a space: ["a","b"] gives "a b ",
                // and split turns that back into ["a","b"] because String.split drops trailing
                // empty strings.
                builder.append(string).append(" ");
            }
        }
        return builder.toString();
    }

    public static List<String> split(String text) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            list.addAll(Arrays.asList(text.split(" ")));
        }
        return list;
    }
}
