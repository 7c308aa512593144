/*
 * Sets a new billing-cycle start day through SetBillingCycleStartViewModel and checks with a fresh
 * ElectricityInfoViewModel that the monitor stored it.
 */
package com.brasarix.androidclient.ui.settings.electricity

import com.brasarix.androidclient.ui.settings.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetBillingCycleStartViewModelTest {
    /**
     * Each test gets its own signed-in app, and stop shuts its backend down.
     */
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `a new billing-cycle start day is saved to the monitor`() {
        val viewModel = signedIn.viewModel(SetBillingCycleStartViewModel::class.java)
        // This ViewModel holds the day as an unsigned value, hence 1u and 15u here, while
        // ElectricityInfoState is compared with a plain 15 below.
        assertEquals(1u, viewModel.state.value.billingCycleStart)
        viewModel.setBillingCycleStart(15u)
        viewModel.save()
        signedIn.until { viewModel.events.queue.value.isNotEmpty() }
        // The queue must hold SaveSucceeded and nothing else.
        assertEquals(listOf(SetBillingCycleStartViewModel.Event.SaveSucceeded), viewModel.events.queue.value)

        val reopened = signedIn.viewModel(ElectricityInfoViewModel::class.java)
        signedIn.until { !(reopened.state as ElectricityInfoState).isLoading }
        assertEquals(15, (reopened.state as ElectricityInfoState).billingCycleStart)
    }
}
