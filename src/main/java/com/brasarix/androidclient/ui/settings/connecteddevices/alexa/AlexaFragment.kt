/*
 * Hilt-injected fragment that hosts the Alexa Compose screen and wires its callbacks to navigation
 * and to the injected URL helper.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.alexa

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.brasarix.connecteddevices.screens.AlexaScreen
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AlexaFragment : Hilt_AlexaFragment() {

    @Inject
    lateinit var urlUtil: URLUtil

    @Composable
    override fun BuildContent() {
        // Cancel pops this fragment off the back stack. The primary and learn-more actions each
        // open a link from a string resource, using the host activity.
        AlexaScreen(
            onCancelClick = {
                findNavController().popBackStack()
            },
            onPrimaryClick = {
                urlUtil.openURL(requireActivity(), R.string.url_connect_alexa)
            },
            onLearnMoreClick = {
                urlUtil.openURL(requireActivity(), R.string.url_learn_alexa)
            }
        )
    }
}
