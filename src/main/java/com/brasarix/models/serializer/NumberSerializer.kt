/*
 * Writes a Number with the encoder call that matches its runtime type, and reads every value back
 * as a Double.
 */
package com.brasarix.models.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A [kotlinx.serialization.KSerializer] to allow for serialization of [Number] values.
 */
object NumberSerializer : KSerializer<Number> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(Number::class.java.name, PrimitiveKind.INT)

    /**
     * Decoding loses the original type, so an Int 5 that was encoded comes back as the Double 5.0.
     */
    override fun deserialize(decoder: Decoder): Number = decoder.decodeDouble()

    override fun serialize(encoder: Encoder, value: Number) {
        // The branches cover disjoint types, so their order doesn't matter; any other Number
        // subclass, such as BigDecimal or AtomicInteger, reaches the else branch and throws.
        when (value) {
            is Double -> encoder.encodeDouble(value)
            is Float -> encoder.encodeFloat(value)
            is Long -> encoder.encodeLong(value)
            is Int -> encoder.encodeInt(value)
            is Short -> encoder.encodeShort(value)
            is Byte -> encoder.encodeByte(value)
            else -> throw IllegalArgumentException("Unsupported number type: ${value::class.simpleName}")
        }
    }
}
