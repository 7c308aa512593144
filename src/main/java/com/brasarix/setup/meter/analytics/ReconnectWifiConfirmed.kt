/*
 * Data-free analytics event marking confirmation of the reconnect-Wi-Fi step.
 */
package com.brasarix.setup.meter.analytics

data object ReconnectWifiConfirmed : MeterSetupEvent
