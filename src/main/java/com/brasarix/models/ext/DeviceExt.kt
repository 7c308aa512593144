/*
 * Maps a Device to Android string resource ids for on/off prompts, unavailable messages and reset
 * messages. Each property branches only on isRelay(): the prompt titles, prompt bodies and reset
 * title are null for non-relay devices, unavailableBody switches between two strings, and
 * unavailableTitle ignores the device.
 */
package com.brasarix.models.ext

import com.brasarix.models.Device
import com.brasarix.strings.R

val Device.promptOnTitle: Int?
    get() {
        return if (isRelay()) {
            R.string.turning_relay_on
        } else null
    }

val Device.promptOffTitle: Int?
    get() {
        return if (isRelay()) {
            R.string.turning_relay_off
        } else null
    }

val Device.promptOnBody: Int?
    get() {
        return if (isRelay()) {
            R.string.turn_relay_on_desc
        } else null
    }

val Device.promptOffBody: Int?
    get() {
        return if (isRelay()) {
            R.string.turn_relay_off_desc
        } else null
    }

val Device.unavailableTitle: Int
    get() {
        return R.string.unavailable
    }

val Device.unavailableBody: Int?
    get() {
        return if (isRelay()) {
            R.string.relay_cannot_connect
        } else {
            R.string.cannot_connect_please_try_again_later
        }
    }

val Device.resetTitle: Int?
    get() {
        return if (isRelay()) {
            R.string.reset_relay
        } else null
    }

/**
 * Non-relay devices get control_disabled here, so callers always have a body even when resetTitle
 * is null.
 */
val Device.resetBody: Int
    get() {
        return if (isRelay()) {
            R.string.reset_relay_desc
        } else R.string.control_disabled
    }
