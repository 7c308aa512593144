/*
 * An enum with exactly two constants, Compare and WattCheck.
 */
package com.brasarix.androidclient.util.analytics

enum class RateableFeature {
    Compare,
    WattCheck
}
