/*
 * Row model for LabelValAdapter, in which every field may be null.
 */
package com.brasarix.androidclient.ui.devices.detail

@Deprecated(message = "Can be deleted when CardBatteryUsage is converted to compose or deleted")
data class LabelValHolder(
  val label: String? = null,
  val subLabel: String? = null,
  val value: String? = null
)
