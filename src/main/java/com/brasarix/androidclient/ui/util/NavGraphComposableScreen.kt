/*
 * Registers a Compose navigation destination with default horizontal slide transitions and wraps
 * its content in a Box whose gesture flag depends on whether the controller's current route is
 * this route. Callers use it inside a NavHost builder and may replace any of the four transitions
 * or change only their duration.
 */
package com.brasarix.androidclient.ui.util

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

/**
 * Forward navigation slides screens toward the left and popping slides them toward the right, each
 * over transitionTime milliseconds; the default lambdas read transitionTime, so one value sets all
 * four unless a caller passes its own lambda.
 */
fun NavGraphBuilder.senseScreen(
    navController: NavHostController,
    route: String,
    transitionTime: Int = 300,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            tween(transitionTime)
        )
    },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(transitionTime))
    },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(transitionTime))
    },
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(transitionTime))
    },
    content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit,
) {
    composable(
        route = route,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition
    ) { navBackStackEntry ->
        Box(modifier = Modifier.ignoreGestures(navController.currentDestination?.route != route),
            contentAlignment = Alignment.TopStart) {
            // Content runs with this destination's AnimatedVisibilityScope as receiver, so it can
            // tie its own animations to the slide transitions.
            content(navBackStackEntry)
        }
    }
}
