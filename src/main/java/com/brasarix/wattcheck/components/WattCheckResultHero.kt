/*
 * Renders the hero area of a watt check result: a reading shows the wattage content, and a null
 * reading shows the error content, each with a short sequence of text states. Both variants derive
 * a text state from the device type and a few remembered flags. They key a fresh
 * MutableTransitionState on that state, so AnimatedVisibility re-enters whenever the text changes.
 * Once that transition is idle and visible, the current state may start a timed LaunchedEffect or
 * write a flag, which moves the sequence on to its next text state.
 */
package com.brasarix.wattcheck.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults

import kotlinx.coroutines.delay

val defaultWattDotResultSize = 160.dp
/**
 * Passed to delay(), so it is in milliseconds: the thank-you text stays for 2 seconds before its
 * flags flip.
 */
const val defaultThankYouTextAnimationDelay = 2_000
/**
 * These hero text timing defaults are not used here directly; they are handed down to the
 * constraint-layout content.
 */
const val defaultWattDotHeroTextAnimationDelay = 400
const val defaultWattDotHeroTextAnimationDuration = 250
val defaultWattDotHeroTextAnimationEasing = Ease
val defaultWattDotHeroTextSlideOffset = 8.dp

/**
 * Every alpha parameter defaults to mainDotAlpha, so setting only mainDotAlpha = 0.5f fades the
 * ring, icon, hero text and wattage to 0.5 too, unless one of them is given its own value.
 */
@Composable
internal fun WattCheckResultHero(
    watts: Double?,
    deviceType: String?,
    showLessThan: Boolean,
    iconRes: DrawableResource,
    modifier: Modifier = Modifier,
    wattDotResultSize: Dp = defaultWattDotResultSize,
    ringSizes: RingSizes = expandedRingSizes,
    mainDotAlpha: Float = 1f,
    ringAlpha: Float = mainDotAlpha,
    deviceIconAlpha: Float = mainDotAlpha,
    heroTextAlpha: Float = mainDotAlpha,
    wattageAlpha: Float = mainDotAlpha,
    overridenWattageSize: TextUnit? = null,
    overridenWattLabelSize: TextUnit? = null,
    overridenSubtextSize: TextUnit? = null,
    thankYouTextAnimationDelay: Int = defaultThankYouTextAnimationDelay,
    heroTextAnimationDelay: Int = defaultWattDotHeroTextAnimationDelay,
    heroTextAnimationDuration: Int = defaultWattDotHeroTextAnimationDuration,
    heroTextAnimationEasing: Easing = defaultWattDotHeroTextAnimationEasing,
    heroTextSlideOffset: Dp = defaultWattDotHeroTextSlideOffset,
) {
    // A null reading picks the error hero, which gets only the device type, icon, dot size and
    // modifier; showLessThan, rings, alphas and text size overrides only apply to a reading.
    if (watts == null) {
        WattCheckErrorResultHero(
            deviceType = deviceType,
            iconRes = iconRes,
            wattDotResultSize = wattDotResultSize,
            modifier = modifier,
        )
    } else {
        WattCheckSuccessResultHero(
            watts = watts,
            deviceType = deviceType,
            showLessThan = showLessThan,
            iconRes = iconRes,
            wattDotResultSize = wattDotResultSize,
            modifier = modifier,
            ringSizes = ringSizes,
            mainDotAlpha = mainDotAlpha,
            ringAlpha = ringAlpha,
            deviceIconAlpha = deviceIconAlpha,
            heroTextAlpha = heroTextAlpha,
            wattageAlpha = wattageAlpha,
            overridenWattageSize = overridenWattageSize,
            overridenWattLabelSize = overridenWattLabelSize,
            overridenSubtextSize = overridenSubtextSize,
            thankYouTextAnimationDelay = thankYouTextAnimationDelay,
            heroTextAnimationDelay = heroTextAnimationDelay,
            heroTextAnimationDuration = heroTextAnimationDuration,
            heroTextAnimationEasing = heroTextAnimationEasing,
            heroTextSlideOffset = heroTextSlideOffset,
        )
    }
}

/**
 * With a device type, the text runs ThankYouForYourFeedback, then HideThankYou, then NoText;
 * without one it stays NoText.
 */
