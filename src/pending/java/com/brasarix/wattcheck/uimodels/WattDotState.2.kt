package com.brasarix.wattcheck.uimodels

import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.EaseInOut
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brasarix.theme.Header
import com.brasarix.theme.Numeric
import com.brasarix.theme.color.Headline
import com.brasarix.wattcheck.components.expandedRingSizes
import com.brasarix.wattcheck.components.smallRingSizes

val tweenEaseAnimation = TweenAnimation(600, 0, Ease)

val quickSpring = SpringAnimation(20f, 300f, 1f)

val gentleSpring = SpringAnimation(20f, 177.8f, 1f)

val tweenEaseInOutAnimation = TweenAnimation(1000, 0, EaseInOut)

/**
 * First state of the dot sequence; the other states are derived from it through createNextState.
 * Each text size exits at half its entry size, so an n1 size of 48sp exits at 24sp.
 */
val wattDotAppearState: WattDotState = run {
  // typography with unspecified colors, only read for its font sizes
  val header = Header(Headline(Color.Unspecified, Color.Unspecified, Color.Unspecified))
  val numeric = Numeric(Color.Unspecified)

  // The three text sizes come from n1, h3 and h5, and all of them use tweenEaseAnimation.
  WattDotState(
    EnterExitStateValues(numeric.n1.fontSize, numeric.n1.fontSize / 2),
    EnterExitStateValues(header.h3.fontSize, header.h3.fontSize / 2),
    EnterExitStateValues(header.h5.fontSize, header.h5.fontSize / 2),
    tweenEaseAnimation,

    scaleBackground = EnterExitStateValues(
      enter = 1f,
      exit = 0f,
    ),
    scaleBackgroundAnimation = tweenEaseAnimation,

    overlayColor = EnterExitStateColorValues(
      enter = { wattCheck.energyRingBackground },
      exit = { background.groupedBackground },
    ),
    overlayColorAnimation = tweenEaseAnimation,
    overlayScale = EnterExitStateValues(
      enter = 1f,
      exit = 0f,
    ),
    overlayScaleAnimation = tweenEaseAnimation,

    size = EnterExitStateValues(
      enter = 160.dp,
      exit = 80.dp,
    ),
    sizeAnimation = tweenEaseAnimation,

    ringScale = EnterExitStateValues(
      enter = 1f,
      exit = 0f,
    ),
    ringScaleAnimation = quickSpring,
    ring = EnterExitStateValues(
      enter = expandedRingSizes,
      exit = smallRingSizes,
    ),
    ringAnimation = quickSpring,

    anchorPosition = EnterExitStateValues(
      enter = WattDotPosition.Center, // exit is set in wattDotSlideState below
    ),
    anchorPositionAnimation = quickSpring,

    baseCircleSize = EnterExitStateValues(
      enter = 60.dp,
      exit = 60.dp,
    ),
    baseCircleSizeAnimation = quickSpring,
    baseCircleScale = EnterExitStateValues(
      enter = 0f,
      exit = 0f,
    ),
    baseCircleScaleAnimation = quickSpring,

    homesImageScale = EnterExitStateValues(
      enter = 0f,
      exit = 0f,
    ),
    homesImageScaleAnimation = quickSpring,

    sensorAlertOffsetThing = EnterExitStateValues(
      enter = 0f,
      exit = 0f,
    ),
    sensorAlertOffsetThingAnimation = quickSpring,
  )
}

/**
 * Moves the anchor from Center to TopCenter and shrinks the base circle from 60dp to 20dp. It also
 * scales the base circle, homes image and sensor alert offset from 0 to 1, all on gentleSpring.
 */
val wattDotSlideState = wattDotAppearState.createNextState(
  anchorPosition = WattDotPosition.TopCenter,
  anchorPositionAnimation = gentleSpring,

  baseCircleSize = 20.dp,
  baseCircleSizeAnimation = gentleSpring,

  baseCircleScale = 1f,
  baseCircleScaleAnimation = gentleSpring,

  homesImageScale = 1f,
  homesImageScaleAnimation = gentleSpring,

  sensorAlertOffsetThing = 1f,
  sensorAlertOffsetThingAnimation = gentleSpring,
)

/**
 * Fades the overlay to groupedBackground and scales the rings to 0, both on
 * tweenEaseInOutAnimation.
 */
val wattDotFadeRings = wattDotSlideState.createNextState(
  overlayColor = { background.groupedBackground },
  overlayColorAnimation = tweenEaseInOutAnimation,

  ringScale = 0f,
  ringScaleAnimation = tweenEaseInOutAnimation,
)

/**
 * Passes no overrides on top of wattDotFadeRings.
 */
val wattDotEndAnimation = wattDotFadeRings.createNextState()
