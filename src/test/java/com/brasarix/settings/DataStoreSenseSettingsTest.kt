/*
 * Checks DataStoreSenseSettings built on the DataStore from DataStoreModule. A value written to
 * the old session_info_prefs SharedPreferences must be readable through fetch. fetchOrDefault must
 * keep returning one SENSE_UUID and must fall back to Production for ENVIRONMENT. Later reads must
 * see the effects of update and remove.
 */
package com.brasarix.settings

import android.app.Application
import android.content.Context
import com.brasarix.network.ENVIRONMENT
import com.brasarix.network.Environment
import com.brasarix.network.LOCAL_ENVIRONMENT_IP
import com.brasarix.network.SENSE_UUID
import com.brasarix.settings.di.DataStoreModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreSenseSettingsTest {
    @Test
    fun `settings move over from the old preferences, keep what is written and fall back to defaults`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the old preference is on disk before the settings object
        // is created, and the first fetch expects to find it.
        context.getSharedPreferences("session_info_prefs", Context.MODE_PRIVATE).edit()
            .putString("local_environment_ip", "127.0.0.1").commit()
        val settings = DataStoreSenseSettings(DataStoreModule().providesDataStore(context))

        assertEquals("127.0.0.1", settings.fetch(LOCAL_ENVIRONMENT_IP))
        val uuid = settings.fetchOrDefault(SENSE_UUID)
        // A second call must return the same UUID, so a default produced on the first read has to
        // be kept rather than made anew.
        assertEquals(uuid, settings.fetchOrDefault(SENSE_UUID))
        assertEquals(Environment.Production, settings.fetchOrDefault(ENVIRONMENT))
        settings.update(ENVIRONMENT, Environment.Local)
        assertEquals(Environment.Local, settings.fetchOrDefault(ENVIRONMENT))
        settings.remove(LOCAL_ENVIRONMENT_IP)
        assertEquals(null, settings.fetch(LOCAL_ENVIRONMENT_IP))
    }
}