@Composable
private fun WattCheckErrorResultHero(
    deviceType: String?,
    iconRes: DrawableResource,
    wattDotResultSize: Dp,
    modifier: Modifier = Modifier,
    thankYouTextAnimationDelay: Int = defaultThankYouTextAnimationDelay,
    heroTextAnimationDelay: Int = defaultWattDotHeroTextAnimationDelay,
    heroTextAnimationDuration: Int = defaultWattDotHeroTextAnimationDuration,
    heroTextAnimationEasing: Easing = defaultWattDotHeroTextAnimationEasing,
    heroTextSlideOffset: Dp = defaultWattDotHeroTextSlideOffset,
) {
    // Set once the thank-you delay has run; it is never reset, so the thank-you shows at most once
    // per remembered instance.
    var thankYouTextShown by remember { mutableStateOf(false) }
    // Raised together with thankYouTextShown and cleared again while HideThankYou is shown, so it
    // is true only during that one step.
    var hiddingThankYouText by remember { mutableStateOf(false) }

    // deviceType is a plain parameter, so it must be a key; hiddingThankYouText is snapshot state
    // read inside derivedStateOf, so it is tracked without being a key.
    val heroTextState by remember(deviceType, thankYouTextShown) {
        derivedStateOf {
            when {
                deviceType != null && !thankYouTextShown ->
                    WattCheckHeroErrorTextState.ThankYouForYourFeedback

                // Branch order matters: with a device type and flags (false, false) the first
                // branch wins, (true, true) gives HideThankYou, and (true, false) falls through to
                // NoText.
                deviceType != null && hiddingThankYouText ->
                    WattCheckHeroErrorTextState.HideThankYou

                else -> WattCheckHeroErrorTextState.NoText
            }
        }
    }

    // Keyed on the text state, so each new text state gets a transition that starts hidden and
    // enters again.
    val transitionState = remember(heroTextState) { MutableTransitionState(false) }
    transitionState.targetState = true

    // Holds back the next step until the enter transition of the current text state has settled as
    // visible.
    if (transitionState.isIdle && transitionState.currentState) {
        when (heroTextState) {
            WattCheckHeroErrorTextState.ThankYouForYourFeedback -> {
                // Keyed on Unit, the effect starts when this branch enters composition. It is
                // cancelled if the branch leaves composition, for example when a new, not yet idle
                // transition replaces this one.
                LaunchedEffect(Unit) {
                    delay(thankYouTextAnimationDelay.toLong())
                    // Hiding the animation after first display to prevent re-animation on
                    // recomposition of textState == NoText
                    thankYouTextShown = true
                    // Both flags are written with no suspension between them, so the next
                    // composition sees both true and picks HideThankYou rather than NoText.
                    hiddingThankYouText = true
                }
            }

            WattCheckHeroErrorTextState.HideThankYou -> {
                // Written during composition once HideThankYou has settled; it turns the derived
                // state to NoText, which gets yet another fresh transition.
                hiddingThankYouText = false
            }

            else -> {}
        }
    }

    // Enter and exit are None, so the wrapper itself shows content at once; its scope is passed
    // down with the hero text timing values.
    AnimatedVisibility(
        visibleState = transitionState,
        modifier = modifier.fillMaxWidth(),
        enter = EnterTransition.None,
        exit = ExitTransition.None,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // rememberUpdatedState hands the content a State that always holds the latest text
            // state.
            WattCheckErrorResultHeroConstraintContent(
                heroTextState = rememberUpdatedState(heroTextState),
                wattDotResultSize = wattDotResultSize,
                iconRes = iconRes,
                thisAnimatedVisibility = this@AnimatedVisibility,
                heroTextAnimationDuration = heroTextAnimationDuration,
                heroTextAnimationDelay = heroTextAnimationDelay,
                heroTextAnimationEasing = heroTextAnimationEasing,
                heroTextSlideOffset = heroTextSlideOffset,
            )
        }
    }
}

/**
 * A device type present at first composition shows DeviceName at once. One that arrives later
 * first shows ThankYouForYourFeedback for the thank-you delay, then DeviceName. A null device type
 * shows NoText.
 */
