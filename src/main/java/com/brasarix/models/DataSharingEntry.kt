/*
 * Models one partner's data-sharing consent as JSON, written with snake_case keys and also read
 * from the camelCase names listed in JsonNames.
 */
package com.brasarix.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Only consentRequested and consentEnabled are var, so consent state can change after decoding.
 */
@Serializable
data class DataSharingEntry(
    @SerialName("partner_id") @JsonNames("partnerId") val partnerId: Int,
    @SerialName("partner_name") @JsonNames("partnerName") val partnerName: String,
    @SerialName("consent_required") @JsonNames("consentRequired") val consentRequired: Boolean,
    @SerialName("consent_requested") @JsonNames("consentRequested") var consentRequested: Boolean,
    @SerialName("consent_enabled") @JsonNames("consentEnabled") var consentEnabled: Boolean,
    @SerialName("consent_content") @JsonNames("consentContent") val consentContent: Content?
) {
    /**
     * Sections are written under "body" and read from either "body" or "sections".
     */
    @Serializable
    data class Content(
        val title: String?,
        @SerialName("body") @JsonNames("sections") val sections: List<ContentSection>?,
        @SerialName("footer") @JsonNames("footerText") val footerText: String?
    )

    /**
     * A section that omits items decodes with an empty list, but heading must be present.
     */
    @Serializable
    data class ContentSection(
        val heading: String,
        val items: List<String> = emptyList()
    )
}
