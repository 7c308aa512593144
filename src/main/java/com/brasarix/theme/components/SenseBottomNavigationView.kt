package com.brasarix.theme.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.compose.colorFromTheme
import com.brasarix.theme.util.setColorsFromTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The bottom navigation bar colored from the injected [Theme]; the phone counterpart of
 * [SenseNavigationRailView].
 */
@AndroidEntryPoint
class SenseBottomNavigationView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.bottomNavigationStyle,
  defStyleRes: Int = R.style.Widget_MaterialComponents_BottomNavigationView,
) :
  Hilt_SenseBottomNavigationView(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
  ) {

  @Inject
  lateinit var theme: Theme

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Like the rail, colors are recomputed from theme on every attach.
    setColorsFromTheme(colorFromTheme(theme))
  }
}
