/*
 * Activity base that inflates layoutResId as the content view through data binding, passes the
 * current theme to the binding and reports analyticsScreenName each time the screen resumes.
 * Reading binding throws before onCreate sets it or after onDestroy clears it.
 */
package com.brasarix.androidclient.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.theme.legacy.ThemeManager

abstract class ViewBindingActivity<VB : ViewDataBinding> : BaseActivity() {
    private var _binding: VB? = null
    /**
     * This is a non-null view of _binding and is valid only between onCreate and onDestroy.
     */
    val binding get() = _binding!!

    @get:LayoutRes
    abstract val layoutResId: Int

    abstract val analyticsScreenName: SenseAnalyticsGenerated.ScreenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, layoutResId)
        // binding variable id of the theme
        binding.setVariable(1, ThemeManager.currentTheme)
    }

    override fun onResume() {
        super.onResume()
        SenseAnalytics.setCurrentScreenName(this, analyticsScreenName)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
