/*
 * Holds one monitor's integration status, decoded from snake_case JSON keys and passed between
 * Android components as a Parcelable; clientStatus is the only property that can be reassigned
 * after construction.
 */
package com.brasarix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class IntegrationStatusItem(
    val id: Int = 0,
    @SerialName("monitor_id") val monitorId: Int = 0,
    @SerialName("integration_type") val integrationType: Tags.IntegrationType? = null,
    @SerialName("device_unique_id") val deviceUniqueId: String? = null,
    @SerialName("device_name") val deviceName: String? = null,
    @SerialName("client_status") var clientStatus: ClientStatus? = null,
    @SerialName("status_description") val statusDescription: String? = null,
    @SerialName("auth_failures") val authFailures: Int? = null
) : Parcelable {

    fun clientStatusConnected(): Boolean {
        return clientStatus == ClientStatus.CONNECTED
    }
    /**
     * Returns false for null, NONE and DISCONNECTED, so among the enum values shown only CONNECTED
     * yields true.
     */
    fun clientStatusConnectedOrError(): Boolean {
        return clientStatus != null && clientStatus != ClientStatus.NONE && clientStatus != ClientStatus.DISCONNECTED
    }

    @Serializable
    enum class ClientStatus {
        /**
         * An incoming "NONE" string does not decode here, because the serial name replaces the
         * constant name.
         */
        @SerialName("UNKNOWN") NONE, // Serialized as "UNKNOWN"
        CONNECTED,
        DISCONNECTED
    }
}
