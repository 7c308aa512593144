/*
 * Describes a backend target as a serializable, parcelable record of API and realtime socket URLs,
 * with three predefined instances; the Local entry has no API URL of its own.
 */
package com.brasarix.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Environment(
    @SerialName("environment")
    val name: String,
    @SerialName("display_name")
    val displayName: String,
    @SerialName("api_url")
    val apiUrl: String,
    @SerialName("client_bridgelink_url")
    val bridgelinkUrl: String
) : Parcelable {

    fun getFullApiUrl(localEnvironmentIp: String?) = when {
        this == Local -> localEnvironmentIp?.let { "http://$it:8090/api/v1" } ?: Production.apiUrl
        else -> apiUrl
    }

    companion object {
        val Production = Environment(
            name = "PROD",
            displayName = "Production",
            apiUrl = "https://api.vendor.example/apiservice/api/v1",
            bridgelinkUrl = "wss://clientrt.vendor.example"
        )

        val Postman = Environment(
            name = "POSTMAN",
            displayName = "Postman",
            apiUrl = "https://00000000-0000-0000-0000-000000000000.mock.pstmn.io/apiservice/api/v1",
            bridgelinkUrl = "https://localhost"
        )

        val Local = Environment(
            name = "LOCAL",
            displayName = "Local",
            apiUrl = "",
            bridgelinkUrl = "wss://clientrt.vendor.example"
        )
    }
}
