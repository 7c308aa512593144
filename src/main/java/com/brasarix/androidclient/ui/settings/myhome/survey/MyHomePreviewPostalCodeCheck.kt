/*
 * Sets the error flag from the postal-code state: null or empty gives false, and any other length
 * than 5 gives true, so "1234" is flagged.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState

class MyHomePreviewPostalCodeCheck(
    private val postalCodeState: MutableState<String?>,
    private val postalCodeIsErrorState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        postalCodeIsErrorState.value = when {
            postalCodeState.value.isNullOrEmpty() -> false
            else -> postalCodeState.value?.length != 5
        }
    }
}
