/*
 * Holds fifteen internal singletons. Each is built once, when the object initializes, by passing a
 * block object to composableLambdaInstance. Each result is exposed as a Function2 that takes a
 * Composer and an Int. Every call pairs its own integer key with the tracked flag false. No field
 * reads another, so the fields share no state and need no order of initialization or use.
 */
package com.brasarix.theme.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

object ComposableSingletonsEqualSizeRowKt {
    /**
     * The first argument is the key the runtime uses to identify this lambda's group, so each
     * field keeps its own fixed value. The cast narrows the returned instance to the two-argument
     * Composer-plus-Int shape that callers invoke.
     */
    internal val lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1397276244, false, ComposableSingletonsEqualSizeRowKt1) as Function2<Composer, Int, Unit>

    /**
     * Block suffixes do not follow field order: lambda2 wraps ComposableSingletonsEqualSizeRowKt8
     * and lambda10 wraps ComposableSingletonsEqualSizeRowKt2. Match a field to its block by the
     * third argument, not by its number.
     */
    internal val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1955260307,
        false,
        ComposableSingletonsEqualSizeRowKt8
    ) as Function2<Composer, Int, Unit>

    internal val lambda3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2050312220, false, ComposableSingletonsEqualSizeRowKt9) as Function2<Composer, Int, Unit>

    internal val lambda4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1635408741, false, ComposableSingletonsEqualSizeRowKt10) as Function2<Composer, Int, Unit>

    internal val lambda5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1804660326, false, ComposableSingletonsEqualSizeRowKt11) as Function2<Composer, Int, Unit>

    internal val lambda6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-421134435, false, ComposableSingletonsEqualSizeRowKt12) as Function2<Composer, Int, Unit>

    internal val lambda7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1013662394, false, ComposableSingletonsEqualSizeRowKt13) as Function2<Composer, Int, Unit>

    internal val lambda8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-763561115, false, ComposableSingletonsEqualSizeRowKt14) as Function2<Composer, Int, Unit>

    internal val lambda9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1559078898, false, ComposableSingletonsEqualSizeRowKt15) as Function2<Composer, Int, Unit>

    internal val lambda10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-893666289, false, ComposableSingletonsEqualSizeRowKt2) as Function2<Composer, Int, Unit>

    internal val lambda11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(277542382, false, ComposableSingletonsEqualSizeRowKt3) as Function2<Composer, Int, Unit>

    internal val lambda12: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1626433751, false, ComposableSingletonsEqualSizeRowKt4) as Function2<Composer, Int, Unit>

    internal val lambda13: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-170604935, false, ComposableSingletonsEqualSizeRowKt5) as Function2<Composer, Int, Unit>

    internal val lambda14: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-341444392, false, ComposableSingletonsEqualSizeRowKt6) as Function2<Composer, Int, Unit>

    /**
     * Last field, closing the run in which lambda10 through lambda15 take blocks 2 through 7,
     * while lambda2 through lambda9 take blocks 8 through 15.
     */
    internal val lambda15: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-329855167, false, ComposableSingletonsEqualSizeRowKt7) as Function2<Composer, Int, Unit>
}
