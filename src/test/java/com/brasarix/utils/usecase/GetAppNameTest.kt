/*
 * Checks that GetAppName returns the app_name string, expected to be "Brasarix", when run under a
 * plain Application.
 */
package com.brasarix.utils.usecase

import com.brasarix.androidclient.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetAppNameTest {
    @Test
    fun `the app name is the manifest label, found under the id that R java gives`() {
        val context = RuntimeEnvironment.getApplication()
        // GetAppName is built with the context and then invoked as a function.
        val name = GetAppName(context)()
        assertEquals(context.getString(R.string.app_name), name)
        assertEquals("Brasarix", name)
    }
}
