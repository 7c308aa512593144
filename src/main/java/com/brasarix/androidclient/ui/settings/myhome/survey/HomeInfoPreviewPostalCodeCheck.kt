package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.runtime.MutableState

internal class HomeInfoPreviewPostalCodeCheck(
    private val postalCode: MutableState<String?>,
    private val postalCodeIsError: MutableState<Boolean>
) : () -> Unit {
    /**
     * Example: "1234" and "123456" are flagged, while "12345", "" and null are not; only the
     * character count is checked, never whether the characters are digits.
     */
    override fun invoke() {
        // A postal code is flagged only when it is set, not empty and not five characters long
        postalCodeIsError.value = if (postalCode.value != null) (if (postalCode.value?.length != 0) postalCode.value?.length != 5 else false) else false
    }

}
