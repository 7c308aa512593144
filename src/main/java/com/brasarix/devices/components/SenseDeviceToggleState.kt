/*
 * Holds an on/off toggle's state as a uniflow UIState; the three flags must be passed, while
 * dialogState defaults to null.
 */
package com.brasarix.devices.components

import com.brasarix.dialog.SenseDialogState
import io.uniflow.core.flow.data.UIState

data class SenseDeviceToggleState(
    val isOn: Boolean,
    val isEnabledStyle: Boolean,
    val isToggleable: Boolean,
    val dialogState: SenseDialogState? = null
) : UIState()
