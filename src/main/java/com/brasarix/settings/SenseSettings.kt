package com.brasarix.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.StringFormat

/**
 * fetch, fetchBlocking and observeOrDefault return nullable values so an unset key can show as
 * null. update also accepts null. Setting is sealed, so only this package's setting classes reach
 * these methods.
 */
interface SenseSettings {
    /**
     * Get a specific setting value, or the default value if it's not set.
     */
    suspend fun <T> fetchOrDefault(setting: Setting<T>): T

    /**
     * Get a flow of the current value of a setting.
     */
    fun <T> observe(setting: Setting<T>): Flow<T>

    /**
     * Get a flow of the current value of a setting, defaulting to the default value.
     */
    fun <T> observeOrDefault(setting: Setting<T>): Flow<T?>

    /**
     * Fetch a specific setting value
     */
    suspend fun <T> fetch(setting: Setting<T>): T?

    /**
     * Fetch a specific setting value synchronously
     */
    fun <T> fetchBlocking(setting: Setting<T>): T?

    /**
     * Update a setting value
     */
    suspend fun <T> update(setting: Setting<T>, value: T?)

    /**
     * Remove a list of settings from storage.
     */
    suspend fun remove(vararg settings: Setting<*>)

    /**
     * Remove all settings from storage.
     */
    suspend fun clear()

    /**
     * Formatter used for encoding special settings
     */
    val stringSerializer: StringFormat
}
