/*
 * Renders the devices screen in Compose. DevicesScreen and DevicesScreenNoScaffold both hand
 * devicesState.isLoading to ShortLoadingContent and delegate the body to DevicesListScreen. The
 * first places the list in a scaffold with the grouped background color; the second pads it 20dp
 * horizontally instead. DevicesListScreen builds a single LazyColumn in a fixed order: an optional
 * title, then a connection-lost line or a header spacer (only when there are devices), then one
 * row per device, an optional survey card, an optional empty-state block and a bottom spacer. The
 * previews fill LocalSenseDeviceToggleInitialStateMap before composing the screen, so each sample
 * device has a toggle entry.
 */
package com.brasarix.devices

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.devices.components.MutableSenseDeviceToggleState
import com.brasarix.devices.components.LocalSenseDeviceToggleInitialStateMap
import com.brasarix.devices.util.SenseStringsDevices
import com.brasarix.theme.composables.SurveyCTACard
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.platform.LocalContext
import com.brasarix.drawables.viewmodel.RawDrawableRes
import com.brasarix.models.DeviceItem
import com.brasarix.models.DeviceStage
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.components.SenseScaffold
import com.brasarix.theme.screens.ShortLoadingContent
import com.brasarix.theme.util.defaultMinWidth
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.secondary
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import com.brasarix.drawables.R as DrawablesR
import com.brasarix.strings.R as StringsR

/**
 * Full-screen entry point: the list is composed inside SenseScaffold, whose container color is the
 * theme's grouped background, and the whole scaffold is wrapped in ShortLoadingContent keyed on
 * isLoading.
 */
@Composable
public fun DevicesScreen(
	devicesState: DevicesState,
	onDeviceClick: (DeviceItem) -> Unit,
	onCTAClick: () -> Unit,
	modifier: Modifier = Modifier,
) {
	ShortLoadingContent(isLoading = devicesState.isLoading) {
		SenseScaffold(
			containerColor = SenseMaterialTheme.semanticColors.background.groupedBackground,
		) {
			DevicesListScreen(
				devicesState = devicesState,
				onDeviceClick = onDeviceClick,
				onCTAClick = onCTAClick,
			)
		}
	}
}

/**
 * Variant for hosts that supply their own scaffold. The caller's modifier is extended with 20dp of
 * horizontal padding and passed on to the list, so the outer code controls everything except that
 * inset.
 */
@Composable
public fun DevicesScreenNoScaffold(
	devicesState: DevicesState,
	onDeviceClick: (DeviceItem) -> Unit,
	onCTAClick: () -> Unit,
	modifier: Modifier = Modifier,
) {
	ShortLoadingContent(isLoading = devicesState.isLoading) {
		DevicesListScreen(
			devicesState = devicesState,
			onDeviceClick = onDeviceClick,
			onCTAClick = onCTAClick,
			modifier = modifier.padding(horizontal = 20.dp)
		)
	}
}

/**
 * Empty-state block with a 110x110 gray fridge image, a heading and a centered body line, stacked
 * from the top and centered horizontally. It takes no parameters, so its content never changes
 * with state; DevicesListScreen adds it as a list item when showEmpty is set.
 */
@Composable
public fun EmptyDevicesScreen() {
	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Box(
			modifier = Modifier.padding(start = 8.dp, top = 32.dp, end = 8.dp),
			contentAlignment = Alignment.TopStart
		) {
			Image(
				painter = painterResource(DrawablesR.drawable.device_icons_fridge_gray),
				contentDescription = null,
				modifier = Modifier.height(110.dp).width(110.dp)
			)
		}
		Text(
			text = stringResource(StringsR.string.sense_is_learning),
			modifier = Modifier.padding(start = 8.dp, top = 28.dp, end = 8.dp),
			style = SenseMaterialTheme.typography.header.h4
		)
		Text(
			text = stringResource(StringsR.string.as_sense_detects),
			modifier = Modifier.padding(start = 50.dp, top = 20.dp, end = 50.dp),
			style = SenseMaterialTheme.typography.body.bodySm.secondary,
			textAlign = TextAlign.Center
		)
	}
}

/**
 * Builds every list item from devicesState alone. The title, survey card and empty block are each
 * controlled by their own flag, so any combination can appear. Items given string keys keep their
 * identity when neighbouring rows are added or removed.
 */
