/*
 * Renders SenseOnOffControl in two ways: fixed in the on state, or driven by remembered state that
 * a click flips. In the interactive case, one shake state is shared by the shakable modifier and
 * the click handler.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brasarix.compose.modifiers.SenseShake
import com.brasarix.compose.modifiers.rememberShakableState
import com.brasarix.compose.modifiers.shakable

import kotlinx.coroutines.launch

@Suppress("ObjectPropertyName")
internal object SenseOnOffControlComposables {
    /**
     * Uses a plain Modifier with on fixed to true, so nothing changes the control after it is
     * composed.
     */
    val `lambda-1`: @Composable () -> Unit = {
        SenseOnOffControl(
            modifier = Modifier,
            on = true
        )
    }

    // Toggles the control on click and shakes it
    val `lambda-2`: @Composable () -> Unit = {
        val scope = rememberCoroutineScope()
        val checked = remember { mutableStateOf(false) }
        val backgroundShakableState = rememberShakableState()
        SenseOnOffControl(
            modifier = Modifier
                .padding(66.dp)
                .shakable(state = backgroundShakableState)
                .clickable {
                    // Runs in the composition's coroutine scope, and the toggle is applied only
                    // after triggerShake returns.
                    scope.launch {
                        backgroundShakableState.triggerShake(SenseShake(duration = 200, move = 4f))
                        // Flipping the remembered value recomposes the control with the new on
                        // value, so the first click turns false into true.
                        checked.value = !checked.value
                    }
                },
            on = checked.value
        )
    }
}
