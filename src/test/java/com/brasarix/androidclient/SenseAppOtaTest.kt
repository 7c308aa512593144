/*
 * Checks that the app's start picks the Lokalise strings bundle from its stored setting: release
 * strings at first, then pre-release once the OTA bundle type is written and onCreate runs again.
 * The value is encoded with the app's own string serializer, so onCreate reads it back in the form
 * the app itself stores.
 */
package com.brasarix.androidclient

import com.brasarix.settings.stringSetting
import com.brasarix.settings.update
import com.brasarix.strings.ota.OtaBundleType
import com.brasarix.strings.ota.settings.OTA_BUNDLE_TYPE_SETTING
import com.lokalise.sdk.Lokalise
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SenseAppOtaTest {
    private val app = RuntimeEnvironment.getApplication() as SenseApp

    @Test
    fun `the start fetches release strings, and pre-release ones once the stored bundle type says so`() {
        // The runner has already created and started the application before this line, so this
        // checks the default with no bundle type stored.
        assertFalse(Lokalise.isPreRelease)
        runBlocking {
            app.senseSettings.update(
                stringSetting(OTA_BUNDLE_TYPE_SETTING.key, null),
                app.senseSettings.stringSerializer.encodeToString(OtaBundleType.PRE_RELEASE)
            )
        }
        // The restart that the debug setting asks for
        app.onCreate()
        assertTrue(Lokalise.isPreRelease)
    }
}
