/*
 * Hosts the app's navigation graph and routes each launch to a start point. On create it chooses
 * the start destination from login state, a pending sensor setup or a walkthrough flag, then
 * handles deep links and launch extras. A deep link carrying an env query parameter switches the
 * API environment. A later intent restarts the task only when no MainFragment is present. While
 * resumed, it feeds bridge-link solar statuses to SolarStatusCollector, and back presses pop the
 * nav stack before finishing.
 */
package com.brasarix.androidclient.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ActivityMainBinding
import com.brasarix.androidclient.ui.now.NowFragment
import com.brasarix.androidclient.ui.util.logNavigation
import com.brasarix.androidclient.useCase.SetApiEnvironment
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.androidclient.util.UserSurveyManager
import com.brasarix.androidclient.util.ext.shouldNavigateForDeepLink
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.environment.EnvironmentRepository
import com.brasarix.navigation.SenseNavigator
import com.brasarix.network.SenseApiClient
import com.brasarix.settings.SHOW_NOTIFICATION_SCREEN
import com.brasarix.settings.SenseSettings
import com.brasarix.setup.montior.SetupActivity
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.utils.setVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NowFragment.OnFragmentInteractionListener {

    @Inject
    lateinit var senseApiClient: SenseApiClient

    @Inject
    lateinit var bridgeLinkManager: BridgeLinkManager

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var accountManager: AccountManager

    /**
     * Lazy so the lookup runs only after setContentView has attached the layout that holds the nav
     * host.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }
    /**
     * One SenseNavigator is registered under both the custom name and the standard "fragment"
     * name, so plain fragment destinations in the graph also go through it.
     */
    private val navController by lazy {
        navHostFragment.navController.let { navController ->
            val navigator = SenseNavigator(navHostFragment.childFragmentManager, this, binding.navHostFragment.id)
            navController.navigatorProvider.addNavigator("sense-destination", navigator)
            navController.navigatorProvider.addNavigator("fragment", navigator)
            navController.logNavigation()
        }
    }

    @Inject
    lateinit var senseSettings: SenseSettings

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val inflater = navController.navInflater
        val navGraph = inflater.inflate(R.navigation.main_nav_graph)
        // Checked in order. Logged out starts at the login chooser. Logged in with the monitor aux
        // port needing config starts SetupActivity in a new, cleared task and sets no graph here.
        // The walkthrough extra starts at the walkthrough. Otherwise the graph's own start is
        // used.
        if (!accountManager.isLoggedIn()) {
            navGraph.setStartDestination(R.id.start_login_chooser_nav_graph)
            navController.setGraph(navGraph, null)
        } else if (accountManager.monitorAuxPortNeedsConfig()) {
            Intent(this, SetupActivity::class.java).apply {
                putExtra("monitor_serial", accountManager.monitorSerial)
                putExtra("setup_flow_mode", "SensorSetup")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(this)
            }
        } else if (intent.getBooleanExtra("launch_walkthrough", false)) {
            navGraph.setStartDestination(R.id.walkthrough)
            navController.setGraph(navGraph, null)
        } else {
            navController.setGraph(navGraph, null)
        }

        // Called on create as well as in onNewIntent, so a cold start from a deep link also
        // switches environment.
        handleChangingEnvironmentsFromDeepLink(intent = intent)

        // The logout flag only picks the snackbar style: true shows Success, false or absent shows
        // Failed.
        intent.getStringExtra("snackbar_message")?.let { message ->
            val isUserIntendedLogout = intent.getBooleanExtra("is_user_intended_logout", false)
            SnackbarUtil
                .Builder(
                    binding.root,
                    if (isUserIntendedLogout) SnackbarUtil.Mode.Success else SnackbarUtil.Mode.Failed)
                .body(message)
                .build()
        }
        // Runs on every destination change. It redirects to the notification permission screen
        // only on API 33+, when the main destination is shown and POST_NOTIFICATIONS is not
        // granted. The setting must also not be explicitly false, so a null setting still
        // redirects.
        navController.addOnDestinationChangedListener { navcontroller, destination, _ ->
            val checking = Build.VERSION.SDK_INT >= 33 &&
                    senseSettings.fetchBlocking(SHOW_NOTIFICATION_SCREEN) != false &&
                    destination.id == R.id.main &&
                    checkCallingOrSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            if (checking) {
                navcontroller.navigate(R.id.toNotificationPermission)
            }
        }
        userSurveyManager.handleAppLaunch(this)
    }

    /**
     * Kept so onResume can cancel the previous collection before starting a new one.
     */
    private var solarStatusJob: Job? = null

    override fun onResume() {
        super.onResume()
        // Cancelling first stops collectors from piling up across resume cycles, and
        // launchWhenResumed suspends collection while the activity is paused.
        solarStatusJob?.cancel()
        solarStatusJob = lifecycleScope.launchWhenResumed {
            bridgeLinkManager.solarStatuses().collect(SolarStatusCollector(this@MainActivity))
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(com.brasarix.anim.R.anim.stay, exitAnim)
    }

    @Inject
    lateinit var setApiEnvironment: SetApiEnvironment
    @Inject
    lateinit var environmentRepository: EnvironmentRepository

    override fun setMaskVisibility(isVisible: Boolean) {
        binding.mask.setVisibility(isVisible)
    }

    @Inject
    lateinit var userSurveyManager: UserSurveyManager

    /**
     * Accepts either the senseconsumer scheme with host config, or the home.vendor.example host
     * with any scheme. A missing or blank env is ignored. Matching is case-insensitive, so
     * env=STAGING selects an environment named "staging". If no name matches, nothing changes and
     * no snackbar is shown.
     */
    private fun handleChangingEnvironmentsFromDeepLink(intent: Intent) {
        val data = intent.data
        if (data != null
            && ((data.scheme == "senseconsumer" && data.host == "config")
                || data.host == "home.vendor.example")) {
            data.getQueryParameter("env")?.let { environmentName ->
                if (environmentName.isNotBlank()) {
                    lifecycleScope.launch {
                        environmentRepository.fetchEnvironments()
                            .find { it.name.equals(other = environmentName, ignoreCase = true) }
                            ?.also { environment ->
                                setApiEnvironment(environment)
                                val message = getString(
                                    com.brasarix.strings.R.string.environment_switched,
                                    environment.displayName
                                )
                                SnackbarUtil
                                    .Builder(binding.root, SnackbarUtil.Mode.Success)
                                    .body(message)
                                    .duration(0)
                                    .build()
                            }
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent, as in
        // recreateMainActivityWithDeepLinkData, see this deep link rather than the launch intent.
        setIntent(intent)
        handleChangingEnvironmentsFromDeepLink(intent = intent)
        // Restarts only when the deep link needs navigation and no MainFragment is loaded;
        // otherwise the current stack is kept.
        if (intent.shouldNavigateForDeepLink() && !isMainFragmentOnBackStack()) {
            recreateMainActivityWithDeepLinkData()
        }
    }

    private fun isMainFragmentOnBackStack(): Boolean {
        // Check all of the Fragment for instances of MainFragment
        return navHostFragment.childFragmentManager.fragments.any { it is MainFragment }
    }

    /**
     * Only the data URI is carried into the new task; extras of the current intent are dropped.
     */
    private fun recreateMainActivityWithDeepLinkData() {
        val newIntent = Intent(this, MainActivity::class.java)
        newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        newIntent.data = intent.data
        startActivityNoAnimation(newIntent)
    }

    companion object {
        const val EXTRA_ENVIRONMENT_NAME = "environment_name"
    }

    /**
     * Registered during construction with the activity as lifecycle owner. navController is lazy,
     * so it is first touched on a back press, after onCreate. When nothing is left to pop, the
     * activity finishes.
     */
    init {
        onBackPressedDispatcher.addCallback(this) {
            if (!navController.popBackStack()) {
                finish()
            }
        }
    }
}
