package com.brasarix.theme.components.button

/**
 * This enum describes the size of buttons.
 */
enum class SenseHorizontalButtonSize {
    /**
     * Only two sizes, unlike SenseButtonSize, which also has Small.
     */
    Large, Medium,
}
