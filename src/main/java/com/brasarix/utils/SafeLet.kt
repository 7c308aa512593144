/*
 * Calls the lambda only when all two or three nullable arguments are non-null, passing them as
 * non-null types; otherwise returns null.
 */
package com.brasarix.utils

internal fun <T1 : Any, T2 : Any, R : Any> safeLet(arg1: T1?, arg2: T2?, function: (T1, T2) -> R): R? {
    return if (arg1 != null && arg2 != null) {
        function(arg1, arg2)
    } else null
}

internal fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(
    arg1: T1?,
    arg2: T2?,
    arg3: T3?,
    function: (T1, T2, T3) -> R
): R? {
    return if (arg1 != null && arg2 != null && arg3 != null) {
        function(arg1, arg2, arg3)
    } else null
}
