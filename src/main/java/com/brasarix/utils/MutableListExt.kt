package com.brasarix.utils

/**
 * Removes only the first match and returns null when nothing matches.
 */
fun <T> MutableList<T>.removeFirstMatchingOrNull(predicate: (T) -> Boolean): T? {
    var remove: T? = null
    var i = 0
    while (remove == null && i < size) {
        val value = get(i)
        if (predicate(value)) {
            remove = value
            this.removeAt(i)
        }
        ++i
    }
    return remove
}
