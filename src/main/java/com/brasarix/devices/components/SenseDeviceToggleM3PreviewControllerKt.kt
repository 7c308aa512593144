/*
 * Holds initial toggle states by deviceId for previews and compose tests, with an empty snapshot
 * map as the default when nothing provides one.
 */
@file:JvmName("SenseDeviceToggleM3PreviewControllerKt")

package com.brasarix.devices.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal val LocalSenseDeviceToggleInitialStateMap: ProvidableCompositionLocal<SnapshotStateMap<String, MutableSenseDeviceToggleState>> =
    staticCompositionLocalOf { mutableStateMapOf() }
