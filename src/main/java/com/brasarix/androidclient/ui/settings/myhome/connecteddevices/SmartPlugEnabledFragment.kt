/*
 * Shows the closing screen of the smart plug setup flow; its only control is an OK button that
 * ends the hosting activity, and it reports no analytics screen name.
 */
package com.brasarix.androidclient.ui.settings.myhome.connecteddevices

import android.os.Bundle
import android.view.View
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSmartPlugEnabledBinding
import com.brasarix.androidclient.ui.base.ViewBindingFragment
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated

class SmartPlugEnabledFragment : ViewBindingFragment<FragmentSmartPlugEnabledBinding>() {

    // #region lifecycle

    override val layoutResId: Int = R.layout.fragment_smart_plug_enabled

    override val analyticsScreenName: SenseAnalyticsGenerated.ScreenName = SenseAnalyticsGenerated.ScreenName.None

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Finishes the whole hosting activity rather than leaving only this fragment; if the
        // fragment is detached, activity is null and the click does nothing.
        binding.buttonOk.setOnClickListener {
            activity?.finish()
        }
    }
    // #endregion
}
