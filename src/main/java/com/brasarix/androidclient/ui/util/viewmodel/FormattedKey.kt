package com.brasarix.androidclient.ui.util.viewmodel

import com.brasarix.strings.util.StringResource

/**
 * Data class that can key a list in a stable and intelligent variation, while also showing whatever information necessary
 */
data class FormattedKey(val key: String, val display: StringResource?)
