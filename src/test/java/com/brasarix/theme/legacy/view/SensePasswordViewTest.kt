/*
 * Checks SensePasswordView on the sign-in form. With an email filled in and the password empty, a
 * sign-in click should show the required error and focus the field. After a password is set, the
 * show toggle should switch the field from masked to visible input and relabel itself "Hide".
 */
package com.brasarix.theme.legacy.view

import android.os.Looper
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SensePasswordViewTest {
    @Test
    fun `on the sign-in form an empty password is marked required, and Show reveals a typed one`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.login).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The email is filled so that the empty password is the field that fails validation.
        activity.findViewById<EditText>(R.id.email).setText("ada@example.com")
        activity.findViewById<TextView>(R.id.login_button).performClick()

        val password = activity.findViewById<SensePasswordView>(R.id.password)
        assertEquals("This field is required", password.error.toString())
        // focusView is the view inside SensePasswordView that takes focus; the error must move
        // focus there.
        assertTrue(password.focusView.isFocused)

        password.password = "correct-horse-1"
        val field = password.focusView as EditText
        // The mask keeps only the variation bits, so masked input reads
        // TYPE_TEXT_VARIATION_PASSWORD whatever the class bits are.
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, field.inputType and InputType.TYPE_MASK_VARIATION)
        password.findViewById<TextView>(com.brasarix.theme.R.id.toggle_password_visibility).performClick()
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, field.inputType and InputType.TYPE_MASK_VARIATION)
        assertEquals("Hide", password.findViewById<TextView>(com.brasarix.theme.R.id.toggle_password_visibility).text.toString())
    }
}