@Composable
private fun WattCheckSuccessResultHero(
    watts: Double,
    deviceType: String?,
    showLessThan: Boolean,
    iconRes: DrawableResource,
    wattDotResultSize: Dp,
    modifier: Modifier = Modifier,
    ringSizes: RingSizes = expandedRingSizes,
    mainDotAlpha: Float = 1f,
    ringAlpha: Float = mainDotAlpha,
    deviceIconAlpha: Float = mainDotAlpha,
    heroTextAlpha: Float = mainDotAlpha,
    wattageAlpha: Float = mainDotAlpha,
    overridenWattageSize: TextUnit? = null,
    overridenWattLabelSize: TextUnit? = null,
    overridenSubtextSize: TextUnit? = null,
    thankYouTextAnimationDelay: Int = defaultThankYouTextAnimationDelay,
    heroTextAnimationDelay: Int = defaultWattDotHeroTextAnimationDelay,
    heroTextAnimationDuration: Int = defaultWattDotHeroTextAnimationDuration,
    heroTextAnimationEasing: Easing = defaultWattDotHeroTextAnimationEasing,
    heroTextSlideOffset: Dp = defaultWattDotHeroTextSlideOffset,
) {
    // remember has no key, so this is fixed at first composition: null at first and "Kettle" later
    // leaves it false, which enables the thank-you step.
    var deviceNameInitiallySet by remember { mutableStateOf(deviceType != null) }
    // Becomes true after the thank-you delay and ends the thank-you step for good.
    var thankYouTextShown by remember { mutableStateOf(false) }

    // A null deviceType is checked first, so it shows NoText whatever the flags hold.
    val heroTextState by remember(deviceType, thankYouTextShown) {
        derivedStateOf {
            when {
                deviceType == null -> WattCheckHeroTextState.NoText
                !deviceNameInitiallySet && !thankYouTextShown -> {
                    WattCheckHeroTextState.ThankYouForYourFeedback
                }

                else -> WattCheckHeroTextState.DeviceName
            }
        }
    }

    val transitionState = remember(heroTextState) { MutableTransitionState(false) }
    // Always set visible = true to re-enter already visible composables
    transitionState.targetState = true

    // Only the thank-you state has a follow-up here; DeviceName and NoText are final until
    // deviceType changes.
    if (transitionState.isIdle && transitionState.currentState) {
        if (heroTextState == WattCheckHeroTextState.ThankYouForYourFeedback) {
            LaunchedEffect(Unit) {
                delay(thankYouTextAnimationDelay.toLong())
                // Makes the derived state DeviceName, which also leaves this branch and drops the
                // effect.
                thankYouTextShown = true
            }
        }
    }

    // The scope of this AnimatedVisibility reaches the content together with the hero text delay,
    // duration, easing and slide offset.
    AnimatedVisibility(
        visibleState = transitionState,
        modifier = modifier.fillMaxWidth(),
        enter = EnterTransition.None,
        exit = ExitTransition.None,
    ) {
        ConstraintLayout {
            // deviceNameInitiallySet is passed as a State, so the content reads the same
            // first-composition value as the derived state.
            WattCheckHeroConstraintLayoutContent(
                deviceType = deviceType,
                watts = watts,
                showLessThan = showLessThan,
                wattDotResultSize = wattDotResultSize,
                ringSizes = ringSizes,
                mainDotAlpha = mainDotAlpha,
                wattageAlpha = wattageAlpha,
                ringAlpha = ringAlpha,
                overridenWattageSize = overridenWattageSize,
                overridenWattLabelSize = overridenWattLabelSize,
                overridenSubtextSize = overridenSubtextSize,
                iconRes = iconRes,
                deviceIconAlpha = deviceIconAlpha,
                animatedVisibilityScope = this@AnimatedVisibility,
                heroTextAlpha = heroTextAlpha,
                heroTextState = rememberUpdatedState(heroTextState),
                heroTextAnimationDuration = heroTextAnimationDuration,
                heroTextAnimationDelay = heroTextAnimationDelay,
                heroTextAnimationEasing = heroTextAnimationEasing,
                deviceNameInitiallySet = rememberUpdatedState(deviceNameInitiallySet),
                heroTextSlideOffset = heroTextSlideOffset,
            )
        }
    }
}

// previews

@Preview
@Composable
private fun WattCheckResultHero_PreviewAnimation() {
    SenseMaterialThemePreviewDefaults {

    }
}

/**
 * Renders each state from the provider in light and dark, with ringAlpha 0f and all other alphas
 * left at mainDotAlpha's default of 1f.
 */
@PreviewLightDark
@Composable
private fun WattCheckResultHero_Preview(
    @PreviewParameter(WattCheckResultHeroStatePreviewParameterProvider::class) state: WattCheckResultHeroState,
) {
    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(SenseMaterialTheme.semanticColors.background.groupedBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WattCheckResultHero(
                watts = state.watts,
                deviceType = state.deviceType,
                showLessThan = state.showLessThan,
                iconRes = state.iconRes,
                ringAlpha = 0f,
            )
        }
    }
}

/**
 * Same provider states as the preview above, but with ringAlpha 1f.
 */
@PreviewLightDark
@Composable
private fun WattCheckResultHero_PreviewWithRings(
    @PreviewParameter(WattCheckResultHeroStatePreviewParameterProvider::class) state: WattCheckResultHeroState,
) {
    SenseMaterialThemePreviewDefaults {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(SenseMaterialTheme.semanticColors.background.groupedBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WattCheckResultHero(
                watts = state.watts,
                deviceType = state.deviceType,
                showLessThan = state.showLessThan,
                iconRes = state.iconRes,
                ringAlpha = 1f,
            )
        }
    }
}
