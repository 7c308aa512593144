/*
 * Adds, renames and deletes always-on devices through the app's screens and checks the always-on
 * list against the device repository. Every path starts at the always_on device's detail. listed
 * opens the list from there, and addRouter opens the creation search. Each save or delete is
 * followed by a forced device sync and a wait until the repository is synced and shows the change.
 */
package com.brasarix.androidclient.ui.devices.alwayson

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationFragment
import com.brasarix.androidclient.ui.devices.alwayson.information.AlwaysOnDeviceInformationViewModel
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.models.state.AlwaysOnDeviceStats.AlwaysOnDeviceItemState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class AlwaysOnDeviceListFragmentTest {
    private val signedIn = ShadowChoreographer.setPaused(true).let { SignedInApp() }
    /**
     * A getter, so every read goes through signedIn's current app.
     */
    private val repository get() = signedIn.app.deviceRepository

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    /** The ids on the always-on device list. */
    private fun listed(): List<String?> {
        // Opens the list anew on every call, from the always_on detail.
        signedIn.openDeviceDetail("always_on").navigateToAlwaysOnDeviceList()
        val list = ViewModelProvider(signedIn.shown<AlwaysOnDeviceListFragment>())[AlwaysOnDeviceListViewModel::class.java]
        signedIn.frames { list.state.value is AlwaysOnDeviceListViewModel.State.DeviceList }
        // Only AlwaysOnDeviceItemState rows are kept; ids can be null, and callers drop those.
        return (list.state.value as AlwaysOnDeviceListViewModel.State.DeviceList).stats.filterIsInstance<AlwaysOnDeviceItemState>().map { it.deviceId }
    }

    private fun information() = signedIn.shown<AlwaysOnDeviceInformationFragment>().run {
        // Taken from the nav back stack entry for alwaysOnDeviceInformation rather than from the
        // fragment.
        ViewModelProvider(findNavController().getBackStackEntry(R.id.alwaysOnDeviceInformation))[AlwaysOnDeviceInformationViewModel::class.java]
    }

    /** Adds the catalogue's router through the search and information screens; its id once synced. */
    private fun addRouter(): String {
        signedIn.openDeviceDetail("always_on").navigateToAlwaysOnDeviceCreation()
        val search = ViewModelProvider(signedIn.shown<AlwaysOnDeviceSearchFragment>())[AlwaysOnDeviceSearchViewModel::class.java]
        search.setSearchTerm("router")
        // Pushes the term written to Compose snapshot state out to observers before frames run.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        // Exactly one catalogue match for router must come back.
        signedIn.frames { search.state.value.devices.size == 1 }
        search.onDeviceClick(search.state.value.devices.single())
        information().onSaveClick()
        // The information screen closing marks the save as done.
        signedIn.frames { signedIn.fragments().none { it is AlwaysOnDeviceInformationFragment } }
        repository.forceDeviceDataSync()
        // Waits for both the end of the sync and the router's presence; the router's id then comes
        // from the repository.
        signedIn.frames { repository.isSynced && repository.allDevices.any { it.name == "Wi-Fi router" } }
        return repository.allDevices.single { it.name == "Wi-Fi router" }.id!!
    }

    @Test
    fun `an always-on device found in the catalogue is added to the list`() {
        assertEquals(listOf(addRouter()), listed().filterNotNull())
    }

    @Test
    fun `an added always-on device is renamed from its settings, then deleted`() {
        val id = addRouter()
        signedIn.openDeviceDetail(id).navigateToSettings()
        // Set the name, flush snapshot state, wait for Save to be enabled, then save; saving
        // before isSaveEnabled would come too early.
        information().run { setName("Fibre router"); androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications(); signedIn.frames { state.value.isSaveEnabled }; onSaveClick() }
        signedIn.frames { signedIn.fragments().none { it is AlwaysOnDeviceInformationFragment } }
        repository.forceDeviceDataSync()
        signedIn.frames { repository.isSynced && repository.getDevice(id)?.name == "Fibre router" }
        signedIn.openDeviceDetail(id).navigateToSettings()
        // Deleting asks for confirmation, so both calls are needed.
        information().run { onDeleteClick(); onDeleteConfirmed() }
        signedIn.frames { signedIn.fragments().none { it is AlwaysOnDeviceInformationFragment } }
        repository.forceDeviceDataSync()
        signedIn.frames { repository.isSynced && repository.getDevice(id) == null }
        // Once the router is deleted, no ids remain on the list.
        assertEquals(emptyList<String>(), listed().filterNotNull())
    }
}
