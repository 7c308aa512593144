/*
 * Carries one timeline response decoded by Jackson: regular and sticky item lists, a user id and a
 * more-items flag.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the decode.
 */
@JsonIgnoreProperties(ignoreUnknown = true) data class TimelineResult(

        @JsonProperty("more_items") val moreItems: Boolean = true,
        @JsonProperty("user_id") val userId: Number? = null,
        @JsonProperty("items") val items: List<TimelineItem>? = null,
        @JsonProperty("sticky_items") val stickyItems: List<TimelineItem>? = null
)