@Composable
public fun DevicesListScreen(
	devicesState: DevicesState,
	onDeviceClick: (DeviceItem) -> Unit,
	onCTAClick: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// Index of the final device row, recomputed only when the list size changes. With 12 devices
	// it is 11; with an empty list it is -1, which no row index can equal.
	val lastDeviceItemIndex = remember(devicesState.devices.size) { devicesState.devices.size.dec() }

	// Holding the list state here keeps the scroll position across recompositions of this
	// function.
	val lazyState = rememberLazyListState()
	LazyColumn(
		modifier = modifier.width(defaultMinWidth),
		state = lazyState,
	) {
		if (devicesState.showTitle) {
			item { DevicesTitle() }
		}
		// The connection-lost line and the header spacer take the same slot, and neither is added
		// for an empty device list. In that case the empty block follows the title directly.
		if (devicesState.devices.isNotEmpty()) {
			if (!devicesState.isRealtimeActive) {
				item(key = "connection lost text") {
					ConnectionLostContent(
						state = devicesState,
					)
				}
			} else {
				item(key = "header content spacer") {
					DevicesHeaderSpacer()
				}
			}
		}

		// Each row is keyed by its deviceId, and a device whose id is null falls back to
		// UnknownKey. The index passed to the row is compared with lastDeviceItemIndex to decide
		// its bottom gap.
		itemsIndexed(
			items = devicesState.devices,
			key = { _, deviceItem -> deviceItem.deviceId ?: UnknownKey },
		) { index, item ->
			DeviceListItemContent(
				itemList = devicesState.devices,
				lastDeviceItemIndex = lastDeviceItemIndex,
				state = devicesState,
				onDeviceClick = onDeviceClick,
				index = index,
				item = item,
			)
		}

		// The survey card comes after every device row, so it always appears below the last
		// device.
		if (devicesState.showSurveyCTA) {
			item(key = "survey CTA") {
				SurveyCTAContent(state = devicesState, onCTAClick = onCTAClick)
			}
		}

		// showEmpty is checked independently of the device list, so the empty block can appear
		// after device rows if both are present.
		if (devicesState.showEmpty) {
			item {
				EmptyDevicesScreen()
			}
		}

		// Added unconditionally, so every list ends with 20dp of trailing space.
		item(key = "bottom spacer") {
			BottomSpacerContent()
		}
	}
}

/**
 * Key of a row whose device has no id.
 */
private const val UnknownKey = "unknown device"

/**
 * Shown instead of the header spacer while realtime is inactive, with 16dp above and below the
 * text. With a last update time, the message is formatted by SenseStringsDevices.lastConnectedTime
 * using the current Context.
 */
@Composable
private fun ConnectionLostContent(state: DevicesState) {
	// Without a last update time only the plain message is shown.
	val text = state.lastUpdatedTime?.let {
		SenseStringsDevices.lastConnectedTime(LocalContext.current, it)
	} ?: stringResource(StringsR.string.connection_lost)
	Text(
		modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
		text = text,
		style = SenseMaterialTheme.typography.body.bodySm.secondary,
	)
}

/**
 * Holds the 32dp gap above the first device that the connection-lost text would otherwise occupy.
 */
@Composable
private fun DevicesHeaderSpacer() {
	Spacer(modifier = Modifier.padding(top = 32.dp))
}

/**
 * Example: with 3 devices, lastDeviceItemIndex is 2, so rows 0 and 1 get 8dp of bottom padding and
 * row 2 gets 0dp. Each row receives the item's own watts and the click callback unchanged.
 */
@Composable
private fun DeviceListItemContent(
	itemList: List<DeviceItem>,
	lastDeviceItemIndex: Int,
	state: DevicesState,
	onDeviceClick: (DeviceItem) -> Unit,
	index: Int,
	item: DeviceItem,
) {
	// Rows are 8dp apart; the last one keeps no gap below it.
	DeviceItem(
		deviceItem = item,
		watts = item.watts,
		onClick = onDeviceClick,
		modifier = Modifier.padding(bottom = if (index == lastDeviceItemIndex) 0.dp else 8.dp),
	)
}

/**
 * The card reports partial completion from isSurveyPartiallyComplete and sits 24dp below the
 * preceding row; clicks go straight to onCTAClick.
 */
@Composable
private fun SurveyCTAContent(state: DevicesState, onCTAClick: () -> Unit) {
	SurveyCTACard(
		isPartiallyCompleted = state.isSurveyPartiallyComplete,
		modifier = Modifier.padding(top = 24.dp),
		onClick = onCTAClick,
	)
}

