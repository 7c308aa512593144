/*
 * Activity that hosts a fragment navigation graph whose start destination and start arguments come
 * from the activity's own navigation arguments. The controller is built lazily, with a
 * SenseNavigator registered under two navigator names and with logging, so onCreate must inflate
 * the binding before anything touches the controller, because the controller's setup reads the
 * binding.
 */
package com.brasarix.androidclient.ui.util

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.ActivityMainBinding
import com.brasarix.navigation.SenseNavigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PortraitLockActivity : Hilt_PortraitLockActivity() {
    private lateinit var binding: ActivityMainBinding

    private val navHostFragment: NavHostFragment by lazy {
        // Throws if no fragment has this id or it is not a NavHostFragment.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private val navController: NavController by lazy {
        navHostFragment.navController.apply {
            // One navigator handles both custom and plain fragment destinations
            val navigator = SenseNavigator(navHostFragment.childFragmentManager, this@PortraitLockActivity, binding.navHostFragment.id)
            navigatorProvider.addNavigator("sense-destination", navigator)
            navigatorProvider.addNavigator("fragment", navigator)
            // Adds the logging listener before setGraph runs, so the start destination set in
            // onCreate is logged as well.
            logNavigation()
        }
    }

    private val args: PortraitLockActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val graph = navController.navInflater.inflate(R.navigation.main_nav_graph)
        graph.setStartDestination(args.startDestId)
        // The start destination must be set on the inflated graph before setGraph, which then
        // opens it with startArgsBundle as its arguments.
        navController.setGraph(graph, args.startArgsBundle)
    }
}
