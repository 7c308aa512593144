package com.brasarix.wattcheck

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.components.YourThoughtsCard
import com.brasarix.theme.components.button.SenseButtonM3
import com.brasarix.theme.components.button.SenseButtonSize
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.wattcheck.components.ErrorCard
import com.brasarix.wattcheck.components.MoreAboutLightsCard
import com.brasarix.wattcheck.components.TellSenseWhatYouCheckedCard
import com.brasarix.wattcheck.components.WattCheckResultHero
import com.brasarix.wattcheck.components.cost.WattDurationCostCard
import com.brasarix.wattcheck.uimodels.CostDurationOption
import com.brasarix.wattcheck.uimodels.MoreAboutLightsDeviceCard
import com.brasarix.wattcheck.uimodels.TryWattCheckAgainSource
import com.brasarix.wattcheck.uimodels.WattCheckResultState
import com.brasarix.wattcheck.uimodels.WattDotPosition

/**
 * The result of a Watt Check. The watt dot plays the stage in [WattCheckResultState.wattDotState]
 * (appear, slide up, fade the rings) and calls [onWattDotAnimationFinish] when the stage has
 * settled. Below the dot come the cards: the error card with the try-again choices for a failed
 * check, otherwise "tell Sense what you checked" while the device is unnamed, the cost card and
 * the device-specific cards; then the feedback card and the buttons to check another device and
 * to close.
 */
