/*
 * Turns a DataSharingInput into an Intent for DataSharingActivity, and turns that activity's
 * result back into a DataSharingResult. createIntent stores two flags, the partner id and an
 * optional JSON-encoded entry as extras. parseResult handles the result: on OK it decodes the
 * returned entry and snackbar message, a cancel becomes Cancelled, and any other code becomes
 * null.
 */
package com.brasarix.datasharing

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.brasarix.models.DataSharingEntry
import com.brasarix.utils.JsonUtil
import java.io.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import timber.log.Timber
import kotlin.reflect.typeOf

class DataSharingResultContract : ActivityResultContract<DataSharingInput, DataSharingResult?>() {
    override fun createIntent(context: Context, input: DataSharingInput): Intent {

        val intent = Intent(context, DataSharingActivity::class.java)

        intent.putExtra("update_server_enabled", input.updateServerEnabled)
        intent.putExtra("enforced_mode_enabled", input.enforcedModeEnabled)

        // The cast picks the Serializable overload of putExtra, so a null partner id can still be
        // stored under this key.
        intent.putExtra("data_sharing_entry_partner_id", input.partnerId as Serializable?)

        // When there is no entry, the extra is left out entirely rather than stored as an empty
        // string.
        input.dataSharingEntry?.let {
            intent.putExtra("data_sharing_entry", JsonUtil.jsonInstance.encodeToString(it))
        }

        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): DataSharingResult? {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                val dataSharingEntry =
                    intent?.getStringExtra("data_sharing_entry")?.let {
                        try {
                            // A decode failure is logged and gives a null entry, so the result is
                            // still Success and the snackbar message is kept.
                            JsonUtil.jsonInstance.decodeFromString<DataSharingEntry>(it)
                        } catch (e: SerializationException) {
                            Timber.e(e, "Cannot parse a ${typeOf<DataSharingEntry>()} from the json string $it")
                            null
                        }
                    }

                val snackbarMessage = intent?.getStringExtra("snack_bar_message")

                DataSharingResult.Success(snackbarMessage = snackbarMessage, dataSharingEntry = dataSharingEntry)
            }

            Activity.RESULT_CANCELED -> DataSharingResult.Cancelled
            else -> null
        }
    }
}
