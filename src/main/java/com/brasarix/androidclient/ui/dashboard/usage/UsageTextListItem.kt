package com.brasarix.androidclient.ui.dashboard.usage

/**
 * The overview's usage text shown as the first row of the device list; rows match by title.
 */
class UsageTextListItem(val title: String) : UsageGraphDeviceListItem
