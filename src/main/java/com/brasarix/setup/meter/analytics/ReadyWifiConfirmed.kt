/*
 * Data-free analytics event marking confirmation of the ready-Wi-Fi step.
 */
package com.brasarix.setup.meter.analytics

data object ReadyWifiConfirmed : MeterSetupEvent
