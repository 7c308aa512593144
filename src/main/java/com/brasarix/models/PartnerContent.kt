/*
 * Holds a partner's display and card content decoded from JSON, and derives from its type whether
 * the partner is solar.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts each field's SerialName key or its JsonNames alternative, but encoding writes
 * only the SerialName key; only type and name are required, and any other missing field becomes
 * null.
 */
@Serializable
data class PartnerContent(
    val type: String,
    @SerialName("display_name")
    @JsonNames("name")
    val name: String,
    val logo: String? = null,
    @SerialName("display_phone_number")
    @JsonNames("phone")
    val phone: String? = null,
    @SerialName("display_email")
    @JsonNames("email")
    val email: String? = null,
    @SerialName("display_website")
    @JsonNames("website")
    val website: String? = null,
    @SerialName("display_address")
    @JsonNames("address")
    val address: String? = null,
    @SerialName("display_description")
    @JsonNames("description")
    val description: String? = null,
    @SerialName("card_title")
    @JsonNames("cardTitle")
    val cardTitle: String? = null,
    @SerialName("card_body")
    @JsonNames("cardBody")
    val cardBody: String? = null,
    @SerialName("card_button_title")
    @JsonNames("cardButtonTitle")
    val cardButtonTitle: String? = null,
    @SerialName("card_link")
    @JsonNames("cardLink")
    val cardLink: String? = null,
) {
    /**
     * Getter without a backing field, so it is never serialized; a type matching DeviceId.SOLAR's
     * value in any letter case counts.
     */
    val isPartnerTypeSolar: Boolean
        get() = DeviceId.SOLAR.value.equals(type, ignoreCase = true)
}
