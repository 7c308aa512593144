/*
 * Folds separate selected and enabled flags into one of four states, and isSelected reads the
 * selected flag back out.
 */
package com.brasarix.theme.components

/**
 * Combined selection and enabled state of a selectable item.
 */
enum class SelectableState {
    EnabledAndSelected,
    EnabledAndUnselected,
    DisabledAndSelected,
    DisabledAndUnselected;

    /**
     * True for both selected states, whether enabled or not.
     */
    val isSelected: Boolean
        get() = this == EnabledAndSelected || this == DisabledAndSelected
}

/**
 * Each flag pair maps to exactly one state; for example, selected = true and enabled = false gives
 * DisabledAndSelected.
 */
internal fun getSelectableState(selected: Boolean, enabled: Boolean): SelectableState {
    return if (enabled && selected) {
        SelectableState.EnabledAndSelected
    } else if (enabled && !selected) {
        SelectableState.EnabledAndUnselected
    } else if (!enabled && selected) {
        SelectableState.DisabledAndSelected
    } else {
        SelectableState.DisabledAndUnselected
    }
}
