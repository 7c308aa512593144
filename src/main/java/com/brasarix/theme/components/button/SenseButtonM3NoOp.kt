/*
 * Empty lambda that the button samples pass as onClick, so presses do nothing.
 */
package com.brasarix.theme.components.button

internal val SenseButtonM3NoOp: () -> Unit = {}
