/*
 * Declares a MeterSetupEvent that carries the chosen SetupVerificationMethod.
 */
package com.brasarix.setup.meter.analytics

import com.brasarix.setup.meter.MeterSetupViewModel

data class VerificationMethodSelected(
    val setupVerificationMethod: MeterSetupViewModel.SetupVerificationMethod
) : MeterSetupEvent
