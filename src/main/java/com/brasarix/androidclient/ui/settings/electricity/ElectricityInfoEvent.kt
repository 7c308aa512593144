/*
 * Declares a one-off UI event that asks for a failure snackbar, with retry optional.
 */
package com.brasarix.androidclient.ui.settings.electricity

import io.uniflow.core.flow.data.UIEvent

sealed class ElectricityInfoEvent : UIEvent() {
   data class ShowFailureSnackbar(val allowRetry: Boolean) : ElectricityInfoEvent()
}
