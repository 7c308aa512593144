package com.brasarix.androidclient.ui.dashboard.wattcheck

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.brasarix.androidclient.repositories.DeviceRepository
import com.brasarix.androidclient.ui.dashboard.DashboardViewModel
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel.Event
import com.brasarix.androidclient.ui.dashboard.wattcheck.WattCheckWhatAreYouCheckingViewModel.State
import com.brasarix.androidclient.ui.devices.edit.details.UserDeviceTypeSelectionViewModel
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.wattcheck.uimodels.WattCheckResultState
import com.brasarix.wattcheck.uimodels.WattCheckAnimationStage
import com.brasarix.wattcheck.uimodels.WattCheckTick
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WattCheckFlowViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    private fun pause(millis: Long) {
        val end = System.nanoTime() + millis * 1_000_000
        signedIn.until { System.nanoTime() > end }
    }

    @Test
    fun `checking a light measures the watts that switching it off removes, then is told what was checked`() {
        var feedUp = false
        signedIn.app.deviceRepository.registerRealTimeUpdateListener(object : DeviceRepository.IRealTimeUpdateListener {
            override fun onDeviceRealtimeUpdate() { feedUp = true }
        })
        val choose = signedIn.viewModel(WattCheckWhatAreYouCheckingViewModel::class.java)
        choose.load()
        signedIn.until { choose.state.value is State.DevicesLoadedState }
        val light = (choose.state.value as State.DevicesLoadedState).deviceTypes.single { it.deviceType == "Light" }
        choose.onDeviceTypeSelected(light)
        signedIn.until { (choose.state.value as State.DevicesLoadedState).selectedDeviceType == light }
        choose.onContinueClick()
        signedIn.until { choose.events.queue.value.isNotEmpty() }
        val toFlow = (choose.events.queue.value.single() as Event.NavigateEvent).directions

        val activity = signedIn.activity
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
            set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, "watt_check_flow")
            set(androidx.lifecycle.DEFAULT_ARGS_KEY, toFlow.arguments)
        }
        val flow = ViewModelProvider.create(ViewModelStore(), activity.defaultViewModelProviderFactory, extras)[WattCheckFlowViewModel::class.java]
        signedIn.until { feedUp }

        flow.onAnimationEnd()
        flow.imReadyClick()
        signedIn.until { flow.startFlowJob == null }  // the feed answered watt_check_started
        flow.onAnimationTick(WattCheckTick.TurnOn)
        pause(300)
        flow.onAnimationTick(WattCheckTick.TurnOff)
        pause(500)
        // The user switches the 60 W lamp off before the measurement stops (3 s buffer).
        runBlocking { signedIn.viewModel(DashboardViewModel::class.java).senseApiClient.deviceControlOnOff("d-lamp", false) }
        flow.onAnimationEnd()
        signedIn.until { (flow.state.value as? WattCheckFlowViewModel.WattCheckState)?.wattCheckAnimationStage == WattCheckAnimationStage.HideLoading }
        flow.onAnimationEnd()
        signedIn.until { flow.state.value is WattCheckResultState }

        assertEquals(60.0, (flow.state.value as WattCheckResultState).watts!!, 1e-6)

        // "Tell Sense what you checked": a type from the device type picker goes to the measurement
        val picker = signedIn.viewModel(UserDeviceTypeSelectionViewModel::class.java)
        signedIn.until { picker.state.value.categories.isNotEmpty() }
        flow.updateDeviceType(picker.state.value.categories.flatMap { it.userDeviceTypes }.single { it.type == "CoffeeMaker" })
        signedIn.until { signedIn.backend.measuredDeviceType(7001, flow.resultResponse!!.measurementId!!) == "CoffeeMaker" }
    }
}
