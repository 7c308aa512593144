package com.brasarix.androidclient.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.NavigationRes
import androidx.navigation.fragment.NavHostFragment
import com.brasarix.androidclient.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * A generic activity which wraps a [NavHostFragment] and loads the nav graph passed in its [Intent].
 */
@AndroidEntryPoint
class NavHostPresenterActivity : Hilt_NavHostPresenterActivity() {

    /**
     * The graph id is read with 0 as its default, so launch this activity through newInstance,
     * which always stores the graph id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first: the NavHostFragment is looked up by id from this layout,
        // and the cast fails if it is absent.
        setContentView(R.layout.activity_nav_host_presenter)
        //Get a reference to the NavHostFragment (could use NavHost since it's only an interface)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment

        // Inflate our nav graph (AKA: Given a graph, attach it to a controller)
        navHostFragment.navController.setGraph(navHostFragment.navController.navInflater.inflate(intent.getIntExtra(ARG_GRAPH, 0)), intent.getBundleExtra(ARG_ARGS))
    }

    companion object {
        private const val ARG_GRAPH = "arg_graph"
        private const val ARG_ARGS = "arg_args"

        /**
         * Given a [Context] + graph Id + optional [args], return a new [Intent] to launch this activity
         */
        fun newInstance(context: Context, @NavigationRes graph: Int, args: Bundle? = null): Intent {
            // args may be null; the graph is then set with no start arguments.
            return Intent(context, NavHostPresenterActivity::class.java).apply {
                putExtra(ARG_GRAPH, graph)
                putExtra(ARG_ARGS, args)
            }
        }
    }
}
