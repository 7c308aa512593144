package com.brasarix.setup.montior

import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.brasarix.androidclient.R
import com.brasarix.androidclient.SenseApp
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.setup.montior.step1startsetup.StartSetupFragment
import com.brasarix.setup.montior.step2scanbluetooth.ScanBluetoothFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import com.brasarix.androidclient.useBackend

@RunWith(RobolectricTestRunner::class)
class SetupActivityTest {
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }
    private val app = RuntimeEnvironment.getApplication() as SenseApp

    init {
        runBlocking {
            app.useBackend(backend)
        }
    }

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun `Get started on the chooser opens first setup, whose Continue goes on to the monitor scan`() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<TextView>(R.id.get_started).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SetupActivity::class.java.name, started.component?.className)

        val setup = Robolectric.buildActivity(SetupActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val start = setup.supportFragmentManager.fragments.single() as StartSetupFragment
        assertEquals(setup.getString(com.brasarix.strings.R.string.setup), start.binding.infoTemplate.title.text.toString())

        start.binding.infoTemplate.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(setup.supportFragmentManager.fragments.any { it is ScanBluetoothFragment })
    }
}
