/*
 * Logs each destination change of a NavController through Timber as a JSON object holding the
 * destination, the graph's start destination and the arguments, and turns a Bundle into JSON by
 * stringifying its values.
 */
package com.brasarix.androidclient.ui.util

import android.os.Bundle
import androidx.navigation.NavController
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import timber.log.Timber

/**
 * Returns the same controller so the call can be chained; each call adds another listener, so
 * calling it twice logs every change twice.
 */
fun NavController.logNavigation(): NavController {
    addOnDestinationChangedListener { controller, destination, arguments ->
        val json = JsonObject(
            mapOf(
                "destination" to JsonPrimitive(destination.displayName.toString()),
                "startDestination" to JsonPrimitive(controller.graph.startDestDisplayName.toString()),
                "arguments" to (arguments?.toJson() ?: JsonNull)
            )
        )

        Timber.tag("Navigation").d("$json")
    }
    return this
}

fun Bundle?.toJson(): JsonElement {
    // A null bundle yields an empty object, and each value becomes its string form, so an Int 5
    // becomes the JSON string "5" and a null value becomes "null".
    return JsonObject(this?.keySet()?.associate { it to JsonPrimitive("${this[it]}") } ?: emptyMap())
}
