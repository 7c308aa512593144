/*
 * Holds seventeen composable lambda instances, each created once when the object is first accessed
 * and then shared by every caller that reads the field. Each field passes one
 * ComposableSingletonsSenseNavBarButtons object to composableLambdaInstance together with a fixed
 * integer key and a false tracked flag. It then casts the result to the plain (Composer, Int) ->
 * Unit type so that callers can invoke it directly. No field reads another field, so the
 * declaration order only sets the order in which they are initialized.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Singleton composable lambdas for the buttons in SenseNavBarButtons.kt.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$SenseNavBarButtonsKt` {

    /**
     * The first argument is the key that identifies this lambda's group in composition, so keep
     * each key stable and distinct when editing. The false argument leaves the instance untracked.
     * This cast, repeated in every field, is what the object-level UNCHECKED_CAST suppression
     * covers.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1316581154, false,
        ComposableSingletonsSenseNavBarButtons1
    ) as Function2<Composer, Int, Unit>

    /**
     * Field numbers and wrapped object numbers do not line up. Only lambda_1 matches its own
     * number. lambda_2 to lambda_9 wrap objects 10 to 17, and lambda_10 to lambda_17 wrap objects
     * 2 to 9.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -722882333, false,
        ComposableSingletonsSenseNavBarButtons10
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2036961717, false,
        ComposableSingletonsSenseNavBarButtons11
    ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        838681548, false,
        ComposableSingletonsSenseNavBarButtons12
    ) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1378578838, false,
        ComposableSingletonsSenseNavBarButtons13
    ) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1497064427, false,
        ComposableSingletonsSenseNavBarButtons14
    ) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -720195959, false,
        ComposableSingletonsSenseNavBarButtons15
    ) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2139519990, false,
        ComposableSingletonsSenseNavBarButtons16
    ) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -61813080, false,
        ComposableSingletonsSenseNavBarButtons17
    ) as Function2<Composer, Int, Unit>

    /**
     * From here the wrapped object number is eight lower than the field number, for example
     * lambda_10 wraps object 2 and lambda_17 wraps object 9.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1481137111, false,
        ComposableSingletonsSenseNavBarButtons2
    ) as Function2<Composer, Int, Unit>

    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        596569799, false,
        ComposableSingletonsSenseNavBarButtons3
    ) as Function2<Composer, Int, Unit>

    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -822754232, false,
        ComposableSingletonsSenseNavBarButtons4
    ) as Function2<Composer, Int, Unit>

    internal val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1254952678, false,
        ComposableSingletonsSenseNavBarButtons5
    ) as Function2<Composer, Int, Unit>

    internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -164371353, false,
        ComposableSingletonsSenseNavBarButtons6
    ) as Function2<Composer, Int, Unit>

    internal val lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1913335557, false,
        ComposableSingletonsSenseNavBarButtons7
    ) as Function2<Composer, Int, Unit>

    internal val lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(
        494011526, false,
        ComposableSingletonsSenseNavBarButtons8
    ) as Function2<Composer, Int, Unit>

    internal val lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(
        424604749, false,
        ComposableSingletonsSenseNavBarButtons9
    ) as Function2<Composer, Int, Unit>
}
