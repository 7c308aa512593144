/*
 * Base fragment that hosts a screen's Compose content inside the app's Material 3 theme.
 * Subclasses supply BuildContent and may add composition locals. onCreateView reads the current
 * theme and a stored mode setting, then wraps the content in the theme, the injected string and
 * format locals, and the analytics dispatcher. Hilt must inject the fields before onCreateView
 * runs.
 */
package com.brasarix.theme.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.brasarix.analytics.compose.ProvideSenseAnalyticsDispatcher
import com.brasarix.settings.SenseSettings
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.SenseStrings
import com.brasarix.strings.util.FormatUtil
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.settings.WISER_MODE
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
abstract class ComposeFragmentM3  : Hilt_ComposeFragmentM3() {

    @Inject
    lateinit var senseStrings: SenseStrings

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var formatUtil: FormatUtil

    @Inject
    lateinit var senseSettings: SenseSettings


    /**
     * Empty by default; subclasses override it to provide extra locals next to the format and
     * string locals.
     */
    open val additionalLocals: Array<ProvidedValue<*>> = emptyArray()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read once, so dark mode stays fixed until the view is recreated.
        val theme = themeManager.currentTheme
        // Blocks the calling thread until the setting is read; the value is captured once for this
        // view.
        val wiser = runBlocking { senseSettings.fetchOrDefault(WISER_MODE) }

        val coordinatorLayout = CoordinatorLayout(requireContext())
        val composeView = ComposeView(requireContext())

        composeView.setContent {
            SenseMaterialTheme(
                theme.isDarkMode,
                wiser,
            ) {
                CompositionLocalProvider(
                    LocalFormatUtil provides formatUtil,
                    LocalSenseStrings provides senseStrings,
                    *additionalLocals
                ) {
                    // Nested inside the locals, so analytics code can read them.
                    ProvideSenseAnalyticsDispatcher(senseAnalyticsDispatcher) {
                        BuildContent()
                    }
                }
            }
        }
        // The ComposeView is the coordinator's only child, and the coordinator becomes the
        // fragment's root view.
        coordinatorLayout.addView(composeView)
        return coordinatorLayout
    }

    /**
     * Runs inside every provider above, so subclass content can read the theme and locals.
     */
    @Composable
    abstract fun BuildContent()
}
