package com.brasarix.androidclient.ui.settings.electricity

import android.os.Bundle
import android.text.Html
import android.text.format.DateFormat
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.account.AccountManager
import com.brasarix.androidclient.databinding.FragmentNewRateZoneBinding
import com.brasarix.androidclient.util.ext.setNavResult
import com.brasarix.date.DateUtil
import com.brasarix.dialog.SenseDialogFragment
import com.brasarix.models.RateZones
import com.brasarix.models.SenseError
import com.brasarix.network.ApiListener
import com.brasarix.network.LifecycleAwareWeakReference
import com.brasarix.network.SenseApiClient
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import com.brasarix.strings.util.FormatUtil
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.deepClone
import com.brasarix.utils.focusAndShowKeyboard
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern
import javax.inject.Inject

/*
 New Rate Zone screen for editing and creating
*/

@AndroidEntryPoint
class NewRateZoneFragment : Hilt_NewRateZoneFragment<FragmentNewRateZoneBinding>(FragmentNewRateZoneBinding::inflate) {

    /**
     * The three necessary states for this fragment
     * Either creating New, Editing an existing rate or duplicating one.
     */
    enum class State {
        Edit,
        New,
        Duplicate,
    }

    @Inject
    lateinit var theme: Theme
    @Inject
    lateinit var dateUtil: DateUtil
    @Inject
    lateinit var formatUtil: FormatUtil
    @Inject
    lateinit var senseApiClient: SenseApiClient
    @Inject
    lateinit var accountManager: AccountManager

    private val args: NewRateZoneFragmentArgs by navArgs()
    private val loadingDialog by lazy { SenseDialogFragment() }

    private var rateZone: RateZones.RateZone? = null
    private lateinit var editedRateZone: RateZones.RateZone
    private var state = State.New

    private lateinit var defaultDate1Week: ZonedDateTime
    private lateinit var defaultDateNow: ZonedDateTime
    private lateinit var monitorTimeZoneId: ZoneId

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            scrollContainer.setBackgroundColor(theme.contentScreenBG())
            nameContainer.setBackgroundColor(theme.containerBG())
            name.setTextColor(theme.textPrimary())
            costContainer.setBackgroundColor(theme.containerBG())
            cost.setTextColor(theme.textPrimary())
            daysContainer.setBackgroundColor(theme.containerBG())
            sundayBottomPadding.setBackgroundColor(theme.containerBG())

            // All dates and pickers use the monitor's zone, not the device's. ZoneId.of throws if
            // the stored id is not a valid zone id.
            monitorTimeZoneId = ZoneId.of(accountManager.monitorTimeZone)
            defaultDateNow = ZonedDateTime.now(monitorTimeZoneId).also {
                // Six days ahead matches the minimum start-to-end gap that updateDateTime keeps. A
                // new zone starting today ends on the sixth day after it.
                defaultDate1Week = it.plusDays(6).withZoneSameInstant(monitorTimeZoneId)
            }

            name.setBackgroundResource(android.R.color.transparent)
            cost.setBackgroundResource(android.R.color.transparent)

            /**
             * The rate zone argument may be absent depending on the state.
             */
            state = args.state
            val rateZone = args.rateZone

            when (state) {
                // State Edit Existing Rate Zone
                State.Edit -> {
                    navBar.addTitle(getString(R.string.edit_tou_rate))

                    delete.visibility = View.VISIBLE

                    this@NewRateZoneFragment.rateZone = rateZone
                    // The deep copy keeps rateZone as the untouched original that checkIfChanged
                    // compares against. A missing argument returns before any listener is attached
                    // or updateUI runs.
                    editedRateZone = rateZone?.deepClone() ?: return
                }
                // State Create New Rate Zone
                State.New -> {
                    navBar.addTitle(getString(R.string.new_tou_rate))

                    val newRateZone = RateZones.RateZone(
                        alert = true,
                        rollover = true,
                        status = RateZones.Status.Present,
                    ).apply {
                        // Set Default Date/Time for new zones
                        setStartDateFormatted(defaultDateNow)
                        setEndDateFormatted(defaultDate1Week)
                        startTimeFormatted = DEFAULT_TIME_12AM
                        endTimeFormatted = DEFAULT_TIME_12PM
                    }

                    editedRateZone = newRateZone

                    delete.visibility = View.GONE

                    name.focusAndShowKeyboard()
                }
                // State Duplicate Existing rate
                State.Duplicate -> {
                    navBar.addTitle(getString(R.string.new_tou_rate))

                    // Hide ability to delete
                    delete.visibility = View.GONE

                    // this.rateZone stays null here. checkIfChanged then treats any non-null
                    // alert, name, cost or rollover as a change.
                    editedRateZone = rateZone ?: return

                    // Show the snack bar after a short delay
                    root.postDelayed(
                        {
                            // The delay is in milliseconds.
                            SnackbarUtil.Builder(
                                binding.root,
                                SnackbarUtil.Mode.Success,
                            ).body(getString(R.string.rate_zone_has_been_duplicated))
                                .build()
                        },
                        500L,
                    )
                }
            }

