package com.brasarix.utils

import kotlin.math.sqrt

/**
 * Calculates the damping ratio for a spring animation
 * @param stiffness custom stiffness
 * @param damping custom damping
 * @param mass custom mass
 * @return output the damping ratio for a spring animation
 */
fun dampingRatio(stiffness: Float, damping: Float, mass: Float): Float =
    damping / (2 * sqrt(stiffness * mass))
