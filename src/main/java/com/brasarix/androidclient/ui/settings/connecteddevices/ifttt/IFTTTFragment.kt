/*
 * Shows the IFTTT settings screen, wiring its back action to pop the navigation stack and two link
 * actions to open URLs from string resources.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ifttt

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.brasarix.connecteddevices.screens.IFTTTScreen
import com.brasarix.strings.R
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IFTTTFragment : Hilt_IFTTTFragment() {

    @Inject
    lateinit var urlUtil: URLUtil

    @Composable
    override fun BuildContent() {
        // The lambdas are passed by position, so their order must match IFTTTScreen's parameters.
        IFTTTScreen({
            findNavController().popBackStack()
        }, {
            // requireActivity throws if the fragment is detached.
            urlUtil.openURL(requireActivity(), R.string.url_connect_ifttt)
        }, {
            urlUtil.openURL(requireActivity(), R.string.url_learn_ifttt)
        })
    }
}
