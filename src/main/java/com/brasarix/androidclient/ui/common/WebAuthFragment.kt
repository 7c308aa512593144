package com.brasarix.androidclient.ui.common

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.brasarix.androidclient.databinding.FragmentWebAuthBinding
import com.brasarix.settings.SenseSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Signs in to a partner (for example a thermostat's account) on the partner's own pages, opened at
 * [WebAuthFragmentArgs.link]. The partner sends the browser back to the Sense API when the user
 * has agreed.
 */
@AndroidEntryPoint
class WebAuthFragment : Hilt_WebAuthFragment() {

    @Inject
    lateinit var senseSettings: SenseSettings

    private val args: WebAuthFragmentArgs by navArgs()

    private lateinit var binding: FragmentWebAuthBinding

    override fun getLink(): String = args.link

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(binding.webView, binding.loadingAnimation, binding.navBar)
    }

    /**
     * The partner's pages and the return to the Sense API all stay in this WebView; the user
     * closes the screen from the nav bar once done.
     */
    override fun opensInWebView(uri: Uri): Boolean = true
}
