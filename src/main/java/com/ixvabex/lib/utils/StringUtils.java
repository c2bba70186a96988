/*
 * Checks whether a string is null or empty; a string of only spaces counts as not empty.
 */
package com.ixvabex.lib.utils;

public class StringUtils {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
