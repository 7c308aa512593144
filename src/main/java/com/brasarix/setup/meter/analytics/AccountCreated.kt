package com.brasarix.setup.meter.analytics

/**
 * Fires once an account was created from meter setup; it carries no payload.
 */
data object AccountCreated : MeterSetupEvent
