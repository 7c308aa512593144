/*
 * Usage-list row wrapping one Device; the adapter matches rows by device id.
 */
package com.brasarix.androidclient.ui.dashboard.usage

import com.brasarix.models.Device

class UsageDeviceListItem(val device: Device) : UsageGraphDeviceListItem
