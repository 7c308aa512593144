/*
 * Data-free analytics event marking that the search-for-meter screen was viewed.
 */
package com.brasarix.setup.meter.analytics

data object SearchForMeterViewed : MeterSetupEvent
