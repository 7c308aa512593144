/*
 * Outcomes a results-viewed event reports; the tracker maps each one-to-one.
 */
package com.brasarix.wattcheck.analytics

internal enum class SenseWattCheckResultType {
    Cost,
    Efficient,
    IssueMeasuring,
    TooSmall,
    ConnectionError
}
