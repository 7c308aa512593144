/*
 * Carries build identifiers, feature flags and the account manager that SenseCore.accountManager()
 * returns.
 */
package com.brasarix.core

open class SenseCoreConfig(
    val allowLockedMonitorConfig: Boolean,
    val coreAccountManager: SenseCoreAccountManager,
    val VERSION_SHA: String,
    val PROTOCOL_VERSION: String,
    val VERSION_NAME: String,
    val VERSION_CODE: Int,
    val useInstallerId: Boolean = false
)
