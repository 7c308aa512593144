package com.brasarix.setup.meter.analytics

/**
 * Fires when the user picks one of several utility accounts; it carries no payload.
 */
data object AccountSelected : MeterSetupEvent
