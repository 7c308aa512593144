/*
 * Takes the new OTP string and discards it, so edits change no state.
 */
package com.brasarix.theme.components

internal val OTPInputValueChange: (String) -> Unit = {}
