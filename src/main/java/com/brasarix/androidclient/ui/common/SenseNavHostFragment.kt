/*
 * A NavHostFragment whose controller-creation hook only calls the superclass, adding no behaviour
 * of its own.
 */
package com.brasarix.androidclient.ui.common

import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

class SenseNavHostFragment : NavHostFragment() {

    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
    }
}
