/*
 * Loads the My Home form, picks the apartment home type and a new postal code, saves, and checks
 * that a fresh MyHomeViewModel shows both. The form helper returns null until the state is
 * MyHomeState, and every wait on the form relies on that.
 */
package com.brasarix.androidclient.ui.settings.myhome

import com.brasarix.androidclient.ui.settings.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyHomeViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    private fun MyHomeViewModel.form() = state as? MyHomeViewModel.MyHomeState

    @Test
    fun `my home offers the server's options and saves the chosen home type and postal code`() {
        val viewModel = signedIn.viewModel(MyHomeViewModel::class.java)
        signedIn.until { viewModel.form() != null }
        // The starting postal code is read once the form is shown, before anything is changed.
        assertEquals("10001", viewModel.postalCode)
        val apartment = viewModel.form()!!.homeTypeState.options.single { it.key == "APARTMENT" }

        viewModel.onHomeTypeSelected(apartment)
        viewModel.onPostalCodeEntered("10002")
        // The selection is awaited before saving, so the save carries it.
        signedIn.until { viewModel.form()?.homeTypeState?.selectedOption == apartment }
        // The success screen shows until the monitor change the save causes reloads the form.
        val shown = mutableListOf<Any>()
        // Every published state is recorded, so HomeInfoSavedSuccess is still found after later
        // states have replaced it.
        viewModel.defaultDataPublisher.states.observeForever { shown += it }
        viewModel.saveMonitorAttributes(null)
        signedIn.until { MyHomeViewModel.HomeInfoSavedSuccess in shown }

        val reopened = signedIn.viewModel(MyHomeViewModel::class.java)
        signedIn.until { reopened.form() != null }
        assertEquals("10002", reopened.postalCode)
        // The option chosen by the key APARTMENT must come back selected with the display text
        // Apartment.
        assertEquals("Apartment", reopened.form()!!.homeTypeState.selectedOption?.display)
    }
}
