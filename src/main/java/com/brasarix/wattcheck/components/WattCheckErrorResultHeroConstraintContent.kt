/*
 * Lays out the error-result hero inside a ConstraintLayout: an error-coloured dot, a device icon
 * centred on the dot's bottom edge, and a thank-you line below it. One state value drives both
 * where the dot sits and the target alpha, slide offset and margins of the text. The enclosing
 * AnimatedVisibility transition animates those four values, with a delay only while entering.
 * Private helpers build the constraint lambdas, and the animated margins are passed into the
 * text's constraint on every frame. The dot's ref must exist before the icon and text constraints
 * that point at it are built.
 */
package com.brasarix.wattcheck.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme

/**
 * Must be called from a ConstraintLayout content block, because it uses that scope's createRefs
 * and constrainAs, and from inside an AnimatedVisibility, whose scope is passed in as
 * thisAnimatedVisibility.
 */
@Composable
internal fun ConstraintLayoutScope.WattCheckErrorResultHeroConstraintContent(
    heroTextState: State<WattCheckHeroErrorTextState>,
    wattDotResultSize: Dp,
    iconRes: DrawableResource,
    thisAnimatedVisibility: AnimatedVisibilityScope,
    heroTextAnimationDuration: Int,
    heroTextAnimationDelay: Int,
    heroTextAnimationEasing: Easing,
    heroTextSlideOffset: Dp
) {
    run {
        // The ConstraintLayout clears the constraints from the previous composition before each
        // pass, and the refs below are created again in the same order.
        val scope = this

        with(scope) {
            // All three refs are created on every pass, even when the text is not composed, so the
            // refs and their order stay the same whatever the state is.
            val (wattDotErrorRef, deviceIconRef, thankYouForYourFeedbackRef) = scope.createRefs()
            // heroTextConstraint reads heroTextState.value when the constraint lambda runs, so a
            // state change recomposes this block and moves the dot.
            ThemedLightComponent(
                modifier = Modifier.constrainAs(
                    wattDotErrorRef,
                    heroTextConstraint(heroTextState)
                ),
                mainDotDiameter = wattDotResultSize,
                mainDotColor = SenseMaterialTheme.semanticColors.wattCheck.wattDotError
            )
            // Tint is Unspecified so the drawable keeps its own colours. Because iconConstraint
            // ties the icon's centre to the dot's bottom edge, the icon follows the dot whenever
            // the dot moves.
            Icon(
                painter = painterResource(iconRes.getResourceId(LocalContext.current)),
                contentDescription = stringResource(R.string.accessibility_device_icon),
                modifier = Modifier
                    .size(80.dp)
                    .constrainAs(deviceIconRef, iconConstraint(wattDotErrorRef)),
                tint = Color.Unspecified
            )

            // Hero text animations driven by the AnimatedVisibility transition
            val alpha by thisAnimatedVisibility.transition.animateFloat(
                transitionSpec = {
                    when {
                        // Only the PreEnter to Visible leg waits for heroTextAnimationDelay; every
                        // other direction starts at once. For example, a 300 ms duration with a
                        // 200 ms delay finishes entering at 500 ms but exits within 300 ms.
                        EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible -> {
                            tween(
                                durationMillis = heroTextAnimationDuration,
                                delayMillis = heroTextAnimationDelay,
                                easing = heroTextAnimationEasing
                            )
                        }

                        else -> {
                            tween(
                                durationMillis = heroTextAnimationDuration,
                                delayMillis = 0,
                                easing = heroTextAnimationEasing
                            )
                        }
                    }
                },
                label = "thankYouAlpha"
            ) { visible ->
                when (visible) {
                    // The targets are read from the state current at composition. For
                    // ThankYouForYourFeedback the text fades from 0 to 1 while entering. For
                    // HideThankYou it starts fully opaque and fades to 0, so the same transition
                    // either shows or hides the text.
                    EnterExitState.PreEnter -> when (heroTextState.value) {
                        WattCheckHeroErrorTextState.NoText -> 0f
                        WattCheckHeroErrorTextState.ThankYouForYourFeedback -> 0f
                        WattCheckHeroErrorTextState.HideThankYou -> 1f
                    }

                    else -> when (heroTextState.value) {
                        WattCheckHeroErrorTextState.NoText -> 0f
                        WattCheckHeroErrorTextState.ThankYouForYourFeedback -> 1f
                        WattCheckHeroErrorTextState.HideThankYou -> 0f
                    }
                }
            }

            // This spec and the three that follow repeat the alpha spec, so all four values run on
            // the same timing and delay.
            val offset by thisAnimatedVisibility.transition.animateDp(
                transitionSpec = {
                    when {

                        EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible -> tween(
                            durationMillis = heroTextAnimationDuration,
                            delayMillis = heroTextAnimationDelay,
                            easing = heroTextAnimationEasing
                        )

                        else -> tween(
                            durationMillis = heroTextAnimationDuration,
                            delayMillis = 0,
                            easing = heroTextAnimationEasing
                        )
                    }
                },
                label = "thankYouOffset"
            ) { visible ->
                when (visible) {
                    // With heroTextSlideOffset = 20.dp, ThankYouForYourFeedback slides from 20.dp
                    // down to 0.dp, moving up into place. HideThankYou goes from 0.dp to -20.dp,
                    // so it keeps moving up as it fades out.
                    EnterExitState.PreEnter -> when (heroTextState.value) {
                        WattCheckHeroErrorTextState.NoText -> 0.dp
                        WattCheckHeroErrorTextState.ThankYouForYourFeedback -> heroTextSlideOffset
                        WattCheckHeroErrorTextState.HideThankYou -> 0.dp
                    }

                    else -> when (heroTextState.value) {
                        WattCheckHeroErrorTextState.NoText -> 0.dp
                        WattCheckHeroErrorTextState.ThankYouForYourFeedback -> 0.dp
                        WattCheckHeroErrorTextState.HideThankYou -> (-heroTextSlideOffset)
                    }
                }
            }

            // This margin is measured from the dot's bottom edge to the text, not from the
            // parent's top.
            val marginTop by thisAnimatedVisibility.transition.animateDp(
                transitionSpec = {
                    when {
                        EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible -> tween(
                            durationMillis = heroTextAnimationDuration,
                            delayMillis = heroTextAnimationDelay,
                            easing = heroTextAnimationEasing
                        )

                        else -> tween(
                            durationMillis = heroTextAnimationDuration,
                            delayMillis = 0,
                            easing = heroTextAnimationEasing
                        )
                    }
                }, label = "marginTop"
            ) { visible ->
                when (visible) {
                    // The top margin is mirrored between the two visible states.
                    // ThankYouForYourFeedback goes from heroTextSlideOffset to 15.dp, and
                    // HideThankYou goes from 15.dp back to heroTextSlideOffset.
                    EnterExitState.PreEnter -> when (heroTextState.value) {
                        WattCheckHeroErrorTextState.NoText -> 0.dp
                        WattCheckHeroErrorTextState.ThankYouForYourFeedback -> heroTextSlideOffset
                        WattCheckHeroErrorTextState.HideThankYou -> 15.dp
                    }

                    else -> when (heroTextState.value) {
                        WattCheckHeroErrorTextState.NoText -> 0.dp
                        WattCheckHeroErrorTextState.ThankYouForYourFeedback -> 15.dp
                        WattCheckHeroErrorTextState.HideThankYou -> heroTextSlideOffset
                    }
                }
            }

            val marginBottom by thisAnimatedVisibility.transition.animateDp(
                transitionSpec = {
                    when {
                        EnterExitState.PreEnter isTransitioningTo EnterExitState.Visible -> tween(
                            durationMillis = heroTextAnimationDuration,
                            delayMillis = heroTextAnimationDelay,
                            easing = heroTextAnimationEasing
                        )

                        else -> tween(
                            durationMillis = heroTextAnimationDuration,
                            delayMillis = 0,
                            easing = heroTextAnimationEasing
                        )
                    }
                }, label = "marginBottom"
            ) { visible ->
                when (visible) {
                    // The bottom margin is mirrored as well, 0.dp to 30.dp when showing and 30.dp
                    // to 0.dp when hiding. Since the text sits between two anchors, changing both
                    // margins together shifts its resting point.
                    EnterExitState.PreEnter -> when (heroTextState.value) {
                        WattCheckHeroErrorTextState.NoText -> 0.dp
                        WattCheckHeroErrorTextState.ThankYouForYourFeedback -> 0.dp
                        WattCheckHeroErrorTextState.HideThankYou -> 30.dp
                    }

                    else -> when (heroTextState.value) {
                        WattCheckHeroErrorTextState.NoText -> 0.dp
                        WattCheckHeroErrorTextState.ThankYouForYourFeedback -> 30.dp
                        WattCheckHeroErrorTextState.HideThankYou -> 0.dp
                    }
                }
            }
            // HideThankYou still composes the text so that its fade-out and slide can play. Only
            // NoText leaves the text out, and in that case the animated values are all 0.
            if (heroTextState.value != WattCheckHeroErrorTextState.NoText) {
                Text(
                    text = stringResource(R.string.thank_you_for_your_feedback),
                    modifier = Modifier
                        .alpha(alpha)
                        .offset(y = offset)
                        .constrainAs(
                            thankYouForYourFeedbackRef,
                            thankYouConstraint(
                                wattDotErrorRef, marginTop, marginBottom
                            )
                        ),
                    style = SenseMaterialTheme.typography.header.h4
                )
            }
        }
    }
}


