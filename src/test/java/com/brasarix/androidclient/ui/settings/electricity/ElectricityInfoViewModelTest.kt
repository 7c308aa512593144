/*
 * Checks the electricity settings against the backend's starting values, both through the screen
 * and through ViewModels. The first test selects the settings tab, taps rows by their localized
 * text through Compose semantics, and reads the texts shown. The others build
 * ElectricityInfoViewModel or SetElectricityCostViewModel directly, change a value, and then build
 * a fresh ElectricityInfoViewModel to see what the monitor kept.
 */
package com.brasarix.androidclient.ui.settings.electricity

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.tree
import com.brasarix.strings.R as StringsR
import com.google.android.material.navigation.NavigationBarView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ElectricityInfoViewModelTest {
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stop() = signedIn.backend.shutdown()

    /**
     * state is cast on each call, so the latest state is read; the cast fails the test if the
     * ViewModel is in another state.
     */
    private fun ElectricityInfoViewModel.info() = state as ElectricityInfoState

    /**
     * Flattens the Text entries of every screen node into plain strings; nodes without Text add
     * nothing, because of orEmpty.
     */
    private fun texts() = signedIn.screenNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the row showing [label] on the screen on top. */
    private fun tap(label: Int) {
        // A lambda rather than a value, so each frame searches the current nodes again instead of
        // a list taken before the row appeared.
        val row = { signedIn.screenNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == signedIn.app.getString(label) } } }
        signedIn.frames(17) { row() != null }
        // The node's OnClick action is run directly, and the 17 ms idle after it lets the main
        // looper run what the click posted.
        row()!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
    }

    @Test
    fun `default electricity cost shows the cost in cents and the national and state averages`() {
        // Selecting the settings item in the bottom bar puts the settings screen on top before its
        // electricity row is tapped.
        signedIn.activity.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId = R.id.settings
        tap(StringsR.string.electricity_info)
        // Seed: 20 cents per kWh; averages of the US and of the home's state, New York
        signedIn.frames(17) { "20¢" in texts() }
        tap(StringsR.string.default_electricity_cost)
        signedIn.frames(17) { texts().containsAll(listOf("US average: 16.5¢", "NY average: 22.4¢")) }
        // The network error is searched for in the classic view tree, not among Compose nodes, and
        // must be absent.
        assertFalse(signedIn.activity.window.decorView.tree().any { (it as? TextView)?.text?.startsWith("There was a network problem") == true })
    }

    @Test
    fun `electricity info shows the monitor's cost, billing start and rate zones, and hiding cost is kept`() {
        val viewModel = signedIn.viewModel(ElectricityInfoViewModel::class.java)
        // The wait covers both loading and rate zones, so the zone list has arrived before it is
        // read.
        signedIn.until { !viewModel.info().isLoading && viewModel.info().rateZones.present != null }
        assertTrue(viewModel.info().isShowCost)
        assertEquals(1, viewModel.info().billingCycleStart)
        assertEquals(20.0, viewModel.info().defaultElectricityCost!!, 1e-9)
        assertEquals(listOf("Summer peak"), viewModel.info().rateZones.present!!.map { it.name })

        viewModel.setShowCost(false)
        signedIn.until { !viewModel.info().isLoading && !viewModel.info().isShowCost }
        // A new ViewModel loads again from the backend, so its isShowCost reflects what was
        // stored, not the first ViewModel's local state.
        val reopened = signedIn.viewModel(ElectricityInfoViewModel::class.java)
        signedIn.until { !reopened.info().isLoading }
        assertFalse(reopened.info().isShowCost)
    }

    @Test
    fun `a new electricity cost is saved to the monitor`() {
        val viewModel = signedIn.viewModel(SetElectricityCostViewModel::class.java)
        // currentCost is asserted without any wait, so the ViewModel must hold it as soon as it is
        // built.
        assertEquals(20.0, viewModel.state.value.currentCost!!, 1e-9)
        viewModel.onCostChange(TextFieldValue("14.5"))
        assertTrue(viewModel.state.value.saveEnable)
        viewModel.save()
        // saveEnable back to false with no loading dialog is taken to mean the save has finished.
        signedIn.until { !viewModel.state.value.saveEnable && !viewModel.state.value.showLoadingDialog }

        val reopened = signedIn.viewModel(ElectricityInfoViewModel::class.java)
        signedIn.until { !reopened.info().isLoading }
        assertEquals(14.5, reopened.info().defaultElectricityCost!!, 1e-9)
    }
}
