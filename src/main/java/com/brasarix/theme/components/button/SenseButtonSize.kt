package com.brasarix.theme.components.button

/**
 * This enum describes the size of buttons.
 */
enum class SenseButtonSize {
    /**
     * Declaration order sets ordinal and values() order, so reordering changes both.
     */
    Large, Medium, Small,
}
