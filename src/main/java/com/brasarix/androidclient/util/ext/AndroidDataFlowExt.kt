/*
 * Exposes a data flow's states to Compose, recomposing on each emission; the caller chooses T.
 */
package com.brasarix.androidclient.util.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import io.uniflow.android.AndroidDataFlow
import io.uniflow.android.livedata.states

@Composable
fun <T> AndroidDataFlow.observeAsState(): T {
    return states.observeAsState().value as T
}
