/*
 * Keeps dialog callbacks in a ViewModel; each receives the SenseDialogFragment and stays null
 * until a caller assigns it.
 */
package com.brasarix.dialog

import androidx.lifecycle.ViewModel

class SenseDialogViewModel : ViewModel() {
    var positiveButtonListener: ((SenseDialogFragment) -> Unit)? = null
    var negativeButtonListener: ((SenseDialogFragment) -> Unit)? = null
    var cancelListener: ((SenseDialogFragment) -> Unit)? = null
    var dismissListener: ((SenseDialogFragment) -> Unit)? = null
}
