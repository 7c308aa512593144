/*
 * Extension helpers that attach the Sense animation sets to navigation calls and make navigation
 * depend on the current destination. applyAnimations fills each of the four animation slots from
 * the given NavOptions when that slot is set, and otherwise from a SenseFragmentAnim. The push and
 * present helpers build their options through it. The two destination-checking helpers act only
 * when the current destination id matches.
 */
@file:JvmName("SenseNavigatorKt")

package com.brasarix.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * NavOptions reports -1 for an animation slot that is not set, so -1 maps to null and lets the
 * SenseFragmentAnim fallback apply.
 */
private fun Int.nonDefault(): Int? = if (this == -1) null else this

fun NavOptions.Builder.applyAnimations(
    other: NavOptions? = null,
    fragmentAnim: SenseNavigator.SenseFragmentAnim
): NavOptions.Builder {
    setEnterAnim(other?.enterAnim?.nonDefault() ?: fragmentAnim.enterAnim)
    setExitAnim(other?.exitAnim?.nonDefault() ?: fragmentAnim.exitAnim)
    setPopEnterAnim(other?.popEnterAnim?.nonDefault() ?: fragmentAnim.popEnterAnim)
    setPopExitAnim(other?.popExitAnim?.nonDefault() ?: fragmentAnim.popExitAnim)
    return this
}

fun NavController.navigateByPush(@IdRes resId: Int, args: Bundle? = null) {
    navigate(
        resId = resId,
        args = args,
        navOptions = NavOptions.Builder()
            .applyAnimations(fragmentAnim = SenseNavigator.SenseFragmentAnim.Push)
            .build()
    )
}

fun NavController.navigateByPresent(resId: Int, args: Bundle? = null) {
    navigate(
        resId = resId,
        args = args,
        navOptions = NavOptions.Builder()
            .applyAnimations(fragmentAnim = SenseNavigator.SenseFragmentAnim.Present)
            .build()
    )
}

fun NavController.navigateFromDestination(@IdRes destinationId: Int, directions: NavDirections) {
    // Does nothing when there is no current destination or its id differs. For example, a second
    // call after the first navigation has already left destinationId is ignored.
    currentDestination?.let {
        if (it.id == destinationId) {
            navigate(directions)
        }
    }
}

fun NavController.popBackStackFromDestination(@IdRes destinationId: Int) {
    currentDestination?.let {
        if (it.id == destinationId) {
            popBackStack()
        }
    }
}
