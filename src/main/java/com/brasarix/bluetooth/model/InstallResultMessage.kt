/*
 * Turns an untyped nested map, such as a decoded message, into a typed install result, and the
 * classes are also marked for kotlinx serialization. The top-level fromMap takes the freq, mains,
 * voltage and phase sub-maps and hands each to its section's fromMap. Solar is the only optional
 * section. Scalar sections cast fields directly, while list sections go through the util
 * converters.
 */
package com.brasarix.bluetooth.model

import com.brasarix.bluetooth.util.toFloatList
import com.brasarix.bluetooth.util.toStringList
import kotlinx.serialization.Serializable

@Serializable
data class InstallResultMessage(
    val freq: Frequency,
    val mains: Mains,
    val voltage: Voltage,
    val phase: Phase,
    val solar: Solar?
) {

    @Serializable
    data class Frequency(
        val `val`: Float,
        val res: String,
        val code: String?
    ) {
        companion object {
            /**
             * val must already be a Float and res a String, so a missing key or another numeric
             * type such as Double makes the cast throw and aborts the whole parse.
             */
            fun fromMap(map: Map<String, Any>): Frequency {
                val `val` = map["val"] as Float
                val res = map["res"] as String
                // The safe cast makes code optional: a missing or non-string value becomes null
                // instead of failing.
                val code = map["code"] as? String
                return Frequency(`val` = `val`, res = res, code = code)
            }
        }
    }

    @Serializable
    data class Mains(
        val `val`: List<Float>,
        val res: List<String>,
        val code: String?
    ) {
        companion object {
            fun fromMap(map: Map<String, Any>): Mains {
                // Entries the converter yields as null are dropped, so [1.0, null, 2.0] gives
                // [1.0, 2.0], and positions can then differ from the input and from res.
                val `val` = map["val"].toFloatList().filterNotNull()
                val res = map["res"].toStringList().filterNotNull()
                val code = map["code"] as? String
                return Mains(`val` = `val`, res = res, code = code)
            }
        }
    }

    @Serializable
    data class Voltage(
        val `val`: List<Float>,
        val res: List<String>,
        val code: String?
    ) {
        companion object {
            fun fromMap(map: Map<String, Any>): Voltage {
                val `val` = map["val"].toFloatList().filterNotNull()
                val res = map["res"].toStringList().filterNotNull()
                val code = map["code"] as? String
                return Voltage(`val` = `val`, res = res, code = code)
            }
        }
    }

    @Serializable
    data class Phase(
        val `val`: Float,
        val type: String,
        val res: String,
        val code: String?
    ) {
        companion object {
            fun fromMap(map: Map<String, Any>): Phase {
                // Same strict casts as Frequency: val, type and res are all required and must have
                // exactly these types.
                val `val` = map["val"] as Float
                val type = map["type"] as String
                val res = map["res"] as String
                val code = map["code"] as? String
                return Phase(`val` = `val`, type = type, res = res, code = code)
            }
        }
    }

    @Serializable
    data class Solar(
        val `val`: List<Float>,
        val res: List<String>,
        val code: String?
    ) {
        companion object {
            fun fromMap(map: Map<String, Any>): Solar {
                val `val` = map["val"].toFloatList().filterNotNull()
                val res = map["res"].toStringList().filterNotNull()
                val code = map["code"] as? String
                return Solar(`val` = `val`, res = res, code = code)
            }
        }
    }

    companion object {
        /**
         * The cast checks only that each section is a Map, not its key or value types, so wrong
         * entries surface later inside the section parsers.
         */
        @Suppress("UNCHECKED_CAST")
        fun fromMap(map: Map<String, Any>): InstallResultMessage {
            val freq = Frequency.fromMap(map["freq"] as Map<String, Any>)
            val mains = Mains.fromMap(map["mains"] as Map<String, Any>)
            val voltage = Voltage.fromMap(map["voltage"] as Map<String, Any>)
            val phase = Phase.fromMap(map["phase"] as Map<String, Any>)
            // Solar section is optional
            val solar = map["solar"]?.let { Solar.fromMap(it as Map<String, Any>) }
            // solar is null when the key is absent or maps to null.
            return InstallResultMessage(freq, mains, voltage, phase, solar)
        }
    }
}
