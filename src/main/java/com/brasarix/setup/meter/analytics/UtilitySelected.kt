/*
 * Analytics event recording the selected utility by its name string.
 */
package com.brasarix.setup.meter.analytics

data class UtilitySelected(val utilityName: String) : MeterSetupEvent
