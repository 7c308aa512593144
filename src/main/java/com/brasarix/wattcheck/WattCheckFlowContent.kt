/*
 * Runs a Compose screen for a wattage-measuring flow by feeding the current stage into a
 * Transition and deriving alpha, margins, diameters, colour and elapsed time from it through the
 * Transition extension functions here. WattCheckFlowContent keeps a MutableTransitionState pointed
 * at the caller's stage, starts tick coroutines while the stage is MeasureWatts, and reports idle
 * transitions through onAnimationFrameFinished so the caller can move to the next stage.
 * headerText and circleText turn elapsed milliseconds into text by comparing them with
 * WattCheckAnimationKeyFrames boundaries. The preview shows the expected order: InitialState, then
 * InitialScreenLoad once idle, then MeasureWatts on the button click.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateInt
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.blueHour
import com.brasarix.theme.color.darkColorScheme
import com.brasarix.theme.color.gray30
import com.brasarix.theme.color.gray60
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.components.senseCircleCountdownCenterCircleSize
import com.brasarix.theme.templates.FlowScreen
import com.brasarix.wattcheck.uimodels.WattCheckAnimationKeyFrames
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage.HideLoading
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage.InitialScreenLoad
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage.InitialState
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage.MeasureWatts
import com.brasarix.wattcheck.uimodels.WattCheckTick
import kotlinx.coroutines.launch

/**
 * Hosts the flow screen and passes the shared transition and the raw stage to
 * WattCheckConstraintLayout, which builds the layout.
 */
@Composable
internal fun WattCheckFlowContent(
  wattCheckAnimation: WattCheckAnimationStage,
  deviceTypeName: String,
  onBackClick: (() -> Unit) = {},
  onButtonClick: (() -> Unit) = {},
  onAnimationFrameFinished: (() -> Unit) = {},
  onAnimationTick: ((WattCheckTick) -> Unit) = {},
) {
  // Starting from null makes the first stage a real change, so the transition animates out of the
  // null values (for example header alpha 0f) instead of starting settled on the first stage.
  val transitionState = remember {
    MutableTransitionState<WattCheckAnimationStage?>(null)
  }.apply {
    // This ensures that we trigger the correct animation when recomposing
    if (targetState != wattCheckAnimation) {
      targetState = wattCheckAnimation
    }
  }
  // The extension functions below all read this one transition, so every animated value moves
  // together between the same pair of stages.
  val transition = updateTransition(transitionState, label = "wattCheckAnimationTransition")

  AnimationSideEffects(wattCheckAnimation, onAnimationTick)

  // This runs during composition, so it fires on every recomposition while the transition is idle,
  // not once per finished animation. Callers must tolerate repeated calls. It never fires on the
  // first pass, because the current state null differs from the target.
  if (transitionState.isIdle) onAnimationFrameFinished()

  FlowScreen(
    onNavActionClicked = onBackClick
  ) {
    ConstraintLayout(
      modifier = Modifier
        .fillMaxSize(),
    ) {
      WattCheckConstraintLayout(transition, wattCheckAnimation, deviceTypeName, onButtonClick)
    }
  }

}

@Composable
fun AnimationSideEffects(animation: WattCheckAnimationStage?, onAnimationTick: (WattCheckTick) -> Unit = {}) {
  // Keyed on the stage, so a stage change cancels every coroutine launched for the previous stage,
  // and entering MeasureWatts again starts fresh runners.
  LaunchedEffect(animation) {
    when (animation) {
      // The eight tick runners are sibling coroutines in the effect's scope. They run concurrently
      // and are all cancelled together when the stage changes.
      MeasureWatts -> {
        launch {
          AnimationTurnOnThreeTick(onAnimationTick).run()
        }
        launch {
          AnimationTurnOnTwoTick(onAnimationTick).run()
        }
        launch {
          AnimationTurnOnOneTick(onAnimationTick).run()
        }
        launch {
          AnimationTurnOnTick(onAnimationTick).run()
        }
        launch {
          AnimationTurnOffThreeTick(onAnimationTick).run()
        }

        launch {
          AnimationTurnOffTwoTick(onAnimationTick).run()
        }
        launch {
          AnimationTurnOffOneTick(onAnimationTick).run()
        }

        launch {
          AnimationTurnOffTick(onAnimationTick).run()
        }
      }
      else -> Unit
    }
  }
}

