/*
 * Maps the login response JSON onto typed account, token, monitor and settings fields, each with a
 * default for keys absent from the response. Unknown keys are ignored. The creation date arrives
 * as raw text, kept private, and is turned into a DateTime through DateUtil only when dateCreated
 * is read.
 */
package com.brasarix.androidclient.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.brasarix.androidclient.util.DateUtil
import org.joda.time.DateTime

/**
 * The data expected to be returned from the Sense login request.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AuthResponse constructor(@JsonProperty(value = "authorized") val isAuthorized: Boolean = false,
                               @JsonProperty(value = "account_id") val accountId: Long = 0,
                               @JsonProperty(value = "user_id") val userId: Int = 0,
                               @JsonProperty(value = "access_token") val accessToken: String? = null,
                               @JsonProperty(value = "refresh_token") val refreshToken: String? = null,
                               @JsonProperty(value = "flags") val flags: String? = null,
                               @JsonProperty(value = "monitors") val monitors: MutableList<Monitor> = mutableListOf(),
                               @JsonProperty(value = "date_created") private val dateCreatedString: String? = null,
                               @JsonProperty(value = "ab_cohort") val abCohort: String? = null,
                               @JsonProperty(value = "settings") val userSettingsData: UserSettingsResult? = null) {

    /**
     * Parsed on every read rather than stored, so a null or malformed date string reaches DateUtil
     * each time, and callers see whatever it returns for that case.
     */
    val dateCreated: DateTime?
        get() = DateUtil.getFormattedMonitorDateTime(dateCreatedString)
}
