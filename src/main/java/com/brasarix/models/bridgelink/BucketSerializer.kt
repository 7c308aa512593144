/*
 * Builds a RecentHistory.Bucket from collection-shaped input by reading a timestamp and then
 * device values, each through DeviceValueSerializer; it never encodes.
 */
package com.brasarix.models.bridgelink

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

object BucketSerializer : KSerializer<RecentHistory.Bucket> {
    /**
     * Borrows the byte array's list-like descriptor to describe the bucket's shape.
     */
    override val descriptor = ByteArraySerializer().descriptor

    override fun serialize(encoder: Encoder, value: RecentHistory.Bucket) {
        // Encoding always throws IllegalStateException, so buckets can only be read.
        error("Bucket should not be serialized")
    }

    override fun deserialize(decoder: Decoder) =
        decoder.decodeStructure(descriptor) {
            decodeCollectionSize(BucketSerializer.descriptor)
            val timestamp = decodeIntElement(BucketSerializer.descriptor, 0)
            // The size read here, not the one read first, sets how many device elements are
            // decoded.
            val devices: List<RecentHistory.DeviceValue> = (0 until decodeCollectionSize(BucketSerializer.descriptor)).map { deviceIndex ->
                decodeSerializableElement(BucketSerializer.descriptor, deviceIndex, DeviceValueSerializer)
            }
            RecentHistory.Bucket(devices, timestamp)
        }
}
