/*
 * Composes one device row of the peak alert inside a constraint layout scope and publishes the
 * resulting constraints. Each composition resets the scope and constrains the icon, name and peak
 * wattage. After composition it clones the scope's constraint set. The first clone fills both the
 * start and end states, and later clones go to the channel.
 */
package com.brasarix.androidclient.ui.now.peak

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.R as StringsR
import com.brasarix.theme.legacy.compose.SenseTheme
import kotlinx.coroutines.channels.Channel

private class PeakAlertDeviceRowContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val device: PeakAlertViewModel.PeakDevice,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit

        // The source is set only while it is still Unknown, so a value already recorded elsewhere
        // is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clearing the scope first drops refs and constraints from the previous composition, so
        // createRefs and constrainAs below start from an empty set each time.
        scope.reset()

        with(scope) {
            val (deviceIconRef, deviceNameRef, deviceValueRef) = createRefs()

            // device icon
            Icon(
                painter = painterResource(id = device.icon.getResourceId(LocalContext.current)),
                contentDescription = stringResource(StringsR.string.accessibility_device_icon),
                modifier = Modifier.size(45.dp).constrainAs(
                    ref = deviceIconRef
                ) {
                    // Inside constrainAs, the block's own start and end anchors shadow the class's
                    // start and end state fields. The icon is centred vertically at the row's
                    // start.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
                tint = Color.Unspecified
            )

            // device name
            Text(
                text = device.name.getString(LocalContext.current),
                modifier = Modifier.padding(start = 10.dp).constrainAs(
                    ref = deviceNameRef
                ) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(deviceIconRef.end)
                    end.linkTo(deviceValueRef.start)

                    // Because the name spans from the icon to the value, a long name is ellipsized
                    // on one line instead of pushing the wattage out of the row.
                    width = Dimension.fillToConstraints
                },
                style = SenseTheme.typography.paragraph.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // device value
            Text(
                text = LocalSenseStrings.current.wFormat(
                    context = LocalContext.current,
                    value = device.peakWatts,
                    includeDecimal = false
                ),
                modifier = Modifier.padding(start = 10.dp).constrainAs(
                    ref = deviceValueRef
                ) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The wattage keeps its wrap-content width and is pinned to the end, so it
                    // decides where the name stops.
                    end.linkTo(parent.end)
                },
                style = SenseTheme.typography.number.medium
            )
        }

        // Runs once the composition is applied, so the clone reflects every constrainAs call of
        // this pass.
        SideEffect {
            val constraintCopy = RawConstraintSet(
                constraintSet = scope.containerObject.clone()
            )
            // When either state is still null, both receive the same copy, giving one starting
            // set. After that, each new set is offered to the channel.
            if (start.value == null || end.value == null) {
                start.value = constraintCopy
                end.value = start.value
            } else {
                // trySend does not suspend, which suits the non-suspending SideEffect, and its
                // result is ignored.
                channel.trySend(constraintCopy)
            }
        }
    }
}
