/*
 * Names the device categories by their string ids. The companion's checks are static for Java
 * callers and compare a raw id against one constant's value by exact, case-sensitive string
 * equality.
 */
package com.brasarix.androidclient.util

import kotlin.jvm.JvmStatic

enum class DeviceId(val value:String) {
    SOLAR("solar"),
    TOTAL("total"),
    ALWAYS_ON("always_on"),
    GENERATOR("generator"),
    UNKNOWN("unknown");
    companion object {
        @JvmStatic
        fun isAlwaysOn(id: String) = ALWAYS_ON.value == id
        @JvmStatic
        fun isGenerator(id: String) = GENERATOR.value == id
        @JvmStatic
        fun isSolar(id: String) = SOLAR.value == id
        @JvmStatic
        fun isTotal(id: String) = TOTAL.value == id
        @JvmStatic
        fun isUnknown(id: String) = UNKNOWN.value == id
    }
}
