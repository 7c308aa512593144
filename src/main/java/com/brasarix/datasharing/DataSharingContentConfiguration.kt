/*
 * Immutable holder of three consent flags: required, requested and enabled.
 */
package com.brasarix.datasharing

data class DataSharingContentConfiguration(
    val consentRequired: Boolean,
    val consentRequested: Boolean,
    val consentEnabled: Boolean,
)
