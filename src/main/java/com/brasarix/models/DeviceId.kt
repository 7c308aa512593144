/*
 * Lists the known device identifiers, each paired with the lowercase string used in data, and
 * offers static checks that test a raw string against one of those values.
 */
package com.brasarix.models

import kotlin.jvm.JvmStatic

enum class DeviceId private constructor(val value: String) {
    SOLAR("solar"),
    TOTAL("total"),
    ALWAYS_ON("always_on"),
    GENERATOR("generator"),
    BATTERY("battery"),
    INVERTER("inverter"),
    NOW("now"),
    /**
     * UNKNOWN is itself a listed value, so isUnknown is true only for the literal "unknown", not
     * for any other unmatched id.
     */
    UNKNOWN("unknown");

    companion object {
        /**
         * Each check compares the exact string and is case-sensitive, so "Solar" does not match
         * SOLAR; null returns false.
         */
        @JvmStatic
        fun isAlwaysOn(id: String?) : Boolean {
            return ALWAYS_ON.value == id
        }
        @JvmStatic
        fun isUnknown(id: String?) : Boolean {
            return UNKNOWN.value == id
        }
        @JvmStatic
        fun isSolar(id: String?) : Boolean {
            return SOLAR.value == id
        }
        @JvmStatic
        fun isTotal(id: String?) : Boolean {
            return TOTAL.value == id
        }
        @JvmStatic
        fun isGenerator(id: String?) : Boolean {
            return GENERATOR.value == id
        }
        @JvmStatic
        fun isBattery(id: String?) : Boolean {
            return BATTERY.value == id
        }
        @JvmStatic
        fun isNow(id: String?) : Boolean {
            return NOW.value == id
        }
    }
}
