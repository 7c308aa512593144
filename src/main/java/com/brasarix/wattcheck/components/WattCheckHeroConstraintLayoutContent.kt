/*
 * Lays out a watt dot with its wattage, a device icon and a hero text area inside a
 * ConstraintLayout. Each child is placed by its own constraint block object. Sizes, alphas and
 * text size overrides come from the caller and are passed straight through. The hero text swaps
 * between the device name and a thank-you line using four values animated on the enclosing
 * AnimatedVisibility transition. Each value picks its start and end from the EnterExitState and
 * the current heroTextState, and all four use one shared tween so they move in step.
 */
package com.brasarix.wattcheck.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme

/**
 * Content composable for WattCheck Hero ConstraintLayout.
 */
@Composable
internal fun ConstraintLayoutScope.WattCheckHeroConstraintLayoutContent(
    deviceType: String?,
    watts: Double,
    showLessThan: Boolean,
    wattDotResultSize: Dp,
    ringSizes: RingSizes,
    mainDotAlpha: Float,
    wattageAlpha: Float,
    ringAlpha: Float,
    overridenWattageSize: TextUnit?,
    overridenWattLabelSize: TextUnit?,
    overridenSubtextSize: TextUnit?,
    iconRes: DrawableResource,
    deviceIconAlpha: Float,
    animatedVisibilityScope: AnimatedVisibilityScope,
    heroTextAlpha: Float,
    heroTextState: State<WattCheckHeroTextState>,
    heroTextAnimationDuration: Int,
    heroTextAnimationDelay: Int,
    heroTextAnimationEasing: Easing,
    deviceNameInitiallySet: State<Boolean>,
    heroTextSlideOffset: Dp,
) {

    /**
     * Builds the ConstraintLayout content for the watt dot, the device icon and the hero text on
     * every composition; the ConstraintLayout clears the refs made last time before each pass, so
     * createRefs() hands out the three refs in the same order.
     */
    run {
        // The ConstraintLayoutScope receiver is kept under a name so each with(scope) block below
        // can call constrainAs, which is only available on that scope.
        val scope = this
        val (wattDot, icon, heroText) = scope.createRefs()

        // Keyed on deviceType, so the same constraint block instance is reused across
        // recompositions and a new one is built only when the device type changes.
        val speedConstraint = remember (deviceType) {
            HeroTopConstraints(deviceType)
        }
        WattDotWithWattage(
            wattage = watts,
            showLessThan = showLessThan,
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = wattDot,
                    constrainBlock = speedConstraint
                )
            },
            mainDotDiameter = wattDotResultSize,
            mainDotColor = SenseMaterialTheme.semanticColors.wattCheck.wattDotPrimary,
            ringSizes = ringSizes,
            mainDotAlpha = mainDotAlpha,
            wattageAlpha = wattageAlpha,
            ringAlpha = ringAlpha,
            overridenWattageSize = overridenWattageSize,
            overridenWattLabelSize = overridenWattLabelSize,
            overridenSubtextSize = overridenSubtextSize,
        )

        // The icon is fixed at 80.dp and is placed relative to the wattDot ref, with its
        // constraint block rebuilt only when that ref changes. Color.Unspecified keeps the
        // drawable's own colors instead of tinting it.
        Icon(
            painter = painterResource(iconRes.getResourceId(LocalContext.current)),
            contentDescription = stringResource(R.string.accessibility_device_icon),
            modifier = with(scope) {
                Modifier
                    .size(80.dp)
                    .alpha(deviceIconAlpha)
                    .constrainAs(
                        ref = icon,
                        constrainBlock = remember (wattDot) { WattDotOffsetConstraints(wattDot) }
                    )
            },
            tint = Color.Unspecified,
        )

        // Hero text animations driven by the AnimatedVisibility transition
        val transition = animatedVisibilityScope.transition
        // Fades the device name in on enter, but only when heroTextState is DeviceName. If the
        // name was already set, PreEnter is 1f as well, so it goes from 1f to 1f and shows with no
        // fade. If not, it goes from 0f to 1f. The target values read heroTextState.value during
        // composition, so a state change moves the targets.
        val deviceTypeAlpha = transition.animateFloat(
            label = "deviceTypeAlpha",
            transitionSpec = {
                tween(
                    durationMillis = heroTextAnimationDuration,
                    delayMillis = heroTextAnimationDelay,
                    easing = heroTextAnimationEasing
                )
            },
        ) { state ->
            when (state) {
                EnterExitState.PreEnter -> when (heroTextState.value) {
                    WattCheckHeroTextState.DeviceName -> if (deviceNameInitiallySet.value) 1f else 0f
                    WattCheckHeroTextState.NoText,
                    WattCheckHeroTextState.ThankYouForYourFeedback -> 0f
                }
                EnterExitState.Visible,
                EnterExitState.PostExit -> when(heroTextState.value) {
                    WattCheckHeroTextState.DeviceName -> 1f
                    WattCheckHeroTextState.NoText,
                    WattCheckHeroTextState.ThankYouForYourFeedback -> 0f
                }
            }
        }.value
        // Only a device name that was not initially set starts shifted, at heroTextSlideOffset,
        // and slides to 0.dp as it fades in. For example, with an offset of 20.dp it starts 20.dp
        // lower and rises to its resting place. A positive y offset moves content down. Every
        // other case stays at 0.dp.
        val deviceTypeOffset = transition.animateDp(
            label = "deviceTypeOffset",
            transitionSpec = {
                tween(
                    durationMillis = heroTextAnimationDuration,
                    delayMillis = heroTextAnimationDelay,
                    easing = heroTextAnimationEasing
                )
            },
        ) { state ->
            when (state) {
                EnterExitState.Visible,
                EnterExitState.PostExit -> 0.dp
                EnterExitState.PreEnter -> when (heroTextState.value) {
                    WattCheckHeroTextState.DeviceName -> if (deviceNameInitiallySet.value) {
                        0.dp
                    } else {
                        heroTextSlideOffset
                    }
                    WattCheckHeroTextState.NoText,
                    WattCheckHeroTextState.ThankYouForYourFeedback -> 0.dp
                }
            }
        }.value

        // This runs opposite to the device name. With DeviceName, the thank-you line starts at 1f
        // and fades to 0f. With ThankYouForYourFeedback, it fades from 0f to 1f. With NoText it
        // stays hidden.
        val thankYouAlpha = transition.animateFloat(
            label = "thankYouAlpha",
            transitionSpec = {
                tween(
                    durationMillis = heroTextAnimationDuration,
                    delayMillis = heroTextAnimationDelay,
                    easing = heroTextAnimationEasing
                )
            },
        ) { state ->
            when (state) {
                EnterExitState.PreEnter -> when(heroTextState.value) {
                    WattCheckHeroTextState.DeviceName -> 1f
                    WattCheckHeroTextState.ThankYouForYourFeedback,
                    WattCheckHeroTextState.NoText -> 0f
                }
                EnterExitState.Visible,
                EnterExitState.PostExit -> when(heroTextState.value) {
                    WattCheckHeroTextState.ThankYouForYourFeedback -> 1f
                    WattCheckHeroTextState.DeviceName,
                    WattCheckHeroTextState.NoText -> 0f
                }
            }
        }.value
        // Together with thankYouAlpha, this moves the thank-you line up through its resting place.
        // With ThankYouForYourFeedback it rises from +heroTextSlideOffset to 0.dp while fading in.
        // With DeviceName it rises from 0.dp to -heroTextSlideOffset while fading out. For
        // example, with a 24.dp offset it goes 24 to 0 on arrival and 0 to -24 on leaving.
        val thankYouOffset = transition.animateDp(
            label = "thankYouOffset",
            transitionSpec = {
                tween(
                    durationMillis = heroTextAnimationDuration,
                    delayMillis = heroTextAnimationDelay,
                    easing = heroTextAnimationEasing
                )
            },
        ) { state ->
            when (state) {
                EnterExitState.PreEnter -> when (heroTextState.value) {
                    WattCheckHeroTextState.DeviceName -> 0.dp
                    WattCheckHeroTextState.ThankYouForYourFeedback -> heroTextSlideOffset
                    WattCheckHeroTextState.NoText -> 0.dp
                }
                EnterExitState.Visible,
                EnterExitState.PostExit -> when (heroTextState.value) {
                    WattCheckHeroTextState.DeviceName -> -heroTextSlideOffset
                    WattCheckHeroTextState.ThankYouForYourFeedback -> 0.dp
                    WattCheckHeroTextState.NoText -> 0.dp
                }
            }
        }.value

        // Hero text container
        Box(
            modifier = with(scope) {
                // heroTextAlpha applies to the whole container and multiplies with each text's own
                // alpha. The remember keys include the heroTextState State object rather than its
                // value. So the constraint block is rebuilt when the refs or that object change,
                // not when the text state changes.
                Modifier
                    .alpha(heroTextAlpha)
                    .constrainAs(
                        ref = heroText,
                        constrainBlock = remember (
                            icon,
                            wattDot,
                            heroTextState
                        ) {
                            HeroLineConstraints(
                                icon,
                                wattDot,
                                heroTextState
                            )
                        },
                    )
            },
            contentAlignment = Alignment.Center,
        ) {
            // Both texts sit centered in the same Box and overlap, so the swap shows as a
            // cross-fade with a slide. A null deviceType composes no device name line.
            if (deviceType != null) {
                Text(
                    text = deviceType,
                    modifier = Modifier
                        .alpha(deviceTypeAlpha)
                        .offset(y = deviceTypeOffset),
                    style = SenseMaterialTheme.typography.header.h4,
                )
            }
            // The thank-you line is composed only while the device name was not initially set.
            // Otherwise its animated alpha and offset are computed but go unused.
            if (!deviceNameInitiallySet.value) {
                val thankYouText = stringResource(R.string.thank_you_for_your_feedback)
                Text(
                    text = thankYouText,
                    modifier = Modifier
                        .alpha(thankYouAlpha)
                        .offset(y = thankYouOffset),
                    style = SenseMaterialTheme.typography.header.h4,
                )
            }
        }
    }
}
