/*
 * Names six widget pieces: two labels, a pointer and three bars.
 */
package com.brasarix.devices.components

enum class WidgetPlaceable {
    WattLabel,
    YouLabel,
    Pointer,
    Bar1,
    Bar2,
    Bar3,
}