/**
 * NoText centres the dot on the parent's bottom edge, so half of it lies below the layout.
 * HideThankYou centres it vertically in the parent. ThankYouForYourFeedback uses a 0.4 bias, which
 * lifts it above the centre to leave room for the text. Every case centres the dot horizontally.
 */
private fun heroTextConstraint(heroTextState: State<WattCheckHeroErrorTextState>): ConstrainScope.() -> Unit = {
        when (heroTextState.value) {
            WattCheckHeroErrorTextState.NoText -> {
                centerAround(parent.bottom)
                centerHorizontallyTo(parent, 0.5f)
            }

            WattCheckHeroErrorTextState.HideThankYou -> {
                centerVerticallyTo(parent)
                centerHorizontallyTo(parent, 0.5f)
            }

            else -> {
                centerVerticallyTo(parent, 0.4f)
                centerHorizontallyTo(parent, 0.5f)
            }
        }
    }

/**
 * Centring on the ref's bottom anchor puts half the icon over the dot and half below it, whatever
 * size the dot has.
 */
private fun iconConstraint(wattHeroWithIconRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit =
        {
            centerAround(wattHeroWithIconRef.bottom)
            centerHorizontallyTo(parent)
        }

/**
 * The text is linked between the dot's bottom and the parent's bottom with the default 0.5 bias,
 * so it sits centred in the space left after both margins. Because the margins arrive as animated
 * values, this lambda is rebuilt with new margins on each frame of the transition.
 */
private fun thankYouConstraint(
        wattHeroWithIconRef: ConstrainedLayoutReference,
        marginTop: Dp,
        marginBottom: Dp
    ): ConstrainScope.() -> Unit =
        {
            linkTo(
                wattHeroWithIconRef.bottom,
                parent.bottom,
                topMargin = marginTop,
                bottomMargin = marginBottom
            )
            centerHorizontallyTo(parent)
        }
