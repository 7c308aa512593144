package com.brasarix.theme.components.button

/**
 * This enum describes the color style of buttons.
 */
enum class SenseButtonStyle {
    /**
     * Declaration order sets ordinal and values() order, so reordering changes both.
     */
    Primary, Secondary, SecondaryInverted, Text, Danger,
}
