package com.brasarix.androidclient.ui.settings

import android.Manifest
import android.os.Looper
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brasarix.androidclient.SenseApp
import androidx.navigation.fragment.NavHostFragment
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.ui.MainFragment
import com.brasarix.androidclient.ui.devices.DevicesFragmentDirections
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragment
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailViewModel
import com.brasarix.devices.details.DeviceDetailState
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import com.brasarix.androidclient.useBackend

/**
 * The settings tests' start: the stand-in backend, the app pointed at it, a user signed in through the app's
 * AccountManager and MainActivity open; ViewModels come from the activity's Hilt factory as the screens get them.
 */
class SignedInApp(email: String = "ada@example.com", password: String = "correct-horse-1", home: BackendServer.() -> Unit = {}) {
    val backend = BackendServer(File("stubs/backend/seed.json")).apply { start(); home() }
    val app = RuntimeEnvironment.getApplication() as SenseApp
    /** MainActivity's lifecycle, as the host drives it. */
    val controller: org.robolectric.android.controller.ActivityController<MainActivity>
    val activity: MainActivity

    init {
        runBlocking {
            app.useBackend(backend)
            app.accountManager.authenticateUser(email, password)
        }
        controller = Robolectric.buildActivity(MainActivity::class.java)
        activity = controller.setup().get()
    }

    /** A fresh ViewModel of the class, made by the app's Hilt component (each call a new owner). */
    fun <T : ViewModel> viewModel(type: Class<T>): T =
        ViewModelProvider(androidx.lifecycle.ViewModelStore(), activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras)[type]

    /** As [viewModel], with the screen's navigation arguments in its SavedStateHandle. */
    fun <T : ViewModel> viewModel(type: Class<T>, args: android.os.Bundle): T =
        ViewModelProvider(androidx.lifecycle.ViewModelStore(), activity.defaultViewModelProviderFactory,
            androidx.lifecycle.viewmodel.MutableCreationExtras(activity.defaultViewModelCreationExtras).apply {
                set(androidx.lifecycle.DEFAULT_ARGS_KEY, args)
            })[type]

    /** As [until], drawing a frame ([stepMillis] of the paused clock, 16 ms unless given) on each try. */
    fun frames(stepMillis: Long = 16, condition: () -> Boolean) =
        until { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(stepMillis)); condition() }

    /** The Devices tab, then the device's detail as its row opens it; the detail's ViewModel once its details are in. */
    fun openDeviceDetail(deviceId: String): DeviceDetailViewModel {
        frames { app.deviceRepository.isSynced }
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController
        MainFragment.Tabs.navigateToBottomTabDevices(nav)
        frames { nav.currentDestination?.id == com.brasarix.androidclient.R.id.devices }
        nav.navigate(DevicesFragmentDirections.toDeviceDetail(deviceId).setIsIconTransition(false))
        val viewModel = ViewModelProvider(shown<DeviceDetailFragment>())[DeviceDetailViewModel::class.java]
        frames { (viewModel.getState() as? DeviceDetailState)?.deviceItemDetails != null }
        return viewModel
    }

    /** Every fragment in the activity, nested ones included. */
    fun fragments(): List<Fragment> = activity.supportFragmentManager.all()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The resumed fragment of the type, once it shows (frames drawn while waiting). */
    inline fun <reified T : Fragment> shown(): T {
        var found: T? = null
        frames { fragments().filterIsInstance<T>().firstOrNull { it.isResumed }.also { found = it } != null }
        return found!!
    }

    /** The screen on top: the nav host's fragment, or the main screen's tab. */
    fun currentScreen(): Fragment =
        activity.supportFragmentManager.findFragmentById(com.brasarix.androidclient.R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()
            .let { if (it is com.brasarix.androidclient.ui.MainFragment) it.childFragmentManager.run { executePendingTransactions(); fragments.last() } else it }

    /** The Compose nodes of the screen on top, merged as a user sees them. */
    fun screenNodes(): List<androidx.compose.ui.semantics.SemanticsNode> = currentScreen().view?.composeNodes().orEmpty()

    /** Runs the main looper until the condition holds (the ViewModels work on IO threads), for up to 30 s of wall time. */
    fun until(condition: () -> Boolean) {
        val deadline = System.nanoTime() + 30_000_000_000
        while (System.nanoTime() < deadline) {
            if (condition()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fail("condition not met in 30 s")
    }

    companion object {
        /**
         * Signed in with the frame clock paused (the Now screen animates without end; frames then wait for the test
         * to advance the clock) and notifications allowed; [home] changes the backend's state before sign-in.
         */
        fun onMainScreen(home: BackendServer.() -> Unit = {}): SignedInApp {
            ShadowChoreographer.setPaused(true)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            return SignedInApp(home = home)
        }
    }
}

/** The view and every view below it. */
fun android.view.View.tree(): Sequence<android.view.View> = sequenceOf(this) +
    ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).tree() } } ?: emptySequence())

/** The Compose nodes of the first composition in the view's tree, merged as a user sees them. */
fun android.view.View.composeNodes(): List<androidx.compose.ui.semantics.SemanticsNode> =
    tree().filterIsInstance<androidx.compose.ui.node.RootForTest>().firstOrNull()?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