@Composable
fun Transition<WattCheckAnimationStage?>.animationTime(): Int {
  // Animates an int linearly from 0 to the total MeasureWatts length, so its value tracks elapsed
  // milliseconds into the measurement. With an example total of 20000, the value reads about 10000
  // halfway through. Any other target snaps to 0 through tween(0).
  val animationTimeInMillis = WattCheckAnimationKeyFrames.totalAnimationLength(
          MeasureWatts
        )
  val animationTime = animateInt(
          transitionSpec = {
            if (targetState == MeasureWatts) {
              tween(animationTimeInMillis, easing = LinearEasing)
            } else {
              tween(0)
            }
          },
          label = "animationTime"
        ) {
          when (it) {
            MeasureWatts -> animationTimeInMillis
            else -> 0
          }
        }.value
  return animationTime
}

@Composable
fun headerText(
  stage: WattCheckAnimationStage?,
  milli: Int,
  deviceTypeName: String
): String {
  // The checks run in order and the first boundary not yet passed wins. For example, a milli past
  // GetReadyToTurnOnYourLightsAnimateOut.endMilli but below
  // WhenTheCountdownEndsAnimateOut.endMilli yields the countdown-ends text. Past the last
  // boundary, or for stages other than InitialScreenLoad and MeasureWatts, the result is empty.
  return when (stage) {
    InitialScreenLoad -> stringResource(
      R.string.get_ready_to_turn_on_your_device,
      deviceTypeName
    )

    MeasureWatts -> when {
      milli < WattCheckAnimationKeyFrames.GetReadyToTurnOnYourLightsAnimateOut.endMilli -> stringResource(
        R.string.get_ready_to_turn_on_your_device, deviceTypeName
      )

      milli < WattCheckAnimationKeyFrames.WhenTheCountdownEndsAnimateOut.endMilli -> stringResource(
        R.string.when_the_countdown_ends_turn_your_device_on,
        deviceTypeName
      )

      milli < WattCheckAnimationKeyFrames.TurnOnHeaderAnimateOut.endMilli -> stringResource(R.string.turn_it_on)
      milli < WattCheckAnimationKeyFrames.NextYoullTurnTheLightsBackOffAnimateOut.endMilli -> stringResource(
        R.string.turn_the_device_back_off_after_countdown,
        deviceTypeName
      )

      milli < WattCheckAnimationKeyFrames.TurnOffHeaderAnimateOut.endMilli -> stringResource(R.string.turn_it_off)
      else -> ""
    }

    else -> ""
  }
}

@Composable
fun Transition<WattCheckAnimationStage?>.headerAlpha(): Float =
  animateFloat(
    transitionSpec = { with(HeaderAlphaSpec) { invoke() } },
    label = "headerAlpha"
  ) {
    // Only InitialScreenLoad targets full opacity, so the header fades in on load and fades toward
    // 0f when measuring starts.
    when (it) {
      MeasureWatts -> 0f
      HideLoading -> 0f
      InitialScreenLoad -> 1f
      InitialState -> 0f
      null -> 0f
    }
  }.value

@Composable
fun Transition<WattCheckAnimationStage?>.headerTopMargin(): Dp {
  return animateDp(
    transitionSpec = { with(HeaderTopMarginSpec) { invoke() } },
    label = "headerTopMargin"
  ) {
    // The header sits 94.dp down before measuring and 108.dp down during MeasureWatts and
    // HideLoading, so it shifts 14.dp when the measurement begins.
    when (it) {
      MeasureWatts -> 108.dp
      InitialScreenLoad -> 94.dp
      InitialState -> 94.dp
      HideLoading -> 108.dp
      null -> 94.dp
    }
  }.value
}

