/*
 * True only for a non-null string of length one or more; a string of only spaces counts as not
 * empty.
 */
package com.elrolix.some.util;

public class StringUtils {

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
