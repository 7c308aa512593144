/*
 * Lays out a watt-check success hero in a ConstraintLayout: a wattage dot, a device icon 8dp below
 * it, and a hero text line under the icon. Each time it composes, the content records a write to
 * contentTracker, moves compositionSource from Unknown to Content, resets the scope's references
 * and then places the three children. The hero text's alpha and vertical offset follow the
 * enclosing AnimatedVisibility transition and the current heroTextState. After each composition, a
 * SideEffect sets end and sends a Unit on channel whenever start is false.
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme

import kotlinx.coroutines.channels.Channel

/**
 * Holds every value the content reads, so invoking this object only forwards the Composer and
 * flags to content.
 */
internal class WattCheckSuccessResultHeroConstraintLayoutLambda(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val start: MutableState<Boolean>,
    private val end: MutableState<Boolean>,
    private val channel: Channel<Unit>,
    private val deviceType: String?,
    private val watts: Double,
    private val showLessThan: Boolean,
    private val wattDotResultSize: Float,
    private val ringSizes: RingSizes,
    private val mainDotAlpha: Float,
    private val wattageAlpha: Float,
    private val ringAlpha: Float,
    private val overridenWattageSize: TextUnit,
    private val overridenWattLabelSize: TextUnit,
    private val overridenSubtextSize: TextUnit,
    private val iconRes: DrawableResource,
    private val deviceIconAlpha: Float,
    private val thisAnimatedVisibility: AnimatedVisibilityScope,
    private val heroTextAlpha: Float,
    private val heroTextState: State<WattCheckHeroTextState>,
    private val heroTextAnimationDuration: Int,
    private val heroTextAnimationDelay: Int,
    private val heroTextAnimationEasing: Easing,
    private val deviceNameInitiallySet: MutableState<Boolean>,
    private val heroTextSlideOffset: Dp
) : Function2<Composer, Int, Unit> {

    /**
     * Writing contentTracker during composition means anything observing that state is notified
     * each time this content recomposes.
     */
    private val content: @Composable () -> Unit = {
        contentTracker.value = Unit // tracker for detecting state of the compose code

        if(compositionSource.value == CompositionSource.Unknown) { // change the composition source
            // Only Unknown is replaced, so a source that was already set is left as it is.
            compositionSource.value = CompositionSource.Content
        }

        scope.reset()

        with(scope) {
            // The three references are created once per pass, after the reset, and are shared by
            // the constrain blocks below so that icon and text can anchor to the dot.
            val (watt, icon, heroText) = createRefs()
            // Keyed on deviceType, so the block is rebuilt only when it changes. For example, with
            // a non-null deviceType the dot sits 82dp above the parent's bottom and is centred
            // horizontally, while with null it is centred on both axes.
            val wattConstrainBlock = remember(deviceType) { { it: ConstrainScope ->
                if  (deviceType != null) { it.bottom.linkTo(it.parent.bottom, 82.dp)  }
                if  (deviceType != null) { it.centerHorizontallyTo(it.parent)  }
                if  (deviceType == null) { it.centerVerticallyTo(it.parent)  }
                if  (deviceType == null) { it.centerHorizontallyTo(it.parent)  } }
            }
            // Binds the dot's layout to the watt reference through the block chosen above.
            val wattModifier = Modifier.constrainAs(ref = watt,
                constrainBlock = wattConstrainBlock)
            // The dot's colour comes from the theme's wattCheck primary. Sizes and alphas are
            // passed through unchanged from the constructor.
            WattDotWithWattage(

                        watts = watts,

                        lessThan = showLessThan,

                        modifier = wattModifier,

                        wattDotResultSize = wattDotResultSize,

                        mainDotColor = SenseMaterialTheme.semanticColors.wattCheck.wattDotPrimary,

                        ringSizes = ringSizes,

                        mainDotAlpha = mainDotAlpha,

                        wattageAlpha = wattageAlpha,

                        ringAlpha = ringAlpha,

                        wattageTextSize = overridenWattageSize,

                        wattTextSize = overridenWattLabelSize,

                        subtextSize = overridenSubtextSize

            )

            // The drawable id is resolved from the DrawableResource against the current Context on
            // every composition.
            val iconResId = iconRes.getResourceId(LocalContext.current)
            val iconContentDescription =
                stringResource(R.string.accessibility_device_icon)
            // With an unspecified tint, the Material Icon draws the painter in its own colours.
            val iconTint = Color.Unspecified
            // Centres the icon under the dot with an 8dp gap. It is rebuilt only when the watt
            // reference changes.
            val iconConstrainBlock = remember(watt) { { it: ConstrainScope ->
                it.centerHorizontallyTo(watt)
                it.top.linkTo(watt.bottom, 8.dp)  } }


            // The alpha is applied before constrainAs, so fading changes only drawing and not the
            // constraints.
            Icon(modifier = Modifier.size(80.dp).alpha(deviceIconAlpha).constrainAs(
                ref = icon,
                constrainBlock = iconConstrainBlock),
                painter = painterResource(id = iconResId),
                contentDescription = iconContentDescription,
                tint = iconTint)


            // Every hero text value below animates on this transition between PreEnter, Visible
            // and PostExit.
            val transition = thisAnimatedVisibility.transition

            // For DeviceName, the alpha is already 1 in PreEnter when the name was set initially,
            // so it shows without a fade. Otherwise it goes from 0 to 1 once the transition
            // reaches Visible.
            val heroTextDeviceTypeAlpha by transition.animateFloat(
                transitionSpec = { tween(durationMillis = heroTextAnimationDuration, delayMillis = heroTextAnimationDelay, easing = heroTextAnimationEasing) },
                label = "deviceTypeAlpha"
            ) {
                when(it) {
                    EnterExitState.PreEnter -> if (heroTextState.value == WattCheckHeroTextState.DeviceName && deviceNameInitiallySet.value) 1f else 0f
                    EnterExitState.Visible, EnterExitState.PostExit -> if (heroTextState.value == WattCheckHeroTextState.DeviceName) 1f else 0f
                }

            }

            // When the name was not set initially, the device text starts heroTextSlideOffset
            // lower and rises to 0. In every other case it stays at 0.
            val heroTextDeviceTitleOffset by transition.animateDp(
                transitionSpec = { tween(durationMillis = heroTextAnimationDuration, delayMillis = heroTextAnimationDelay, easing = heroTextAnimationEasing) },
                label = "deviceTypeOffset"
            ) {
                when(it) {
                    EnterExitState.PreEnter -> if (heroTextState.value == WattCheckHeroTextState.DeviceName && !deviceNameInitiallySet.value) heroTextSlideOffset else 0.dp
                    EnterExitState.Visible, EnterExitState.PostExit -> 0.dp
                }
            }

            // PreEnter is 1 for DeviceName, so the thank-you text fades from 1 to 0 as the device
            // name arrives. For ThankYouForYourFeedback it fades from 0 to 1.
            val heroTextThankYouAlpha by transition.animateFloat(
                transitionSpec = { tween(durationMillis = heroTextAnimationDuration, delayMillis = heroTextAnimationDelay, easing = heroTextAnimationEasing) },
                label = "thankYouAlpha"
            ) {
                when(it) {
                    EnterExitState.PreEnter -> if (heroTextState.value == WattCheckHeroTextState.DeviceName) 1f else 0f
                    EnterExitState.Visible, EnterExitState.PostExit -> if (heroTextState.value == WattCheckHeroTextState.ThankYouForYourFeedback) 1f else 0f
                }

            }

            // Paired with the alpha above. For DeviceName the thank-you text moves from 0 to
            // -heroTextSlideOffset. For ThankYouForYourFeedback it moves from heroTextSlideOffset
            // to 0. For NoText it stays at 0.
            val heroTextThankYouTitleOffset by transition.animateDp(
                transitionSpec = { tween(durationMillis = heroTextAnimationDuration, delayMillis = heroTextAnimationDelay, easing = heroTextAnimationEasing) },
                label = "thankYouOffset"
            ) {
                // visible or exiting: the device name slides the text out upwards
                if (it == EnterExitState.Visible || it == EnterExitState.PostExit) {
                    when(heroTextState.value) {
                        WattCheckHeroTextState.DeviceName -> -heroTextSlideOffset
                        WattCheckHeroTextState.ThankYouForYourFeedback -> 0.dp
                        WattCheckHeroTextState.NoText -> 0.dp
                    }
                } else { // PreEnter, the animation start point
                    when(heroTextState.value) {
                        WattCheckHeroTextState.DeviceName -> 0.dp
                        WattCheckHeroTextState.ThankYouForYourFeedback -> heroTextSlideOffset
                        WattCheckHeroTextState.NoText -> 0.dp
                    }
                }

            }

            // The text is centred under the dot's horizontal centre and sits directly below the
            // icon with no margin.
            val heroTextConstrainBlock = remember(icon, watt, heroTextState) { { it: ConstrainScope ->
                it.centerHorizontallyTo(watt)
                it.top.linkTo(icon.bottom)  } }
            // Both texts are centred in one Box and overlap, so their alphas and offsets act as a
            // cross-fade and slide between them. heroTextAlpha scales both.
            Box(modifier = Modifier.alpha(heroTextAlpha).constrainAs(
                ref = heroText,
                constrainBlock = heroTextConstrainBlock),
                contentAlignment = Alignment.Center) {
                // The device-type line exists only when a device type is known. Its alpha and
                // offset come from the first two animations.
                if (deviceType != null) {
                    Text(text = deviceType,
                        modifier = Modifier.alpha(heroTextDeviceTypeAlpha).offset(y = heroTextDeviceTitleOffset),
                        style =SenseMaterialTheme.typography.header.h4 )
                }

                // The thank-you line is composed only while the device name was not set initially.
                // When it was set, only the device-type line is shown.
                if (!deviceNameInitiallySet.value) {
                    Text(text = stringResource(R.string.thank_you_for_your_feedback),
                        modifier = Modifier.alpha(heroTextThankYouAlpha).offset(y = heroTextThankYouTitleOffset),
                        style = SenseMaterialTheme.typography.header.h4)
                }
            }
        }

        SideEffect {

            // Runs after every successful composition. Each pass with start false sets end to true
            // again and sends another Unit.
            if (!start.value) {

                end.value = true

                // trySend does not suspend, which fits the non-suspending SideEffect block. If the
                // channel cannot accept the element, the call returns a failed result instead of
                // waiting.
                channel.trySend(Unit)

                    } }
    }

    // the Compose compiler turns the composable lambda into a Function2<Composer, Int, Unit>
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changedFlags)
    }
}