@Composable
fun AnimatedWattCheckResultScreen(
    modifier: Modifier = Modifier,
    state: WattCheckResultState,
    onTellSenseWhatYouCheckedClick: () -> Unit = {},
    onCostSettingsClick: () -> Unit = {},
    onMoreAboutLightsClick: () -> Unit = {},
    onUsefulSelected: (Boolean) -> Unit = {},
    onTryAgain: (TryWattCheckAgainSource) -> Unit = {},
    onCloseClick: () -> Unit = {},
    updateDurationUnit: (CostDurationOption) -> Unit = {},
    updateDuration: (Int) -> Unit = {},
    onWattDotAnimationFinish: () -> Unit = {},
) {
    val wattDotState = state.wattDotState
    // A new stage starts hidden, so its enter transition runs from each value's start to its target.
    val transitionState = remember(wattDotState) { MutableTransitionState(false) }
    transitionState.targetState = true
    if (transitionState.isIdle && transitionState.currentState) {
        LaunchedEffect(wattDotState) { onWattDotAnimationFinish() }
    }
    val context = LocalContext.current
    val deviceTypeName = state.deviceTypeName?.getString(context)

    AnimatedVisibility(
        visibleState = transitionState,
        modifier = modifier,
        enter = EnterTransition.None,
        exit = ExitTransition.None,
    ) {
        val transition = this.transition
        val semanticColors = SenseMaterialTheme.semanticColors
        val backgroundColor by transition.animateColor(
            transitionSpec = { BackgroundColorSpec(wattDotState).run { invoke() } },
            label = "backgroundColor"
        ) { wattDotState.backgroundColor.getValue(semanticColors, it) }
        val wattageSize by transition.animateFloat(
            transitionSpec = { wattDotState.wattageSizeAnimation.toTweenSpec() },
            label = "wattageSize"
        ) { wattDotState.wattageSize.getValue(it).value }
        val wattageLabelSize by transition.animateFloat(
            transitionSpec = { wattDotState.wattageSizeAnimation.toTweenSpec() },
            label = "wattageLabelSize"
        ) { wattDotState.wattageLabelSize.getValue(it).value }
        val wattageSubtextSize by transition.animateFloat(
            transitionSpec = { wattDotState.wattageSizeAnimation.toTweenSpec() },
            label = "wattageSubtextSize"
        ) { wattDotState.wattageSubtextSize.getValue(it).value }
        val wattageAlpha by transition.animateFloat(
            transitionSpec = { WattageAlphaSpec(wattDotState).run { invoke() } },
            label = "wattageAlpha"
        ) { wattDotState.wattageAlpha.getValue(it) }
        val wattDotAlpha by transition.animateFloat(
            transitionSpec = { MainDotAlphaSpec(wattDotState).run { invoke() } },
            label = "wattDotAlpha"
        ) { wattDotState.wattDotAlpha.getValue(it) }
        val wattDotSize by transition.animateDp(
            transitionSpec = { WattDotSizeSpec(wattDotState).run { invoke() } },
            label = "wattDotSize"
        ) { wattDotState.wattDotSize.getValue(it) }
        val ringsAlpha by transition.animateFloat(
            transitionSpec = { RingAlphaSpec(wattDotState).run { invoke() } },
            label = "ringsAlpha"
        ) { wattDotState.ringsAlpha.getValue(it) }
        val cardPadding by transition.animateDp(
            transitionSpec = { CardPaddingSpec(wattDotState).run { invoke() } },
            label = "cardPadding"
        ) { wattDotState.cardPadding.getValue(it) }
        val cardAlpha by transition.animateFloat(
            transitionSpec = { CardAlphaSpec(wattDotState).run { invoke() } },
            label = "cardAlpha"
        ) { wattDotState.cardAlpha.getValue(it) }
        val deviceIconAlpha by transition.animateFloat(
            transitionSpec = { DeviceIconAlphaSpec(wattDotState).run { invoke() } },
            label = "deviceIconAlpha"
        ) { wattDotState.deviceIconAlpha.getValue(it) }
        val heroTextAlpha by transition.animateFloat(
            transitionSpec = { HeroTextAlphaSpec(wattDotState).run { invoke() } },
            label = "heroTextAlpha"
        ) { wattDotState.heroTextAlpha.getValue(it) }

        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
        ) {
            // Centered, the dot sits in the middle of the screen; at the top it leaves room for
            // the cards below.
            val centerMargin = ((maxHeight - wattDotSize) / 2).coerceAtLeast(0.dp)
            val topMargin by transition.animateDp(
                transitionSpec = { TopMarginSpec(wattDotState).run { invoke() } },
                label = "topMargin"
            ) {
                when (wattDotState.wattDotPosition.getValue(it)) {
                    WattDotPosition.Center -> centerMargin
                    WattDotPosition.TopCenter -> 0.dp
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(topMargin))
                WattCheckResultHero(
                    watts = state.watts,
                    deviceType = deviceTypeName,
                    showLessThan = state.showLessThanSymbol,
                    iconRes = state.deviceIconRes,
                    wattDotResultSize = wattDotSize,
                    ringSizes = wattDotState.ringsSizes.targetValue,
                    mainDotAlpha = wattDotAlpha,
                    ringAlpha = ringsAlpha,
                    deviceIconAlpha = deviceIconAlpha,
                    heroTextAlpha = heroTextAlpha,
                    wattageAlpha = wattageAlpha,
                    overridenWattageSize = wattageSize.sp,
                    overridenWattLabelSize = wattageLabelSize.sp,
                    overridenSubtextSize = wattageSubtextSize.sp,
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(cardAlpha)
                        .padding(top = cardPadding),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                ) {
                    val errorScreen = state.errorScreen
                    if (errorScreen != null) {
                        ErrorCard(errorScreen = errorScreen, modifier = Modifier.fillMaxWidth())
                        TryAgainButtons(onTryAgain = onTryAgain)
                    } else {
                        if (deviceTypeName == null) {
                            TellSenseWhatYouCheckedCard(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = onTellSenseWhatYouCheckedClick,
                            )
                        }
                        state.costVariants?.let { costVariants ->
                            WattDurationCostCard(
                                costVariants = costVariants,
                                initialInterval = state.defaultTimeInterval?.unit,
                                initialDuration = state.defaultTimeInterval?.value,
                                couldBeLess = state.showLessThanSymbol,
                                onCostSettingsClick = onCostSettingsClick,
                                modifier = Modifier.fillMaxWidth(),
                                onDurationUnitSelected = updateDurationUnit,
                                onDurationSelected = updateDuration,
                            )
                        }
                        state.deviceSpecificCards.forEach { card ->
                            when (card) {
                                MoreAboutLightsDeviceCard -> MoreAboutLightsCard(
                                    isLightEfficient = state.isLightEfficient,
                                    modifier = Modifier.fillMaxWidth(),
                                    onMoreAboutLightsClick = onMoreAboutLightsClick,
                                )
                            }
                        }
                    }
                    YourThoughtsCard(
                        modifier = Modifier.fillMaxWidth(),
                        wasThisUseful = state.wasThisUseful,
                        showThankYouForFeedback = state.showThankYouForFeedback,
                        onUsefulSelected = onUsefulSelected,
                    )
                    SenseButtonM3(
                        label = stringResource(R.string.check_another_device),
                        size = SenseButtonSize.Large,
                        style = SenseButtonStyle.Secondary,
                        onClick = { onTryAgain(TryWattCheckAgainSource.CheckAnotherDevice) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    SenseButtonM3(
                        label = stringResource(R.string.done),
                        size = SenseButtonSize.Large,
                        style = SenseButtonStyle.Primary,
                        onClick = onCloseClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 20.dp),
                    )
                }
            }
        }
    }
}

/**
 * After a failed check: measure the same device again, or choose a different one.
 */
@Composable
private fun TryAgainButtons(onTryAgain: (TryWattCheckAgainSource) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        androidx.compose.material3.Text(
            text = stringResource(R.string.try_again_question),
            style = SenseMaterialTheme.typography.header.h4,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SenseButtonM3(
                label = stringResource(R.string.same_device),
                size = SenseButtonSize.Medium,
                style = SenseButtonStyle.Secondary,
                onClick = { onTryAgain(TryWattCheckAgainSource.SameDevice) },
                modifier = Modifier.weight(1f),
            )
            SenseButtonM3(
                label = stringResource(R.string.different_device),
                size = SenseButtonSize.Medium,
                style = SenseButtonStyle.Secondary,
                onClick = { onTryAgain(TryWattCheckAgainSource.DifferentDevice) },
                modifier = Modifier.weight(1f),
            )
        }
    }
}
