/*
 * Which estimate field the user changed, for usage-update events.
 */
package com.brasarix.wattcheck.analytics

internal enum class WattCheckCostField {
  Number,
  Interval
}