@Composable
fun Transition<WattCheckAnimationStage?>.subheaderAlpha(): Float = animateFloat(
  transitionSpec = {
    subheaderAlpha.invoke(this)
  },
  label = "subheaderAlpha"
) {
  // Same targets as buttonAlpha: visible only during InitialScreenLoad.
  when (it) {
    InitialState -> 0f
    InitialScreenLoad -> 1f
    MeasureWatts -> 0f
    HideLoading -> 0f
    null -> 0f
  }
}.value

@Composable
fun Transition<WattCheckAnimationStage?>.subheaderTopMargin(): Dp {
  return animateDp(
    {
      with(SubheaderTopMarginSpec) { invoke() }
    },
    label = "subheaderTopMargin"
  ) {
    // The subheader moves from 80.dp at InitialState to 60.dp for every later stage, so it slides
    // up 20.dp on load.
    when (it) {
      InitialState -> 80.dp
      InitialScreenLoad -> 60.dp
      MeasureWatts -> 60.dp
      HideLoading -> 60.dp
      null -> 60.dp
    }
  }.value
}

@Composable
fun Transition<WattCheckAnimationStage?>.circleShift(): Dp {
  return animateDp(
    transitionSpec = { with(CircleShiftSpec) { invoke() } },
    label = "circleShift"
  ) {
    // Every stage maps to the same 0.dp, so the stage value never changes this target.
    0.dp
  }.value
}

/**
 * Every stage targets senseCircleCountdownCenterCircleSize, so the stage value never changes this
 * target. The same holds for both ring diameters below.
 */
@Composable
fun Transition<WattCheckAnimationStage?>.circleCenterDiameter(): Dp {
  return animateDp(
    transitionSpec = { with(CircleCenterDiameterSpec) { invoke() } },
    label = "circleCenterDiameter"
  ) { senseCircleCountdownCenterCircleSize }.value
}

@Composable
fun Transition<WattCheckAnimationStage?>.innerRingDiameter(): Dp {
  return animateDp(
    transitionSpec = { innerRingDiameter.invoke(this) },
    label = "innerRingDiameter"
  ) { senseCircleCountdownCenterCircleSize }.value
}

@Composable
fun Transition<WattCheckAnimationStage?>.outerRingDiameter(): Dp {
  return animateDp(
    transitionSpec = { outerRingDiameter.invoke(this) },
    label = "outerRingDiameter"
  ) { senseCircleCountdownCenterCircleSize }.value
}

@Composable
fun Transition<WattCheckAnimationStage?>.circleColor(): Color {
  val grayCircleColor = grayCircleColor()

  // The target is always senseOrange. Only a transition into MeasureWatts uses keyframes built
  // from the theme's gray. Every other transition snaps with tween(0).
  return animateColor(
    transitionSpec = {
      if (targetState == MeasureWatts) {
        keyframes(
          remember(grayCircleColor) {
            CircleColorKeyframes(grayCircleColor)
          }
        )
      } else {
        tween(0)
      }
    },
    label = "circleColor"
  ) {
    senseOrange
  }.value
}

/**
 * Picks one of three grays: blueHour when the theme is dark and uses darkColorScheme, gray60 for
 * other dark schemes, and gray30 for light themes.
 */
@Composable
private fun grayCircleColor() = if (SenseMaterialTheme.colors.isDark && SenseMaterialTheme.semanticColors == darkColorScheme) {
  blueHour
} else if (SenseMaterialTheme.colors.isDark) {
  gray60
} else {
  gray30
}

@Composable
fun Transition<WattCheckAnimationStage?>.circleAlpha(): Float {
  return animateFloat(
    transitionSpec = { with(CircleAlphaSpec) { invoke() } },
    label = "circleAlpha"
  ) { 0f }.value
}

