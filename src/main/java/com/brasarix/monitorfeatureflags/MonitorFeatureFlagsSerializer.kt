/*
 * Converts MonitorFeatureFlags protos to and from the DataStore file bytes.
 */
package com.brasarix.monitorfeatureflags

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object MonitorFeatureFlagsSerializer : Serializer<MonitorFeatureFlags> {
    /**
     * DataStore returns this when no file exists yet, so every flag starts at its proto default.
     */
    override val defaultValue: MonitorFeatureFlags = MonitorFeatureFlags.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): MonitorFeatureFlags {
        try {
            return MonitorFeatureFlags.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error as CorruptionException lets a configured DataStore
            // corruption handler replace the data; otherwise the read fails.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: MonitorFeatureFlags,
        output: OutputStream
    ) {
        t.writeTo(output)
    }
}
