/*
 * Bundles a nullable wattage and device type, a showLessThan flag and an icon resource.
 */
package com.brasarix.wattcheck.components

import com.brasarix.drawables.viewmodel.DrawableResource

data class WattCheckResultHeroState(
    val watts: Double?,
    val deviceType: String?,
    val showLessThan: Boolean,
    val iconRes: DrawableResource
)
