/*
 * Holds one data-sharing partner as parsed from JSON: its id and name, the consent flags, and
 * optional consent text made of a title, headed sections of string items and a footer.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys not listed here are skipped instead of failing the parse, and the same holds for both
 * nested types.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DataSharingEntry(
    @JsonProperty("partner_id")
    val partnerId: Int,
    @JsonProperty("partner_name")
    val partnerName: String?,
    @JsonProperty("consent_required")
    val consentRequired: Boolean,
    @JsonProperty("consent_requested")
    var consentRequested: Boolean,
    @JsonProperty("consent_enabled")
    var consentEnabled: Boolean,
    @JsonProperty("consent_content")
    val consentContent: Content?
) {
    /**
     * The JSON key body fills sections, so the Kotlin name and the wire name differ here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Content(
        @JsonProperty("title")
        val title: String?,
        @JsonProperty("body")
        val sections: List<ContentSection>?,
        @JsonProperty("footer")
        val footerText: String?
    )

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class ContentSection(
        @JsonProperty("heading")
        val heading: String?,
        @JsonProperty("items")
        val items: List<String>?
    )
}
