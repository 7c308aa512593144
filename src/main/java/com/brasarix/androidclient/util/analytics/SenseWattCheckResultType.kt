/*
 * Lists five result categories; declaration order fixes their ordinals.
 */
package com.brasarix.androidclient.util.analytics

enum class SenseWattCheckResultType {
    Cost, Efficient, IssueMeasuring, TooSmall, ConnectionError
}
