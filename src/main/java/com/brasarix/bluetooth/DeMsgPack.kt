/*
 * Decodes a MessagePack buffer whose top level is a map into a string-keyed Kotlin map once, in
 * the init block, and serves typed lookups from the result. getKeyValueMap unpacks the buffer, and
 * parseMapValue converts each entry recursively into keyValMap, which every getter and
 * installResult read.
 */
package com.brasarix.bluetooth

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.brasarix.bluetooth.model.InstallResultMessage
import com.brasarix.bluetooth.model.WifiItem
import java.io.IOException
import org.msgpack.core.MessagePack
import org.msgpack.core.MessagePackException
import org.msgpack.value.MapValue
import org.msgpack.value.Value
import org.msgpack.value.ValueType
import timber.log.Timber

class DeMsgPack(rawMsgBuf: ByteArray) {
    val keyValMap: Map<String, Any?>

    /**
     * Any decode failure is logged and yields an empty map, so every lookup then returns null.
     * This includes a top level that is not a map, or a non-string key anywhere in the tree.
     */
    private fun getKeyValueMap(rawMsgBuf: ByteArray): Map<String, Any?> {
        try {
            val unpacker = MessagePack.newDefaultUnpacker(rawMsgBuf)
            val mapValue = unpacker.unpackValue().asMapValue()
            return parseMapValue(mapValue)
        } catch (e: IOException) {
            Timber.e(e)
        } catch (e: MessagePackException) {
            Timber.e(e)
        }
        return emptyMap()
    }

    private fun parseMapValue(mapValue: MapValue): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        mapValue.entrySet().forEach {
            val key = it.key.asStringValue().asString()
            val value = when (it.value.valueType) {
                ValueType.BOOLEAN -> it.value.asBooleanValue().boolean
                ValueType.INTEGER -> {
                    with(it.value.asIntegerValue()) {
                        // Each integer takes the narrowest type that fits: 7 becomes Int,
                        // 3000000000 becomes Long, and only values beyond Long range become
                        // BigInteger.
                        when {
                            isInIntRange -> toInt()
                            isInLongRange -> toLong()
                            else -> toBigInteger()
                        }
                    }
                }
                ValueType.FLOAT -> it.value.asFloatValue().toFloat()
                ValueType.STRING -> it.value.asStringValue().toString()
                ValueType.BINARY -> it.value.asBinaryValue().asByteArray()
                // Arrays keep their raw MessagePack Value elements, which getStringListValue later
                // reads.
                ValueType.ARRAY -> it.value.asArrayValue().list()
                ValueType.MAP -> parseMapValue(it.value.asMapValue())
                // "NIL", "EXTENSION", and null are not supported.
                else -> null
            }
            // Unsupported types came back as null and are dropped here, so containsKey is false
            // for those keys.
            if (value != null) {
                Timber.d("$key read: $value")
                map[key] = value
            }
        }
        return map
    }

    fun getStringValue(key: String): String? {
        return if (keyValMap.containsKey(key)) keyValMap[key] as String? else null
    }

    fun getBooleanValue(key: String): Boolean? {
        return if (keyValMap.containsKey(key)) keyValMap[key] as Boolean? else null
    }

    /**
     * The cast succeeds only for values stored as Int, so an integer stored as Long throws
     * ClassCastException instead of returning null.
     */
    fun getIntegerValue(key: String): Int? {
        return if (keyValMap.containsKey(key)) keyValMap[key] as Int? else null
    }

    fun getList(key: String): List<*>? {
        return if (keyValMap.containsKey(key)) keyValMap[key] as List<*>? else null
    }

    fun getMap(key: String): Map<String, Any?>? {
        return if (keyValMap.containsKey(key)) keyValMap[key] as Map<String, Any?>? else null
    }

    /**
     * The key must be present, or the !! throws. Each array element must be a map: keys n, s and e
     * fill WifiItem fields, and other keys are ignored. Each item is then written as a JSON string
     * with Jackson, and items that fail are dropped.
     */
    fun getStringListValue(key: String): List<String> {
        val objectMapper = ObjectMapper()
        return (keyValMap[key] as List<Value>?)!!
            .map { value ->
                WifiItem().apply {
                    value.asMapValue().entrySet().forEach {
                        when (it.key.asStringValue().asString()) {
                            "n" -> name = it.value.asStringValue().asString()
                            "s" -> signal = it.value.asNumberValue().toInt()
                            "e" -> encryption = it.value.asArrayValue().map { it.asStringValue().asString() }
                        }
                    }
                }
            }.mapNotNull {
                try {
                    objectMapper.writeValueAsString(it)
                } catch (e: JsonProcessingException) {
                    Timber.d(e)
                    null
                }
            }.also {
                it.forEach {
                    Timber.d(it)
                }
            }
    }

    /**
     * Recomputed on every read; a missing r entry passes an empty map to fromMap.
     */
    val installResult: InstallResultMessage
        get() = InstallResultMessage.fromMap((getMap("r") ?: emptyMap()) as Map<String, Any>)

    init {
        keyValMap = getKeyValueMap(rawMsgBuf)
    }
}
