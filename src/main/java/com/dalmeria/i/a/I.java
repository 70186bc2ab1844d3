/*
 * Returns two fixed size values as strings from static getters.
 */
package com.dalmeria.i.a;

public class I {
    public static final String getIApkSize() {
        return "22688283";
    }

    public static final String getITotalSize() {
        return "65050";
    }
}
