/*
 * Takes a password string and ignores it, returning Unit without side effects.
 */
package com.brasarix.theme.components

internal val PasswordInputEmptyChange: (String) -> Unit = {}
