/*
 * Text change handler that stores each new password value in the shared nullable state.
 */
package com.brasarix.setup.montior.step4bwifi

import androidx.compose.runtime.MutableState

internal class PasswordChangeHandler(
    private val password: MutableState<String?>
) {
    operator fun invoke(value: String) {
        password.value = value
    }
}
