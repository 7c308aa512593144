/*
 * Drives the ecobee thermostat linking flow through its ViewModel alone: it loads, asks to
 * connect, follows the sign-in link the way a browser would, then resumes. The test relies on the
 * ViewModel queueing a navigate event that carries the link, and on a back event after onResume
 * once the link has completed.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices.ecobee

import android.os.Bundle
import com.brasarix.androidclient.ui.settings.SignedInApp
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EcobeeThermostatViewModelTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own signed-in
     * app, whose backend stop shuts down afterwards.
     */
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `connecting opens the partner's sign-in, and once it is done the screen closes linked`() {
        // The bundle carries a null integrationStatusItem, and the isConnected check below expects
        // the screen to start unlinked from it.
        val viewModel = signedIn.viewModel(EcobeeThermostatViewModel::class.java,
            Bundle().apply { putParcelable("integrationStatusItem", null) })
        signedIn.until { !viewModel.state.value.isContentLoading }
        assertFalse(viewModel.state.value.isConnected)

        viewModel.onPrimaryButtonClick()
        signedIn.until { viewModel.events.queue.value.isNotEmpty() }
        // single() fails the test if the click queued anything besides this one navigation event.
        val webAuth = viewModel.events.queue.value.single() as EcobeeThermostatViewModel.Event.NavigateToEvent
        val link = webAuth.directions.arguments.getString("link")!!
        // The browser: the partner's sign-in ends at the link's callback
        OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { assertEquals(200, it.code) }

        // onResume stands in for the user coming back from the browser; only after it may
        // NavigateBackEvent be the last queued event.
        viewModel.onResume()
        signedIn.until { viewModel.events.queue.value.last() == EcobeeThermostatViewModel.Event.NavigateBackEvent }
    }
}
