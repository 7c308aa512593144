/*
 * Holds an optional fragment transition in a ViewModel, so it survives configuration changes.
 */
package com.brasarix.androidclient.ui

import androidx.lifecycle.ViewModel

import com.brasarix.androidclient.ui.util.SenseFragmentTransition

class MainViewModel : ViewModel() {
    var fragmentTransition: SenseFragmentTransition? = null
}
