/*
 * Provides five prebuilt composables for the About settings screen, each stored as a
 * function-typed field. The first three only wrap lambdas defined outside this object. The last
 * two call AboutSenseSettingsScreen directly with a leading value followed by five callbacks, and
 * they differ only in those arguments.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
public object ComposableSingletons_AboutSenseSettingsFragmentKt {
    /**
     * The first three fields draw whatever aboutSenseSettingsLambda1 to 3 draw, so changing what
     * they show means editing those lambdas, not these fields.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            233227935,
            false,
            aboutSenseSettingsLambda1,
        ) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1222005944,
            false,
            aboutSenseSettingsLambda2,
        ) as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1786687396,
            false,
            aboutSenseSettingsLambda3,
        ) as Function2<Composer, Int, Unit>

    internal var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            115272444,
            false,
            @Composable {
                // Passes null as the leading value together with the five lambda4Action callbacks,
                // so the screen is drawn with that value missing and with real actions.
                AboutSenseSettingsScreen(
                    null,
                    lambda4Action1,
                    lambda4Action2,
                    lambda4Action3,
                    lambda4Action4,
                    lambda4Action5,
                )
            },
        ) as Function2<Composer, Int, Unit>

    internal var lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -552336713,
            false,
            @Composable {
                // Uses the fixed text "Test Scarlet" with five empty lambdas, so the value is
                // shown but every action on this screen does nothing.
                AboutSenseSettingsScreen(
                    "Test Scarlet",
                    {},
                    {},
                    {},
                    {},
                    {},
                )
            },
        ) as Function2<Composer, Int, Unit>
}
