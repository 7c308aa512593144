/*
 * Drives the solar device's settings screens in a signed-in app against a stub backend and checks
 * that the values typed there are saved. The tests call view-model methods directly rather than
 * touching views. Saves finish asynchronously, so each result is checked by polling with until.
 * For the rate and the threshold, that means waiting on the account manager's current monitor
 * attributes; for the panel count, it means waiting on the spec view model's state. The backend is
 * shut down after every test.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brasarix.androidclient.ui.settings.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SolarSettingsTest {
    private val signedIn = SignedInApp.onMainScreen()
    /**
     * A getter rather than a val, so each poll reads the attributes as they are now; a value
     * captured at construction would never see the saved rate or threshold.
     */
    private val attributes get() = signedIn.app.accountManager.currentMonitorAttributes

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    /**
     * Every wait in this class goes through signedIn.frames with 17 as its first argument, and it
     * repeats until the condition holds.
     */
    private fun until(condition: () -> Boolean) = signedIn.frames(17, condition)

    /**
     * ViewModelProvider keyed on the fragment returns the instance the fragment already holds for
     * that class, so the test drives the same view model as the screen.
     */
    private inline fun <reified V : androidx.lifecycle.ViewModel> Fragment.model() = ViewModelProvider(this)[V::class.java]

    @Test
    fun `the solar device's settings save the sell-back rate, and the to-grid threshold`() {
        // The device has to reach the device repository before its detail screen can be opened,
        // hence the wait on the next line.
        signedIn.backend.deviceFound(7001, "solar", "Solar", "solar", -1200.0)
        until { signedIn.app.deviceRepository.getDevice("solar") != null }
        signedIn.openDeviceDetail("solar").navigateToSettings()
        signedIn.shown<SolarSettingsFragment>().model<SolarSettingsViewModel>().navigateToSolarSellBackRate()
        signedIn.shown<SolarSellBackRateFragment>().model<SolarSellBackRateViewModel>().run {
            onSellBackRateChange(TextFieldValue("0.12"))
            // Saving is attempted only once the state reports saveEnabled, so the typed rate has
            // been taken in first.
            until { state.value.saveEnabled }
            saveSellBackRate()
        }
        // After the save, the settings screen is expected to be shown again.
        signedIn.shown<SolarSettingsFragment>()
        until { attributes?.sellBackRate == 0.12 }
        // The threshold view model is built straight from its navigation arguments, without
        // opening its screen; the builder's argument is passed as given.
        signedIn.viewModel(SolarGridThresholdViewModel::class.java, SolarGridThresholdFragmentArgs.Builder(25).build().toBundle()).run {
            toGridThreshold = TextFieldValue("40")
            saveToGridThreshold()
        }
        until { attributes?.toGridThreshold == 40 }
    }

    @Test
    fun `a sell-back rate typed from its decimal point keeps the point and is saved`() {
        val rate = signedIn.viewModel(SolarSellBackRateViewModel::class.java)
        rate.onSellBackRateChange(TextFieldValue(""))
        // Key by key, as the field hands over each edit
        for (key in ".12") rate.onSellBackRateChange(TextFieldValue(rate.sellBackRate.text + key))
        // The leading point must survive the keystrokes unchanged, not dropped or rewritten.
        assertEquals(".12", rate.sellBackRate.text)
        until { rate.state.value.saveEnabled }
        rate.saveSellBackRate()
        // The text ".12" is saved as the number 0.12.
        until { attributes?.sellBackRate == 0.12 }
    }

    @Test
    fun `a panel count is saved to the solar specs`() {
        val args = SolarSpecsEditFragmentArgs.Builder(SolarSpecsEditFragment.EditMode.PanelCount, null).build().toBundle()
        val edit = signedIn.viewModel(SolarSpecsEditViewModel::class.java, args)
        edit.onTextFieldChange(TextFieldValue("24"))
        edit.saveSolarSpec()
        // The save shows up as the view model's initialValue becoming 24.
        until { edit.state.value.initialValue == 24 }
    }
}
