// Stand-in for androidx.compose.material3:material3-window-size-class (served only at 1.5.0-alpha, not at the
// app's material3 1.3.1): calculateWindowSizeClass and the width class, the calls the app makes, from the
// activity's current configuration with the library's breakpoints (600 dp and 840 dp).
package androidx.compose.material3.windowsizeclass

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@JvmInline
value class WindowWidthSizeClass private constructor(private val value: Int) {
    companion object {
        val Compact = WindowWidthSizeClass(0)
        val Medium = WindowWidthSizeClass(1)
        val Expanded = WindowWidthSizeClass(2)

        internal fun fromWidthDp(widthDp: Int): WindowWidthSizeClass = when {
            widthDp < 600 -> Compact
            widthDp < 840 -> Medium
            else -> Expanded
        }
    }
}

class WindowSizeClass internal constructor(val widthSizeClass: WindowWidthSizeClass)

/**
 * Recomposes with the configuration, so a rotation or window resize gives the new class.
 */
@Composable
fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    val configuration = LocalConfiguration.current
    return WindowSizeClass(WindowWidthSizeClass.fromWidthDp(configuration.screenWidthDp))
}
