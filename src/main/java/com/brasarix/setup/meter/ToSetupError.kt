/*
 * Maps an exception to a SetupError: a SetupErrorStrings decoded from an HTTP error body wins,
 * otherwise the offline error is returned when the device has no network connection, else the
 * trouble-connecting error.
 */
package com.brasarix.setup.meter

import com.brasarix.meter.util.ConnectivityUtil
import com.brasarix.models.SetupError
import com.brasarix.models.SetupErrorStrings
import com.brasarix.models.offlineError
import com.brasarix.models.troubleConnectingError
import com.brasarix.utils.JsonUtil
import kotlinx.serialization.SerializationException
import retrofit2.HttpException
import timber.log.Timber
import kotlin.reflect.typeOf

//
// Extension on Exception to determine SetupError, requires network utils
//
fun Exception.toSetupError(connectivityUtil: ConnectivityUtil): SetupError {
    // Non-HTTP exceptions or a missing error body yield null here.
    val errorStrings = (this as? HttpException)?.response()?.errorBody()?.string()?.let { json ->
        try {
            JsonUtil.jsonInstance.decodeFromString<SetupErrorStrings?>(json)
        } catch (e: SerializationException) {
            Timber.e(e, "Cannot parse a ${typeOf<SetupErrorStrings?>()} from the json string $json")
            // An undecodable body is logged and then treated as absent.
            null
        }
    }
    return errorStrings
        // If element couldn't be decoded check for offline
        ?: if (connectivityUtil.deviceHasNetworkConnection().not()) offlineError else troubleConnectingError
}
