/*
 * Recursively serialises Kotlin values into a msgpack stream. packValue picks a writer by runtime
 * type, while packMap and packList write a size header and then call packValue on each element, so
 * nested maps and lists are written depth-first.
 */
package com.brasarix.bluetooth.ext

import org.msgpack.core.MessagePacker

fun MessagePacker.packValue(value: Any?) {
    when (value) {
        is String -> packString(value)
        is Boolean -> packBoolean(value)
        is Int -> packInt(value)
        is Long -> packLong(value)
        is Double -> packDouble(value)
        is ByteArray -> packBinaryHeader(value.size).addPayload(value)
        is Map<*, *> -> packMap(value)
        is List<*> -> packList(value)
        null -> packNil()
    }
}

fun MessagePacker.packMap(value: Map<*, *>) {
    packMapHeader(value.size)
    // Null keys and values are written as nil so the entry count matches the header
    value.forEach { (k, v) ->
        packValue(k)
        packValue(v)
    }
}

fun MessagePacker.packList(value: List<*>) {
    // The header fixes the element count, so exactly one value must be written per element.
    packArrayHeader(value.size)
    value.forEach { packValue(it) }
}
