package com.brasarix.setup.montior

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.useBackend
import com.brasarix.setup.montior.step1startsetup.StartSetupFragment
import com.brasarix.setup.montior.step4bwifi.SelectWifiNetworkFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.monitor.MonitorStandIn

/** First setup of a monitor through SetupActivity, the monitor stand-in answering over Bluetooth LE. */
@RunWith(RobolectricTestRunner::class)
class MonitorSetupTest {
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }
    private val app = RuntimeEnvironment.getApplication() as SenseApp
    private val monitor: MonitorStandIn
    private lateinit var setup: SetupActivity

    init {
        runBlocking { app.useBackend(backend) }
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        monitor = MonitorStandIn("J001-7002", mapOf("HomeNet" to 70, "Neighbour" to 30))
    }

    @After
    fun stopBackend() = backend.shutdown()

    private fun until(seconds: Long, what: String, done: () -> Boolean) {
        val deadline = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (!done()) {
            if (System.nanoTime() > deadline) fail("not reached in $seconds s: $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private val top: Fragment? get() = setup.supportFragmentManager.fragments.lastOrNull()

    /** Get started, the scan, a tap on the monitor's row. */
    private fun pickMonitor(): RecyclerView {
        setup = Robolectric.buildActivity(SetupActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        (top as StartSetupFragment).binding.infoTemplate.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        monitor.advertise()
        val list = setup.findViewById<RecyclerView>(com.brasarix.setup.monitor.R.id.monitors)
        until(10, "monitor listed") { list.adapter!!.itemCount > 0 }
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly)
        list.layout(0, 0, 1000, 1000)
        return list
    }

    @Test
    fun `the scan lists the monitor by serial, picking it connects, passes the install check and goes on to Wi-Fi`() {
        val list = pickMonitor()
        assertEquals(listOf("Serial number: J001-7002", "Brasarix Home Energy Monitor"), texts(list.getChildAt(0)))
        list.getChildAt(0).performClick()
        until(20, "Wi-Fi step after the connection") { top is SelectWifiNetworkFragment }
        assertTrue("hello" in monitor.received)
    }

    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
