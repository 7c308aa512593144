/*
 * Holds shared composable lambdas for the about-partner settings screen: three untinted 40dp icons
 * for email, phone and website, and two renderings of AboutPartnerSettingsScreen built from
 * testPartnerContentSolar with empty callbacks. Each lambda is created once by
 * composableLambdaInstance when the object initializes. Each is then cast to Function2<Composer,
 * Int, Unit>, so callers invoke it with a Composer and an Int. The two screen renderings differ
 * only in whether the partner's ninth property is present.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brasarix.androidclient.ui.settings.AboutPartnerSettingsScreen
import com.brasarix.androidclient.ui.settings.testPartnerContentSolar
import com.brasarix.drawables.R
import com.brasarix.strings.R.string

@Suppress("FunctionName", "TopLevelPropertyNaming", "UNCHECKED_CAST")
object `ComposableSingletons$AboutPartnerSettingsScreenKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1956997344, false) @Composable {
            // A tint of Color.Unspecified applies no color filter, so the drawable keeps its own
            // colors. The 40dp size fixes the icon box whatever the drawable's intrinsic size.
            Icon(
                painter = painterResource(R.drawable.icons_settings_email),
                contentDescription = stringResource(string.email),
                modifier = Modifier.size(40.dp),
                tint = Color.Unspecified
            )
        } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2604471, false) @Composable {
            // Same 40dp untinted pattern as the email icon, described by the phone_number string.
            Icon(
                painter = painterResource(R.drawable.icons_settings_phone),
                contentDescription = stringResource(string.phone_number),
                modifier = Modifier.size(40.dp),
                tint = Color.Unspecified
            )
        } as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -144884312, false) @Composable {
            // Website icon; its description comes from the accessibility_web string.
            Icon(
                painter = painterResource(R.drawable.icons_settings_website),
                contentDescription = stringResource(string.accessibility_web),
                modifier = Modifier.size(40.dp),
                tint = Color.Unspecified
            )
        } as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        756381292, false) @Composable {
            // Every callback is an empty lambda, so tapping email, phone, web or back does nothing
            // here.
            AboutPartnerSettingsScreen(
                partner = testPartnerContentSolar,
                onOpenEmail = {},
                onOpenPhone = {},
                onOpenWeb = {},
                onEmergencyContactBackClick = {}
            )
        } as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1318532931, false) @Composable {
            AboutPartnerSettingsScreen(
                // Same partner with its ninth property cleared
                partner = with(testPartnerContentSolar) {
                    // copy is called positionally with component1 through component8 passed back
                    // unchanged, so only the ninth constructor parameter becomes null. This
                    // depends on the property order; reordering the class's properties would
                    // silently change which value is cleared.
                    copy(
                        component1(), component2(), component3(), component4(),
                        component5(), component6(), component7(), component8(),
                        null
                    )
                },
                onOpenEmail = {},
                onOpenPhone = {},
                onOpenWeb = {},
                onEmergencyContactBackClick = {}
            )
        } as Function2<Composer, Int, Unit>

}
