/*
 * Data-free analytics event marking confirmation of the locate-meter step.
 */
package com.brasarix.setup.meter.analytics

data object LocateMeterConfirmed : MeterSetupEvent
