/*
 * Declares WifiNetworkSelected as a singleton MeterSetupEvent that carries no data.
 */
package com.brasarix.setup.meter.analytics

data object WifiNetworkSelected : MeterSetupEvent
