/*
 * Hilt-injected fragment that shows the smart-plug-enabled Compose screen and pops itself off the
 * navigation back stack when that screen's callback fires.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.brasarix.connecteddevices.screens.SmartPlugEnabledScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmartPlugEnabledFragment : Hilt_SmartPlugEnabledFragment() {

    @Composable
    override fun BuildContent() {
        SmartPlugEnabledScreen {
            findNavController().popBackStack()
        }
    }
}
