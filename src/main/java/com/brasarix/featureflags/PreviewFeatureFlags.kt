/*
 * Gives previews a FeatureFlags that returns fixed constructor values chosen by the flag's class,
 * so every flag of one type yields the same value; updating and clearing do nothing.
 */
package com.brasarix.featureflags

import com.brasarix.featureflags.model.OhmConnectConfig
import com.brasarix.featureflags.model.ValidationParameters

class PreviewFeatureFlags(
    private val boolean: Boolean = false,
    private val double: Double = 0.0,
    private val long: Long = 0,
    private val string: String = "",
    private val ohmConnectConfig: OhmConnectConfig = OhmConnectConfig("", "", "", "", listOf(""), ""),
    private val validationParameters: ValidationParameters = ValidationParameters("", "")
): FeatureFlags {

    override fun asyncUpdate() {
        //no-op
    }

    override fun clear() {
        //no-op
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getValue(flag: FeatureFlags.Flag<T>): T {
        // Dispatches on flag.clazz; Boolean::class.java is the same class object the flags
        // declare, so Racepoint and MeterSetup both return boolean. Any class not listed throws
        // IllegalArgumentException.
        return when (flag.clazz) {
            Boolean::class.java -> boolean
            Double::class.java -> double
            Long::class.java -> long
            String::class.java -> string
            OhmConnectConfig::class.java -> ohmConnectConfig
            ValidationParameters::class.java -> validationParameters
            else -> throw IllegalArgumentException("Type ${flag.clazz.name} is not supported")
        } as T
    }

    override suspend fun <T> getValueAsync(flag: FeatureFlags.Flag<T>): T {
        return getValue(flag)
    }

}
