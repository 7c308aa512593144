/*
 * Writes each entered postal-code string into the shared state, overwriting the previous text
 * without checking it.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState

class MyHomePreviewPostalCodeEntered(
    private val postalCodeState: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        postalCodeState.value = it
    }
}
