/*
 * Holds prebuilt composable lambdas that draw the setup error screens with empty callbacks,
 * grouped into one nested object per screen. Each lambda is built once, when its object is first
 * used, and the same instance is returned after that.
 */
package com.brasarix.setup.montior.errors

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    internal object CannotFindSenseFragmentKt {
        /**
         * Passes false as the first argument, and empty lambdas for all three callbacks, so no tap
         * does anything.
         */
        internal val senseModeScreen: @Composable () -> Unit = {
            CannotFindSenseScreen(false, {}, {}, {})
        }
        /**
         * Differs from senseModeScreen only in passing true as isWiserMode.
         */
        internal val wiserModeScreen: @Composable () -> Unit = {
            CannotFindSenseScreen(true, {}, {}, {})
        }
    }

    internal object CannotTalkToSenseFragmentKt {
        internal val senseModeScreen: @Composable () -> Unit = {
            CannotTalkToSenseScreen(false, {}, {}, {})
        }
        /**
         * Differs from senseModeScreen only in passing true as isWiserMode.
         */
        internal val wiserModeScreen: @Composable () -> Unit = {
            CannotTalkToSenseScreen(true, {}, {}, {})
        }
    }

    internal object IncompatibleMonitorFragmentKt {
        internal val noOpContent: @Composable () -> Unit = {
            IncompatibleMonitorContent({}, {})
        }
    }

    internal object TroubleConnectingFragmentKt {
        /**
         * The fixed last argument is the message text shown on the screen.
         */
        internal val passwordHintScreen: @Composable () -> Unit = {
            TroubleConnectingScreen({}, {}, {}, "Please Double Check Your Password")
        }
    }
}
