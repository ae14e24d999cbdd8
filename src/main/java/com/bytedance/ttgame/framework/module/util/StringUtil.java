/*
 * Treats null and the empty string alike as missing text.
 */
package com.bytedance.ttgame.framework.module.util;

public class StringUtil {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
