/*
 * Converts java.time.LocalTime to and from a single string for kotlinx.serialization, using
 * LocalTime's own ISO-8601 format in both directions.
 */
package com.brasarix.androidclient.model.serializer

import java.time.LocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalTimeSerializer : KSerializer<LocalTime> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(LocalTime::class.java.name, PrimitiveKind.STRING)

    /**
     * Throws DateTimeParseException unless the text is an ISO local time such as "14:30" or
     * "14:30:15.5".
     */
    override fun deserialize(decoder: Decoder): LocalTime {
        return LocalTime.parse(decoder.decodeString())
    }

    /**
     * toString leaves out zero seconds, so 14:30:00 is written as "14:30", which parse reads back
     * unchanged.
     */
    override fun serialize(encoder: Encoder, value: LocalTime) {
        encoder.encodeString(value.toString())
    }
}
