/*
 * Factory functions build the setting types, with defaultValue and initFunction both null unless
 * given; JvmName names the Java facade class SettingKt.
 */
@file:JvmName("SettingKt")

package com.brasarix.settings

/**
 * For example, booleanSetting("k", false) gives BooleanSetting("k", false, null).
 */
fun booleanSetting(
    key: String,
    defaultValue: Boolean? = null,
    initFunction: (() -> Boolean)? = null,
) = BooleanSetting(key, defaultValue, initFunction)

/**
 * Passing only an initFunction leaves defaultValue null.
 */
fun stringSetting(
    key: String,
    defaultValue: String? = null,
    initFunction: (() -> String)? = null,
) = StringSetting(key, defaultValue, initFunction)

fun intSetting(
    key: String,
    defaultValue: Int? = null,
    initFunction: (() -> Int)? = null,
) = IntSetting(key, defaultValue, initFunction)

fun longSetting(
    key: String,
    defaultValue: Long? = null,
    initFunction: (() -> Long)? = null,
) = LongSetting(key, defaultValue, initFunction)

fun floatSetting(
    key: String,
    defaultValue: Float? = null,
    initFunction: (() -> Float)? = null,
) = FloatSetting(key, defaultValue, initFunction)

fun doubleSetting(
    key: String,
    defaultValue: Double? = null,
    initFunction: (() -> Double)? = null,
) = DoubleSetting(key, defaultValue, initFunction)

/**
 * T is inferred from defaultValue or given explicitly, so encodedSetting<Int>("k") yields
 * EncodedSetting<Int>("k", null).
 */
inline fun <reified T> encodedSetting(key: String, defaultValue: T? = null) =
    EncodedSetting(key, defaultValue)
