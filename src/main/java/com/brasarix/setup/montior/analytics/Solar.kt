/*
 * Monitor setup property holding a single enabled flag for Solar.
 */
package com.brasarix.setup.montior.analytics

data class Solar(
    val enabled:Boolean
):MonitorSetupProperty
