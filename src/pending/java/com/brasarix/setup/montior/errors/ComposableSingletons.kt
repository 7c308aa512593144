package com.brasarix.setup.montior.errors

import androidx.compose.runtime.Composable

/**
 * Each lambda is an object val, created once and reused; all callbacks passed are empty, so taps
 * in these renderings do nothing.
 */
internal object ComposableSingletons {
    internal object CannotFindSenseFragmentKt {
        internal val lambda_1: @Composable () -> Unit = {
            CannotFindSenseScreen(false, {}, {}, {})
        }
        /**
         * Differs from lambda_1 only in passing true as the first argument.
         */
        internal val lambda_2: @Composable () -> Unit = {
            CannotFindSenseScreen(true, {}, {}, {})
        }
    }

    internal object CannotTalkToSenseFragmentKt {
        internal val lambda_1: @Composable () -> Unit = {
            CannotTalkToSenseScreen(false, {}, {}, {})
        }
        /**
         * Differs from lambda_1 only in passing true as the first argument.
         */
        internal val lambda_2: @Composable () -> Unit = {
            CannotTalkToSenseScreen(true, {}, {}, {})
        }
    }

    internal object IncompatibleMonitorFragmentKt {
        internal val lambda_1: @Composable () -> Unit = {
            IncompatibleMonitorContent({}, {})
        }
    }

    internal object TroubleConnectingFragmentKt {
        internal val lambda_1: @Composable () -> Unit = {
            TroubleConnectingScreen({}, {}, {}, "Please Double Check Your Password")
        }
    }
}
