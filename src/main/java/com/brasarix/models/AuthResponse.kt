package com.brasarix.models

import com.brasarix.models.serializer.ZonedDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.ZonedDateTime

/**
 * Response to auth
 */
@Serializable
class AuthResponse(
    @SerialName("authorized") val isAuthorized: Boolean = false,
    @SerialName("account_id") val accountId: Long = 0L,
    @SerialName("user_id") val userId: Int = 0,
    @SerialName("access_token") override val accessToken: String,
    @SerialName("refresh_token") override val refreshToken: String,
    val monitors: List<Monitor> = emptyList(),
    @SerialName("date_created")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val dateCreated: ZonedDateTime? = null,
    @SerialName("ab_cohort") val abCohort: String? = null,
    @SerialName("settings") val userSettingsData: UserSettingsResult? = null,
) : BaseAuthResponse
