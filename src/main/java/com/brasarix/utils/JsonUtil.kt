package com.brasarix.utils

import kotlinx.serialization.json.Json

/**
 * The app-wide Json for decoding server error bodies and encoding values passed between screens.
 * Keys the models do not know are skipped.
 */
object JsonUtil {
    val jsonInstance: Json = Json { ignoreUnknownKeys = true }
}
