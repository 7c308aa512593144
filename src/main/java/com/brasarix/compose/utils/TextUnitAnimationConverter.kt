/*
 * Lets Compose transitions animate TextUnit values by mapping each one to a two-component vector:
 * the numeric value and a code for its unit. The converter is passed to animateValue inside the
 * Transition extension, so callers supply only the per-state targets and, optionally, a spec and
 * label.
 */
package com.brasarix.compose.utils

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

// The unit type is carried in the second vector component.
private const val SP_UNIT: Float = 1F
private const val EM_UNIT: Float = 2F
private const val UNSPECIFIED_UNIT: Float = 0F

val TextUnitAnimationConverter = TwoWayConverter<TextUnit, AnimationVector2D>(
    convertToVector = {
        AnimationVector(
            v1 = it.value,
            v2 = when (it.type) {
                TextUnitType.Sp -> SP_UNIT
                TextUnitType.Em -> EM_UNIT
                else -> UNSPECIFIED_UNIT
            },
        )
    },
    convertFromVector = {
        TextUnit(
            value = it.v1,
            type = when (it.v2) {
                // Decoding matches exact codes only, so any other component value, such as an
                // interpolated 1.5 between Sp and Em, becomes Unspecified.
                SP_UNIT -> TextUnitType.Sp
                EM_UNIT -> TextUnitType.Em
                else -> TextUnitType.Unspecified
            },
        )
    },
)

/**
 * Defaults to a spring spec and a fixed label; the returned State follows the transition as it
 * runs.
 */
@Composable
fun <S> Transition<S>.animateTextUnit(
    transitionSpec: @Composable (Transition.Segment<S>.() -> FiniteAnimationSpec<TextUnit>) = { spring() },
    label: String = "TextUnitAnimation",
    targetValueByState: @Composable (state: S) -> TextUnit,
): State<TextUnit> = animateValue(
    typeConverter = TextUnitAnimationConverter,
    transitionSpec = transitionSpec,
    label = label,
    targetValueByState = targetValueByState,
)
