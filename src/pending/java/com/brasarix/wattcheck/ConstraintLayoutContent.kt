/*
 * Composes the body of an inlined ConstraintLayout for the WattCheck animation: a header,
 * subheader, countdown circle, loading bubbles and a button, each taking its alpha and constraint
 * values from the stage transition. It acts as the composable lambda itself, so it gets the
 * Composer and changed flags directly and decides on its own whether to skip. Each run writes
 * contentTracker, the state ConstraintLayoutMeasurePolicy reads while measuring. The scope's
 * helpers hash is compared before and after the children are built, and onHelpersChanged is
 * scheduled when it differs.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.Transition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.secondary
import com.brasarix.theme.components.SenseCircleCountdown
import com.brasarix.theme.components.SenseLoadingBubblesM3
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

/**
 * Main content block of the animations.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val transition: Transition<WattCheckAnimationStage>,
    private val wattCheckAnimation: WattCheckAnimationStage,
    private val deviceTypeName: String,
    private val onButtonClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Kotlin's infix `and` binds tighter than `!=`, so this tests (i and 0xb) against 2: i = 2
        // with skipping true jumps to skipToGroupEnd, while i = 3, or skipping false, runs the
        // body.
        if (i and 0xb != 2 || !composer.skipping) {
            // Runs on every pass of the body, so the measure policy reading this state sees one
            // write per content run.
            contentTracker.value = Unit
            // Captured before reset and createRefs, so the check at the end can tell whether this
            // pass changed the scope's helpers.
            val helpersHashCode = scope.helpersHashCode
            with(scope) {
                // Clears what the previous pass left in the scope before new refs are created.
                reset()
                // Five refs, one for each child below, in the order the children are laid out.
                val (header, subheader, circle, loadingAnimation, button) = createRefs()
                // Read once and shared by the header text and the circle text, so both show the
                // same time value.
                val animationTime = transition.animationTime(composer, 0)
                val headerTopMarginTransit = transition.headerTopMargin(composer, 0)
                val headerTextTransit = headerText(wattCheckAnimation, animationTime, deviceTypeName, composer, 0)
                Text(
                    text = headerTextTransit,
                    modifier = Modifier
                        .alpha(
                            if (wattCheckAnimation == WattCheckAnimationStage.InitialScreenLoad) {
                                transition.headerAlpha(composer, 0)
                            } else {
                                transition.headerAlpha(composer, 0)
                            }
                        )
                        .constrainAs(
                            ref = header,
                            constrainBlock = remember(headerTopMarginTransit) {
                                // Keyed on the margin, so the constraint block is rebuilt only
                                // when the margin value changes and the same instance is reused
                                // otherwise.
                                headerTopMarginConstraint(headerTopMarginTransit)
                            }
                        ),
                    textAlign = TextAlign.Center,
                    style = SenseMaterialTheme.typography.header.h1
                )
                val subheaderTopMarginTransit = transition.subheaderTopMargin(composer, 0)
                Text(
                    text = stringResource(id = R.string.make_sure_its_off_to_start),
                    modifier = Modifier
                        .alpha(transition.subheaderAlpha(composer, 0))
                        .constrainAs(
                            ref = subheader,
                            constrainBlock = remember(header, subheaderTopMarginTransit) {
                                // The block takes the header ref as well as the margin, so both
                                // are part of the remember key.
                                subheaderTopMarginConstraint(header,subheaderTopMarginTransit)
                            }
                        ),
                    textAlign = TextAlign.Center,
                    style = SenseMaterialTheme.typography.body.bodySemibold.secondary
                )
                val circleShiftTransit = transition.circleShift(composer, 0)
                SenseCircleCountdown(
                    modifier = Modifier
                        .alpha(transition.circleAlpha(composer, 0))
                        .constrainAs(
                            ref = circle,
                            constrainBlock = remember(circleShiftTransit) {
                                circleShiftConstraint(circleShiftTransit)
                            }
                        ),
                    text = circleText(animationTime,composer, 0),
                    circleDiameter = transition.circleCenterDiameter(composer, 0),
                    circleColor = transition.circleColor(composer, 0),
                    innerRingDiameter = transition.innerRingDiameter(composer, 0),
                    outerRingDiameter = transition.outerRingDiameter(composer, 0)
                )
                // Its constraint block is built directly rather than remembered, because it takes
                // no transition value.
                SenseLoadingBubblesM3(
                    modifier = Modifier
                        .alpha(transition.loadingAlpha(composer, 0))
                        .constrainAs(
                            ref = loadingAnimation,
                            constrainBlock = loadingConstraint()
                        ),
                    color = SenseMaterialTheme.colors.primary,
                    height = 60.dp,
                    bubbleCount = 5
                )
                val buttonBottomMarginTransit = transition.buttonBottomMargin(composer, 0)
                SenseButtonM3(
                    text = buttonText(composer, 0),
                    modifier = Modifier
                        .alpha(transition.buttonAlpha(composer, 0))
                        .constrainAs(
                            ref = button,
                            constrainBlock = remember(buttonBottomMarginTransit) {
                                buttonConstraint(buttonBottomMarginTransit)
                            }
                        ),
                    onClick = onButtonClick,
                    size = SenseButtonSize.Large,
                    style = SenseButtonStyle.Primary
                )
                // When the hash moved during this pass, onHelpersChanged runs as a SideEffect once
                // this composition is applied, not while it is still composing.
                if (helpersHashCode != scope.helpersHashCode) {
                    SideEffect(onHelpersChanged)
                }
            }
        } else {
            // Inputs are unchanged and skipping is allowed, so the previous composition of the
            // whole group is kept.
            composer.skipToGroupEnd()
        }
    }
}
