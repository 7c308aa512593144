/*
 * Bundles a dropdown's options, its current selection and the callback for a new pick. Equality
 * and hashing use only the options and the selection, so two states built with different lambdas
 * still compare equal.
 */
package com.brasarix.theme.components

data class DropdownState<T>(
    val options: List<T>,
    val selectedOption: T?,
    val onOptionSelected: (T) -> Unit,
) {
    // Equality and hashing ignore the selection callback.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DropdownState<*>
        if (options != other.options) return false
        return selectedOption == other.selectedOption
    }

    override fun hashCode(): Int {
        var result = options.hashCode()
        // A null selection hashes as 0, which keeps this consistent with equals treating two nulls
        // as equal.
        result = 31 * result + (selectedOption?.hashCode() ?: 0)
        return result
    }
}
