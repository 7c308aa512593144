/*
 * Data-free analytics event marking the address confirmation step of meter setup.
 */
package com.brasarix.setup.meter.analytics

data object AddressConfirmed : MeterSetupEvent
