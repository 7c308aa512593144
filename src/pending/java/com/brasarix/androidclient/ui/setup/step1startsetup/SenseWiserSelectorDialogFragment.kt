/*
 * Shows a dialog with two options and passes the chosen one to a caller-supplied Listener. If no
 * listener is set, taps do nothing. The dialog does not dismiss itself on a tap, so the listener
 * decides what happens next. onStart gives the window a rounded background tinted with the current
 * theme's container colour.
 */
package com.brasarix.androidclient.ui.setup.step1startsetup

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSenseWiserSelectorDialogBinding
import com.brasarix.core.ui.themes.ThemeManager

class SenseWiserSelectorDialogFragment : DialogFragment() {
    lateinit var binding: FragmentSenseWiserSelectorDialogBinding

    interface Listener {
        fun onSenseSelected()
        fun onWiserSelected()
    }

    /**
     * A plain field set by the caller. It is not written to saved state, so a recreated dialog
     * starts with null.
     */
    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_sense_wiser_selector_dialog, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val context = this@SenseWiserSelectorDialogFragment.context
        // Both the window and the context can be null, for example before the dialog exists, so
        // both are checked before use.
        if (null != window && null != context) {
            // The resource is cast to GradientDrawable so it can be recoloured.
            val drawable : GradientDrawable? = ContextCompat.getDrawable(context, R.drawable.shape_radius_10) as GradientDrawable?
            if (null != drawable) {
                drawable.setColor(ThemeManager.containerBG())
            }

            // If getDrawable returned null, that null is passed here.
            window.setBackgroundDrawable(drawable)  // rounded corners
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each option only notifies the listener.
        binding.optionSense.setOnClickListener {
            listener?.onSenseSelected()
        }
        binding.optionWiser.setOnClickListener {
            listener?.onWiserSelected()
        }
    }

}
