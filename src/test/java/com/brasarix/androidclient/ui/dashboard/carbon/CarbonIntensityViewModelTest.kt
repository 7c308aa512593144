/*
 * Checks the carbon intensity view model's fuel mix card and the usage repository's carbon data
 * for the home's seeded power region. The view model's state is polled until it is a FuelMixCard
 * with a fuel mix, then the shares and the region's intensity are compared with numbers worked
 * from the seed.
 */
package com.brasarix.androidclient.ui.dashboard.carbon

import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.models.GraphScale
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarbonIntensityViewModelTest {
    private val signedIn = SignedInApp()

    @After
    fun stop() = signedIn.backend.shutdown()

    @Test
    fun `the home's power region shows its fuel mix, largest share first, and the day's carbon intensity`() {
        val viewModel = signedIn.viewModel(CarbonIntensityViewModel::class.java)
        // The as? cast yields null while the state is another type, so the wait goes on until a
        // fuel mix card appears.
        val card = { (viewModel.state.value as? CarbonIntensityViewModel.State.FuelMixCard)?.fuelMixState }
        signedIn.until { card()?.fuelMix != null }

        // Seed region NYIS: gas 9000, hydro 6000, nuclear 3000, wind 2000 MW; only gas emits, 450 g/kWh.
        val mix = card()!!.fuelMix!!
        // Worked numbers: the four sources sum to 20000 MW, so 9000 is 45%, 6000 is 30%, 3000 is
        // 15% and 2000 is 10%, in that order.
        assertEquals(listOf("Natural gas" to 45, "Hydro" to 30, "Nuclear" to 15, "Wind" to 10), mix.fuelSources.map { it.name to it.percentage })
        // Only gas emits, so 45% × 450 g/kWh = 202.5 g/kWh.
        assertEquals(202.5, mix.regionCarbonIntensity, 1e-9)

        // Yesterday in the region's own time zone gives a whole past day.
        val yesterday = LocalDate.now(ZoneId.of("America/New_York")).minusDays(1)
        val carbon = runBlocking { signedIn.app.usageRepository.getCarbonData(GraphScale.DAY, yesterday) }.carbonIntensity!!
        // The day's data must hold 24 historical entries and the same 202.5 region average as the
        // card.
        assertEquals(24, carbon.historical!!.size)
        assertEquals(202.5, carbon.regionAverage!!, 1e-9)
    }
}
