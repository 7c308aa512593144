/*
 * Renders the about card in Android Studio previews twice, once under night UI mode and once with
 * defaults, using a fixed title and a two-paragraph body separated by a blank line.
 */
package com.brasarix.devices.details.cards

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(showBackground = true)
internal fun AboutCardPreview() {
    AboutCard(
        title = "About Dryers",
        content = "A typical modern dryer uses between 1,800 and 5,000 Watts while in use."
                + "\n\nTo keep your dryer running efficiently and safely, be sure to clean your lint filter regularly."
    )
}
