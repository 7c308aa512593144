/*
 * Decodes a positional three-element array (string key, long timestamp, payload of type T) into a
 * BridgeLinkMessage. The byte-array list descriptor makes the decoder treat the input as a
 * collection, so elements are read by index 0, 1 and 2, in that order.
 */
package com.brasarix.androidclient.network.ws

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.serializer

internal class BridgeLinkMessageDeserializationStrategy<T : Any>
constructor(
  private val klass: KClass<T>,
  private val expectedKey: String
) : DeserializationStrategy<BridgeLinkMessage<T>> {

  override val descriptor: SerialDescriptor = ByteArraySerializer().descriptor

  @OptIn(InternalSerializationApi::class)
  override fun deserialize(decoder: Decoder): BridgeLinkMessage<T> {

    val input = decoder.beginStructure(descriptor)
    input.decodeCollectionSize(descriptor)

    val key = input.decodeStringElement(descriptor, 0)
    // A different key throws before the timestamp or payload is read, so each strategy instance
    // accepts messages for one key only.
    if (key != expectedKey)
      throw RuntimeException("Parsing incorrect type")

    val timeStamp = input.decodeLongElement(descriptor, 1)
    // The payload serializer is resolved from the KClass at runtime, which is why the internal
    // serialization API opt-in is required.
    val value = input.decodeInlineElement(descriptor, 2).decodeSerializableValue(klass.serializer())

    val result = BridgeLinkMessage(key, timeStamp, value)

    input.endStructure(descriptor)
    return result
  }
}
