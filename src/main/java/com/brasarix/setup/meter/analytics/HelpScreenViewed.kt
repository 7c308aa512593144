/*
 * Analytics event recording which help screen was viewed.
 */
package com.brasarix.setup.meter.analytics

import com.brasarix.analytics.HelpScreen

data class HelpScreenViewed(val helpScreen: HelpScreen) : MeterSetupEvent
