package com.brasarix.createaccount

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Registers a route on the graph with slide transitions: forward navigation slides left and back
 * navigation (pop) slides right. Each slide lasts transitionTime milliseconds. All four default
 * transitions read transitionTime, so changing it alone retimes every default. An explicitly
 * passed transition ignores it.
 */
fun senseScreen(
    navGraphBuilder: NavGraphBuilder,
    navController: NavHostController,
    route: String,
    transitionTime: Int = 300,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(transitionTime)
        )
    },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Left,
            animationSpec = tween(transitionTime)
        )
    },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(transitionTime)
        )
    },
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            animationSpec = tween(transitionTime)
        )
    },
    content: @Composable AnimatedVisibilityScope.(navBackStackEntry: NavBackStackEntry) -> Unit
) {
    return navGraphBuilder.composable(
        route = route,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition
    ) {
        // The Box pins content to the top-start corner so content that is smaller than the screen
        // does not centre or stretch.
        Box(contentAlignment = Alignment.TopStart) {
            // Passes the destination's own AnimatedVisibilityScope so content can tie its
            // animations to this route's enter and exit.
            content(this@composable, it)
        }
    }
}
