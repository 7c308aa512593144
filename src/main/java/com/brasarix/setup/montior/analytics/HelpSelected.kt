package com.brasarix.setup.montior.analytics

import com.brasarix.analytics.HelpScreen

/**
 * Fires when the user selects help for a particular screen.
 *
 */
data class HelpSelected(val helpScreen: HelpScreen) : MonitorSetupEvent
