/*
 * Immutable description of a dialog's title, body, button texts and button callbacks, where any
 * part may be null.
 */
package com.brasarix.dialog

import com.brasarix.strings.util.StringResource

data class SenseDialogState(
    val title: StringResource?,
    val body: StringResource?,
    val positiveButtonText: StringResource?,
    val negativeButtonText: StringResource?,
    val onPositiveButtonClick: (() -> Unit)?,
    val onNegativeButtonClick: (() -> Unit)?
)
