/*
 * Error banner that passes its title and message to SenseBannerMessage with a close drawable.
 */
package com.brasarix.theme.components

import com.brasarix.drawables.R

data class SenseBannerError(
    val errorTitle: String,
    val errorMessage: String
) : SenseBannerMessage(errorTitle, errorMessage, R.drawable.icons_other_close_white)
