/*
 * A setup error given wholly by string resource ids, with optional help link, analytics type and
 * style that SetupError defaults when null.
 */
package com.brasarix.models

import androidx.annotation.StringRes
import com.brasarix.analytics.ErrorStyle
import com.brasarix.analytics.ErrorType

data class SetupErrorStringRes(
    @StringRes val headline: Int,
    @StringRes val description: Int,
    @StringRes val action: Int,
    @StringRes val helpUrl: Int?,
    val errorType: ErrorType? = null,
    val errorStyle: ErrorStyle? = null,
): SetupError()
