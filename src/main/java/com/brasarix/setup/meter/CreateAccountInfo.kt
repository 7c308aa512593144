/*
 * Holds the sign-up form input. It checks the email against the Apache Commons email rules and
 * checks the password against a second typed copy.
 */
package com.brasarix.setup.meter

import org.apache.commons.validator.routines.EmailValidator

data class CreateAccountInfo(
    val email: String,
    val password: String,
    val timeZone: String,
    val optIn: Boolean,
) {
    private val emailValidator: EmailValidator = EmailValidator.getInstance()
    fun isValidEmail() = emailValidator.isValid(email)
    fun passwordMatches(passwordAgain: String) = password == passwordAgain
}
