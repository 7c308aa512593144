/*
 * Supplies a composable builder lambda that appends the localized settings label inside an orange
 * span of an AnnotatedString.
 */
package com.brasarix.androidclient.ui.settings.myhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import com.brasarix.strings.R
import com.brasarix.theme.color.senseOrange

/**
 * Appends the settings label in Sense orange.
 */
internal val SuccessfulSaveMessageSaveToSettings: @Composable AnnotatedString.Builder.() -> Unit = {
    withStyle(style = SpanStyle(color = senseOrange)) {
        // stringResource needs an active composition, so this lambda can only be invoked from
        // composable code.
        append(stringResource(id = R.string.settings))
    }
}
