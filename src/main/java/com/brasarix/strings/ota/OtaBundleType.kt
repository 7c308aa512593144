package com.brasarix.strings.ota

/** The type of OTA bundle to use. */
enum class OtaBundleType {
    /** Release strings */
    RELEASE,
    /** Pre-release strings */
    PRE_RELEASE,
}
