// The legacy core layer's JSON helper object.
package com.brasarix.core.util

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import timber.log.Timber

/**
 * The older screens hand their Jackson models to one another as JSON strings in Intent extras and
 * arguments.
 */
object CoreUtil {

    private val objectMapper = ObjectMapper()
        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)

    /**
     * Null for a null object or one Jackson cannot write.
     */
    fun writeObjectToJson(value: Any?): String? {
        value ?: return null
        return try {
            objectMapper.writeValueAsString(value)
        } catch (e: JsonProcessingException) {
            Timber.e(e)
            null
        }
    }

    /**
     * Null for a null string or JSON that does not read as the class.
     */
    fun <T> readObjectFromJson(json: String?, valueClass: Class<T>): T? {
        json ?: return null
        return try {
            objectMapper.readValue(json, valueClass)
        } catch (e: JsonProcessingException) {
            Timber.e(e)
            null
        }
    }

    /**
     * A JSON array read as an array of the element class, e.g. Array<HueBridgeResult>::class.java.
     */
    fun <T> readObjectListFromJson(json: String?, arrayClass: Class<Array<T>>): Array<T>? =
        readObjectFromJson(json, arrayClass)
}
