package com.brasarix.theme.components

/**
 * No-op change handler; the incoming text is ignored.
 */
internal val PasswordInputChange4: (String) -> Unit = {}
