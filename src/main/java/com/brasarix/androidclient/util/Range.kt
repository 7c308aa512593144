package com.brasarix.androidclient.util

/**
 * An inclusive range of cell indexes. merge widens it so it also covers the other range (and any
 * gap between the two).
 */
class Range(lower: Int, upper: Int) {
    var lower = lower
        private set
    var upper = upper
        private set

    fun contains(index: Int) = index in lower..upper

    fun merge(other: Range) {
        lower = minOf(lower, other.lower)
        upper = maxOf(upper, other.upper)
    }
}
