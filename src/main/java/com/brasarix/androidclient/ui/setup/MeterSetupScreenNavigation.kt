/*
 * Adds one composable destination for a MeterSetupScreen to a navigation graph. Forward moves
 * slide left and back moves slide right. Every default animation spec reads the same
 * transitionTime, so changing that one argument retimes all four unless a caller overrides a
 * lambda. Callers supply the screen body, which is called with the destination's back stack entry.
 */
package com.brasarix.androidclient.ui.setup

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.brasarix.compose.modifiers.ignoreGestures
import com.brasarix.setup.meter.MeterSetupScreen

/**
 * 注册 meterSetupScreen 页面, 默认使用 transitionTime 毫秒(默认 300)的滑动过渡;
 * 当前目的地不是该页面时忽略手势;
 */
internal fun NavGraphBuilder.meterSetupScreen(
    navController: NavHostController,
    meterSetupScreen: MeterSetupScreen,
    transitionTime: Int = 300,
    enterTransition: (
        (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)
        ?) = {
        slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(transitionTime)
        )
    },
    exitTransition: (
        (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)
        ?) = {
        slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(transitionTime)
        )
    },
    popEnterTransition: (
        (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)
        ?) = {
        slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(transitionTime)
        )
    },
    popExitTransition: (
        (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)
        ?) = {
        slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(transitionTime)
        )
    },
    content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
) {
    // The route registered here is the same meterSetupScreen.route that is compared with
    // currentDestination below. Example: after navigating from this screen to another,
    // currentDestination is the new one, so this screen's Box gets true and ignores gestures while
    // it slides out.
    composable(
        route = meterSetupScreen.route,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
    ) { backStackEntry ->
        Box(
            modifier = Modifier.ignoreGestures(
                navController.currentDestination?.route != meterSetupScreen.route
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // content runs inside the Box, aligned top-start, so the gesture flag covers
            // everything it draws.
            content(backStackEntry)
        }
    }
}