            enableAlert.setRootToggleSwitchListener {
                editedRateZone.alert = it
                updateMenuOption()
            }

            name.setAfterTextChangedListener {
                // The name is stored trimmed, so a name of only spaces is empty and fails
                // isNameValid.
                editedRateZone.name = it.toString().trim()
                updateMenuOption()
            }

            // Format the name description text
            nameDesc.text = Html.fromHtml(getString(R.string.rate_period_name_desc), Html.FROM_HTML_MODE_LEGACY)

            cost.setAfterTextChangedListener {
                val input = it.toString()
                val characterLength = input.length
                if (characterLength > 0) {
                    // The whole string must match: up to three digits, then an optional dot with
                    // up to three decimals. An empty string or a lone dot also passes. On a
                    // mismatch only the last character is removed, so typing a fourth digit after
                    // "123" leaves "123", and typing after "1.234" leaves "1.234".
                    if (!Pattern.matches("[0-9]{0,3}+((\\.[0-9]{0,3})?)||(\\.)?", input)) {
                        it.delete(characterLength - 1, characterLength)
                    }
                }

                // A lone dot or empty text parses to null. isDataValid reads that as zero cost and
                // rejects it.
                editedRateZone.cost = it.toString().toDoubleOrNull()
                updateMenuOption()
            }

            startDate.setOnClickListener { handleSetDateTimeClicked(DurationType.StartDate) }
            endDate.setOnClickListener { handleSetDateTimeClicked(DurationType.EndDate) }
            startTime.setOnClickListener { handleSetDateTimeClicked(DurationType.StartTime) }
            endTime.setOnClickListener { handleSetDateTimeClicked(DurationType.EndTime) }

            makeRateZoneRecurring.setRootToggleSwitchListener {
                editedRateZone.rollover = it
                updateMenuOption()
            }

            // For Week days we set the label texts
            val weekdays = DateUtil.weekLabels()
            mondayLabel.text = weekdays[0]
            tuesdayLabel.text = weekdays[1]
            wednesdayLabel.text = weekdays[2]
            thursdayLabel.text = weekdays[3]
            fridayLabel.text = weekdays[4]
            saturdayLabel.text = weekdays[5]
            sundayLabel.text = weekdays[6]

            // Enable clicking day labels to toggle days
            mondayLabel.setOnClickListener { monday.performClick() }
            tuesdayLabel.setOnClickListener { tuesday.performClick() }
            wednesdayLabel.setOnClickListener { wednesday.performClick() }
            thursdayLabel.setOnClickListener { thursday.performClick() }
            fridayLabel.setOnClickListener { friday.performClick() }
            saturdayLabel.setOnClickListener { saturday.performClick() }
            sundayLabel.setOnClickListener { sunday.performClick() }

            // Day toggle listeners
            monday.checkedListener = { handleDaysClicked(it, RateZones.Days.MONDAY) }
            tuesday.checkedListener = { handleDaysClicked(it, RateZones.Days.TUESDAY) }
            wednesday.checkedListener = { handleDaysClicked(it, RateZones.Days.WEDNESDAY) }
            thursday.checkedListener = { handleDaysClicked(it, RateZones.Days.THURSDAY) }
            friday.checkedListener = { handleDaysClicked(it, RateZones.Days.FRIDAY) }
            saturday.checkedListener = { handleDaysClicked(it, RateZones.Days.SATURDAY) }
            sunday.checkedListener = { handleDaysClicked(it, RateZones.Days.SUNDAY) }

