package com.brasarix.androidclient.ui.settings.electricity

import androidx.compose.ui.text.input.TextFieldValue
import com.brasarix.androidclient.ui.settings.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ElectricityInfoViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    private fun ElectricityInfoViewModel.info() = state as ElectricityInfoState

    @Test
    fun `electricity info shows the monitor's cost, billing start and rate zones, and hiding cost is kept`() {
        val viewModel = signedIn.viewModel(ElectricityInfoViewModel::class.java)
        signedIn.until { !viewModel.info().isLoading && viewModel.info().rateZones.present != null }
        assertTrue(viewModel.info().isShowCost)
        assertEquals(1, viewModel.info().billingCycleStart)
        assertEquals(0.2, viewModel.info().defaultElectricityCost!!, 1e-9)
        assertEquals(listOf("Summer peak"), viewModel.info().rateZones.present!!.map { it.name })

        viewModel.setShowCost(false)
        signedIn.until { !viewModel.info().isLoading && !viewModel.info().isShowCost }
        val reopened = signedIn.viewModel(ElectricityInfoViewModel::class.java)
        signedIn.until { !reopened.info().isLoading }
        assertFalse(reopened.info().isShowCost)
    }

    @Test
    fun `a new electricity cost is saved to the monitor`() {
        val viewModel = signedIn.viewModel(SetElectricityCostViewModel::class.java)
        assertEquals(0.2, viewModel.state.value.currentCost!!, 1e-9)
        viewModel.onCostChange(TextFieldValue("0.145"))
        assertTrue(viewModel.state.value.saveEnable)
        viewModel.save()
        signedIn.until { !viewModel.state.value.saveEnable && !viewModel.state.value.showLoadingDialog }

        val reopened = signedIn.viewModel(ElectricityInfoViewModel::class.java)
        signedIn.until { !reopened.info().isLoading }
        assertEquals(0.145, reopened.info().defaultElectricityCost!!, 1e-9)
    }
}
