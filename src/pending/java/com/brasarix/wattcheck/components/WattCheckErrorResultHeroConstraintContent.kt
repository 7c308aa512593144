package com.brasarix.wattcheck.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme

import kotlinx.coroutines.channels.Channel

/**
 * Places the error dot, the device icon and the feedback text in the given ConstraintLayout scope,
 * and animates the text with the enclosing AnimatedVisibility transition.
 */
@Suppress("ComposableNaming")
@Composable
private fun WattCheckErrorResultHeroConstraintContent(
        contentTracker: MutableState<Unit>,
        compositionSource: Ref<CompositionSource>,
        scope: ConstraintLayoutScope,
        it: Int,
        start: MutableState<Any?>,
        end: MutableState<Any?>,
        channel: Channel<Any?>,
        heroTextState: State<WattCheckHeroErrorTextState>,
        wattDotResultSize: Dp,
        iconRes: DrawableResource,
        animatedVisibilityScope: AnimatedVisibilityScope,
        heroTextAnimationDuration: Int,
        heroTextAnimationDelay: Int,
        heroTextAnimationEasing: Easing,
        heroTextSlideOffset: Dp
): Unit {
    contentTracker.value = Unit
    // The source is set only while it is still Unknown, so a source already recorded is never
    // overwritten.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    scope.apply {
        // Clears the references from the previous composition so that createRefs returns a fresh
        // set on each recomposition.
        reset()
        val (
                dotRef, iconRef, thankYouRef) = createRefs()

        val modifier = Modifier
        val constrainedMod = modifier.constrainAs(dotRef) {
            heroTextConstrainAs(heroTextState)
        }

        ThemedLightComponent(
                modifier = constrainedMod,
                size = wattDotResultSize,
                backgroundColor = SenseMaterialTheme.semanticColors.wattCheck.wattDotError
        )
        Icon(
                painter = painterResource(id = iconRes.getResourceId(LocalContext.current)),
                contentDescription = stringResource(R.string.accessibility_device_icon),
                modifier = Modifier
                        .size(80.dp)
                        .constrainAs(iconRef) {
                            // The icon is placed relative to the dot, so the dot's reference must
                            // exist before this block runs.
                            iconConstrainAs(dotRef)
                        },
                tint = Color.Unspecified
        )
        // Start and end values of the hero text animations depend on the current text state.
        val thankYouAlpha = animatedVisibilityScope.transition.animateFloat(
                transitionSpec = {
                    ThankYouAlphaSpec(
                            heroTextAnimationDuration,
                            heroTextAnimationDelay,
                            heroTextAnimationEasing
                    )
                },
                label = "thankYouAlpha"
        ) { targetState ->
            when (targetState) {
                // The entering value depends on the text state: HideThankYou starts fully visible
                // so that it can fade out, and ThankYouForYourFeedback starts hidden so that it
                // can fade in.
                EnterExitState.PreEnter -> when (heroTextState.value) {
                    WattCheckHeroErrorTextState.NoText,
                    WattCheckHeroErrorTextState.ThankYouForYourFeedback -> 0f

                    WattCheckHeroErrorTextState.HideThankYou -> 1f
                }

                // PostExit reuses the Visible targets, so exiting never animates these values
                // back.
                EnterExitState.Visible, EnterExitState.PostExit -> when (heroTextState.value) {
                    WattCheckHeroErrorTextState.NoText,
                    WattCheckHeroErrorTextState.HideThankYou -> 0f

                    WattCheckHeroErrorTextState.ThankYouForYourFeedback -> 1f
                }
            }
        }.value

        val thankYouOffsetF = animatedVisibilityScope.transition.animateDp(
                transitionSpec = {
                    ThankYouOffsetSpec(
                            heroTextAnimationDuration,
                            heroTextAnimationDelay,
                            heroTextAnimationEasing
                    )

                }, label = "thankYouOffset"
        ) { targetState ->
            when (targetState) {
                // ThankYouForYourFeedback slides from heroTextSlideOffset to 0, and HideThankYou
                // slides from 0 to -heroTextSlideOffset.
                EnterExitState.PreEnter -> when (heroTextState.value) {
                    WattCheckHeroErrorTextState.NoText -> 0.dp
                    WattCheckHeroErrorTextState.ThankYouForYourFeedback -> heroTextSlideOffset
                    WattCheckHeroErrorTextState.HideThankYou -> 0.dp
                }

                EnterExitState.Visible, EnterExitState.PostExit -> when (heroTextState.value) {
                    WattCheckHeroErrorTextState.NoText -> 0.dp
                    WattCheckHeroErrorTextState.ThankYouForYourFeedback -> 0.dp
                    WattCheckHeroErrorTextState.HideThankYou -> -heroTextSlideOffset
                }
            }
        }.value

        val marginTopF = animatedVisibilityScope.transition.animateDp(
                transitionSpec = {
                    MarginTopSpec(
                            heroTextAnimationDuration,
                            heroTextAnimationDelay,
                            heroTextAnimationEasing
                    )

                }, label = "marginTop"
        ) { targetState ->
            when (targetState) {
                // HideThankYou mirrors ThankYouForYourFeedback here. Thank-you goes from
                // heroTextSlideOffset to 15dp, and hide goes from 15dp to heroTextSlideOffset.
                EnterExitState.PreEnter -> when (heroTextState.value) {
                    WattCheckHeroErrorTextState.NoText -> 0.dp
                    WattCheckHeroErrorTextState.ThankYouForYourFeedback -> heroTextSlideOffset
                    WattCheckHeroErrorTextState.HideThankYou -> 15.dp
                }

                EnterExitState.Visible, EnterExitState.PostExit -> when (heroTextState.value) {
                    WattCheckHeroErrorTextState.NoText -> 0.dp
                    WattCheckHeroErrorTextState.ThankYouForYourFeedback -> 15.dp
                    WattCheckHeroErrorTextState.HideThankYou -> heroTextSlideOffset
                }
            }
        }.value

        val marginBottomF = animatedVisibilityScope.transition.animateDp(
                transitionSpec = {
                    MarginBottomSpec(
                            heroTextAnimationDuration,
                            heroTextAnimationDelay,
                            heroTextAnimationEasing
                    )

                }, label = "marginBottom"
        ) { targetState ->
            when (targetState) {
                // The bottom margin grows from 0 to 30dp for thank-you and shrinks from 30dp to 0
                // for hide.
                EnterExitState.PreEnter -> when (heroTextState.value) {
                    WattCheckHeroErrorTextState.NoText -> 0.dp
                    WattCheckHeroErrorTextState.ThankYouForYourFeedback -> 0.dp
                    WattCheckHeroErrorTextState.HideThankYou -> 30.dp
                }

                EnterExitState.Visible, EnterExitState.PostExit -> when (heroTextState.value) {
                    WattCheckHeroErrorTextState.NoText -> 0.dp
                    WattCheckHeroErrorTextState.ThankYouForYourFeedback -> 30.dp
                    WattCheckHeroErrorTextState.HideThankYou -> 0.dp
                }
            }
        }.value

        // All four animations are created in every state, so the transition keeps the same
        // children. Only the Text is left out for NoText, which animates to 0 everywhere.
        if (heroTextState.value != WattCheckHeroErrorTextState.NoText) {
            Text(
                    text = stringResource(R.string.thank_you_for_your_feedback),
                    style = SenseMaterialTheme.typography.header.h4,
                    modifier = Modifier
                            .alpha(thankYouAlpha)
                            .offset(y = thankYouOffsetF)
                            .constrainAs(thankYouRef) {
                                feedbackConstrainAs(dotRef, marginTopF, marginBottomF)
                            }
            )
        }
    }
    // This runs only after the composition is applied, so start, end and channel are updated only
    // for content that was actually committed.
    SideEffect {
        scope.apply {
            ContentSideEffect(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel
            )
        }
    }
}
