/*
 * Adapts Retrofit callbacks to an ApiListener by calling onComplete first and then exactly one
 * onSuccess or onError. The error body of a failed HTTP response is parsed into a SenseError when
 * its code is allowed, and network failures report onError with no details.
 */
package com.brasarix.network

import com.brasarix.models.SenseError
import com.brasarix.utils.JsonUtil
import java.io.IOException
import kotlin.reflect.typeOf
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class DefaultOkHttpCallback<E> (
        private val listener: ApiListener<E>?, private val errorCodeWhitelist: List<Int>? = null) : Callback<E> {

    override fun onResponse(call: Call<E>, response: Response<E>) {
        listener ?: return

        listener.onComplete()
        if (response.isSuccessful) {
            listener.onSuccess(response.body())
        } else {
            // A null whitelist lets every error code through to body parsing, while a non-null
            // list limits parsing to its codes, so [404] with a 500 response reports
            // onError(null).
            if (errorCodeWhitelist?.contains(response.code()) == false) {
                listener.onError(null)
                return
            }

            val errorBodyString = response.errorBody()?.run {
                try {
                    string()
                } catch (ex: IOException) {
                    Timber.e(ex)
                    null
                }
            }

            errorBodyString?.let {
                var res: SenseError? = null
                try {
                    // A JSON null body decodes to null through the nullable serializer, and a
                    // parse failure also leaves res null.
                    res = JsonUtil.jsonInstance.decodeFromString(SenseError.serializer().nullable, it)
                } catch (ex: SerializationException) {
                    Timber.e(ex, "Cannot parse a ${typeOf<SenseError?>()} from the json string $it")
                }
                listener.onError(res)
            }

            // Without a body string, the error is reported once with no details.
            if (errorBodyString == null) {
                listener.onError(null)
            }

        }
    }

    override fun onFailure(call: Call<E>, t: Throwable) {
        Timber.e(t)

        listener?.onComplete()
        listener?.onError(null)
    }
}
