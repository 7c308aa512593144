/*
 * Hosts a subclass's Compose screen inside a fragment view, wrapping it in the injected theme, the
 * injected formatting and string helpers as composition locals, any extra locals a subclass adds,
 * and an analytics dispatcher. Hilt injects the fields when the fragment attaches, before
 * onCreateView reads them inside setContent. Subclasses supply BuildContent, which runs innermost
 * and so sees every value provided around it.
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
import androidx.fragment.app.Fragment
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.analytics.compose.ProvideSenseAnalyticsDispatcher
import com.brasarix.strings.LocalSenseStrings
import com.brasarix.strings.SenseStrings
import com.brasarix.strings.util.FormatUtil
import com.brasarix.strings.util.LocalFormatUtil
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.compose.SenseTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base fragment hosting Compose content inside a view for integration into
 * Android.
 *
 * Inheriting classes must implement BuildContent() to define the Compose screen and behavior.
 */
@AndroidEntryPoint
abstract class ComposeFragmentLegacy : Hilt_ComposeFragmentLegacy() {

    /**
     * Set of additional [ProvidedValue] to add to the default `CompositionLocalProvider`.
     */
    open val additionalLocals: Array<ProvidedValue<*>> = arrayOf()

    @Inject
    lateinit var formatUtil: FormatUtil

    @Inject
    lateinit var senseStrings: SenseStrings

    /**
     * Bound to whatever ThemeManager.currentTheme returned when this fragment was injected.
     */
    @Inject
    lateinit var theme: Theme

    /**
     * Function to build the content for this Compose [ComposeFragmentLegacy].
     */
    @Composable
    abstract fun BuildContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // A CoordinatorLayout root holds the single ComposeView that carries the whole screen.
        val root = CoordinatorLayout(requireContext())
        root.addView(ComposeView(root.context).apply {
            setContent {
                SenseTheme(theme) {
                    // A subclass's additionalLocals are spread after the default format and string
                    // locals in this same provider call.
                    CompositionLocalProvider(LocalFormatUtil provides formatUtil,
                        LocalSenseStrings provides senseStrings,
                        *additionalLocals) {
                        ProvideSenseAnalyticsDispatcher(senseAnalyticsDispatcher) {
                            BuildContent()
                        }
                    }
                }
            }
        })
        return root
    }
}