@Composable
private fun BottomSpacerContent() {
	Spacer(modifier = Modifier.padding(bottom = 20.dp))
}

/**
 * Internal, so other screens in the module can reuse the same h1 heading with 32dp of top padding.
 */
@Composable
internal fun DevicesTitle() {
	Text(
		modifier = Modifier.padding(top = 32.dp),
		text = stringResource(StringsR.string.devices),
		style = SenseMaterialTheme.typography.header.h1,
	)
}

/**
 * Twelve sample devices: the first six carry watt values and the last six carry null watts. All
 * use DeviceStage.Realtime and have distinct ids, so every row gets its own key.
 */
@Preview
@Composable
private fun DevicesList_Preview() {
	val deviceList = listOf(
		DeviceItem(
			"device-0", RawDrawableRes(DrawablesR.drawable.device_icons_fridge_color), "Fridge",
			false, null, false, false, true, false, true, false, false, null, false, false,
			653.0, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-1", RawDrawableRes(DrawablesR.drawable.device_icons_pump_color), "Pump",
			false, null, false, false, true, false, true, false, false, null, false, false,
			310.0, DeviceStage.Realtime,
		),
		DeviceItem(
			"other", RawDrawableRes(DrawablesR.drawable.device_icons_home_color), "Other",
			false, null, false, false, true, false, true, false, false, null, false, false,
			306.0, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-2", RawDrawableRes(DrawablesR.drawable.device_icons_water_heater_color), "Water Heater",
			false, "Primary Bedroom", true, true, true, false, true, false, false, null, false, false,
			96.0, DeviceStage.Realtime,
		),
		DeviceItem(
			"always-on", RawDrawableRes(DrawablesR.drawable.device_icons_alwayson_color), "Always On",
			false, null, false, false, true, false, true, false, false, null, false, false,
			96.0, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-3", RawDrawableRes(DrawablesR.drawable.device_icons_lightbulb_color), "Bedroom Lights",
			false, "Primary Bedroom", true, true, true, false, true, false, false, null, false, false,
			85.0, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-4", RawDrawableRes(DrawablesR.drawable.device_icons_dishes_gray), "Dishwasher",
			false, null, false, false, false, false, true, false, false, null, false, false,
			null, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-5", RawDrawableRes(DrawablesR.drawable.device_icons_washer_gray), "Dryer",
			false, null, false, false, false, false, true, false, false, null, false, false,
			null, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-6", RawDrawableRes(DrawablesR.drawable.device_icons_lightbulb_color), "Kitchen Lights",
			false, null, false, true, false, false, true, false, false, null, false, false,
			null, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-7", RawDrawableRes(DrawablesR.drawable.device_icons_stove_gray), "Stove",
			false, null, false, false, false, false, true, false, false, null, false, false,
			null, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-8", RawDrawableRes(DrawablesR.drawable.device_icons_toaster_color), "Toaster",
			false, null, false, false, false, false, true, false, false, null, false, false,
			null, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-9", RawDrawableRes(DrawablesR.drawable.device_icons_washer_gray), "Washer",
			false, null, false, false, false, false, true, false, false, null, false, false,
			null, DeviceStage.Realtime,
		),
	)
	// Every sample device gets a toggle entry keyed by deviceId.orEmpty(), built from its isOn and
	// isControllable flags. This runs before DevicesScreen composes, so the entries exist when the
	// rows are drawn.
	val initialState = LocalSenseDeviceToggleInitialStateMap.current
	deviceList.forEach { device ->
		initialState[device.deviceId.orEmpty()] =
			MutableSenseDeviceToggleState(device.isOn, device.isControllable)
	}

	// The state's fifth argument is null here, which is the slot that receives a time in the
	// connection-lost preview.
	SenseMaterialThemePreviewDefaults {
		DevicesScreen(
			devicesState = DevicesState(
				false,
				true,
				false,
				true,
				null,
				false,
				false,
				deviceList,
			),
			onDeviceClick = {},
			onCTAClick = {},
		)
	}
}

/**
 * Same devices as the first preview, except that the fridge shows 6530.0 watts instead of 653.0.
 * Its state differs in the fourth argument, set to false, and the fifth, which holds a time.
 */
