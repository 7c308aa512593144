/*
 * Lets setup screens draw their UI with Compose instead of a view binding: onCreateView returns a
 * ComposeView whose content is the subclass's BuildContent, wrapped in SenseTheme built from the
 * injected theme.
 */
package com.brasarix.setup.montior

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.compose.SenseTheme
import javax.inject.Inject

/**
 * The binding factory given to the base throws if it is ever invoked, because this class builds
 * its view itself.
 */
abstract class ComposeBaseFragmentSetup : BaseFragmentSetup<ViewBinding>(
    { _, _, _ -> throw IllegalStateException("Layout should not be called since this is a compose fragment") }) {
    @Inject
    lateinit var theme: Theme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).also {
            it.setContent {
                SenseTheme(theme) {
                    BuildContent()
                }
            }
        }
    }

    @Composable
    abstract fun BuildContent()
}
