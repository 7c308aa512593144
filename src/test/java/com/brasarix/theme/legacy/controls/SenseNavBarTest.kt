/*
 * Goes from the login chooser to the sign-in screen, checks that the nav bar's toolbar has a
 * navigation icon, and clicks that toolbar's only image button, expected to go back. Both
 * destinations are read from the NavController after the looper runs the queued navigation.
 */
package com.brasarix.theme.legacy.controls

import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SenseNavBarTest {
    @Test
    fun `the sign-in screen's nav bar shows its back arrow, and the arrow returns to the chooser`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        activity.findViewById<android.view.View>(R.id.login).performClick()
        // Navigation from the click is queued on the main looper, so it is idled before the
        // destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)

        val toolbar = activity.findViewById<SenseNavBar>(R.id.nav_bar).findViewById<Toolbar>(com.brasarix.theme.R.id.toolbar)
        assertNotNull(toolbar.navigationIcon)
        (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.startLoginChooserFragment, navController.currentDestination?.id)
    }
}
