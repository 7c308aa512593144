/*
 * Analytics event recording which account validation type was submitted.
 */
package com.brasarix.setup.meter.analytics

import com.brasarix.setup.meter.screens.AccountValidationType

data class AccountValidationSubmitted(val type: AccountValidationType) : MeterSetupEvent
