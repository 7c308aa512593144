package com.brasarix.models.utils

import com.brasarix.models.MFARequiredError
import com.brasarix.models.SenseError
import com.brasarix.utils.JsonUtil
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import retrofit2.HttpException
import timber.log.Timber

/**
 * The [SenseError] in the error body of a failed HTTP call, or null when the throwable is no HTTP
 * error or its body does not parse.
 */
fun Throwable.toSenseError(): SenseError? = errorBody()?.let { body ->
    try {
        JsonUtil.jsonInstance.decodeFromString<SenseError?>(body)
    } catch (e: SerializationException) {
        Timber.e(e, "Cannot parse a SenseError from the json string $body")
        null
    }
}

/**
 * The [MFARequiredError] in the error body of a failed sign-in call (it carries the mfa_token when
 * the account asks for a code), or null when the throwable is no HTTP error or its body does not
 * parse.
 */
fun Throwable.toMFAError(): MFARequiredError? = errorBody()?.let { body ->
    try {
        JsonUtil.jsonInstance.decodeFromString<MFARequiredError?>(body)
    } catch (e: SerializationException) {
        Timber.e(e, "Cannot parse an MFARequiredError from the json string $body")
        null
    }
}

private fun Throwable.errorBody(): String? =
    try {
        (this as? HttpException)?.response()?.errorBody()?.string()
    } catch (e: IOException) {
        Timber.e(e)
        null
    }
