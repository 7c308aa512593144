package com.brasarix.androidclient.ui.settings.myhome

import com.brasarix.androidclient.ui.settings.myhome.survey.SurveyCTAState
import com.brasarix.androidclient.ui.util.viewmodel.FormattedKey
import com.brasarix.models.MonitorAttributes
import com.brasarix.models.MonitorAttributesOptions
import com.brasarix.strings.R
import com.brasarix.strings.util.PluralStringRes
import com.brasarix.strings.util.RawStringRes
import com.brasarix.strings.util.StringResParams
import com.brasarix.theme.components.DropdownState

/**
 * Builds the home info screen state from the available attribute options and the monitor's current attributes.
 */
fun createMyHomeState(
    viewModel: MyHomeViewModel,
    monitorAttributesOptions: MonitorAttributesOptions,
    monitorAttributes: MonitorAttributes?,
    isMeter: Boolean
): MyHomeViewModel.MyHomeState {
    // If two options share a key, associateBy keeps the last one.
    val homeTypes = monitorAttributesOptions.homeType.associateBy { it.key }
    val homeSizes = monitorAttributesOptions.homeSizeType.associateBy { it.key }
    val yearBuiltTypes = monitorAttributesOptions.yearBuiltType.associateBy { it.key }
    val occupancyTypes = monitorAttributesOptions.occupancyType.associateBy { it.key }
    val basementTypes = monitorAttributesOptions.basementType.associateBy { it.key }

    // Blank keys show no text, keys such as "5+" use the "many" string, others are pluralized by their count
    val numberOfOccupantsOptions = monitorAttributesOptions.numberOfOccupants.map { occupants ->
        when {
            occupants.isBlank() -> FormattedKey(occupants, RawStringRes(""))
            occupants.contains("+") -> FormattedKey(occupants, StringResParams(R.string.many_occupants, occupants))
            else -> FormattedKey(occupants, PluralStringRes(R.plurals.occupants, occupants.toIntOrNull() ?: 1))
        }
    }
    val numberOfOccupantsByKey = numberOfOccupantsOptions.associateBy { it.key }

    // With no attributes or no progress value, LEGACY is assumed, so the device survey reads as
    // not completed.
    val deviceSurveyProgress = monitorAttributes?.deviceSurveyProgress ?: MonitorAttributes.SurveyProgress.LEGACY
    val overallSurveyStatus = monitorAttributes?.overallSurveyStatus

    // Missing attributes or a null flag count as taken or declined; only an explicit true shows
    // the survey.
    val isSurveyTakenOrDeclined = monitorAttributes?.showHomeInfoSurvey != true
    val isDeviceSurveyCompleted = deviceSurveyProgress == MonitorAttributes.SurveyProgress.COMPLETED

    val surveyCTAState = when (overallSurveyStatus) {
        // A null status, including when there are no attributes at all, hides the call to action.
        null, MonitorAttributes.SurveyStatus.COMPLETE -> SurveyCTAState.DoNotShow
        MonitorAttributes.SurveyStatus.PENDING -> SurveyCTAState.Pending
        MonitorAttributes.SurveyStatus.PARTIAL -> SurveyCTAState.Partial
    }

    val postalCodeHelperTextRes = if (isMeter) {
        StringResParams(R.string.postal_code_supplied_during_set_up)
    } else {
        null
    }

    // The selection is null when attributes are missing or their key is not among the options.
    val homeType = DropdownState(
        monitorAttributesOptions.homeType,
        homeTypes[monitorAttributes?.homeTypeKey]
    ) { viewModel.onHomeTypeSelected(it) }
    val homeSize = DropdownState(
        monitorAttributesOptions.homeSizeType,
        homeSizes[monitorAttributes?.homeSizeKey]
    ) { viewModel.onHomeSizeSelected(it) }
    val yearBuilt = DropdownState(
        monitorAttributesOptions.yearBuiltType,
        yearBuiltTypes[monitorAttributes?.yearBuiltTypeKey]
    ) { viewModel.onYearBuiltSelected(it) }
    // A null occupant count looks up the "" key, so it selects the blank option when one is
    // offered, and nothing otherwise.
    val numberOfOccupants = DropdownState(
        numberOfOccupantsOptions,
        numberOfOccupantsByKey[monitorAttributes?.numberOfOccupants ?: ""]
    ) { viewModel.onNumberOfOccupantsSelected(it) }
    val occupancyType = DropdownState(
        monitorAttributesOptions.occupancyType,
        occupancyTypes[monitorAttributes?.occupancyTypeKey]
    ) { viewModel.onOccupancyTypeSelected(it) }
    val basementType = DropdownState(
        monitorAttributesOptions.basementType,
        basementTypes[monitorAttributes?.basementTypeKey]
    ) { viewModel.onBasementTypeSelected(it) }

    // The postal code fills both trailing fields, so they start out equal.
    return MyHomeViewModel.MyHomeState(
        false,
        monitorAttributesOptions,
        isSurveyTakenOrDeclined,
        isDeviceSurveyCompleted,
        surveyCTAState,
        postalCodeHelperTextRes,
        false,
        !isMeter,
        homeType,
        homeSize,
        yearBuilt,
        numberOfOccupants,
        occupancyType,
        basementType,
        monitorAttributes?.postalCode,
        monitorAttributes?.postalCode
    )
}
