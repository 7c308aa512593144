package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.ui.text.input.TextFieldValue
import com.brasarix.androidclient.ui.settings.SignedInApp
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SolarSettingsTest {
    private val signedIn = SignedInApp.onMainScreen()
    private val attributes get() = signedIn.app.accountManager.currentMonitorAttributes

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    private fun until(condition: () -> Boolean) = signedIn.until { ShadowLooper.idleMainLooper(17, MILLISECONDS); condition() }

    @Test
    fun `the sell-back rate and to-grid threshold are saved to the monitor`() {
        signedIn.viewModel(SolarSellBackRateViewModel::class.java).run {
            onSellBackRateChange(TextFieldValue("0.12"))
            until { state.value.saveEnabled }
            saveSellBackRate()
        }
        until { attributes?.sellBackRate == 0.12 }
        signedIn.viewModel(SolarGridThresholdViewModel::class.java, SolarGridThresholdFragmentArgs.Builder(25).build().toBundle()).run {
            toGridThreshold = TextFieldValue("40")
            saveToGridThreshold()
        }
        until { attributes?.toGridThreshold == 40 }
    }

    @Test
    fun `a panel count is saved to the solar specs`() {
        val args = SolarSpecsEditFragmentArgs.Builder(SolarSpecsEditFragment.EditMode.PanelCount, null).build().toBundle()
        val edit = signedIn.viewModel(SolarSpecsEditViewModel::class.java, args)
        edit.onTextFieldChange(TextFieldValue("24"))
        edit.saveSolarSpec()
        until { edit.state.value.initialValue == 24 }
    }
}
