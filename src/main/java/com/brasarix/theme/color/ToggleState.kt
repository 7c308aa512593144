/*
 * Pairs one Toggle color set for the enabled state with one for the disabled state.
 */
package com.brasarix.theme.color

data class ToggleState(
    val enabled: Toggle,
    val disabled: Toggle,
)
