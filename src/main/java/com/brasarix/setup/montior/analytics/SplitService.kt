/*
 * Monitor setup property holding a single enabled flag for SplitService.
 */
package com.brasarix.setup.montior.analytics

data class SplitService(
    val enabled:Boolean
):MonitorSetupProperty
