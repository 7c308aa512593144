/*
 * Holds thirty-one shared composable lambdas, each built once with composableLambdaInstance around
 * the INSTANCE singleton of a separate class, so callers can pass the same lambda object to every
 * composition instead of allocating a new one. Each call passes an integer key, false for the
 * tracked flag, and the block to run. Twenty-eight fields are typed Function2<Composer, Int, Unit>
 * and take only the Composer and an Int. The other three are Function3 and first receive a
 * Constants.LabsEnvironment, an Environment or an IterableEnvironment. No field reads another or
 * holds mutable state, so their order of initialization does not matter.
 */
package com.brasarix.androidclient.ui.settings.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.brasarix.featureflags.model.IterableEnvironment
import com.brasarix.network.Environment
import com.brasarix.strings.Constants

/**
 * As a Kotlin object, its fields are created once, on first access, under the JVM's
 * class-initialization lock, and every later read returns that same lambda instance.
 */
object `ComposableSingletons$DebugSettingsFragmentKt` {
    /**
     * The Int after Composer is the change bitmask of Compose's calling convention for composable
     * functions, supplied by the caller together with the Composer.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        363608883,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$1`.INSTANCE
    )

    /**
     * Field numbers and backing class suffixes do not follow one order: lambda_2 wraps $12 while
     * lambda_10 wraps $2. Trace a field to its body through the INSTANCE reference, not by
     * matching digits.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1848991177,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$12`.INSTANCE
    )

    /**
     * The first argument is the key under which the runtime starts this lambda's restart group
     * each time it is invoked, so changing it makes the runtime treat its output as a different
     * group.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        867646812,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$23`.INSTANCE
    )

    /**
     * Passing false for tracked means the lambda records no composition scopes for invalidation if
     * its block were later updated; here the block is a fixed singleton instance.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        567800672,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$26`.INSTANCE
    )

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1775149128,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$27`.INSTANCE
    )

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1548603836,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$28`.INSTANCE
    )

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2052061380,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$29`.INSTANCE
    )

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1674934840,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$30`.INSTANCE
    )

    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1063198611,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$31`.INSTANCE
    )

    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -703841167,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$2`.INSTANCE
    )

    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -350735332,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$3`.INSTANCE
    )

    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2095556456,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$4`.INSTANCE
    )

    internal val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1407795245,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$5`.INSTANCE
    )

    internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1151317327,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$6`.INSTANCE
    )

    internal val lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(
        774085944,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$7`.INSTANCE
    )

    internal val lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(
        289140695,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$8`.INSTANCE
    )

    internal val lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(
        106122863,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$9`.INSTANCE
    )

    internal val lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2069793458,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$10`.INSTANCE
    )

    internal val lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1531413232,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$11`.INSTANCE
    )

    internal val lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1694304697,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$13`.INSTANCE
    )

    internal val lambda_21: Function2<Composer, Int, Unit> = composableLambdaInstance(
        664873769,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$14`.INSTANCE
    )

    internal val lambda_22: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1535695368,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$15`.INSTANCE
    )

    internal val lambda_23: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1888450329,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$16`.INSTANCE
    )

    internal val lambda_24: Function2<Composer, Int, Unit> = composableLambdaInstance(
        470728137,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$17`.INSTANCE
    )

    internal val lambda_25: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -594239094,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$18`.INSTANCE
    )

    internal val lambda_26: Function2<Composer, Int, Unit> = composableLambdaInstance(
        276582505,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$19`.INSTANCE
    )

    internal val lambda_27: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1659206325,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$20`.INSTANCE
    )

    /**
     * Unlike the two-argument fields, this one takes a Constants.LabsEnvironment ahead of the
     * Composer and mask, so a single shared lambda serves every value a caller passes in.
     */
    internal val lambda_28: Function3<Constants.LabsEnvironment, Composer, Int, Unit> = composableLambdaInstance(
        2037157130,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$21`.INSTANCE
    )

    /**
     * This field has the same one-argument shape with an Environment value; its block is $22, and
     * $23 belongs to lambda_3 rather than to a neighbouring field.
     */
    internal val lambda_29: Function3<Environment, Composer, Int, Unit> = composableLambdaInstance(
        -131010609,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$22`.INSTANCE
    )

    internal val lambda_30: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1747041038,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$24`.INSTANCE
    )

    /**
     * The last field takes an IterableEnvironment first, so it fits only where a composable lambda
     * receiving that value is expected, not a plain two-argument content slot.
     */
    internal val lambda_31: Function3<IterableEnvironment, Composer, Int, Unit> = composableLambdaInstance(
        571731110,
        false,
        `ComposableSingletons$DebugSettingsFragmentKt$25`.INSTANCE
    )
}
