package com.brasarix.theme.components.button

/**
 * This enum describes the state of buttons.
 */
@Suppress("unused")
enum class SenseButtonState {
    /**
     * Declaration order sets ordinal and values() order, so reordering changes both.
     */
    Default, Loading, Disabled,
}
