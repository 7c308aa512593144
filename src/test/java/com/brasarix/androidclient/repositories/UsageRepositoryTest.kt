/*
 * Signs in against the BackendServer seed and reads yesterday's day-scale usage through
 * UsageRepository, with a null first argument. It then checks the hourly totals, the day total,
 * one device's history and the device order against the seed's constant loads.
 */
package com.brasarix.androidclient.repositories

import org.robolectric.RuntimeEnvironment
import com.brasarix.androidclient.SenseApp
import com.brasarix.models.GraphScale
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import com.brasarix.androidclient.useBackend

@RunWith(RobolectricTestRunner::class)
class UsageRepositoryTest {
    private val backend = BackendServer(File("stubs/backend/seed.json")).apply { start() }

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun `after sign-in a past day's usage history is summed by hour and by device`() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as SenseApp
        app.useBackend(backend)
        app.accountManager.authenticateUser("ada@example.com", "correct-horse-1")

        // Seed: always-on 95 W, fridge 150 W and lamp 60 W run all day; dryer and heater are off.
        val yesterday = LocalDate.now(ZoneId.of("America/New_York")).minusDays(1)
        val usage = app.usageRepository.getUsage(null, GraphScale.DAY, yesterday)

        val consumption = usage.consumption!!
        assertEquals(24, consumption.totals.size)
        // Worked numbers: each hour is 95 + 150 + 60 = 305 Wh = 0.305 kWh. The day is 24 × 0.305 =
        // 7.32, and the fridge alone is 24 × 0.15 = 3.6.
        assertEquals(0.305, consumption.totals.first(), 1e-6)
        assertEquals(7.32, consumption.total, 1e-6)
        val fridge = consumption.devices.single { it.name == "Fridge" }
        assertEquals(3.6, fridge.history!!.sum(), 1e-6)
        // Devices are expected in descending order of use, 150, 95 then 60 W, and the two devices
        // that are off are absent.
        assertEquals(listOf("Fridge", "Always On", "Living Room Lamp"), consumption.devices.map { it.name })
    }
}
