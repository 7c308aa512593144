/*
 * Converts a ZonedDateTime to and from a string primitive for kotlinx.serialization, writing it
 * with toServerFormattedString and reading it with ZonedDateTime.parse.
 */
package com.brasarix.models.serializer

import com.brasarix.date.utils.toServerFormattedString
import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("localDate", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        // ZonedDateTime.parse expects the ISO_ZONED_DATE_TIME format, which is a date-time with an
        // offset and an optional bracketed zone id; any other text throws DateTimeParseException.
        return ZonedDateTime.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        encoder.encodeString(value.toServerFormattedString())
    }
}
