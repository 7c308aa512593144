/*
 * Defines the sequence of animation targets for the wattage dot screen as four chained steps.
 * WattDotState pairs each animated property's EnterExitStateValues with the spec that drives it,
 * and createNextState copies the whole bundle while overriding only the targets and specs passed
 * in. wattDotAppearState is built directly, and wattDotSlideState, wattDotFadeRings and
 * wattDotEndAnimation are each derived from the step before. Because of that chain, a change to an
 * earlier step carries into every later step unless a later step overrides that same value.
 */
package com.brasarix.wattcheck.uimodels

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.brasarix.theme.color.SenseSemanticColors
import com.brasarix.wattcheck.components.RingSizes
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.EaseInOut
import androidx.compose.ui.unit.dp
import com.brasarix.theme.Header
import com.brasarix.theme.Numeric
import com.brasarix.theme.color.Headline
import com.brasarix.wattcheck.components.expandedRingSizes
import com.brasarix.wattcheck.components.smallRingSizes

/**
 * Every field that holds a value for the dot, wattage text, rings, background, card, device icon
 * or hero text has a companion field for its animation. Most companions are fixed to
 * TweenAnimation or SpringAnimation, but wattDotSizeAnimation and ringsAlphaAnimation are
 * AnimationOption, which accepts both: the appear step passes a tween to the first and a spring to
 * the second. Background color is held as callbacks on SenseSemanticColors, so the actual Color
 * comes from whichever palette the caller supplies. In createNextState, nextSizesAnimation sets
 * ringsSizesAnimation, and the nextDeviceName parameters set heroTextAlpha and its animation.
 */
