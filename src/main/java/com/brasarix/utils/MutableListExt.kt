package com.brasarix.utils

/**
 * Scans from the front and removes only the first element the predicate accepts; when no element
 * matches, the list is unchanged and the result is null.
 */
fun <T> MutableList<T>.removeFirstMatchingOrNull(predicate: (T) -> Boolean): T? {
    var removed: T? = null
    var i = 0
    while (removed == null && i < size) {
        val value = get(i)
        if (predicate(value)) {
            removed = value
            this.removeAt(i)
        }
        ++i
    }
    return removed
}
