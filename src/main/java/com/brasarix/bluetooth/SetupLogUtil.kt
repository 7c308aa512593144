package com.brasarix.bluetooth

/**
 * Matched against map keys at every nesting level, because nested maps recurse through the same
 * filter.
 */
private val redactedKeys = listOf("passphrase")

/**
 * Convert a map to a loggable format. It allows us to display the keys and values in one string.
 * Redacted keys are left out.
 *
 * @param topLevel If this is the highest level of the map. This controls if the format should surround the keys and values with {}. We
 * have to explicitly disable this in recursive calls. If set to false, surround the keys and values with {}.
 */
fun Map<*, *>.formatSetupLogs(topLevel: Boolean = true): String {
    // For example, {ssid=a, passphrase=b, r={c=1}} gives "ssid:a r:{c:1}".
    return filterKeys { !redactedKeys.contains(it) }
        .entries.joinToString(
            separator = " ",
            prefix = if (topLevel) "" else "{",
            postfix = if (!topLevel) "}" else ""
        ) {
            var value = it.value
            if (value is Map<*, *>) {
                value = value.formatSetupLogs(false)
            } else if (value is List<*>) {
                // List elements print through their own toString.
                value = value.formatSetupLogs()
            }
            "${it.key}:$value"
        }
}

/** Convert a list of values to log string. */
fun List<*>.formatSetupLogs(): String {
    return joinToString(separator = ",", prefix = "[", postfix = "]")
}