@Preview
@Composable
private fun DevicesListConnectionLost_Preview() {
	val deviceList = listOf(
		DeviceItem(
			"device-0", RawDrawableRes(DrawablesR.drawable.device_icons_fridge_color), "Fridge",
			false, null, false, false, true, false, true, false, false, null, false, false,
			6530.0, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-1", RawDrawableRes(DrawablesR.drawable.device_icons_pump_color), "Pump",
			false, null, false, false, true, false, true, false, false, null, false, false,
			310.0, DeviceStage.Realtime,
		),
		DeviceItem(
			"other", RawDrawableRes(DrawablesR.drawable.device_icons_home_color), "Other",
			false, null, false, false, true, false, true, false, false, null, false, false,
			306.0, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-2", RawDrawableRes(DrawablesR.drawable.device_icons_water_heater_color), "Water Heater",
			false, "Primary Bedroom", true, true, true, false, true, false, false, null, false, false,
			96.0, DeviceStage.Realtime,
		),
		DeviceItem(
			"always-on", RawDrawableRes(DrawablesR.drawable.device_icons_alwayson_color), "Always On",
			false, null, false, false, true, false, true, false, false, null, false, false,
			96.0, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-3", RawDrawableRes(DrawablesR.drawable.device_icons_lightbulb_color), "Bedroom Lights",
			false, "Primary Bedroom", true, true, true, false, true, false, false, null, false, false,
			85.0, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-4", RawDrawableRes(DrawablesR.drawable.device_icons_dishes_gray), "Dishwasher",
			false, null, false, false, false, false, true, false, false, null, false, false,
			null, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-5", RawDrawableRes(DrawablesR.drawable.device_icons_washer_gray), "Dryer",
			false, null, false, false, false, false, true, false, false, null, false, false,
			null, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-6", RawDrawableRes(DrawablesR.drawable.device_icons_lightbulb_color), "Kitchen Lights",
			false, null, false, true, false, false, true, false, false, null, false, false,
			null, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-7", RawDrawableRes(DrawablesR.drawable.device_icons_stove_gray), "Stove",
			false, null, false, false, false, false, true, false, false, null, false, false,
			null, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-8", RawDrawableRes(DrawablesR.drawable.device_icons_toaster_color), "Toaster",
			false, null, false, false, false, false, true, false, false, null, false, false,
			null, DeviceStage.Realtime,
		),
		DeviceItem(
			"device-9", RawDrawableRes(DrawablesR.drawable.device_icons_washer_gray), "Washer",
			false, null, false, false, false, false, true, false, false, null, false, false,
			null, DeviceStage.Realtime,
		),
	)
	// Seeded the same way as the first preview, so toggle entries exist before the rows compose.
	val initialState = LocalSenseDeviceToggleInitialStateMap.current
	deviceList.forEach { device ->
		initialState[device.deviceId.orEmpty()] =
			MutableSenseDeviceToggleState(device.isOn, device.isControllable)
	}

	SenseMaterialThemePreviewDefaults {
		DevicesScreen(
			devicesState = DevicesState(
				false,
				true,
				false,
				false,
				ZonedDateTime.of(
					LocalDate.now(),
					LocalTime.of(9, 28),
					ZoneId.of("UTC")
				),
				false,
				false,
				deviceList,
			),
			onDeviceClick = {},
			onCTAClick = {},
		)
	}
}

/**
 * Renders the parameterless empty state inside the preview theme defaults.
 */
@Preview
@Composable
private fun DevicesScreenEmptyWithDevices_Preview() {
	SenseMaterialThemePreviewDefaults {
		EmptyDevicesScreen()
	}
}

/**
 * EmptyDevicesScreen takes no arguments, so this output matches the other empty-state previews.
 */
@Preview
@Composable
private fun DevicesScreenEmptyWithCTA_Preview() {
	SenseMaterialThemePreviewDefaults {
		EmptyDevicesScreen()
	}
}

/**
 * Same composable and theme wrapper as the preceding two previews, so the rendering is identical.
 */
@Preview
@Composable
private fun DevicesScreenEmptyNoCTA_Preview() {
	SenseMaterialThemePreviewDefaults {
		EmptyDevicesScreen()
	}
}

/**
 * Draws the empty state directly, without ShortLoadingContent or any DevicesState.
 */
@Preview
@Composable
private fun DevicesScreenLoading_Preview() {
	SenseMaterialThemePreviewDefaults {
		EmptyDevicesScreen()
	}
}
