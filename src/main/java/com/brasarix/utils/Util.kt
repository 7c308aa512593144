package com.brasarix.utils

object Util {

    /**
     * Null and empty count as the same, so (null, "") is true and ("a", "a") is true, but ("a",
     * null) is false.
     */
    fun stringsAreNullEmptyOrEqual(string1: String?, string2: String?): Boolean {
        return (string1.isNullOrEmpty() && string2.isNullOrEmpty()) || (!string1.isNullOrEmpty() && string1 == string2)
    }

    /**
     * Convenience method to compare two objects that may be null.
     */
    fun <T> objectsAreNullOrEqual(obj1: T, obj2: T): Boolean {
        return obj1 == obj2
    }

    /**
     * Convenience method to compare two doubles that may be null.
     */
    fun doubleAreNullOrEqual(val1: Double?, val2: Double?): Boolean {
        // With Double? operands, == follows IEEE 754, so (NaN, NaN) is false and (0.0, -0.0) is
        // true.
        return val1 == val2
    }

    /**
     * Convenience method to compare two integers that may be null.
     */
    fun intAreNullOrEqual(val1: Int?, val2: Int?): Boolean {
        return val1 == val2
    }
}
