/*
 * Data-free analytics event marking that the create-account screen was viewed.
 */
package com.brasarix.setup.meter.analytics

data object CreateAccountViewed : MeterSetupEvent
