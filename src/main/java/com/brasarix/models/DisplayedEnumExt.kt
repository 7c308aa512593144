@file:JvmName("DisplayedEnumKt")

package com.brasarix.models

/**
 * Returns a list of the display values from a list of DisplayedEnum objects.
 * @return a list of the display values from a list of DisplayedEnum objects.
 */
fun List<DisplayedEnum>.toSenseDropdownList(): List<String> {
    return this.map { it.display }
}

/**
 * Returns the named DisplayedEnum object that corresponds to the input display value.
 *
 * @param display the displayed string representing the selected dropdown item.
 * @return the named DisplayedEnum object that corresponds to the input display value.
 */
fun List<DisplayedEnum>.selectFromDisplay(display: String?): DisplayedEnum? {
    if (display == null) { return null }
    // If display strings repeat, the first match wins; returns null when nothing matches.
    return this.find { it.display == display }
}

/**
 * Returns the display string corresponding to a typical key value in a list of DisplayedEnum
 * objects.
 * @param key the key string associated with the selected dropdown item.
 * @return the display string corresponding to a typical key value in a list of DisplayedEnum
 * objects.
 */
fun List<DisplayedEnum>.getDisplayFromKey(key: String?): String? {
    if (key == null) { return null }
    // If keys repeat, the first match wins; a null result also means no key matched.
    return this.find { it.key == key }?.display
}
