package com.brasarix.models

import com.brasarix.strings.util.StringResource

/**
 * The details for a given device
 *
 * @param numDevices the number of devices
 * @param showNumDevices whether the number of devices is shown
 * @param hasAlert indicates that the device has an alert
 * @param statusMessage a status message to display, if any
 * @param aboutTitle about the device information
 * @param aboutContent about the device information
 * @param notes a users notes about the device (optional)
 * @param communityNames Community names for the given device (optional)
 * @param initialSelectedCommunityNameIndex initial community name that is selected
 */
data class DeviceItemDetails(
    val numDevices: Int? = null,
    val showNumDevices: Boolean = false,
    val hasAlert: Boolean = false,
    val statusMessage: StringResource? = null,
    val aboutTitle: String? = null,
    val aboutContent: String? = null,
    val notes: String? = null,
    val communityNames: List<CommunityName> = emptyList(),
    val initialSelectedCommunityNameIndex: Int? = null,
    val alwaysOnCompareState: AlwaysOnCompareState? = null
)
