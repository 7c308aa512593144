/*
 * A no-title dialog for picking a duration as days, hours and minutes, handed back to the caller
 * as total seconds. The starting total comes from the navigation argument, or from saved state
 * after recreation, and is split across the three pickers. Every picker change relabels the units
 * with plurals and disables Set while all three read zero. Set recombines the pickers into
 * seconds, publishes that as a navigation result and pops the back stack; Cancel just dismisses.
 */
package com.brasarix.androidclient.ui.controls

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.androidclient.databinding.FragmentDurationPickerDialogBinding
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.theme.R
import com.brasarix.theme.legacy.ThemeManager
import timber.log.Timber

/**
 * Dialog to set a duration.
 */
class DurationPickerDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentDurationPickerDialogBinding

    /**
     * Both colors stay 0 until onCreateView resolves them, which happens before its first
     * updateLabels call.
     */
    private var enabledButtonColor: Int = 0
    private var disabledButtonColor: Int = 0

    // Gets the "Duration" from the navigation graph and passes it as the default value.
    val args: DurationPickerDialogFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DurationPickerDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.attributes?.windowAnimations = R.style.SenseAlertDialogAnimation
        binding = FragmentDurationPickerDialogBinding.inflate(inflater, container, false)

        // Saved state overrides the argument so a recreated dialog keeps the user's selection.
        var duration = args.duration
        if (savedInstanceState?.containsKey(KEY_SAVED_STATE_DURATION) == true) {
            duration = savedInstanceState.getLong(KEY_SAVED_STATE_DURATION)
        }

        // Common OnValueChange listener for all pickers.
        val onValueChangedListener = NumberPicker.OnValueChangeListener { _, _, _ ->
            updateLabels()
        }

        // Example: 90061 s gives 1 day, the remaining 3661 s gives 1 hour, and the remaining 61 s
        // gives 1 minute; the leftover 1 second is dropped.
        val totalDaysFromArgs = (duration / SECONDS_IN_DAY).toInt()
        val totalHoursFromArgs =
            ((duration - (totalDaysFromArgs * SECONDS_IN_DAY)) / SECONDS_IN_HOUR).toInt()
        val totalMinutesFromArgs =
            (((duration - (totalDaysFromArgs * SECONDS_IN_DAY)) - (totalHoursFromArgs * SECONDS_IN_HOUR)) / SECONDS_IN_MINUTE).toInt()

        // Set up Days Picker
        binding.daysPicker.let {
            it.minValue = 0
            it.maxValue = 30
            it.value = totalDaysFromArgs
            it.setOnValueChangedListener(onValueChangedListener)
        }

        // Set up Hours Picker
        binding.hoursPicker.let {
            it.minValue = 0
            it.maxValue = 23
            it.value = totalHoursFromArgs
            it.setOnValueChangedListener(onValueChangedListener)
        }

        // Set up Minutes Picker
        binding.minutesPicker.let {
            it.minValue = 0
            it.maxValue = 59
            it.value = totalMinutesFromArgs
            it.setOnValueChangedListener(onValueChangedListener)
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.setButton.setOnClickListener {
            setDuration()
        }

        // Resolved before updateLabels below, which applies them to the Set button.
        context?.let { context ->
            enabledButtonColor = ContextCompat.getColor(context, com.brasarix.colors.R.color.white)
            disabledButtonColor = ContextCompat.getColor(context, com.brasarix.colors.R.color.light_gray)
        }

        context?.let { ctx ->
            val dividerColor = ContextCompat.getColor(ctx, com.brasarix.colors.R.color.white_20)
            changeDividerColor(binding.daysPicker, dividerColor)
            changeDividerColor(binding.hoursPicker, dividerColor)
            changeDividerColor(binding.minutesPicker, dividerColor)
        }

        updateLabels()
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved as one total in seconds and split again in onCreateView.
        outState.putLong(KEY_SAVED_STATE_DURATION, getDuration())
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            (ContextCompat.getDrawable(requireContext(), com.brasarix.drawables.R.drawable.shape_radius_10)?.mutate() as GradientDrawable?)?.let {
                it.setColor(ThemeManager.themeColor())
                window.setBackgroundDrawable(it)
            }
        }
    }

    /**
     * Sets NumberPicker's private mSelectionDivider field by reflection and stops after the first
     * field with that name. If no field has that name, the picker keeps its default divider;
     * failures while setting are logged and ignored.
     */
    private fun changeDividerColor(picker: NumberPicker, color: Int) {
        NumberPicker::class.java.declaredFields.forEach {
            if (it.name == "mSelectionDivider") {
                it.isAccessible = true
                try {
                    it.set(picker, ColorDrawable(color))
                } catch (e: IllegalArgumentException) {
                    Timber.e(e)
                } catch (e: Resources.NotFoundException) {
                    Timber.e(e)
                } catch (e: IllegalAccessException) {
                    Timber.e(e)
                }
                return
            }
        }
    }

    /**
     * Returns the total number of seconds for the day, hour, and minutes
     */
    private fun getDuration(): Long {
        val days = binding.daysPicker.value.toLong()
        val hours = binding.hoursPicker.value.toLong()
        val minutes = binding.minutesPicker.value.toLong()
        // Example: 2 days, 3 hours, 4 minutes gives 172800 + 10800 + 240 = 183840 seconds.
        return (days * SECONDS_IN_DAY) + (hours * SECONDS_IN_HOUR) + (minutes * SECONDS_IN_MINUTE)
    }

    /**
     * Updates the labels for the day, hour, and min pickers. Enables or disables the Set button.
     */
    private fun updateLabels() {
        val days = binding.daysPicker.value
        val hours = binding.hoursPicker.value
        val minutes = binding.minutesPicker.value
        binding.daysLabel.text = resources.getQuantityString(com.brasarix.strings.R.plurals.day, days)
        binding.hoursLabel.text = resources.getQuantityString(com.brasarix.strings.R.plurals.hour, hours)
        binding.minutesLabel.text = resources.getQuantityString(com.brasarix.strings.R.plurals.min, minutes)
        // Check if it is unspecified.
        if ((minutes <= 0) && (days <= 0) && (hours <= 0)) {
            // At least one of the values needs to be greater than 0 to enable the Set button.
            binding.setButton.isEnabled = false
            binding.setButton.setTextColor(disabledButtonColor)
        } else {
            binding.setButton.isEnabled = true
            binding.setButton.setTextColor(enabledButtonColor)
        }
    }

    private fun setDuration() {
        // The caller reads the seconds under RESULT_DURATION once this dialog is popped.
        this.setNavResult(RESULT_DURATION, getDuration())
        findNavController().popBackStack()
    }

    companion object {
        const val RESULT_DURATION = "Duration"
        /**
         * Same string as RESULT_DURATION, but used only in the instance-state bundle, so the two
         * never meet.
         */
        private const val KEY_SAVED_STATE_DURATION = "Duration"
        private const val SECONDS_IN_DAY = 86400
        private const val SECONDS_IN_HOUR = 3600
        private const val SECONDS_IN_MINUTE = 60
    }
}
