package com.brasarix.androidclient.ui.access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.databinding.FragmentStartLoginChooserBinding
import com.brasarix.androidclient.useCase.EnableDebugMode
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.network.ENVIRONMENT
import com.brasarix.settings.SenseSettings
import com.brasarix.settings.fetchBlocking
import com.brasarix.theme.settings.WISER_MODE
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The first screen when nobody is signed in: sign in to an account, or get started with the setup
 * of a new Sense. Debug mode (turned on behind About's password check) shows the API environment in use.
 */
@AndroidEntryPoint
class StartLoginChooserFragment : Hilt_StartLoginChooserFragment() {

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var senseSettings: SenseSettings

    @Inject
    lateinit var enableDebugMode: EnableDebugMode

    @Inject
    lateinit var accountManager: AccountManager

    private lateinit var binding: FragmentStartLoginChooserBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStartLoginChooserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.login.setOnClickListener {
            findNavController().navigate(StartLoginChooserFragmentDirections.toLoginFragment())
        }
        binding.getStarted.setOnClickListener {
            findNavController().navigate(StartLoginChooserFragmentDirections.toSetupActivity())
        }
        binding.wiserItems.isVisible = senseSettings.fetchBlocking(WISER_MODE) == true
        showEnvironment()
    }

    override fun onResume() {
        super.onResume()
        // An account set up from here signs the user in; the chooser then gives way to the app.
        if (accountManager.isLoggedIn()) {
            findNavController().navigate(StartLoginChooserFragmentDirections.toMain())
        }
    }

    private fun showEnvironment() {
        binding.currentEnvironment?.let {
            it.isVisible = settings.debugMode
            it.text = senseSettings.fetchBlocking(ENVIRONMENT)?.displayName
        }
    }
}
