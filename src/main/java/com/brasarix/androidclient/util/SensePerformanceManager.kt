/*
 * Sets up Datadog monitoring from an injected singleton. initPerformanceMonitoring resolves the
 * environment from settings and initializes Datadog with it and granted consent. It then enables
 * RUM. If Datadog reports it is initialized, it also turns on logs and tracing and tags RUM with
 * the Amplitude device id.
 */
package com.brasarix.androidclient.util

import android.content.Context
import android.util.Log
import com.amplitude.ampli.Ampli
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.brasarix.network.ENVIRONMENT
import com.brasarix.network.Environment
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.stringSetting
import dagger.hilt.android.qualifiers.ApplicationContext
import io.opentracing.util.GlobalTracer
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.builtins.nullable

@Singleton
class SensePerformanceManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val senseSettings: SenseSettings,
    private val ampli: Ampli
) {

    fun initPerformanceMonitoring() {
        // The environment setting is stored as a serialized string
        val environmentSetting = ENVIRONMENT
        // Encodes the default with the same serializer used for decoding, so a missing stored
        // value falls back to a decodable string. It stays null if the setting has no default.
        val encodedDefault = environmentSetting.defaultValue?.let {
            senseSettings.stringSerializer.encodeToString(Environment.serializer(), it)
        }
        // Decodes with the nullable serializer, so the result is null if nothing is stored or the
        // stored string encodes null.
        val environment = senseSettings.fetchBlocking(stringSetting(environmentSetting.key, encodedDefault))?.let {
            senseSettings.stringSerializer.decodeFromString(Environment.serializer().nullable, it)
        }
        // When no environment resolves, the env tag falls back to Environment.Production's name.
        Datadog.initialize(
            context,
            Configuration.Builder(
                clientToken = "<datadog-client-token>",
                env = (environment ?: Environment.Production).name,
                variant = "release",
            )   .useSite(DatadogSite.US1)
                .build(),
            TrackingConsent.GRANTED
        )
        Rum.enable(
            RumConfiguration
                .Builder(applicationId = "<datadog-application-id>")
                .trackUserInteractions()
                .trackLongTasks()
                .useViewTrackingStrategy(
                    strategy = MixedViewTrackingStrategy(true)
                )
                .build()
        )
        // Logs, tracing and the RUM attribute are set up only after a successful initialize.
        // registerIfAbsent keeps any tracer already registered globally.
        if (Datadog.isInitialized()) {
            Datadog.setVerbosity(Log.INFO)
            Logs.enable(LogsConfiguration.Builder().build())
            Trace.enable(TraceConfiguration.Builder().build())
            GlobalTracer.registerIfAbsent(AndroidTracer.Builder().build())
            // Passes null through when the Amplitude client or its store is absent.
            GlobalRumMonitor.get().addAttribute("amplitude_device_id", ampli.client?.store?.deviceId)
        }
    }
}
