/*
 * Holds one shared composable lambda, created once by composableLambdaInstance when the object
 * initializes, that draws the email settings icon labelled with the email string. It sets no size
 * modifier, so the icon takes Icon's default size. Its Color.Unspecified tint keeps the drawable's
 * own colors.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brasarix.drawables.R
import com.brasarix.strings.R.string

@Suppress("FunctionName", "TopLevelPropertyNaming", "UNCHECKED_CAST")
object `ComposableSingletons$AboutSchneiderSettingsFragmentKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1447396872, false) @Composable {
        Icon(
            painter = painterResource(R.drawable.icons_settings_email),
            contentDescription = stringResource(string.email),
            tint = Color.Unspecified
        )
    } as Function2<Composer, Int, Unit>
}
