/*
 * Extensions that store typed values in SenseSettings as strings: writes encode the value with
 * stringSerializer, using the serializer reified for T, and reads decode the stored string back.
 * Every read goes through toStringSetting, which encodes the setting's default the same way so the
 * string-backed store sees the same key and default.
 */
package com.brasarix.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.serializer

/**
 * Consumes entries (EncodedSetting<T>), of which contain encoded data for serialization/deserialization
 * into a SenseSettings implementation (currently, only strings are supported)
 */
suspend inline fun <reified T> SenseSettings.update(setting: EncodedSetting<T>, value: T?) {
    // A null value is passed on as null rather than encoded.
    update(stringSetting(setting.key, null), value?.let { stringSerializer.encodeToString(stringSerializer.serializersModule.serializer<T>(), it) })
}

suspend inline fun <reified T> SenseSettings.fetch(setting: EncodedSetting<T>): T? {
    return fetch(setting.toStringSetting())?.let { stringSerializer.decodeFromString(stringSerializer.serializersModule.serializer<T?>(), it) }
}

inline fun <reified T> SenseSettings.fetchBlocking(setting: EncodedSetting<T>): T? {
    return fetchBlocking(setting.toStringSetting())?.let { stringSerializer.decodeFromString(stringSerializer.serializersModule.serializer<T?>(), it) }
}

suspend inline fun <reified T> SenseSettings.fetchOrDefault(setting: EncodedSetting<T>): T {
    // If nothing comes back, or the string decodes to null, falls back to defaultValue; the !!
    // throws when that default is null too.
    return fetch(setting.toStringSetting())?.let { stringSerializer.decodeFromString(stringSerializer.serializersModule.serializer<T?>(), it) } ?: setting.defaultValue!!
}

inline fun <reified T> SenseSettings.observe(setting: EncodedSetting<T>): Flow<T?> {
    return observe(setting.toStringSetting()).map { it?.let { stringSerializer.decodeFromString(stringSerializer.serializersModule.serializer<T?>(), it) } }
}

/**
 * Needs a SenseSettings in scope to reach stringSetting and stringSerializer.
 */
context(SenseSettings)
inline fun <reified T : Any?> EncodedSetting<T>.toStringSetting(): StringSetting {
    return stringSetting(key, defaultValue?.let { stringSerializer.encodeToString(stringSerializer.serializersModule.serializer<T>(), it) })
}

inline fun <reified T> SenseSettings.observeOrDefault(setting: EncodedSetting<T>, ): Flow<T> {
    // Replaces each null emission with defaultValue, throwing if that default is null.
    return observe(setting).map { it ?: setting.defaultValue!! }
}
