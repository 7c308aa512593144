/*
 * Declares persisted network settings: a device UUID, the selected environment, a
 * local-environment IP and a debug logging switch.
 */
package com.brasarix.network

import com.brasarix.settings.BooleanSetting
import com.brasarix.settings.EncodedSetting
import com.brasarix.settings.StringSetting
import com.brasarix.settings.booleanSetting
import com.brasarix.settings.encodedSetting
import com.brasarix.settings.stringSetting
import java.util.UUID

/**
 * Unset, the initFunction makes a random UUID, which is then kept.
 */
val SENSE_UUID: StringSetting = stringSetting(
    key = "sense_uuid",
    initFunction = { UUID.randomUUID().toString() }
)

/**
 * Environment is stored encoded through its serializer, and reads fall back to Production when
 * nothing is stored.
 */
val ENVIRONMENT: EncodedSetting<Environment> = encodedSetting(
    key = "environment",
    defaultValue = Environment.Production
)

val LOCAL_ENVIRONMENT_IP: StringSetting = stringSetting(
    key = "local_environment_ip",
)

/**
 * Logger reads this to turn on body logging, and no default is given here.
 */
val DEBUG_NETWORK_LOG_ENABLED: BooleanSetting = booleanSetting(
    key = "debug_network_log_enabled"
)
