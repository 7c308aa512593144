/*
 * Stores raw spring physics values and converts them to a Compose SpringSpec, turning damping,
 * mass and stiffness into a damping ratio.
 */
package com.brasarix.wattcheck.uimodels

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import com.brasarix.utils.dampingRatio

data class SpringAnimation(val damping: Float, val stiffness: Float, val mass: Float) :
    AnimationOption {
    /**
     * Mass is not passed to spring directly; it only affects the computed damping ratio.
     */
    fun <T> toSpringSpec(visibilityThreshold: T?): SpringSpec<T> {
        return spring(
            dampingRatio = dampingRatio(
                mass = mass,
                stiffness = stiffness,
                damping = damping
            ),
            stiffness = stiffness,
            visibilityThreshold = visibilityThreshold
        )
    }
}
