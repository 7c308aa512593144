/*
 * Decodes a RecentHistory.DeviceValue from a structure holding a string and then an int, reusing
 * the byte-array descriptor, and refuses to encode.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DeviceValueSerializer : KSerializer<RecentHistory.DeviceValue> {
    override val descriptor: SerialDescriptor = ByteArraySerializer().descriptor

    override fun serialize(encoder: Encoder, value: RecentHistory.DeviceValue) {
        // Any attempt to encode throws, so this serializer only works for decoding.
        throw IllegalStateException("DeviceValue should not be serialized")
    }

    override fun deserialize(decoder: Decoder): RecentHistory.DeviceValue {
        val structDecoder = decoder.beginStructure(descriptor)

        // The collection size is read to advance the decoder but is not used.
        structDecoder.decodeCollectionSize(descriptor)
        // Element 0 is read as the line name and element 1 as the device id, in that order.
        val lineName: String = structDecoder.decodeStringElement(descriptor, 0)
        val deviceId: Int = structDecoder.decodeIntElement(descriptor, 1)

        val value = RecentHistory.DeviceValue(lineName, deviceId)
        // Closes the structure opened by beginStructure before the value is returned.
        structDecoder.endStructure(descriptor)
        return value
    }
}
