/*
 * Opens app screens whose classes are looked up by name at runtime.
 */
package com.brasarix.setup.montior

import android.app.Activity
import android.content.Intent

fun Activity.startContactUs() {
    startActivity(Intent(this, Class.forName("com.brasarix.androidclient.ui.util.ContactUsActivity")))
}

fun Activity.startMainActivity(builder: Intent.() -> Unit) {
    val myIntent = Intent(this, Class.forName("com.brasarix.androidclient.ui.MainActivity"))
    // The builder runs on the intent before launch, so callers can add extras or flags.
    myIntent.builder()
    startActivity(myIntent)
}
