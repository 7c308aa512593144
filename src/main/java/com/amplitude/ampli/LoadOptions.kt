package com.amplitude.ampli

import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration

/**
 * How [Ampli.load] sets up tracking: with disabled = true no client is created and every call is
 * dropped.
 */
data class LoadOptions(
    val environment: Ampli.Environment? = null,
    val disabled: Boolean? = null,
    val client: LoadClientOptions? = null,
)

/**
 * The Amplitude client to use: an existing instance, else one built from configuration, else one
 * built from apiKey.
 */
data class LoadClientOptions(
    val apiKey: String? = null,
    val instance: Amplitude? = null,
    val configuration: Configuration? = null,
)
