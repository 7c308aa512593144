// Stand-in for firebase-perf's FirebasePerfOkHttpClient, which the Maven repository here does not serve.
// No performance traces are recorded: the call is handed straight to OkHttp.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) {
        call.enqueue(callback)
    }
}
