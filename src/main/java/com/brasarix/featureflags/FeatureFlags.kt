/*
 * Declares the feature flag contract: each flag is a typed key whose class object lets an
 * implementation choose how to read and cast its value, fetched either blocking or from a
 * coroutine.
 */
package com.brasarix.featureflags

import com.brasarix.featureflags.model.IterableConfig
import com.brasarix.featureflags.model.OhmConnectConfig
import com.brasarix.featureflags.model.ValidationParameters

interface FeatureFlags {

    /**
     * Sealed, so every flag is one of the objects below; key is the string identifier and clazz is
     * the class object for T.
     */
    sealed class Flag<T>(
        val key: String,
        val clazz: Class<T>
    )

    data object SEPrivacyPolicyURL :                  Flag<String>("se_privacy_policy_url", String::class.java)
    data object Racepoint :                           Flag<Boolean>("racepoint", Boolean::class.java)
    data object MeterSetup :                          Flag<Boolean>("meter_setup", Boolean::class.java)
    data object OhmConnect_Config :                   Flag<OhmConnectConfig>("ohm_connect_config", OhmConnectConfig::class.java)
    data object Iterable_Config :                     Flag<IterableConfig>("iterable_config", IterableConfig::class.java)
    data object Validation_Parameters :               Flag<ValidationParameters>("validation_parameters", ValidationParameters::class.java)

    fun <T> getValue(flag: Flag<T>): T

    suspend fun <T> getValueAsync(flag: Flag<T>): T

    fun asyncUpdate()

    fun clear()

}
