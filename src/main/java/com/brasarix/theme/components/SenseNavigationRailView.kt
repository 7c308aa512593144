/*
 * Material navigation rail whose colors come from a Hilt-injected Theme. Hilt fills `theme` during
 * construction, so it is ready when onAttachedToWindow converts it with colorFromTheme and applies
 * the colors.
 */
package com.brasarix.theme.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.navigationrail.NavigationRailView
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.compose.colorFromTheme
import com.brasarix.theme.util.setColorsFromTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A navigation rail component colored from the injected [Theme]. */
@AndroidEntryPoint
class SenseNavigationRailView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.navigationRailStyle,
  defStyleRes: Int = R.style.Widget_MaterialComponents_NavigationRailView,
  ) :
  Hilt_SenseNavigationRailView(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
  ) {

  @Inject
  lateinit var theme: Theme

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    setColorsFromTheme(colorFromTheme(theme))
  }
}
