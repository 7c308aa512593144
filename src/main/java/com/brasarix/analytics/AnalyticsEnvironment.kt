package com.brasarix.analytics

/**
 * Environments that AmpliModule maps one-to-one onto Ampli's environments.
 */
enum class AnalyticsEnvironment {
    Production,
    Development,
}
