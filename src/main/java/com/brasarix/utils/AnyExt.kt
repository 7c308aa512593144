package com.brasarix.utils

/**
 * To quickly compare some value that must be one of the values specified
 */
fun <T> T.isAnyOf(vararg values: T): Boolean {
    // Compares with equals; an empty values list always gives false.
    return values.any { value -> this == value }
}