data class WattDotState(
  val wattageSize: EnterExitStateValues<TextUnit>,
  val wattageLabelSize: EnterExitStateValues<TextUnit>,
  val wattageSubtextSize: EnterExitStateValues<TextUnit>,
  val wattageSizeAnimation: TweenAnimation,
  val wattageAlpha: EnterExitStateValues<Float>,
  val wattageAlphaAnimation: TweenAnimation,
  val backgroundColor: EnterExitStateColorValues,
  val backgroundColorAnimation: TweenAnimation,
  val wattDotAlpha: EnterExitStateValues<Float>,
  val wattDotAlphaAnimation: TweenAnimation,
  val wattDotSize: EnterExitStateValues<Dp>,
  val wattDotSizeAnimation: AnimationOption,
  val ringsAlpha: EnterExitStateValues<Float>,
  val ringsAlphaAnimation: AnimationOption,
  val ringsSizes: EnterExitStateValues<RingSizes>,
  val ringsSizesAnimation: SpringAnimation,
  val wattDotPosition: EnterExitStateValues<WattDotPosition>,
  val wattDotPositionAnimation: SpringAnimation,
  val cardPadding: EnterExitStateValues<Dp>,
  val cardPaddingAnimation: SpringAnimation,
  val cardAlpha: EnterExitStateValues<Float>,
  val cardAlphaAnimation: SpringAnimation,
  val deviceIconAlpha: EnterExitStateValues<Float>,
  val deviceIconAlphaAnimation: SpringAnimation,
  val heroTextAlpha: EnterExitStateValues<Float>,
  val heroTextAlphaAnimation: SpringAnimation,
) {
  /**
   * Builds the following state; every value defaults to the current target, so only the
   * changed values need to be passed.
   */
  fun createNextState(
    nextWattageSize: TextUnit = wattageSize.targetValue,
    nextWattageLabelSize: TextUnit = wattageLabelSize.targetValue,
    nextWattageSubtextSize: TextUnit = wattageSubtextSize.targetValue,
    nextWattageSizeAnimation: TweenAnimation = wattageSizeAnimation,
    nextWattageAlpha: Float = wattageAlpha.targetValue,
    nextWattageAlphaAnimation: TweenAnimation = wattageAlphaAnimation,
    nextBackgroundColorCallback: SenseSemanticColors.() -> Color = backgroundColor.targetValueCallback,
    nextBackgroundColorAnimation: TweenAnimation = backgroundColorAnimation,
    nextWattDotAlpha: Float = wattDotAlpha.targetValue,
    nextWattDotAlphaAnimation: TweenAnimation = wattDotAlphaAnimation,
    nextWattDotSize: Dp = wattDotSize.targetValue,
    nextWattDotSizeAnimation: AnimationOption = wattDotSizeAnimation,
    nextRingsAlpha: Float = ringsAlpha.targetValue,
    nextRingsAlphaAnimation: AnimationOption = ringsAlphaAnimation,
    nextRingsSizes: RingSizes = ringsSizes.targetValue,
    nextSizesAnimation: SpringAnimation = ringsSizesAnimation,
    nextWattDotPosition: WattDotPosition = wattDotPosition.targetValue,
    nextWattDotPositionAnimation: SpringAnimation = wattDotPositionAnimation,
    nextCardPadding: Dp = cardPadding.targetValue,
    nextCardPaddingAnimation: SpringAnimation = cardPaddingAnimation,
    nextCardAlpha: Float = cardAlpha.targetValue,
    nextCardAlphaAnimation: SpringAnimation = cardAlphaAnimation,
    nextDeviceIconAlpha: Float = deviceIconAlpha.targetValue,
    nextDeviceIconAlphaAnimation: SpringAnimation = deviceIconAlphaAnimation,
    nextDeviceNameAlpha: Float = heroTextAlpha.targetValue,
    nextDeviceNameAlphaAnimation: SpringAnimation = heroTextAlphaAnimation,
  ) = WattDotState(
    wattageSize = wattageSize.createNextState(nextWattageSize),
    wattageLabelSize = wattageLabelSize.createNextState(nextWattageLabelSize),
    wattageSubtextSize = wattageSubtextSize.createNextState(nextWattageSubtextSize),
    wattageSizeAnimation = nextWattageSizeAnimation,
    wattageAlpha = wattageAlpha.createNextState(nextWattageAlpha),
    wattageAlphaAnimation = nextWattageAlphaAnimation,
    backgroundColor = backgroundColor.createNextState(nextBackgroundColorCallback),
    backgroundColorAnimation = nextBackgroundColorAnimation,
    wattDotAlpha = wattDotAlpha.createNextState(nextWattDotAlpha),
    wattDotAlphaAnimation = nextWattDotAlphaAnimation,
    wattDotSize = wattDotSize.createNextState(nextWattDotSize),
    wattDotSizeAnimation = nextWattDotSizeAnimation,
    ringsAlpha = ringsAlpha.createNextState(nextRingsAlpha),
    ringsAlphaAnimation = nextRingsAlphaAnimation,
    ringsSizes = ringsSizes.createNextState(nextRingsSizes),
    ringsSizesAnimation = nextSizesAnimation,
    wattDotPosition = wattDotPosition.createNextState(nextWattDotPosition),
    wattDotPositionAnimation = nextWattDotPositionAnimation,
    cardPadding = cardPadding.createNextState(nextCardPadding),
    cardPaddingAnimation = nextCardPaddingAnimation,
    cardAlpha = cardAlpha.createNextState(nextCardAlpha),
    cardAlphaAnimation = nextCardAlphaAnimation,
    deviceIconAlpha = deviceIconAlpha.createNextState(nextDeviceIconAlpha),
    deviceIconAlphaAnimation = nextDeviceIconAlphaAnimation,
    heroTextAlpha = heroTextAlpha.createNextState(nextDeviceNameAlpha),
    heroTextAlphaAnimation = nextDeviceNameAlphaAnimation,
  )
}

/**
 * Shared tween for the appear step's wattage text, background and dot, using Compose's Ease curve.
 */
val tweenEaseAnimation = TweenAnimation(600, 0, Ease)

/**
 * quickSpring and gentleSpring differ only in their second argument, 300f here against 177.8f.
 * quickSpring drives the rings and the hidden card properties in the appear step, and gentleSpring
 * replaces it for every property the slide step changes.
 */
val quickSpring = SpringAnimation(20f, 300f, 1f)

val gentleSpring = SpringAnimation(20f, 177.8f, 1f)

/**
 * Used only by wattDotFadeRings, for the background color and the rings alpha, with the EaseInOut
 * curve instead of Ease.
 */
val tweenEaseInOutAnimation = TweenAnimation(1000, 0, EaseInOut)

/**
 * First step, where values grow or fade in from their starting value to their target. Text sizes
 * start at half their theme size, so if n1 were 48sp the wattage would go from 24sp to 48sp. The
 * dot grows from 80dp to 160dp, and the rings go from smallRingSizes to expandedRingSizes. Card
 * padding and the card, icon and hero text alphas have equal start and target values, so they stay
 * at 60dp and invisible until wattDotSlideState changes them.
 */
