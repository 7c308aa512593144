/*
 * Starts MainActivity with the launch_walkthrough extra so it opens on the walkthrough
 * destination. The test then calls the walkthrough view model's next for each of its four pages.
 * After each step the main looper is advanced and the test waits for the page index to match. The
 * fourth next must bring the nav controller to the Now tab.
 */
package com.brasarix.androidclient.ui.walkthrough

import android.content.Intent
import android.os.Looper
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.ui.settings.SignedInApp
import io.uniflow.android.livedata.states
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalkthroughFragmentTest {
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stopBackend() = signedIn.backend.shutdown()

    @Test
    fun `the walkthrough steps through its four pages, then opens the main tabs`() {
        val launch = Intent(signedIn.app, MainActivity::class.java).putExtra("launch_walkthrough", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Advances the main looper's clock by one second so posted work, such as the move to the
        // walkthrough, runs before the destination is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.walkthrough, nav.currentDestination?.id)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val walkthrough = host.childFragmentManager.fragments.filterIsInstance<WalkthroughFragment>().single()
        // Reads the current uniflow state on each call; the cast assumes it is a WalkthroughState.
        val index = { (walkthrough.vm.states.value as WalkthroughViewModel.WalkthroughState).currentScreenIndex }
        // The walkthrough starts at index 0, so three calls to next reach pages 1 to 3; the fourth
        // call, below, leaves the walkthrough.
        for (page in 1..3) {
            walkthrough.vm.next()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            signedIn.until { index() == page }
        }
        walkthrough.vm.next()
        // The last page's next leaves the walkthrough for the main screen, which opens on Now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Idles the looper inside the poll so pending navigation keeps running while the test
        // waits.
        signedIn.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); nav.currentDestination?.id == R.id.now }
    }
}
