/*
 * Uploads a meter's Wi-Fi test result to the public network test endpoint in the background. It
 * retries every five seconds until an upload succeeds or two minutes pass. invoke returns at once
 * because the work runs in the injected IO scope. The outcome is only logged, never returned.
 */
package com.brasarix.meter

import com.brasarix.connectiontest.model.ConnectionTestType
import com.brasarix.meter.model.revelometer.ReveloWifiTestResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import kotlin.time.Duration.Companion.minutes

class LandisAndGyrConnectionTestUploaderImpl @Inject constructor(
    private val meterSetupService: MeterSetupRestService,
    private val json: Json,
    private val ioScope: CoroutineScope,
) : MeterConnectionTestUploader {

    override fun invoke(meterSerial: String, testResults: ReveloWifiTestResponse) {
        ioScope.launch {
            // select races the retry loop against a two-minute timeout. The loop finishing yields
            // true; the timeout firing first yields false.
            val uploadSuccessful: Boolean = select {
                // Retry the upload every 5 seconds until it succeeds
                async {
                    var uploaded = false
                    while (!uploaded) {
                        try {
                            // Any exception from the call is logged at warning level and the loop
                            // tries again; only a call that returns normally sets uploaded.
                            meterSetupService.getNetworkTestsFullResultPublic(
                                serial = meterSerial,
                                testType = ConnectionTestType.LANDIS_AND_GYR,
                                body = json.encodeToString(
                                    ReveloWifiTestResponse.serializer().nullable,
                                    testResults,
                                ).toRequestBody("application/json; charset=utf-8".toMediaType()),
                            )
                            uploaded = true
                        } catch (e: Exception) {
                            Timber.w(e, "Error uploading network connection result")
                        }
                        // The pause also follows the successful attempt, so onAwait fires about
                        // five seconds after the upload that succeeded.
                        delay(5_000)
                    }
                }.onAwait {
                    true
                }
                onTimeout(2.minutes) {
                    false
                }
            }

            // After a timeout the async retry loop is still running. Cancelling the children stops
            // it; otherwise it would keep retrying and keep the launched coroutine from
            // completing.
            coroutineContext.cancelChildren()
            Timber.d("Upload successful: $uploadSuccessful")
        }
    }
}
