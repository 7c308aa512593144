/*
 * Saves each entered postal code unchecked; cleared input is stored as an empty string, never
 * null.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState

// Stores the entered postal code
internal class HomeInfoPreviewPostalCodeEntered(
    private val postalCode: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(it: String) {
        postalCode.value = it
    }

}
