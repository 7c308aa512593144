/*
 * Data-free analytics event marking that the meter-paired screen was viewed.
 */
package com.brasarix.setup.meter.analytics

data object MeterPairedViewed : MeterSetupEvent
