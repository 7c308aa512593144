/*
 * Holds prebuilt composable lambdas as fields of a singleton object, so each is built once when
 * the object is first used and reused after that. The second lambda draws a themed column of
 * SettingsListItem rows with different label and sub-label lengths, separated by SettingsSpacer.
 * The first lambda has an empty body. Each lambda is made by composableLambdaInstance with a fixed
 * key and then cast to a plain (Composer, Int) -> Unit, so callers invoke it with a composer and a
 * change-flags int.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.brasarix.drawables.R
import com.brasarix.theme.legacy.compose.SenseTheme

// Composable singleton lambdas backing the SettingsListItem previews.
object `ComposableSingletons$SettingsListItemKt` {

    /**
     * The body is empty, so invoking it emits nothing. The lambda is created with tracked = false,
     * and the fixed key identifies it. Because the field is an internal var, any code in the
     * module can replace it.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal var lambda_1: (Composer, Int) -> Unit = (
        composableLambdaInstance(
            key = -1370416341,
            tracked = false,
        ) @Composable { ->
        }
        ) as (Composer, Int) -> Unit

    /**
     * Draws five rows from top to bottom at full width on the theme background, with four
     * SettingsSpacer calls between them. Only the first row passes subLabel. The other four pass
     * sublabelLongerMaxLines and pair a normal or long label with a long email, a short email or
     * the bare word "email", so the rows differ only in text length. painterResource needs a
     * composition, so the icons are loaded inside the lambda body.
     */
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal var lambda_2: (Composer, Int) -> Unit = (
        composableLambdaInstance(
            key = 718439768,
            tracked = false,
        ) @Composable { ->
            Column(
                modifier = Modifier.background(color = SenseTheme.colors.backgroundColor).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    SettingsListItem(
                        startIcon = painterResource(R.drawable.icons_settings_account),
                        label = "Normal Label",
                        subLabel = "Some items have a sub label that explains thoroughly what the settings does or something",
                    )
                    SettingsSpacer()
                    SettingsListItem(
                        startIcon = painterResource(R.drawable.icons_settings_account),
                        label = "Normal Label",
                        sublabelLongerMaxLines = "abitofalongemail@website.com",
                    )
                    SettingsSpacer()
                    SettingsListItem(
                        startIcon = painterResource(R.drawable.icons_settings_account),
                        label = "Normal Label",
                        sublabelLongerMaxLines = "email@web.com",
                    )
                    SettingsSpacer()
                    SettingsListItem(
                        startIcon = painterResource(R.drawable.icons_settings_account),
                        label = "Normal Label but jk itsapretty longlabel",
                        sublabelLongerMaxLines = "abitofalongemail@website.com",
                    )
                    SettingsSpacer()
                    SettingsListItem(
                        startIcon = painterResource(R.drawable.icons_settings_account),
                        label = "Normal Label but jk itsapretty longlabel",
                        sublabelLongerMaxLines = "email",
                    )
                },
            )
        }
        ) as (Composer, Int) -> Unit
}
