/*
 * Holds user settings that serialize to and from JSON with snake_case keys and enum values, and
 * builds a JSON string that carries only the carbon-card flag.
 */
package com.brasarix.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

/**
 * The opt-in is needed for JsonNames, which also lets decoding accept the camelCase key.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class UserSettings(
    @JsonNames("hideTrendsCarbonCard")
    @SerialName("hide_trends_carbon_card")
    var hideTrendsCarbonCard: Boolean?,

    @SerialName("ohm_connect_status")
    val ohmConnectStatus: OhmConnectStatus = OhmConnectStatus.INELIGIBLE,

    @SerialName("multitenant_state")
    val multitenantState: MultitenantState? = null
) {

    @Serializable
    enum class OhmConnectStatus {
        @SerialName("ineligible")
        INELIGIBLE,

        @SerialName("eligible")
        ELIGIBLE,

        @SerialName("enrolled")
        ENROLLED,

        @SerialName("enrolled_without_token")
        ENROLLED_WITHOUT_TOKEN;

        /**
         * Both enrolled variants count as enrolled, with or without a token.
         */
        fun isEnrolled() = this == ENROLLED || this == ENROLLED_WITHOUT_TOKEN
    }

    @Serializable
    enum class MultitenantState {
        @SerialName("admin")
        ADMIN,

        @SerialName("tenant")
        TENANT
    }

    companion object {
        fun getJsonWithHideTrendsCarbonCard(value: Boolean): String {
            // The other fields keep their defaults, which the default Json omits, so the output
            // is, for example, {"hide_trends_carbon_card":true}.
            val settings = UserSettings(hideTrendsCarbonCard = value)
            return Json.encodeToString(settings)
        }
    }
}
