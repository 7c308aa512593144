/*
 * Consumer app event that records which HelpScreen was selected by the user.
 */
package com.brasarix.androidclient.analytics

import com.brasarix.analytics.HelpScreen

data class HelpSelected(
    val helpScreen: HelpScreen
) : ConsumerAppEvent
