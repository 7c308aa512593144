/*
 * Hosts the tab bar (a bottom navigation bar or a navigation rail, whichever the inflated layout
 * has) and routes its item clicks through the Tabs helpers to the NavController. A destination
 * listener maps each new destination back to a tab so the checked item stays in sync with
 * navigation that did not come from a click. When the view is created while this fragment is
 * itself the current destination, it swaps itself for the Now tab. On every resume it reads the
 * activity's intent for a deep-link destination, navigates there, and then replaces the activity's
 * intent. The Tabs companion reads the current tab from the SenseNavigator's tab manager to build
 * pop-up options, and resolves destinations to tabs by walking their graph hierarchy in a fixed
 * priority order.
 */
package com.brasarix.androidclient.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentMainBinding
import com.brasarix.androidclient.repositories.RecentHistoryRepository
import com.brasarix.androidclient.ui.common.SenseTabNavigatorImpl
import com.brasarix.androidclient.ui.now.NowFragmentArgs
import com.brasarix.androidclient.ui.now.NowScreenMode
import com.brasarix.androidclient.ui.util.handleSenseDestination
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome
import com.brasarix.androidclient.util.UserSurveyManager
import com.brasarix.androidclient.util.ext.getSenseDestination
import com.brasarix.androidclient.util.ext.shouldNavigateForDeepLink
import com.brasarix.bridgelink.BridgeLinkManager
import com.brasarix.navigation.NestedNavigationContainer
import com.brasarix.navigation.SenseNavigator
import com.brasarix.navigation.SenseTabNavigator
import com.brasarix.navigation.TabDestination
import com.brasarix.utils.URLUtil
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Hosts the bottom navigation (or navigation rail) and the tab container.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(), NestedNavigationContainer {

    /**
     * Assigned in onCreateView; anything touching it, including the lazy fragmentNavigator, must
     * run after the view is inflated.
     */
    private lateinit var binding: FragmentMainBinding

    @Inject
    lateinit var bridgeLinkManager: com.brasarix.bridgelink.BridgeLinkManager

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    @Inject
    lateinit var urlUtil: URLUtil

    @Inject
    lateinit var recentHistoryRepository: RecentHistoryRepository

    @Inject
    lateinit var navigateToMyHome: NavigateToMyHome

    @Inject
    lateinit var userSurveyManager: UserSurveyManager

    /**
     * Built on first access and then cached, so the context, child fragment manager and container
     * id are captured once; the first access must come after onCreateView and while the fragment
     * is attached.
     */
    override val fragmentNavigator: SenseTabNavigator by lazy {
        SenseTabNavigatorImpl(
            requireContext(),
            childFragmentManager,
            binding.mainContainer.id,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set crashlytics id
        firebaseCrashlytics.setUserId(accountManager.userId().toString())

        // setup dynamic navigation
        val navigationView = getNavigation(binding)
        // The listeners are installed before the redirect below so that the checked item is
        // updated for that first navigation too.
        setupNavController(navigationView, findNavController())

        with(findNavController()) {
            // if the MainFragment really is the destination, navigate to the Now Tab
            if (currentDestination?.id == R.id.main) {
                // Popping up to main inclusively removes this fragment's own back-stack entry, so
                // Back from Now does not land on the empty host; single top prevents a second Now
                // entry.
                navigate(
                    R.id.now,
                    null,
                    NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.main, inclusive = true).build(),
                )
            }
        }

        userSurveyManager.handleMainFragmentOnViewCreated(activity)
    }

    /**
     * Runs on every resume, not only on creation, so intents delivered while the activity was
     * already running are also picked up.
     */
    override fun onResume() {
        super.onResume()

        // handle the deep link if there is one
        handleIntent(requireActivity().intent)
    }

    fun handleIntent(intent: Intent?) {
        // The return inside this let leaves handleIntent entirely, so when the intent does not
        // call for deep-link navigation the activity's intent is left untouched; a null intent
        // skips the block but still gets replaced below.
        intent?.let {
            // Retrieve the destination from the intent's Bundles and navigate there
            if (!intent.shouldNavigateForDeepLink()) return
            val senseDestination = intent.getSenseDestination(senseAnalytics)
            // The destination is logged before the null check, so a missing destination is
            // recorded as well.
            FirebaseCrashlytics.getInstance().log("event: open destination:$senseDestination")
            senseDestination?.let {
                handleSenseDestination(
                    findNavController(),
                    activity,
                    senseDestination,
                    urlUtil,
                    accountManager,
                    navigateToMyHome,
                    null,
                )
            }
        }
        // clear the intent if we arrived here such that anything
        // pushing another intent to this activity doesn't re-use the old intent
        activity?.intent = Intent(context, MainActivity::class.java)
    }

    /**
     * The layout provides the bottom bar in some configurations and the rail in others; if neither
     * is present the !! assertion throws a NullPointerException.
     */
    private fun getNavigation(binding: FragmentMainBinding): NavigationBarView = binding.bottomNavigation ?: binding.navRail!!

    private fun setupNavController(navigationView: NavigationBarView, navController: NavController) {
        // The listener returns true for every item, so the bar always marks the clicked item as
        // selected; the Tabs helpers themselves ignore a click on the tab that is already current.
        navigationView.setOnItemSelectedListener { clickedItem ->
            when (clickedItem.itemId) {
                R.id.now -> Tabs.navigateToBottomTabNow(navController)
                R.id.dashboard -> Tabs.navigateToBottomTabDashboard(navController)
                R.id.powerMeter -> Tabs.navigateToBottomTabPowerMeter(navController)
                R.id.devices -> Tabs.navigateToBottomTabDevices(navController)
                R.id.settings -> Tabs.navigateToBottomTabSettings(navController)
            }
            true
        }
        // The listener is held by the NavController, not by the view, so the view is only weakly
        // referenced; once it has been collected, the next destination change unregisters the
        // listener.
        val navigationViewReference = WeakReference(navigationView)
        // keeps the selected item in sync with the current destination
        navController.addOnDestinationChangedListener(
            object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?,
                ) {
                    val view = navigationViewReference.get()
                    if (view == null) {
                        navController.removeOnDestinationChangedListener(this)
                        return
                    }
                    // Destinations outside every tab map to null and leave the current selection
                    // unchanged.
                    Tabs.mapDestinationToTab(destination, arguments)?.let { tab ->
                        view.menu.findItem(tab.res)?.isChecked = true
                    }
                }
            },
        )
    }

    enum class Tabs(override val res: Int) : TabDestination {
        Now(R.id.now),
        Dashboard(R.id.dashboard),
        PowerMeter(R.id.powerMeter),
        Devices(R.id.devices),
        Settings(R.id.settings),
        ;

        companion object {
            /**
             * Returns null when the tab manager reports no current tab, so navigation then uses
             * default options and keeps the back stack. Example: with Dashboard current, tapping
             * Devices pops Dashboard and everything above it, then pushes Devices as single top.
             */
            internal fun getNavOptions(navController: NavController): NavOptions? {
                // if a tab fragment is the current destination
                // launch it single top and pop the old tab up to (and including itself)
                return getCurrentTab(navController)?.let {
                    NavOptions.Builder()
                        .setLaunchSingleTop(true).setPopUpTo(it.res, inclusive = true).build()
                }
            }

            // the current tab as reported by the tab manager of the SenseNavigator
            fun getCurrentTab(navController: NavController): Tabs? {
                // The safe cast yields null when the tab manager is missing or its current tab is
                // some other TabDestination type.
                return navController.navigatorProvider.getNavigator(SenseNavigator::class.java)
                    .tabManager?.getCurrentTab() as? Tabs
            }

            // navigates to the Now tab with the given screen mode
            internal fun navigateToBottomTabNow(
                navController: NavController,
                mode: NowScreenMode = NowScreenMode.BUBBLES,
            ) =
                navController.whenCurrentDestinationIsNot(Now) {
                    // Without an explicit mode, the Now tab opens in BUBBLES mode.
                    val nowArguments = NowFragmentArgs.Builder().setNowScreenMode(mode).build().toBundle()
                    navController.navigate(Now.res, nowArguments, getNavOptions(navController))
                }

            fun navigateToBottomTabDashboard(navController: NavController) =
                navController.whenCurrentDestinationIsNot(Dashboard) {
                    navController.navigate(Dashboard.res, null, getNavOptions(navController))
                }

            fun navigateToBottomTabPowerMeter(navController: NavController) =
                navController.whenCurrentDestinationIsNot(PowerMeter) {
                    navController.navigate(PowerMeter.res, null, getNavOptions(navController))
                }

            fun navigateToBottomTabDevices(navController: NavController) =
                navController.whenCurrentDestinationIsNot(Devices) {
                    navController.navigate(Devices.res, null, getNavOptions(navController))
                }

            fun navigateToBottomTabSettings(navController: NavController) =
                navController.whenCurrentDestinationIsNot(Settings) {
                    navController.navigate(Settings.res, null, getNavOptions(navController))
                }

            private fun isNow(destination: NavDestination) = destination.id == Now.res

            private fun isDashboard(destination: NavDestination) = destination.id == Dashboard.res

            private fun isPowerMeter(destination: NavDestination) = destination.id == PowerMeter.res

            private fun isDevices(destination: NavDestination) = destination.id == Devices.res

            private fun isSettings(destination: NavDestination) = destination.id == Settings.res

            /**
             * Yields null when already on the tab and Unit after running the block; only the exact
             * current destination id is compared, so a screen nested inside the tab's graph still
             * triggers navigation.
             */
            private fun NavController.whenCurrentDestinationIsNot(tab: Tabs, run: () -> Unit): Unit? =
                if (currentDestination?.id == tab.res) null else run()

            /**
             * Each tab gets its own full walk from the destination up through its parent graphs,
             * so tab order decides ties rather than nesting depth. Example: a destination inside a
             * Dashboard graph that itself sits under the Now graph resolves to Now.
             */
            fun mapDestinationToTab(
                destination: NavDestination,
                args: Bundle?,
            ): Tabs? {
                destination.hierarchy.forEach {
                    if (isNow(it)) {
                        return Now
                    }
                }
                destination.hierarchy.forEach {
                    if (isDashboard(it)) {
                        return Dashboard
                    }
                }
                // With a null bundle the comparison is null != false, so the check passes. A
                // bundle that lacks the key makes getBoolean return false, so such a destination
                // does not count as the PowerMeter tab.
                destination.hierarchy.forEach {
                    if (isPowerMeter(it) &&
                        // only when no arguments are given or it is shown as the tab bar fragment
                        args?.getBoolean("tabBarFragment") != false
                    ) {
                        return PowerMeter
                    }
                }
                destination.hierarchy.forEach {
                    if (isDevices(it)) {
                        return Devices
                    }
                }
                destination.hierarchy.forEach {
                    if (isSettings(it)) {
                        return Settings
                    }
                }
                return null
            }
        }
    }

    companion object {
        const val EXTRAS_PUSH_NOTIFICATION_DESTINATION = "extras_push_notification_destination"
        const val EXTRAS_PUSH_NOTIFICATION_TYPE = "extras_push_notification_type"
    }
}
