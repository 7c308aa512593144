/*
 * Lays out five elements inside a ConstraintLayout: header text, subheader text, countdown circle,
 * loading bubbles and button. Each element's margins, sizes, color and alpha are read from the
 * shared transition on each composition. Each element's modifier applies alpha first and then
 * constrainAs with a constraints object. Each margin-based constraints object is remembered and
 * keyed on its margin, so a new object is built only when that value changes. The subheader links
 * to the header's bottom, so both references come from the same createRefs call.
 */
package com.brasarix.wattcheck

import androidx.compose.animation.core.Transition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.components.SenseCircleCountdown
import com.brasarix.theme.components.SenseLoadingBubblesM3
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.theme.secondary
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage

/**
 * The constraint layout to do most of the position animation and alpha on the static elements
 */
@Composable
internal fun ConstraintLayoutScope.WattCheckConstraintLayout(
    transition: Transition<WattCheckAnimationStage?>,
    stage: WattCheckAnimationStage,
    deviceTypeName: String,
    onButtonClick: () -> Unit
) {
    /**
     * Runs inside the ConstraintLayout content, which clears the scope before each composition.
     * Every animated value is read from the transition on each composition.
     */
    run {
        // Names the ConstraintLayoutScope receiver so each with(scope) block resolves constrainAs
        // against this layout.
        val scope = this
        // Refs come from the freshly reset scope, so they are created anew in every pass.
        val (header, subheader, circle, loading, button) = scope.createRefs()
        // Read once and passed to both headerText and circleText, so the two texts are derived
        // from the same time value.
        val currentAnimationTime = transition.animationTime()

        // Prepare header content
        val headerTopMargin = transition.headerTopMargin()
        // Header text depends on the stage, the shared time and the device type name.
        val headerText = headerText(stage, currentAnimationTime, deviceTypeName)
        val headerStyle = SenseMaterialTheme.typography.header.h1
        val headerTextAlign = TextAlign.Center
        val headerAlpha =
            when (stage) {
                WattCheckAnimationStage.InitialScreenLoad ->
                    transition.headerAlpha()
                else ->
                    transition.headerAlpha()
            }

        // With an unchanged margin, the remembered HeaderConstraints is reused across
        // recompositions.
        val headerConstraints = remember(headerTopMargin) { HeaderConstraints(headerTopMargin) }
        Text(
            text = headerText,
            textAlign = headerTextAlign,
            style = headerStyle,
            modifier = with(scope) {
                // Alpha only changes drawing, so fading an element never moves it or the elements
                // linked to it.
                Modifier
                    .alpha(headerAlpha)
                    .constrainAs(header, headerConstraints)
            }
        )

        // Prepare subheader content
        val subheaderTopMargin = transition.subheaderTopMargin()
        // Fixed string resource; unlike the header, it does not depend on stage or time.
        val subheaderText = stringResource(R.string.make_sure_its_off_to_start)
        val subheaderStyle = SenseMaterialTheme.typography.body.bodySemibold.secondary
        val subheaderTextAlign = TextAlign.Center
        val subheaderAlpha = transition.subheaderAlpha()

        // Keyed on both the header reference and the margin, because the constraints capture the
        // header to link below it; a new reference or margin yields a new object.
        val subheaderConstraints = remember(header, subheaderTopMargin) {
            SubheaderConstraints(
                header = header,
                subheaderTopMargin = subheaderTopMargin
            )
        }
        Text(
            text = subheaderText,
            textAlign = subheaderTextAlign,
            style = subheaderStyle,
            modifier = with(scope) {
                Modifier
                    .alpha(subheaderAlpha)
                    .constrainAs(subheader, subheaderConstraints)
            }
        )

        // Prepare circle
        val circleShift = transition.circleShift()
        val circleAlpha = transition.circleAlpha()
        // circleShift becomes the top margin while the bottom stays linked to the parent, so the
        // circle sits centered in the space below that margin.
        val circleConstraints = remember(circleShift) { CircleConstraints(circleTopMargin = circleShift) }
        // Circle text depends only on the shared time value, not on the stage.
        val circleText = circleText(currentAnimationTime)
        val circleCenterDiameter = transition.circleCenterDiameter()
        val circleColor = transition.circleColor()
        val innerRingDiameter = transition.innerRingDiameter()
        val outerRingDiameter = transition.outerRingDiameter()

        SenseCircleCountdown(
            text = circleText,
            centerCircleDiameter = circleCenterDiameter,
            centerCircleColor = circleColor,
            innerRingDiameter = innerRingDiameter,
            outerRingDiameter = outerRingDiameter,
            modifier = with(scope) {
                Modifier
                    .alpha(circleAlpha)
                    .constrainAs(circle, circleConstraints)
            }
        )

        // Prepare loading animation
        val loadingAlpha = transition.loadingAlpha()
        // Bubble color comes from the theme rather than the transition; only the loading alpha
        // animates.
        val loadingBubbleColor = SenseMaterialTheme.colors.primary
        val loadingBubbleSize = 5

        // Fixed 60dp height; FillParentConstraints centers it in the parent.
        SenseLoadingBubblesM3(
            height = 60.dp,
            bubbleColor = loadingBubbleColor,
            numberOfBubbles = loadingBubbleSize,
            modifier = with(scope) {
                Modifier
                    .alpha(loadingAlpha)
                    .constrainAs(loading, FillParentConstraints)
            }
        )

        // Prepare button content
        val buttonBottomMargin = transition.buttonBottomMargin()
        // Button label takes no stage or time, unlike the header and circle texts.
        val buttonText = buttonText()
        val buttonSize = SenseButtonSize.Large
        val buttonStyle = SenseButtonStyle.Primary
        val buttonAlpha = transition.buttonAlpha()

        // The margin is measured up from the parent's bottom, so a larger margin lifts the button.
        val buttonConstraints = remember(buttonBottomMargin) { ButtonConstraints(buttonBottomMargin) }
        // onButtonClick is passed through unchanged; the alpha modifier affects drawing only, not
        // whether clicks reach the button.
        SenseButtonM3(
            label = buttonText,
            size = buttonSize,
            style = buttonStyle,
            onClick = onButtonClick,
            modifier = with(scope) {
                Modifier
                    .alpha(buttonAlpha)
                    .constrainAs(button, buttonConstraints)
            }
        )
    }
}