val wattDotAppearState: WattDotState = run {
  // typography with unspecified colors, only read for its font sizes
  val header = Header(Headline(Color.Unspecified, Color.Unspecified, Color.Unspecified))
  // Numeric supplies the n1 size for the wattage, and Header supplies h3 and h5 for the label and
  // subtext.
  val numeric = Numeric(Color.Unspecified)

  // The first four arguments are positional, and all three size slots share the TextUnit type.
  // Reordering the constructor's wattage size parameters would therefore swap the sizes without a
  // compile error.
  WattDotState(
    EnterExitStateValues(numeric.n1.fontSize, numeric.n1.fontSize / 2),
    EnterExitStateValues(header.h3.fontSize, header.h3.fontSize / 2),
    EnterExitStateValues(header.h5.fontSize, header.h5.fontSize / 2),
    tweenEaseAnimation,

    wattageAlpha = EnterExitStateValues(
      targetValue = 1f,
      startingValue = 0f,
    ),
    wattageAlphaAnimation = tweenEaseAnimation,

    backgroundColor = EnterExitStateColorValues(
      targetValueCallback = { wattCheck.energyRingBackground },
      startingValueCallback = { background.groupedBackground },
    ),
    backgroundColorAnimation = tweenEaseAnimation,
    wattDotAlpha = EnterExitStateValues(
      targetValue = 1f,
      startingValue = 0f,
    ),
    wattDotAlphaAnimation = tweenEaseAnimation,

    wattDotSize = EnterExitStateValues(
      targetValue = 160.dp,
      startingValue = 80.dp,
    ),
    wattDotSizeAnimation = tweenEaseAnimation,

    ringsAlpha = EnterExitStateValues(
      targetValue = 1f,
      startingValue = 0f,
    ),
    ringsAlphaAnimation = quickSpring,
    ringsSizes = EnterExitStateValues(
      targetValue = expandedRingSizes,
      startingValue = smallRingSizes,
    ),
    ringsSizesAnimation = quickSpring,

    wattDotPosition = EnterExitStateValues(
      targetValue = WattDotPosition.Center, // the next position is set in wattDotSlideState below
    ),
    wattDotPositionAnimation = quickSpring,

    cardPadding = EnterExitStateValues(
      targetValue = 60.dp,
      startingValue = 60.dp,
    ),
    cardPaddingAnimation = quickSpring,
    cardAlpha = EnterExitStateValues(
      targetValue = 0f,
      startingValue = 0f,
    ),
    cardAlphaAnimation = quickSpring,

    deviceIconAlpha = EnterExitStateValues(
      targetValue = 0f,
      startingValue = 0f,
    ),
    deviceIconAlphaAnimation = quickSpring,

    heroTextAlpha = EnterExitStateValues(
      targetValue = 0f,
      startingValue = 0f,
    ),
    heroTextAlphaAnimation = quickSpring,
  )
}

/**
 * Moves the dot from Center to TopCenter and shrinks the card padding from 60dp to 20dp. It also
 * fades in the card, device icon and hero text from 0 to 1, all on gentleSpring.
 */
val wattDotSlideState = wattDotAppearState.createNextState(
  nextWattDotPosition = WattDotPosition.TopCenter,
  nextWattDotPositionAnimation = gentleSpring,

  nextCardPadding = 20.dp,
  nextCardPaddingAnimation = gentleSpring,

  nextCardAlpha = 1f,
  nextCardAlphaAnimation = gentleSpring,

  nextDeviceIconAlpha = 1f,
  nextDeviceIconAlphaAnimation = gentleSpring,

  nextDeviceNameAlpha = 1f,
  nextDeviceNameAlphaAnimation = gentleSpring,
)

/**
 * Fades the background to groupedBackground and the rings to 0, both on
 * tweenEaseInOutAnimation.
 */
val wattDotFadeRings = wattDotSlideState.createNextState(
  nextBackgroundColorCallback = { background.groupedBackground },
  nextBackgroundColorAnimation = tweenEaseInOutAnimation,

  nextRingsAlpha = 0f,
  nextRingsAlphaAnimation = tweenEaseInOutAnimation,
)

/**
 * Passes no arguments, so every target and animation spec is taken unchanged from
 * wattDotFadeRings. It still goes through the same createNextState path as the earlier steps.
 */
val wattDotEndAnimation = wattDotFadeRings.createNextState()
