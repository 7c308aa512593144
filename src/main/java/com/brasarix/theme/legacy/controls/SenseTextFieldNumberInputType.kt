package com.brasarix.theme.legacy.controls

/**
 * Type of numeric text that can be entered.
 */
enum class SenseTextFieldNumberInputType {

    /**
     * Valid integers (whole numbers).
     */
    Integer,

    /**
     * Valid floating point or fixed point numbers.
     */
    Double,

    /**
     * Any text is valid.
     */
    Any
}
