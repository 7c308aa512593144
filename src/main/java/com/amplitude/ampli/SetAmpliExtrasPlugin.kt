/*
 * Adds ingestion metadata under an ampli key to the extra map of each event passed to execute, as
 * a Before-type plugin.
 */
package com.amplitude.ampli

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin

class SetAmpliExtrasPlugin : Plugin {
    override lateinit var amplitude: Amplitude
    override val type: Plugin.Type = Plugin.Type.Before

    override fun execute(event: BaseEvent): BaseEvent? {
        val newExtra = mapOf(
            "ampli" to mapOf(
                "ingestionMetadata" to mapOf(
                    "sourceName" to "android-kotlin-ampli",
                    "sourceVersion" to "2.0.0",
                ),
            ),
        )
        // Map plus keeps the other existing extras, but an existing ampli entry is replaced, not
        // merged.
        event.extra = (event.extra ?: emptyMap()) + newExtra
        return event
    }
}
