/*
 * Button labels as string resource ids, plus whether primary click opens help.
 */
package com.brasarix.models

import androidx.annotation.StringRes

data class SetupErrorButtons(
    @StringRes val primary: Int,
    @StringRes val secondary: Int? = null,
    val launchHelpUrlOnPrimaryClick: Boolean = false
)
