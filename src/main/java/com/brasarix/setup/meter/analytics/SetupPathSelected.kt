/*
 * Analytics event recording which setup path was selected.
 */
package com.brasarix.setup.meter.analytics

import com.brasarix.setup.SetupPath

data class SetupPathSelected(val setupPath: SetupPath) : MeterSetupEvent
