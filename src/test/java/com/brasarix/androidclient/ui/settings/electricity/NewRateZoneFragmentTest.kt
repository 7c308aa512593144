/*
 * Opens the rate-zone editor through ElectricityInfoFragment.editCreateRateZone in the New, Edit
 * and Duplicate states, acts on its views, and then checks the zones the backend holds through a
 * fresh ElectricityInfoViewModel. The choreographer is paused, so the test moves the main looper
 * forward one 17 ms frame at a time with idle. open, backOnElectricity and the duplicate wait all
 * depend on that stepping. The edit, duplicate and delete tests start from the single zone the
 * backend has at the start.
 */
package com.brasarix.androidclient.ui.settings.electricity

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.settings.electricity.NewRateZoneFragment.State
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.models.RateZones
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The rate-zone editor, opened from the electricity screen as its list and its "new" button open it. */
@RunWith(RobolectricTestRunner::class)
class NewRateZoneFragmentTest {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * before signedIn below and the app starts with the choreographer already paused and the
     * permission already granted.
     */
    init {
        ShadowChoreographer.setPaused(true)
        // Granted, so the notification prompt does not open over the main screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private val signedIn = SignedInApp()
    private val nav get() = signedIn.activity.findNavController(R.id.nav_host_fragment)

    @After
    fun stop() = signedIn.backend.shutdown()

    /** The screen on top: pushed screens open in the main screen's tab container (its pending transactions run first). */
    /** One frame: with the choreographer paused, a layout pass's sync barrier holds the main looper's posts until a frame runs. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))

    /**
     * Navigates to the electricity screen, lets a frame run, asks it to open the editor with the
     * zone and state, and lets another frame run; either cast fails the test if the expected
     * screen is not on top.
     */
    private fun open(zone: RateZones.RateZone?, state: State): NewRateZoneFragment {
        nav.navigate(R.id.electricityInfo)
        idle()
        (signedIn.currentScreen() as ElectricityInfoFragment).editCreateRateZone(zone, state)
        idle()
        return signedIn.currentScreen() as NewRateZoneFragment
    }

    /**
     * A fresh ViewModel on each call, so the list is what the backend holds now; the wait needs
     * loading to have ended and rate zones to be present.
     */
    private fun zones(): List<RateZones.RateZone> {
        val viewModel = signedIn.viewModel(ElectricityInfoViewModel::class.java)
        signedIn.until { !(viewModel.state as ElectricityInfoState).isLoading && (viewModel.state as ElectricityInfoState).rateZones.present != null }
        return (viewModel.state as ElectricityInfoState).rateZones.present!!
    }

    /**
     * performClick runs the view's click listener without any touch events.
     */
    private fun NewRateZoneFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /**
     * Each check steps one frame first, since with the choreographer paused the navigation back
     * would not otherwise run.
     */
    private fun backOnElectricity() = signedIn.until { idle(); signedIn.currentScreen() is ElectricityInfoFragment }

    @Test
    fun `a new rate zone with name, cost and a day is saved`() {
        val editor = open(null, State.New)
        editor.requireView().findViewById<EditText>(R.id.name).setText("Evening peak")
        editor.requireView().findViewById<EditText>(R.id.cost).setText("0.31")
        // Only Monday is clicked, so MONDAY must be the only enabled day saved.
        editor.click(R.id.monday)
        // menu_option is the save action in every test here that keeps its changes.
        editor.click(R.id.menu_option)
        backOnElectricity()
        val saved = zones().single { it.name == "Evening peak" }
        // The cost entered as the text 0.31 must come back as that number, compared as a double
        // within 1e-9.
        assertEquals(0.31, saved.cost!!.toDouble(), 1e-9)
        assertEquals(listOf(RateZones.Days.MONDAY), saved.daysEnabledList?.toList())
    }

    @Test
    fun `an edited rate zone keeps its new name`() {
        val editor = open(zones().single(), State.Edit)
        editor.requireView().findViewById<EditText>(R.id.name).setText("Winter peak")
        editor.click(R.id.menu_option)
        backOnElectricity()
        assertEquals(listOf("Winter peak"), zones().map { it.name })
    }

    @Test
    fun `duplicating a rate zone opens a copy, which is saved as a second zone`() {
        val editor = open(zones().single(), State.Edit)
        editor.click(R.id.duplicate)
        // The wait ends only when a NewRateZoneFragment other than the editor instance is on top,
        // so the edit screen itself does not count.
        signedIn.until { idle(); (signedIn.currentScreen() as? NewRateZoneFragment)?.let { it !== editor } == true }
        val copy = signedIn.currentScreen() as NewRateZoneFragment
        // The copy's state is read from its navigation arguments, not from its views.
        assertEquals(State.Duplicate, NewRateZoneFragmentArgs.fromBundle(copy.requireArguments()).state)
        copy.click(R.id.menu_option)
        backOnElectricity()
        // The original stays, and the copy is saved as a second zone named with a (copy) suffix,
        // listed after it.
        assertEquals(listOf("Summer peak", "Summer peak (copy)"), zones().map { it.name })
    }

    @Test
    fun `a rate zone is deleted after the confirmation`() {
        val editor = open(zones().single(), State.Edit)
        editor.click(R.id.delete)
        // The frame lets the confirmation dialog attach to the editor's child fragment manager
        // before it is looked up.
        idle()
        val confirm = editor.childFragmentManager.fragments.filterIsInstance<SenseDialogFragment>().single()
        confirm.requireView().findViewById<View>(com.brasarix.dialog.R.id.positive_button).performClick()
        backOnElectricity()
        // Once the only zone is deleted, the list comes back empty rather than null.
        assertEquals(emptyList<RateZones.RateZone>(), zones())
    }
}
