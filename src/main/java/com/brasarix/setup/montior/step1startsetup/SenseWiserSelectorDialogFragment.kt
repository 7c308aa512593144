/*
 * Shows a dialog that lets the user pick Sense or Wiser and forwards each tap to the Listener in
 * the listener property. The caller must set that listener, because a null listener makes both
 * options do nothing. binding is created in onCreateView and wired in onViewCreated, so that order
 * is required. onStart then styles the dialog window with a rounded background in the theme's
 * container colour.
 */
package com.brasarix.setup.montior.step1startsetup

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.brasarix.drawables.R
import com.brasarix.setup.monitor.databinding.FragmentSenseWiserSelectorDialogBinding
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SenseWiserSelectorDialogFragment : Hilt_SenseWiserSelectorDialogFragment() {

    /**
     * The caller implements this, and it gets exactly one callback per tap on the matching option.
     */
    interface Listener {
        fun onSenseSelected()
        fun onWiserSelected()
    }

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSenseWiserSelectorDialogBinding
    var listener: Listener? = null

    @Inject
    lateinit var theme: Theme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSenseWiserSelectorDialogBinding.inflate(inflater, container, false)
        // The separators take their colour from the injected theme, while the window background in
        // onStart uses ThemeManager.
        binding.separator1.setBackgroundColor(theme.listSeparator())
        binding.separator2.setBackgroundColor(theme.listSeparator())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is styled here rather than in onCreateView, because by onStart the
        // dialog and its window exist.
        context?.let { context ->
            dialog?.window?.setBackgroundDrawable(
                (ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_radius_10
                )?.mutate() as GradientDrawable?)?.apply {
                    setColor(ThemeManager.containerBG())
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.optionSense.setOnClickListener { listener?.onSenseSelected() }
        binding.optionWiser.setOnClickListener { listener?.onWiserSelected() }
    }
}