            // The allDay toggle resets the start/end times
            allDay.setRootToggleSwitchListener { allDayToggled ->
                updateDateTime(
                    DurationType.StartTime,
                    null,
                    if (allDayToggled) DEFAULT_TIME_12AM else this@NewRateZoneFragment.rateZone?.startTimeFormatted ?: DEFAULT_TIME_12AM,
                )
                // This runs after the start-time update, so it overrides any end time that update
                // pushed forward. Turning all-day off restores the original zone's times, or 00:00
                // and 12:00 when there is no original.
                updateDateTime(
                    DurationType.EndTime,
                    null,
                    if (allDayToggled) DEFAULT_TIME_12AM else this@NewRateZoneFragment.rateZone?.endTimeFormatted ?: DEFAULT_TIME_12PM,
                )
                updateMenuOption()
                // The switch value is passed in rather than re-derived. Re-deriving would turn the
                // switch back on when the restored times are both 00:00.
                updateAllDayUI(allDayToggled)
            }

            duplicate.setOnClickListener {
                duplicateRateZone()
            }

            delete.setOnClickListener {
                deleteRateZone()
            }

            // Saving the Rate Zone -> Service
            navBar.menuOptionClickListener = {
                saveRateZone(false)
            }

            updateUI()
        }
    }

    private fun updateUI() {
        binding.apply {
            // alert is nullable, and null shows as off.
            enableAlert.toggleSwitch.isChecked = editedRateZone.alert == true

            // Handle any duplication edits for Name Text
            name.setText(
                if (state == State.Duplicate) {
                    getString(R.string.append_duplicate, editedRateZone.name)
                } else {
                    editedRateZone.name
                },
            )

            cost.setText(editedRateZone.cost?.let { formatUtil.cents(it) })

            // The start date goes first. Its update may push the end date, and the next line then
            // overwrites that with the stored value.
            updateDateTime(DurationType.StartDate, editedRateZone.getStartDateFormatted(dateUtil), null)
            updateDateTime(DurationType.EndDate, editedRateZone.getEndDateFormatted(dateUtil), null)
            updateDateTime(DurationType.StartTime, null, editedRateZone.startTimeFormatted)
            updateDateTime(DurationType.EndTime, null, editedRateZone.endTimeFormatted)

            makeRateZoneRecurring.toggleSwitch.isChecked = editedRateZone.rollover == true

            // null lets the switch be derived from the loaded times.
            updateAllDayUI(null)

            editedRateZone.daysEnabledList?.run {
                monday.setChecked(contains(RateZones.Days.MONDAY))
                tuesday.setChecked(contains(RateZones.Days.TUESDAY))
                wednesday.setChecked(contains(RateZones.Days.WEDNESDAY))
                thursday.setChecked(contains(RateZones.Days.THURSDAY))
                friday.setChecked(contains(RateZones.Days.FRIDAY))
                saturday.setChecked(contains(RateZones.Days.SATURDAY))
                sunday.setChecked(contains(RateZones.Days.SUNDAY))
            }

            updateMenuOption()
        }
    }

    private fun handleDaysClicked(
        isChecked: Boolean,
        days: RateZones.Days,
    ) {
        editedRateZone.daysEnabled(isChecked, days)
        updateMenuOption()
    }

    private fun handleSetDateTimeClicked(durationType: DurationType) {
        val startingCalendar = Calendar.getInstance()

        // Setup minimum date for all date pickers, this equates to February 1, 2016
        val minDate = Calendar.getInstance().apply {
            set(2016, 1, 1)
        }

        // Setup maximum date for all date pickers, this equates to 2050
        val maxDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2050)
        }

        when (durationType) {
            DurationType.StartDate -> {
                // Setup the starting calendar selection for start date
                // Initialize the date dialog with this new instance plus an update UI callback
                // on picker select date.
                editedRateZone.getStartDateFormatted(dateUtil)?.let { dateTime ->
                    startingCalendar.set(dateTime.year, dateTime.monthValue - 1, dateTime.dayOfMonth)
                }

                val title = getString(R.string.start_date)
                getDatePickerDialog(
                    startingCalendar,
                    title,
                    minDate,
                    maxDate,
                ).show(childFragmentManager, DurationType.StartDate.name)
            }
            DurationType.EndDate -> {
                // 1. For EndDate we first default to the starting Calendar to it's relative day of interest.
                // 2. The min and max date constraints are derived from the start date.
                editedRateZone.getEndDateFormatted(dateUtil)?.let { dateTime ->
                    startingCalendar.set(dateTime.year, dateTime.monthValue - 1, dateTime.dayOfMonth)
                }

                editedRateZone.getStartDateFormatted(dateUtil)?.let { dateTime ->
                    // MinDate is 6 days from start date
                    val minEndDate = dateTime.plusDays(6)

                    // MaxDate is 1 year from start date
                    val maxEndDate = dateTime.plusYears(1).minusDays(1)

                    // Calendar months are 0-based, hence monthValue - 1. Example: a start on the
                    // 1st of March gives a minimum end of the 7th of March. The maximum is the
                    // last day of February one year later.
                    minDate.set(minEndDate.year, minEndDate.monthValue - 1, minEndDate.dayOfMonth)
                    maxDate.set(maxEndDate.year, maxEndDate.monthValue - 1, maxEndDate.dayOfMonth)
                }

                val title = getString(R.string.end_date)
                getDatePickerDialog(
                    startingCalendar,
                    title,
                    minDate,
                    maxDate,
                ).show(childFragmentManager, DurationType.EndDate.name)
            }
            DurationType.StartTime -> {
                editedRateZone.startTimeFormatted?.let { dateTime ->
                    startingCalendar.set(Calendar.HOUR_OF_DAY, dateTime.hour)
                    startingCalendar.set(Calendar.MINUTE, dateTime.minute)
                }

                val title = getString(R.string.start_time)

                getTimePickerDialog(
                    startingCalendar,
                    title,
                ).show(
                    childFragmentManager,
                    DurationType.StartTime.name,
                )
            }
            DurationType.EndTime -> {
                editedRateZone.endTimeFormatted?.let { dateTime ->
                    startingCalendar.set(Calendar.HOUR_OF_DAY, dateTime.hour)
                    startingCalendar.set(Calendar.MINUTE, dateTime.minute)
                }

                val title = getString(R.string.end_time)

                val timePickerDialog = getTimePickerDialog(startingCalendar, title)

                editedRateZone.startTimeFormatted?.let { dateTime ->
                    // Start Time plus 1 minute is minimum time
                    val minTime = dateTime.plusMinutes(1)

                    // 11:59pm is maximum time
                    val maxTime = LocalTime.of(23, 59)

                    // Example: a start of 22:00 allows 00:00, then 22:01 through 23:58 from the
                    // loop, then 23:59. The loop stops before 23:59, which is added after it.
                    // 00:00 stays selectable because isDataValid accepts it as end of day.
                    val timePoints: ArrayList<Timepoint> = arrayListOf()

                    // Add 12:00am as selectable timepoint
                    timePoints.add(Timepoint(0, 0))

                    var timeAdjustment = minTime

                    // Loop and add Timepoints from StartTime + 1min up to 11:59pm
                    while (timeAdjustment.isBefore(maxTime)) {
                        timePoints.add(Timepoint(timeAdjustment.hour, timeAdjustment.minute))
                        timeAdjustment = timeAdjustment.plusMinutes(1)
                    }

                    // Add 11:59pm always as selectable timepoint
                    timePoints.add(Timepoint(23, 59))

                    timePickerDialog.setSelectableTimes(timePoints.toTypedArray())
                }

                timePickerDialog.show(childFragmentManager, DurationType.EndTime.name)
            }
        }
    }

    private fun getDatePickerDialog(
        calendar: Calendar,
        title: String,
        minDate: Calendar,
        maxDate: Calendar,
    ): DatePickerDialog {
        val pickerCalendar = calendar.apply {
            // apply changes the passed calendar itself. The year, month and day given to the
            // picker are read with the monitor's zone set.
            timeZone = TimeZone.getTimeZone(accountManager.monitorTimeZone)
        }

        // The picker's month is 0-based, hence monthOfYear + 1. The dialog tag is the DurationType
        // name passed to show, which valueOf maps back; a tag that isn't an enum name throws. The
        // picked day is stored as midnight in the monitor's zone.
        val datePicker = DatePickerDialog.newInstance(
            { view, year, monthOfYear, dayOfMonth ->
                updateDateTime(
                    view.tag?.let { DurationType.valueOf(it) },
                    ZonedDateTime.of(year, monthOfYear + 1, dayOfMonth, 0, 0, 0, 0, monitorTimeZoneId),
                    null,
                )
                updateMenuOption()
            },
            pickerCalendar.get(Calendar.YEAR),
            pickerCalendar.get(Calendar.MONTH),
            pickerCalendar.get(Calendar.DAY_OF_MONTH),
        )

        datePicker.apply {
            isThemeDark = ThemeManager.useDarkMode()
            accentColor = ThemeManager.themeColor()
            setMinDate(minDate)
            setMaxDate(maxDate)
            setTitle(title)
        }

        return datePicker
    }

    private fun getTimePickerDialog(
        calendar: Calendar,
        title: String,
    ): TimePickerDialog {
        // The tag maps back to a DurationType as in the date listener. updateAllDayUI(null)
        // re-derives the all-day switch from the new times.
        val listener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute, second ->
            updateDateTime(
                view.tag?.let { DurationType.valueOf(it) },
                null,
                LocalTime.of(hourOfDay, minute, second),
            )
            updateMenuOption()
            updateAllDayUI(null)
        }

        DateFormat.is24HourFormat(context)

        // The picker always uses the 12-hour layout
        val timePickerDialog = TimePickerDialog.newInstance(
            listener,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            false,
        )

        timePickerDialog.apply {
            isThemeDark = ThemeManager.useDarkMode()
            accentColor = ThemeManager.themeColor()
            setTitle(title)
        }

        return timePickerDialog
    }

    private fun updateDateTime(
        durationType: DurationType?,
        dateTime: ZonedDateTime?,
        localTime: LocalTime?,
    ) {
        // Nothing is updated while the fragment has no context.
        val context = context ?: return

        binding.apply {
            when (durationType) {
                DurationType.StartDate -> {
                    editedRateZone.setStartDateFormatted(dateTime)

                    startDate.setInfoText(DateUtil.getRateZoneDateLong(context, dateTime))

                    // Keep the end date at least 6 days after the start date
                    if (ChronoUnit.DAYS.between(
                            editedRateZone.getStartDateFormatted(dateUtil),
                            editedRateZone.getEndDateFormatted(dateUtil),
                        ) < 6
                    ) {
                        // Example: a start on the 10th with the end on the 12th is a 2-day gap, so
                        // the end moves to the 16th. Going through the EndDate branch also
                        // refreshes the recurring and alert switches.
                        updateDateTime(
                            DurationType.EndDate,
                            dateTime?.plusDays(6),
                            null,
                        )
                    }
                }
                DurationType.EndDate -> {
                    editedRateZone.setEndDateFormatted(dateTime)

                    endDate.setInfoText(DateUtil.getRateZoneDateLong(context, dateTime))

                    updateRecurringUI()
                    updateAlertUI()
                }
                DurationType.StartTime -> {
                    editedRateZone.startTimeFormatted = localTime
                    startTime.setInfoText(DateUtil.getRateZoneTime(context, localTime))

                    // If the starting LocalTime post the currently set end LocalTime then reset endTime to be +1 after
                    if (editedRateZone.endTimeFormatted?.isBefore(localTime) == true) {
                        // Example: a start of 14:00 with an end of 13:00 moves the end to 14:01.
                        // An end equal to the start is left alone because isBefore is strict.
                        // LocalTime wraps, so a 23:59 start pushes the end to 00:00, which
                        // isDataValid accepts as end of day.
                        updateDateTime(
                            DurationType.EndTime,
                            null,
                            localTime?.plusMinutes(1),
                        )
                    }
                }
                DurationType.EndTime -> {
                    editedRateZone.endTimeFormatted = localTime
                    endTime.setInfoText(DateUtil.getRateZoneTime(context, localTime))
                }
                null -> Unit
            }
        }
    }

    /**
     * Updates UI based on whether or not we need to freeze the start/end LocalTime fields
     * Null parameters lets the UI figure out whether or not the [All-Day] display should be enabled.
     * Manual values are sent to update based on the All-Day toggles.
     */
    private fun updateAllDayUI(allDayToggle: Boolean?) {
        val isAllDayMode = if (allDayToggle == null) {
            // All-day means start and end are both 00:00. With 00:00 read as end of day, that
            // covers the whole day. Only this null path writes the switch, because an explicit
            // value comes from the switch itself.
            val isStartTimeMidnight = editedRateZone.startTimeFormatted == editedRateZone.endTimeFormatted
            val isEndTime12am = editedRateZone.endTimeFormatted == DEFAULT_TIME_12AM

            (isStartTimeMidnight && isEndTime12am).also {
                binding.allDay.toggleSwitch.isChecked = it
            }
        } else {
            allDayToggle
        }

        binding.apply {
            startTime.isEnabled = !isAllDayMode
            endTime.isEnabled = !isAllDayMode
        }
    }

    private fun updateRecurringUI() {
        binding.apply {
            makeRateZoneRecurring.apply {
                // If the end date is already past, the zone cannot recur
                if (editedRateZone.getEndDateFormatted(dateUtil)?.toLocalDate()?.isBefore(LocalDate.now()) == true) {
                    // A zone whose end date is before today cannot recur. Only the switch changes,
                    // not editedRateZone.rollover.
                    toggleSwitch.isChecked = false
                    isEnabled = false
                } else {
                    toggleSwitch.isChecked = editedRateZone.rollover == true
                    isEnabled = true
                }
            }
        }
    }

    private fun updateAlertUI() {
        binding.apply {
            enableAlert.apply {
                // If the end date is already past, alerts cannot be enabled
                if (editedRateZone.getEndDateFormatted(dateUtil)?.toLocalDate()?.isBefore(LocalDate.now()) == true) {
                    toggleSwitch.isChecked = false
                    isEnabled = false
                } else {
                    toggleSwitch.isChecked = editedRateZone.alert == true
                    isEnabled = true
                }
            }
        }
    }

    /**
     * @see isDataValid
     * @see checkIfChanged
     *
     * Based on the above two checks we update the Menu Option
     *
     * A note about check for changes, we have already done the checks for
     * validation on the parameters. So here we need to check if any of the
     * editable values have changed.
     *
     * 1. Check the [AlertOn] state
     * 2. Check the [Name] and [Cost] against their current values
     * 3. Check the [Start/End Date] against it's current value
     * 4. Check the [Recurring] state
     * 5. Check if the [Days Selected] have changed by comparing selected against
     * the original state
     * 6. Check the [Start/End Time] against it's current value
     */
    private fun updateMenuOption() {
        // Checks for basic data validity
        val isValid = isDataValid()

        // Checks for any changes against the original rate zone
        val changeToZone = checkIfChanged()
        // Saving needs a valid zone and a change from the original. The duplicate button needs
        // only validity.
        val isValidEditOrDuplicateZone = isValid && changeToZone

        // Enables the save option
        binding.navBar.enableMenuOption(isValidEditOrDuplicateZone)

        updateDuplicateText(isValid, changeToZone)
    }

    private fun checkIfChanged(): Boolean {
        // The date and time terms use ?. with == false. A null original therefore never counts as
        // a change in those terms, only in the alert, name, cost, rollover and day terms.
        val hasChanged = rateZone?.alert != editedRateZone.alert ||
            rateZone?.name != editedRateZone.name ||
            rateZone?.cost != editedRateZone.cost ||
            rateZone?.getStartDateFormatted(dateUtil)?.isEqual(editedRateZone.getStartDateFormatted(dateUtil)) == false ||
            rateZone?.getEndDateFormatted(dateUtil)?.isEqual(editedRateZone.getEndDateFormatted(dateUtil)) == false ||
            rateZone?.rollover != editedRateZone.rollover ||
            daysSelectionEdited(RateZones.Days.MONDAY) ||
            daysSelectionEdited(RateZones.Days.TUESDAY) ||
            daysSelectionEdited(RateZones.Days.WEDNESDAY) ||
            daysSelectionEdited(RateZones.Days.THURSDAY) ||
            daysSelectionEdited(RateZones.Days.FRIDAY) ||
            daysSelectionEdited(RateZones.Days.SATURDAY) ||
            daysSelectionEdited(RateZones.Days.SUNDAY) ||
            rateZone?.startTimeFormatted?.equals(editedRateZone.startTimeFormatted) == false ||
            rateZone?.endTimeFormatted?.equals(editedRateZone.endTimeFormatted) == false

        return hasChanged
    }

    private fun isDataValid(): Boolean {
        // Validation for Name: must be at least one character
        val isNameValid = editedRateZone.name?.isNotEmpty() == true

        // Validation for Costs: must be greater than 0.00
        val isCostValid = (editedRateZone.cost?.toDouble() ?: 0.0) > 0

        // For days enabled list
        val areDaysSelected = editedRateZone.daysEnabledList?.isNotEmpty() == true

        // For End Times either must be post start time or the end time must be 12am
        val isTimeValid = if (editedRateZone.endTimeFormatted?.isAfter(
                editedRateZone.startTimeFormatted,
            ) == true
        ) {
            true
        } else (editedRateZone.endTimeFormatted == DEFAULT_TIME_12AM)

        // For Dates either the End Date should be larger than or equal to the Start
        val isDateValid = if (editedRateZone.getEndDateFormatted(dateUtil)?.isAfter(editedRateZone.getStartDateFormatted(dateUtil)) == true) {
            true
        } else {
            editedRateZone.getEndDateFormatted(dateUtil)?.isEqual(
                editedRateZone.getStartDateFormatted(dateUtil),
            ) == true
        }

        // Examples: 22:00 to 00:00 passes, and 10:00 to 10:00 fails. For dates an end equal to the
        // start passes, even though the end-date picker and updateDateTime keep a six-day gap.
        return isCostValid && isNameValid && areDaysSelected && isTimeValid && isDateValid
    }

    private fun daysSelectionEdited(day: RateZones.Days): Boolean {
        // contains on a null list gives null, which differs from both true and false. A list that
        // is null on one side only counts as edited for every day.
        return rateZone?.daysEnabledList?.contains(day) != editedRateZone.daysEnabledList?.contains(day)
    }

    /**
     * Common Create or Update
     * Converts the date/time fields to the server format before saving.
     */
    private fun saveRateZone(requestDuplicate: Boolean) {
        // startDate
        editedRateZone.startDate = editedRateZone.getStartDateFormatted(dateUtil)?.let { startDateFormatted ->
            var localDate = startDateFormatted

            // Midnight of the start date, converted to UTC
            localDate = localDate.withHour(DEFAULT_TIME_12AM.hour)
                .withMinute(DEFAULT_TIME_12AM.minute)
                .withSecond(DEFAULT_TIME_12AM.second)
                .withNano(DEFAULT_TIME_12AM.nano)
                .withZoneSameInstant(ZoneId.of("UTC"))

            // Example: in a UTC-5 zone a start on the 1st is sent as 05:00 UTC on the 1st. An end
            // on the 7th becomes midnight of the 8th, which is 05:00 UTC on the 8th. The whole end
            // day lies before the sent instant.
            DateUtil.Companion.convertDateTimeToIso8601String(localDate)
        }

        // endDate
        // The end date is sent as midnight of the following day, converted to UTC.
        editedRateZone.endDate = editedRateZone.getEndDateFormatted(dateUtil)?.let { endDateFormatted ->
            DateUtil.Companion.convertDateTimeToIso8601String(
                endDateFormatted.plusDays(1).withHour(DEFAULT_TIME_12AM.hour).withMinute(DEFAULT_TIME_12AM.minute)
                    .withSecond(DEFAULT_TIME_12AM.second)
                    .withNano(DEFAULT_TIME_12AM.nano)
                    .withZoneSameInstant(ZoneId.of("UTC")),
            )
        }

        // The switches are read rather than the model. updateRecurringUI and updateAlertUI uncheck
        // them for a past end date without touching editedRateZone, so such a zone is saved with
        // rollover and alert false.
        editedRateZone.rollover = binding.makeRateZoneRecurring.toggleSwitch.isChecked
        editedRateZone.alert = binding.enableAlert.toggleSwitch.isChecked
        editedRateZone.startTime = DateUtil.Companion.getRateZoneDateServerFormat(editedRateZone.startTimeFormatted)
        editedRateZone.endTime = DateUtil.Companion.getRateZoneDateServerFormat(editedRateZone.endTimeFormatted)
        editedRateZone.daysEnabled = editedRateZone.daysEnabledList?.joinToString(separator = ",")

        // Show the loading dialog while saving
        val saveLoadingDialog = loadingDialog
        saveLoadingDialog.show(childFragmentManager, null)

        // The callbacks reach the fragment only while viewRef still yields it in a resumed
        // state.
        val viewRef = LifecycleAwareWeakReference<NewRateZoneFragment>(this)

        /**
         * Creates or updates the rate zone
         *
         * 1. Success Scenario - Do onSuccess for this fragment
         * 2. Failure Scenario - Show the failure for this fragment
         */
        senseApiClient.saveRateZone(
            editedRateZone,
            SaveRateZoneListener(viewRef, this, requestDuplicate),
        )
    }

    private fun updateDuplicateText(dataIsValid: Boolean, edited: Boolean) {
        binding.duplicate.apply {
            // Duplicating needs only a valid zone, since an edited zone is saved first.
            isEnabled = dataIsValid
            setLabelText(
                when (state) {
                    State.Edit -> {
                        // For Edit either has an option to
                        //   1. Duplicate directly
                        //   2. Save and then duplicate
                        getString(
                            if (edited) R.string.save_duplicate_rate_zone else R.string.duplicate_rate_zone,
                        )
                    }
                    State.New, State.Duplicate -> {
                        // New and duplicated zones are always saved before duplicating
                        getString(R.string.save_duplicate_rate_zone)
                    }
                },
            )
        }
    }

    /**
     * Duplicates the rate zone based on the state.
     *
     * 1. Edit - Unchanged zones are duplicated directly, changed zones are saved first
     * 2. New / Duplicate - The zone is saved and then duplicated
     */
    private fun duplicateRateZone() {
        when (state) {
            State.Edit -> {
                // If we check and it has changed then we save first and duplicate and otherwise
                // just duplicate
                if (checkIfChanged()) {
                    saveRateZone(true)
                } else {
                    // An unchanged zone is handed back for duplication without a request.
                    // saveRateZone is skipped, so editedRateZone keeps the fields cloned from the
                    // argument.
                    finishEdits(null, true)
                }
            }
            State.New, State.Duplicate -> {
                saveRateZone(true)
            }
        }
    }

    private fun deleteRateZone() {
        val weakSelf = LifecycleAwareWeakReference<NewRateZoneFragment>(this)

        SenseDialogFragment.Builder()
            .title(getString(R.string.are_you_sure))
            .body(getString(R.string.delete_rate_zone_confirmation_body))
            .negativeButton(getString(R.string.cancel))
            .positiveButton(getString(R.string.yes_delete))
            .build().apply {
                setNegativeButtonListener {
                    // No Action
                }
                setPositiveButtonListener {
                    // The confirmation is dismissed before the loading dialog is shown on the same
                    // manager.
                    it.dismiss()

                    loadingDialog.show(this@NewRateZoneFragment.childFragmentManager, null)

                    senseApiClient.deleteRateZone(
                        editedRateZone.id,
                        DeleteRateZoneListener(weakSelf),
                    )
                }
            }.show(childFragmentManager, null)
    }

    /**
     *  Handles passing result to parent fragment for updating.
     *
     *  @param rateZones      The updated Rate Zones to pass to parent
     *  @param requestDuplicate  Whether the edited zone is also passed back
     *  as a duplicate request.
     */
    private fun finishEdits(
        rateZones: RateZones?,
        requestDuplicate: Boolean,
    ) {
        // Delete passes null here, so no zones are handed back and only the back navigation
        // happens.
        rateZones?.also {
            setNavResult("arg_rate_zones", it)
        }

        if (requestDuplicate) {
            setNavResult("arg_duplicate_rate_zone", editedRateZone)
        }

        findNavController().popBackStack()
    }

    internal fun handleRequestSuccess(
        rateZones: RateZones?,
        requestDuplicate: Boolean = false,
    ) {
        loadingDialog.dismiss()
        finishEdits(rateZones, requestDuplicate)
    }

    internal fun handleRequestFail(senseError: SenseError?) {
        loadingDialog.dismiss()
        SnackbarUtil.Builder(
            binding.root,
            SnackbarUtil.Mode.Failed,
        ).body(senseError).build()
    }

    companion object {
        /**
         * Midnight. As an end time, isDataValid accepts it as end of day. DEFAULT_TIME_12PM is
         * noon.
         */
        private val DEFAULT_TIME_12AM = LocalTime.of(0, 0, 0)
        private val DEFAULT_TIME_12PM = LocalTime.of(12, 0, 0)
    }

    /**
     * The names double as dialog tags and are mapped back with valueOf in the picker listeners.
     */
    private enum class DurationType {
        StartDate,
        EndDate,
        StartTime,
        EndTime,
    }
}
