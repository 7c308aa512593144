package com.brasarix.wattcheck.uimodels

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.brasarix.theme.color.SenseSemanticColors
import com.brasarix.wattcheck.components.RingSizes

/**
 * Holds each animated watt-dot property as an EnterExitStateValues together with the animation
 * spec that drives it. In createNextState, callers who use named arguments should note that
 * nextDeviceNameAlpha and nextDeviceNameAlphaAnimation set heroTextAlpha and its spec, and
 * nextSizesAnimation sets ringsSizesAnimation. Every property goes through its own
 * createNextState, even when its argument is left at the default current target, so no property is
 * copied over untouched. Animation specs are not wrapped that way: an omitted spec is reused
 * exactly as it stands. The background colour is carried as a callback from SenseSemanticColors to
 * Color, not as a fixed Color, so the next state keeps the lookup and not a resolved value. The
 * declared spec types fix which kind each property takes. Tween is used for the wattage,
 * background and dot alpha, spring for rings sizes, position, card, icon and hero text, and
 * AnimationOption for dot size and rings alpha.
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
    nextBackgroundColorCallback: (SenseSemanticColors) -> Color = backgroundColor.targetValueCallback,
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
