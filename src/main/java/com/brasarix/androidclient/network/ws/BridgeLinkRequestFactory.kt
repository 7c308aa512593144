/*
 * Builds the websocket request for a monitor's realtime feed. The base URL comes from the stored
 * environment setting, and the monitor id comes from the account manager. The path
 * monitors/<id>/realtimefeed is appended to that base, and the request asks for MessagePack
 * responses.
 */
package com.brasarix.androidclient.network.ws

import android.net.Uri
import com.brasarix.account.AccountManager
import com.brasarix.network.ENVIRONMENT
import com.brasarix.network.Environment
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.stringSetting
import com.tinder.scarlet.websocket.okhttp.request.RequestFactory
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.nullable
import okhttp3.Request
import timber.log.Timber

class BridgeLinkRequestFactory constructor(
  private val accountManager: AccountManager,
  private val senseSettings: SenseSettings
) : RequestFactory {

  override fun createRequest(): Request {

    val monitorId = accountManager.monitorId?.toString()
    // A missing monitor is only logged; the URL is still built, with an empty monitor segment.
    if(monitorId == null) {
      Timber.e("Monitor is not initialized")
    }

    // The environment is stored encoded as a string; fall back to the setting's default when absent.
    val environment = runBlocking {
      val setting = ENVIRONMENT
      val serializer = senseSettings.stringSerializer
      // The default is encoded with the same serializer, so the fetched string decodes the same
      // way whether it was stored or is the default.
      val encodedDefault = setting.defaultValue?.let {
        serializer.encodeToString(Environment.serializer(), it)
      }
      val stored = senseSettings.fetch(stringSetting(setting.key, encodedDefault))
      // If nothing is stored, or the stored value decodes to null, the setting's default is used;
      // a null default throws here.
      stored?.let { serializer.decodeFromString(Environment.serializer().nullable, it) }
        ?: setting.defaultValue!!
    }
    // With monitor id 42, the segments monitors, 42 and realtimefeed are appended to the base
    // path, each encoded by Uri.Builder.
    val url = Uri.parse(environment.bridgelinkUrl).buildUpon()
      .appendPath(BRIDGE_PATH_MONITORS)
      .appendPath(monitorId ?: "")
      .appendPath(BRIDGE_PATH_REALTIME_FEED)
      .build()
      .toString()

    return Request.Builder()
      .url(url)
      .addHeader("Accept", "application/x-msgpack")
      .build()
  }

  companion object {
    private const val BRIDGE_PATH_MONITORS = "monitors"
    private const val BRIDGE_PATH_REALTIME_FEED = "realtimefeed"
  }
}