@Composable
fun circleText(
  milli: Int
): String = when {
  // The nested checks split the timeline, assuming the boundaries ascend. Before
  // TurnOnThree.startMilli the text is empty. Then "3" until TurnOnThree.endMilli, "2" until
  // TurnOnTwo.endMilli, "1" until TurnOnOne.endMilli, and empty until TurnOffThree.startMilli. The
  // same 3, 2, 1 count repeats for the turn-off boundaries, and after TurnOffOne.endMilli the text
  // is empty again.
  milli >= WattCheckAnimationKeyFrames.TurnOnThree.startMilli -> when {
    milli >= WattCheckAnimationKeyFrames.TurnOnThree.endMilli -> when {
      milli >= WattCheckAnimationKeyFrames.TurnOnTwo.endMilli -> when {
        milli >= WattCheckAnimationKeyFrames.TurnOnOne.endMilli -> when {
          milli >= WattCheckAnimationKeyFrames.TurnOffThree.startMilli -> when {
            milli >= WattCheckAnimationKeyFrames.TurnOffThree.endMilli -> when {
              milli >= WattCheckAnimationKeyFrames.TurnOffTwo.endMilli -> when {
                milli >= WattCheckAnimationKeyFrames.TurnOffOne.endMilli -> when {
                  else -> ""
                }
                else -> "1"
              }
              else -> "2"
            }
            else -> "3"
          }
          else -> ""
        }
        else -> "1"
      }
      else -> "2"
    }
    else -> "3"
  }
  else -> ""
}

@Composable
fun buttonText(): String = stringResource(R.string.im_ready)

@Composable
fun Transition<WattCheckAnimationStage?>.buttonAlpha(): Float {
  return animateFloat(
    transitionSpec = { with(ButtonAlphaSpec) { invoke() } },
    label = "buttonAlpha"
  ) {
    // The button is visible only during InitialScreenLoad, while the user is asked to confirm
    // readiness.
    when (it) {
      InitialState -> 0f
      InitialScreenLoad -> 1f
      MeasureWatts -> 0f
      HideLoading -> 0f
      null -> 0f
    }
  }.value
}

@Composable
fun Transition<WattCheckAnimationStage?>.buttonBottomMargin(): Dp {
  return animateDp(
    transitionSpec = { with(ButtonBottomMarginSpec) { invoke() } },
    label = "buttonBottomMargin"
  ) {
    // The button rises from 0.dp to 48.dp on load, then settles to 20.dp once measuring starts.
    when (it) {
      InitialState -> 0.dp
      InitialScreenLoad -> 48.dp
      MeasureWatts -> 20.dp
      HideLoading -> 20.dp
      null -> 20.dp
    }
  }.value
}

@Composable
fun Transition<WattCheckAnimationStage?>.loadingAlpha(): Float {
  return this
    .animateFloat(
      transitionSpec = {
        loadingAlpha.invoke(this)
      },
      label = "loadingAlpha"
    ) {
      // Only MeasureWatts shows the loading element. All other stages, including HideLoading,
      // target 0f.
      when (it) {
        MeasureWatts -> 1f
        InitialState -> 0f
        InitialScreenLoad -> 0f
        HideLoading -> 0f
        null -> 0f
      }
    }
    .value
}

@Composable
private fun WattCheckFlowContent_Preview() {
  // Starts at InitialState so that the first idle callback can advance the flow to
  // InitialScreenLoad.
  var animationStage by remember { mutableStateOf(WattCheckAnimationStage.InitialState) }
  SenseMaterialThemePreviewDefaults {
    WattCheckFlowContent(
      wattCheckAnimation = animationStage,
      deviceTypeName = "device",
      onButtonClick = {
        animationStage = WattCheckAnimationStage.MeasureWatts
      },
      onAnimationFrameFinished = {
        if (animationStage == WattCheckAnimationStage.InitialState) {
          animationStage = WattCheckAnimationStage.InitialScreenLoad
        }
      }
    )
  }
}
