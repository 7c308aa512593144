/*
 * Hosts the home details screen: sets the layout, gets HomeDetailsViewModel and adds
 * HomeDetailsFragment into R.id.container without animation.
 */
package com.brasarix.androidclient.ui.settings.myhome.homedetails

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.androidclient.ui.util.SenseFragmentTransition

class HomeDetailsActivity : BaseActivity() {
    private lateinit var mViewModel: HomeDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_details)
        // Scoped to this activity, so its fragments can share this instance.
        mViewModel = ViewModelProviders.of(this).get(HomeDetailsViewModel::class.java)
        fragmentTransition = SenseFragmentTransition(this, R.id.container)
        fragmentTransition.addByNoAnim(HomeDetailsFragment())
    }

}
