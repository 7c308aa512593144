package com.brasarix.bluetooth.util

import org.msgpack.value.Value
import java.util.AbstractList

// Elements of the wrong msgpack type become null; anything that is not a list yields an empty list
fun Any?.toStringList(): List<String?> =
    (this as? AbstractList<*>)?.filterIsInstance<Value>()
        ?.map { if (it.isStringValue) it.asStringValue().toString() else null }
        ?: emptyList()

/**
 * Only AbstractList inputs are read. Elements that are not msgpack Values are dropped rather than
 * nulled, so the result can be shorter than the source.
 */
fun Any?.toIntList(): List<Int?> =
    (this as? AbstractList<*>)?.filterIsInstance<Value>()
        ?.map { if (it.isIntegerValue) it.asIntegerValue().toInt() else null }
        ?: emptyList()

fun Any?.toFloatList(): List<Float?> =
    (this as? AbstractList<*>)?.filterIsInstance<Value>()
        ?.map { if (it.isFloatValue) it.asFloatValue().toFloat() else null }
        ?: emptyList()
