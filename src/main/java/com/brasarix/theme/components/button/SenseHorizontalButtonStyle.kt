package com.brasarix.theme.components.button

/**
 * This enum determines the style of the horizontal "buttons"
 */
enum class SenseHorizontalButtonStyle {
    /**
     * Only two styles, unlike SenseButtonStyle, which has five.
     */
    Primary, Secondary,
}
