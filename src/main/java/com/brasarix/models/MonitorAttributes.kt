package com.brasarix.models

/**
 * Convert the server-side billing cycle start value to a client-friendly one.
 *
 * @param value Server-side billing cycle start value.
 * @return Client-side billing cycle start value, or null (not set) with no value or invalid.
 */
fun getBillingCycleStartClientValue(value: Int?): UInt? {
    // Zero and negatives, including the server's -1 "not set" value, become null; 15 stays 15u.
    return if (value != null && value >= 1) value.toUInt() else null
}

/**
 * Convert the client-side billing cycle start value to a server-friendly one.
 *
 * @param value Client-side stored billing cycle start value.
 * @return value: Server-side billing cycle start value, or -1 if not set.
 */
fun getBillingCycleStartServerValue(value: UInt?): Int {
    // Both null and 0u are sent as -1.
    return if (value != null && value >= 1u) value.toInt() else -1
}
