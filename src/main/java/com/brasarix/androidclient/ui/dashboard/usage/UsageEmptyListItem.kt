/*
 * Placeholder row for the usage list; any two instances count as the same item.
 */
package com.brasarix.androidclient.ui.dashboard.usage

class UsageEmptyListItem : UsageGraphDeviceListItem
