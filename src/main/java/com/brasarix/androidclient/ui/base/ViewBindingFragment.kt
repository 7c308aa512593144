/*
 * Fragment base that inflates layoutResId through data binding in onCreateView, passes the current
 * theme to the binding and sets the analytics screen name once the view exists. The binding lives
 * only as long as the view: it is cleared in onDestroyView, so reading binding throws before
 * onCreateView or after the view is destroyed.
 */
package com.brasarix.androidclient.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.theme.legacy.ThemeManager

abstract class ViewBindingFragment<VB : ViewDataBinding> : BaseFragment() {
    private var _binding: VB? = null
    val binding get() = _binding!!

    @get:LayoutRes
    abstract val layoutResId: Int

    abstract val analyticsScreenName: SenseAnalyticsGenerated.ScreenName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // binding variable id of the theme
        binding.setVariable(1, ThemeManager.currentTheme)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(analyticsScreenName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
