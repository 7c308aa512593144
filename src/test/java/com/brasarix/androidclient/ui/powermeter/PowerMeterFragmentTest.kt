package com.brasarix.androidclient.ui.powermeter

import android.widget.TextView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.controls.SenseWattsView
import com.brasarix.androidclient.ui.dashboard.usage.UsageFragment
import com.brasarix.androidclient.ui.dashboard.usage.UsageFragmentArgs
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.models.GraphScale
import com.google.android.material.navigation.NavigationBarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PowerMeterFragmentTest {
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stop() = signedIn.backend.shutdown()

    private fun until(condition: () -> Boolean) = signedIn.frames(50, condition)

    private fun shown() = signedIn.fragments()

    @Test
    fun `the power meter tab shows the live total and opens the day's usage from it`() {
        signedIn.activity.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId = R.id.powerMeter
        until { shown().any { it is PowerMeterFragment && it.isResumed } }
        val total = shown().filterIsInstance<PowerMeterFragment>().single().requireView().findViewById<SenseWattsView>(R.id.total_watts)
        val watts = { total.findViewById<TextView>(R.id.watts).text.toString() }

        // Seed: the always-on load, the fridge and the lamp draw 305 W.
        until { watts() == "305" }
        total.performClick()
        until { shown().any { it is UsageFragment && it.isResumed } }
        val usage = shown().filterIsInstance<UsageFragment>().single()
        assertEquals(GraphScale.DAY, UsageFragmentArgs.fromBundle(usage.requireArguments()).graphScale)
    }
}
