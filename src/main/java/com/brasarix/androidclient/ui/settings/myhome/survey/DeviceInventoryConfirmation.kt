/*
 * Renders a closing screen for a collection of device tags. The public entry point picks one of
 * two private layouts by whether the collection is empty. Both layouts wrap their content in
 * FlowScreenButtonBar, with a single done button wired to onDone and no nav bar action. The
 * non-empty layout stacks a heading, a note, the tags in a fixed-height DeviceTagContainer and a
 * closing note in a centred column. Two previews render the empty case and a three-tag case from
 * the sample tags at the bottom.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.secondary
import com.brasarix.theme.templates.FlowScreenButtonBar
import com.brasarix.theme.util.defaultMinWidth

/**
 * presents either:
 *
 * - (if non-empty) a heading + note + the saved device tags
 * - (if empty) nothing but a 'done' button
 */
@Composable
fun DeviceInventoryConfirmation(
    deviceTags: Collection<DeviceTag>,
    onDone: () -> Unit = {}
) {
    // Emptiness is the only thing that selects the layout, so a collection with one tag already
    // gets the full heading and container.
    when {
        deviceTags.isEmpty() -> NoDevicesConfirmation(onDone)
        else -> DevicesSavedConfirmation(deviceTags, onDone)
    }
}

@Composable
private fun NoDevicesConfirmation(onDone: () -> Unit) {
    // The content lambda is left empty, so only the button bar's done action is drawn on the
    // default screen colour.
    FlowScreenButtonBar(
        primaryAction = onDone,
        primaryText = stringResource(R.string.done),
        navBarAction = SenseNavBarAction.NONE
    ) {
    }
}

@Composable
private fun DevicesSavedConfirmation(deviceTags: Collection<DeviceTag>, onDone: () -> Unit) {
    // The style is computed once and shared by both body notes so they always match.
    val bodyTextStyle = SenseMaterialTheme.typography.body.bodySmSemibold.secondary
    FlowScreenButtonBar(
        primaryAction = onDone,
        primaryText = stringResource(R.string.done),
        navBarAction = SenseNavBarAction.NONE,
        screenColor = SenseMaterialTheme.semanticColors.background.groupedBackground
    ) {
        // The outer column fills the width and centres its child horizontally, while the inner
        // column keeps the text left-aligned.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The width follows the children's minimum intrinsic width, with defaultMinWidth as a
            // floor, so the block is sized by its content rather than by the whole screen.
            Column(
                modifier = Modifier
                    .defaultMinSize(minWidth = defaultMinWidth)
                    .width(IntrinsicSize.Min),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.thanks_for_telling_us_about_your_home),
                    modifier = Modifier.padding(top = 26.dp),
                    style = SenseMaterialTheme.typography.header.h1
                )
                Text(
                    text = stringResource(R.string.based_on_what_you_shared_weve_saved_the_following),
                    modifier = Modifier.padding(top = 12.dp),
                    style = bodyTextStyle
                )
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The padding is applied after height, so the 28dp gap sits inside the 252dp
                    // box, leaving 224dp for the tags themselves.
                    DeviceTagContainer(
                        deviceTags,
                        modifier = Modifier
                            .height(252.dp)
                            .padding(top = 28.dp)
                    )
                }
                Text(
                    text = stringResource(R.string.you_can_learn_more_about_these_in_devices),
                    modifier = Modifier.padding(top = 28.dp),
                    style = bodyTextStyle
                )
            }
        }
    }
}

/**
 * Shows the empty branch, where only the done button appears.
 */
@Preview(showBackground = true)
@Composable
private fun DeviceInventoryConfirmation_PreviewEmpty() {
    SenseMaterialThemePreviewDefaults {
        DeviceInventoryConfirmation(deviceTags = listOf())
    }
}

/**
 * Shows the non-empty branch with three sample tags.
 */
@Preview(showBackground = true)
@Composable
private fun DeviceInventoryConfirmation_PreviewDevices() {
    SenseMaterialThemePreviewDefaults {
        DeviceInventoryConfirmation(deviceTags = listOf(DefaultDeviceTag, Fridge, Laptop))
    }
}

/**
 * These sample tags are private to this file and are used only by the preview above.
 */
private val DefaultDeviceTag = DeviceTag(RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_heat_gray), "Heat Pump")
private val Fridge = DeviceTag(RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_fridge_gray), "Fridge")
private val Laptop = DeviceTag(RawDrawableRes(com.brasarix.drawables.R.drawable.device_icons_computer_gray), "Laptop")
