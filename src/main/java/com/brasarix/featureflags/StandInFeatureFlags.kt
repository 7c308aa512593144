// Stand-in for the remote feature-flag service, which cannot be reached from this build: it serves each flag's value
// under the flag's own key from a JSON data file, stubs/featureflags/flags.json (relative to the working directory),
// or the file that the system property feature_flags_file names. A key that the file lacks, or a missing file,
// answers the value the service holds when nothing is configured (false, empty text, empty lists).
package com.brasarix.featureflags

import com.brasarix.featureflags.model.IterableConfig
import com.brasarix.featureflags.model.OhmConnectConfig
import com.brasarix.featureflags.model.ValidationParameters
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

class StandInFeatureFlags : FeatureFlags {

    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getValue(flag: FeatureFlags.Flag<T>): T {
        // Read on each call, so a change to the file shows at the next look-up.
        val file = File(System.getProperty(FILE_PROPERTY) ?: DEFAULT_FILE)
        val configured = if (file.isFile) json.parseToJsonElement(file.readText()).jsonObject[flag.key] else null
        return configured?.let { json.decodeFromJsonElement(serializer(flag.clazz), it) as T } ?: unconfigured(flag)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> unconfigured(flag: FeatureFlags.Flag<T>): T = when (flag) {
        FeatureFlags.SEPrivacyPolicyURL -> ""
        FeatureFlags.Racepoint -> false
        FeatureFlags.MeterSetup -> false
        FeatureFlags.OhmConnect_Config -> OhmConnectConfig("", "", "", "", emptyList(), "")
        FeatureFlags.Iterable_Config -> IterableConfig(emptyList(), false)
        // Patterns that accept any address with a domain and any password of eight characters or more.
        FeatureFlags.Validation_Parameters -> ValidationParameters(".{8,}", "[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    } as T

    override suspend fun <T> getValueAsync(flag: FeatureFlags.Flag<T>): T = getValue(flag)

    override fun asyncUpdate() {
        // Nothing to fetch: each look-up reads the data file.
    }

    override fun clear() {
        // No fetched values are cached, so there is nothing to drop.
    }

    companion object {
        const val FILE_PROPERTY = "feature_flags_file"
        const val DEFAULT_FILE = "stubs/featureflags/flags.json"
    }
}
