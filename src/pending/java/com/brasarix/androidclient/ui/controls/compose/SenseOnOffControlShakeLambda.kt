/*
 * Each call launches a new coroutine in scope that inverts isOn through SenseOnOffControlLambda2,
 * waits, inverts it back and then shakes the control.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.runtime.MutableState
import com.brasarix.compose.modifiers.ShakableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Toggles the control, toggles it back after two seconds and then shakes it.
 */
internal class SenseOnOffControlShakeLambda(
      private val scope: CoroutineScope,
      private val shakableState: ShakableState,
      private val isOn: MutableState<Boolean>
    ) :

        Lambda<Unit>(0), Function0<Unit> {

  override fun invoke() {
    scope.launch {
      SenseOnOffControlLambda2.invokeLambda2(
          isOn,
          !SenseOnOffControlLambda2.invokeLambda1(isOn)
      )
      // If scope is cancelled during this suspension, the second flip and the shake never run.
      delay(timeMillis = 2_000)
      SenseOnOffControlLambda2.invokeLambda2(
          isOn,
          !SenseOnOffControlLambda2.invokeLambda1(isOn)
      )
      shakableState.shake()
    }
  }
}
