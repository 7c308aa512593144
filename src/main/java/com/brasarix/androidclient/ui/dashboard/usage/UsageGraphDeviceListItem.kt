/*
 * Common type of the usage-list rows; each delegate picks the rows to draw by their concrete
 * class.
 */
package com.brasarix.androidclient.ui.dashboard.usage

interface UsageGraphDeviceListItem
