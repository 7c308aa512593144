/*
 * The two setup paths a user can take: Monitor or Meter.
 */
package com.brasarix.setup

enum class SetupPath {
    Monitor,
    Meter,
}
