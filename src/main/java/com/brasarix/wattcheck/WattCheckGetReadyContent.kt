/*
 * Shows a centered title and a bottom button that animate in together and animate out with a
 * shared fade while sliding apart, all driven by showContent. A MutableTransitionState holds
 * visibility, and showContent becomes its target on every recomposition. AnimatedVisibility
 * applies the group enter and fade-out, and each child adds its own exit slide through
 * animateEnterExit. When the transition settles hidden, onExitAnimationFinish fires. While any
 * transition is running, button taps are ignored.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle

/**
 * Displays the content of the Get Ready screen
 *
 * @param showContent Boolean indicating if content should be shown or hidden
 * @param onButtonClick Lambda expression to run on button click
 * @param onExitAnimationFinish Lambda expression to run when the exit animation
 * is finished
 */
@Composable
fun WattCheckGetReadyContent(
    showContent: Boolean = true,
    enterAnimationDuration: Int = 400,
    enterAnimationDelay: Int = 600,
    exitAnimationDuration: Int = 250,
    exitAnimationDelay: Int = 0,
    easing: Easing = Ease,
    onButtonClick: () -> Unit = {},
    onExitAnimationFinish: () -> Unit = {},
) {
    // The offset lambdas below do not run in a Density scope, so the composition's density is
    // captured here to turn the dp offsets into pixels.
    val density = LocalDensity.current

    // Animation values
    val enterAnimation = remember {
        // remember has no keys, so this spec keeps the duration, delay and easing from the first
        // composition. With the defaults, a 600 ms delay plus 400 ms means the content is fully in
        // at 1000 ms, rising from 20 dp below while fading in.
        slideInVertically(
            animationSpec = tween(
                durationMillis = enterAnimationDuration,
                delayMillis = enterAnimationDelay,
                easing = easing,
            ),
            initialOffsetY = { with(density) { 20.dp.roundToPx() } },
        ) + fadeIn(
            animationSpec = tween(
                durationMillis = enterAnimationDuration,
                delayMillis = enterAnimationDelay,
                easing = easing,
            ),
        )
    }
    val exitAnimation = remember {
        // The container's exit is only a fade, and the slides come from the children. This spec is
        // also fixed at first composition; with the defaults it is a 250 ms fade with no delay.
        fadeOut(
            animationSpec = tween(
                durationMillis = exitAnimationDuration,
                delayMillis = exitAnimationDelay,
                easing = easing,
            ),
        )
    }

    // State value that allows for animation on exit animation
    val animVisibleState = remember { MutableTransitionState(false) }
    // The state starts at false, so setting the target to true on the first pass animates the
    // entry instead of showing the content at once.
    animVisibleState.targetState = showContent

    // Runs once each time the content becomes hidden and idle, including on first composition when
    // showContent starts false.
    val exitFinished = animVisibleState.isIdle && !animVisibleState.currentState
    // Keyed on the boolean, the effect restarts only when exitFinished flips, so the callback is
    // not repeated on later recompositions while the content stays hidden.
    LaunchedEffect(exitFinished) {
        if (exitFinished) onExitAnimationFinish()
    }

    AnimatedVisibility(
        visibleState = animVisibleState,
        enter = enterAnimation,
        exit = exitAnimation,
    ) {
        // Fills the available space so the title can sit 94 dp below the top and the button 48 dp
        // above the bottom, both centered horizontally.
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Constrain the title text with top, start, and end of the parent
            val (textRef, buttonRef) = createRefs()
            Text(
                text = stringResource(R.string.get_ready_to_turn_on_your_light),
                modifier = Modifier
                    .constrainAs(textRef) {
                        top.linkTo(
                            parent.top,
                            margin = 94.dp,
                        )
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .animateEnterExit(
                        exit = slideOutVertically(
                            animationSpec = tween(
                                durationMillis = exitAnimationDuration,
                                delayMillis = exitAnimationDelay,
                                easing = easing,
                            ),
                            targetOffsetY = { with(density) { (-20).dp.roundToPx() } },
                        ),
                    ),
                textAlign = TextAlign.Center,
                style = SenseMaterialTheme.typography.header.h1,
            )

            // Declared var so it can be swapped for a no-op. onButtonClick passes through only
            // while the transition is idle. With the defaults, taps in the first 1000 ms of the
            // entry are dropped, and so are taps during the exit.
            var onClick = onButtonClick

            // Prevents double-click by not allowing a click until animations are finished
            if (!animVisibleState.isIdle) { onClick = {} }

            // Bottom button with Im Ready call-t-action
            SenseButtonM3(
                label = stringResource(R.string.im_ready),
                size = SenseButtonSize.Large,
                style = SenseButtonStyle.Primary,
                onClick = onClick,
                modifier = Modifier
                    .constrainAs(
                        ref = buttonRef,
                        constrainBlock = {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom, margin = 48.dp)
                        },

                    )
                    .animateEnterExit(
                        exit = slideOutVertically(
                            animationSpec = tween(
                                durationMillis = exitAnimationDuration,
                                delayMillis = exitAnimationDelay,
                                easing = easing,
                            ),
                            targetOffsetY = { with(density) { 20.dp.roundToPx() } },
                        ),
                    ),
            )
        }
    }
}

/** @suppress */
@Preview
@Composable
private fun WattCheckGetReadyContent_Preview() {
    // Wraps the content in the preview theme; showContent defaults to true, so the preview
    // animates the entry.
    SenseMaterialThemePreviewDefaults {
        WattCheckGetReadyContent()
    }
}
