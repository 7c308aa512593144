/*
 * Reads and writes typed settings by mapping each Setting subtype to the matching typed
 * Preferences key. Suspend reads take the first snapshot of the data, fetchBlocking wraps fetch in
 * runBlocking for non-suspend callers, and the observe variants map the data flow and drop
 * repeated values. Writes go through edit, where a null value removes the key.
 */
package com.brasarix.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json

/**
 * SenseSettings kept in the "sense_settings" Preferences DataStore (see DataStoreModule, which
 * migrates the old "session_info_prefs" SharedPreferences into it). A setting without a stored
 * value reads as the value of its initFunction, which is then stored, else as its defaultValue.
 */
class DataStoreSenseSettings @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : SenseSettings {

    /**
     * Unknown keys in the JSON it decodes are skipped.
     */
    override val stringSerializer: StringFormat = Json { ignoreUnknownKeys = true }

    override suspend fun <T> fetchOrDefault(setting: Setting<T>): T {
        // A null from fetch falls back to defaultValue, and !! throws when that is null too.
        return fetch(setting) ?: setting.defaultValue!!
    }

    override fun <T> observe(setting: Setting<T>): Flow<T> {
        // The cast only changes the static type; with no stored value and no defaultValue the flow
        // still emits null.
        @Suppress("UNCHECKED_CAST")
        return observeOrDefault(setting) as Flow<T>
    }

    override fun <T> observeOrDefault(setting: Setting<T>): Flow<T?> {
        val key = setting.preferencesKey()
        // Unlike fetch, this never runs initFunction, so an unset setting that has one emits its
        // defaultValue here.
        return dataStore.data.map { it[key] ?: setting.defaultValue }.distinctUntilChanged()
    }

    override suspend fun <T> fetch(setting: Setting<T>): T? {
        val key = setting.preferencesKey()
        // A stored value returns at once; the lines below run only when the key is absent.
        dataStore.data.first()[key]?.let { return it }
        val initFunction = setting.initFunction ?: return setting.defaultValue
        // The initial value is kept, so later reads see the same value.
        val initialValue = initFunction()
        dataStore.edit { it[key] = initialValue }
        return initialValue
    }

    /**
     * Blocks the calling thread until the read, and any init write, has finished.
     */
    override fun <T> fetchBlocking(setting: Setting<T>): T? = runBlocking { fetch(setting) }

    override suspend fun <T> update(setting: Setting<T>, value: T?) {
        val key = setting.preferencesKey()
        // Passing null removes the key, so later reads fall back to initFunction or defaultValue.
        dataStore.edit { if (value == null) it.remove(key) else it[key] = value }
    }

    override suspend fun remove(vararg settings: Setting<*>) {
        // All the keys are removed in one edit.
        dataStore.edit { preferences -> settings.forEach { preferences.remove(it.preferencesKey()) } }
    }

    override suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    /**
     * The when covers every Setting subtype, so a new subtype needs a branch here; the cast is
     * needed because each branch yields a key of one fixed type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Setting<T>.preferencesKey(): Preferences.Key<T> = when (this) {
        is BooleanSetting -> booleanPreferencesKey(key)
        is StringSetting -> stringPreferencesKey(key)
        is IntSetting -> intPreferencesKey(key)
        is LongSetting -> longPreferencesKey(key)
        is FloatSetting -> floatPreferencesKey(key)
        is DoubleSetting -> doublePreferencesKey(key)
    } as Preferences.Key<T>
}
