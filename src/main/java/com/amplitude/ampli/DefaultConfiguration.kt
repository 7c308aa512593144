package com.amplitude.ampli

import android.content.Context
import com.amplitude.android.Configuration

/**
 * Provides default configuration for Ampli.
 *
 * @param apiKey The API key for Ampli.
 *
 * @param context Context whose application context is used.
 */
public class DefaultConfiguration(
    apiKey: String,
    context: Context
) {
    public val config: Configuration = Configuration(
        apiKey = apiKey,
        context = context.applicationContext,
        plan = getDefaultObservePlan(),
    )
}
