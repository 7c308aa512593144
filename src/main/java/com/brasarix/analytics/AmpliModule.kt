/*
 * Builds the single Ampli client for the app from AnalyticsEnvironmentProvider: the environment
 * picks both the Ampli environment and its API key, and the enabled flag decides whether tracking
 * is turned off.
 */
package com.brasarix.analytics

import android.content.Context
import com.amplitude.ampli.Ampli
import com.amplitude.ampli.LoadClientOptions
import com.amplitude.ampli.LoadOptions
import com.amplitude.android.Configuration
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class AmpliModule {

    @Singleton
    @Provides
    fun providesAmpli(
        analyticsEnvironmentProvider: AnalyticsEnvironmentProvider,
        @ApplicationContext context: Context,
    ): Ampli {
        return Ampli().apply {
            val environment = analyticsEnvironmentProvider.environment.toAmpliEnvironment()
            val disableTracking = !analyticsEnvironmentProvider.enabled
            // Looks up the key for the chosen environment, using an empty string when the map
            // holds no entry for it.
            val apiKey = Ampli.API_KEY[environment] ?: ""

            this.load(
                context,
                LoadOptions(
                    environment = environment,
                    disabled = disableTracking,
                    client = LoadClientOptions(
                        configuration = Configuration(
                            apiKey = apiKey,
                            context = context,
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * The when is an expression over the enum, so adding an AnalyticsEnvironment value fails to
     * compile until it gets a branch here.
     */
    private fun AnalyticsEnvironment.toAmpliEnvironment() = when (this) {
        AnalyticsEnvironment.Development -> Ampli.Environment.DEVELOPMENT
        AnalyticsEnvironment.Production -> Ampli.Environment.PRODUCTION
    }
}
