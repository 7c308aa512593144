package com.brasarix.androidclient.ui.devices.edit.manage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.brasarix.fragment.ViewBindingFragment

/**
 * Base of a settings screen with its own nav bar at the top, whose back item pops the back stack
 * and whose menu option the screen uses to save.
 */
abstract class BaseActionBarFragment<B : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : ViewBindingFragment<B>(bindingInflater)
