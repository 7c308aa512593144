package com.brasarix.androidclient.ui.base

import android.content.Context
import com.brasarix.fragment.BaseFragment

/**
 * Host activity must implement OnBaseListenerMain, or attaching throws RuntimeException.
 */
open class BaseFragmentMain : BaseFragment() {
    private var baseListenerMain: OnBaseListenerMain? = null

    enum class MainTab {
        NOW, TRENDS, POWERMETER, DEVICES,  SETTINGS
    }

    interface OnBaseListenerMain {
        fun switchFragment(position: MainTab)
        fun switchPMFragment(start: String? = null,end: String?=null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseListenerMain = if (context is OnBaseListenerMain) {
            context
        } else {
            throw RuntimeException(
                context.toString() + " must implement " + OnBaseListenerMain::class.java.simpleName
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so the old activity is not held; the select*Tab calls do nothing until attached
        // again.
        baseListenerMain = null
    }

    fun selectNowTab() = baseListenerMain?.switchFragment(MainTab.NOW)
    fun selectTrendsTab() = baseListenerMain?.switchFragment(MainTab.TRENDS)
    /**
     * Power meter opens through switchPMFragment with null start and end.
     */
    fun selectPowerMeterTab() = baseListenerMain?.switchPMFragment()
    fun selectDevicesTab() = baseListenerMain?.switchFragment(MainTab.DEVICES)
    fun selectSettingsTab() = baseListenerMain?.switchFragment(MainTab.SETTINGS)
}
