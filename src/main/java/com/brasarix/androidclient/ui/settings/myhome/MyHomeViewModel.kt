/*
 * Runs the home details settings screen. It loads the attribute options and the monitor's current
 * attributes into a MyHomeState, turns each dropdown or postal code edit into a copied state, and
 * posts the edited attributes back to the API. loadData runs at start and again whenever the
 * monitor overview or the locale changes. createMyHomeState, at the end of the file, builds the
 * state and routes each dropdown back to its handler. The postal code lives in a Compose state
 * field that a snapshot flow copies into the UI state. A mutex held while saving stops overview
 * notifications from reloading the form during a save.
 */
package com.brasarix.androidclient.ui.settings.myhome

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.brasarix.account.AccountManager
import com.brasarix.analytics.SettingsMenu
import com.brasarix.androidclient.repositories.LocaleManager
import com.brasarix.androidclient.ui.base.SenseErrorState
import com.brasarix.androidclient.ui.settings.myhome.survey.SurveyCTAState
import com.brasarix.androidclient.ui.util.viewmodel.FormattedKey
import com.brasarix.androidclient.useCase.SendLocalBroadcast
import com.brasarix.androidclient.useCase.navigation.NavigateToSurvey
import com.brasarix.androidclient.util.analytics.SenseAnalytics
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.models.DisplayedEnum
import com.brasarix.models.MonitorAttributes
import com.brasarix.models.MonitorAttributesOptions
import com.brasarix.network.SenseApiClient
import com.brasarix.strings.R
import com.brasarix.strings.util.StringResParams
import com.brasarix.strings.util.StringResource
import com.brasarix.theme.components.DropdownState
import com.brasarix.viewmodel.legacy.retryAction
import com.brasarix.viewmodel.legacy.retryableAction
import com.brasarix.viewmodel.legacy.retryableActionOn
import dispatch.core.DispatcherProvider
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import java.util.EnumSet
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import com.brasarix.strings.util.PluralStringRes
import com.brasarix.strings.util.RawStringRes

/**
 * Extends uniflow's AndroidDataFlow, so each handler goes through action or actionOn and publishes
 * results with setState and sendEvent. actionOn<MyHomeState> blocks run only while the current
 * state is a MyHomeState, so dropdown edits made during loading, saving or an error state are
 * dropped.
 */
internal class MyHomeViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val apiClient: SenseApiClient,
    private val dataChangeManager: DataChangeManager,
    private val senseAnalytics: SenseAnalytics,
    private val localeManager: LocaleManager,
    private val sendLocalBroadcast: SendLocalBroadcast,
    private val navigateToSurvey: NavigateToSurvey,
    private val dispatcherProvider: DispatcherProvider
) : AndroidDataFlow() {

    /**
     * Compose state is the source of truth for the postal code field. Writes from the UI,
     * loadData, trimming and saving all land here, and the snapshotFlow in init copies every
     * change into MyHomeState._internalPostalCode.
     */
    var postalCode: String? by mutableStateOf(null)
        private set

    /**
     * Locked only around saveHomeInfo and the success state. The overview collector reads isLocked
     * to skip reloads while a save is in progress.
     */
    private val savingMutex = Mutex()

    /**
     * Three collectors start before the first loadData call. Two are reload triggers and one keeps
     * the postal code mirrored into the UI state.
     */
    init {
        // Load up the monitor overview in case anything has changed
        viewModelScope.launch(dispatcherProvider.io) {
            // Saving a form can itself produce a monitor overview change. Without the isLocked
            // check, a reload could replace the form with LoadingState and fresh data in the
            // middle of a save.
            dataChangeManager.monitorOverviewFlow.collect {
                // Only load data if we are not in the middle of saving
                if (!savingMutex.isLocked) {
                    loadData()
                }
            }
        }

        // Load the data when the locale changes
        coroutineScope.launch(dispatcherProvider.io) {
            // Option labels come from the API, so a locale change fetches them again. This
            // collector does not check the saving mutex.
            localeManager.localeChangedFlow.collect {
                loadData()
            }
        }

        // Push every postal code edit into the state
        viewModelScope.launch(dispatcherProvider.mainImmediate) {
            // snapshotFlow emits whenever the postalCode state changes. collectLatest drops an
            // unfinished update if a newer value arrives first.
            snapshotFlow {
                postalCode
            }.collectLatest {
                postalCodeUpdated(it)
            }
        }

        loadData()
    }

    /**
     * Sets LoadingState, fetches the options, then snapshots the current attributes with copy() so
     * later edits on the screen don't touch the account's cached model. The postal code is
     * assigned before the new state is built. On failure, the error state's retry reruns this same
     * block through the retry cache, and Close navigates back.
     */
    fun loadData() {
        retryableAction(
            onAction = {
                setState(LoadingState)

                val monitorAttributesOptions = apiClient.getMonitorAttributesOptions()
                val currentMonitorAttributes = accountManager.currentMonitorAttributes?.copy()
                postalCode = currentMonitorAttributes?.postalCode

                val myHomeState = createMyHomeState(this@MyHomeViewModel, monitorAttributesOptions, currentMonitorAttributes, accountManager.isMeter())

                setState(myHomeState)
            },

            onError = { exception, _, retryCache ->
                Timber.e(exception, "Failed to load the home details data")

                setState(
                    SenseErrorState(
                        header = R.string.were_having_trouble_reaching_our_system,
                        description = R.string.there_was_an_issue_loading_the_questions,
                        primaryButton = R.string.try_again_capitalized,
                        onPrimaryButtonClick = {
                            retryAction(retryCache)
                        },
                        secondaryButton = R.string.close,
                        onSecondaryButtonClick = {
                            onNavBackClick()
                        }
                    )
                )
            }
        )
    }

    fun onPostalCodeEntered(value: String?) {
        // Locale.ROOT keeps the uppercase result independent of the device language, so the same
        // input always gives the same code to match against the regex.
        postalCode = value?.uppercase(Locale.ROOT)
    }

    /**
     * Any edit clears the error flag. The helper text is kept only for meter accounts, whose text
     * explains that the code came from setup; for other accounts the invalid-code hint disappears
     * as soon as the user types.
     */
    private fun postalCodeUpdated(value: String?) {
        actionOn<MyHomeState> { myHomeState ->
            setState(
                myHomeState.copy(
                    postalCodeHelperText = myHomeState.postalCodeHelperText.takeIf { accountManager.isMeter() },
                    postalCodeIsError = false,
                    _internalPostalCode = value
                )
            )
        }
    }

    /**
     * Trims on blur so stray spaces don't fail the regex. Validation is skipped for meter
     * accounts, whose field createMyHomeState marks as not editable.
     */
    fun onPostalCodeFocusLost(postalCodeValidationRegex: String?) {
        action {
            postalCode = postalCode?.trim()

            if (!accountManager.isMeter()) {
                updatePostalCodeHelperText(isPostalCodeValid(postalCodeValidationRegex, postalCode))
            }
        }
    }

    /**
     * Reads the current state directly and does nothing if it isn't a MyHomeState. A valid code
     * sets the helper text to null and the error flag to false; an invalid one shows the
     * enter_valid_postcode text and sets the error flag.
     */
    private suspend fun updatePostalCodeHelperText(isPostalCodeValid: Boolean) {
        (state as? MyHomeState)?.let { myHomeState ->
            setState(
                myHomeState.copy(
                    postalCodeHelperText = if (!isPostalCodeValid) StringResParams(R.string.enter_valid_postcode) else null,
                    postalCodeIsError = !isPostalCodeValid
                )
            )
        }
    }

    fun onHomeTypeSelected(value: DisplayedEnum?) {
        actionOn<MyHomeState> { myHomeState ->
            setState(
                myHomeState.copy(
                    homeTypeState = myHomeState.homeTypeState.copy(
                        selectedOption = value
                    )
                )
            )
        }
    }

    fun onHomeSizeSelected(value: DisplayedEnum?) {
        actionOn<MyHomeState> { myHomeState ->
            setState(
                myHomeState.copy(
                    homeSizeState = myHomeState.homeSizeState.copy(
                        selectedOption = value
                    )
                )
            )
        }
    }

    fun onYearBuiltSelected(value: DisplayedEnum?) {
        actionOn<MyHomeState> { myHomeState ->
            setState(
                myHomeState.copy(
                    yearBuiltState = myHomeState.yearBuiltState.copy(
                        selectedOption = value
                    )
                )
            )
        }
    }

    /**
     * Other dropdowns store the value as given. Here a key whose display is null is stored as no
     * selection, so stateChanged compares it as null.
     */
    fun onNumberOfOccupantsSelected(value: FormattedKey?) {
        actionOn<MyHomeState> { myHomeState ->
            setState(
                myHomeState.copy(
                    numberOfOccupantsState = myHomeState.numberOfOccupantsState.copy(
                        // An entry without display text clears the selection
                        selectedOption = if (value != null && value.display == null) null else value
                    )
                )
            )
        }
    }

    fun onOccupancyTypeSelected(value: DisplayedEnum?) {
        actionOn<MyHomeState> { myHomeState ->
            setState(
                myHomeState.copy(
                    occupancyTypeState = myHomeState.occupancyTypeState.copy(
                        selectedOption = value
                    )
                )
            )
        }
    }

    fun onBasementTypeSelected(value: DisplayedEnum?) {
        actionOn<MyHomeState> { myHomeState ->
            setState(
                myHomeState.copy(
                    basementTypeState = myHomeState.basementTypeState.copy(
                        selectedOption = value
                    )
                )
            )
        }
    }

    /**
     * Trims and validates first. An invalid code only marks the field as an error and nothing is
     * posted. A valid one saves the state captured by retryableActionOn, shows
     * HomeInfoSavedSuccess, then sends the back event from a separate coroutine once the mutex is
     * released. On failure, Try again retries the same save and Close leaves without saving.
     */
    fun saveMonitorAttributes(postalCodeValidationRegex: String?) {
        postalCode = postalCode?.trim()

        val isValid = isPostalCodeValid(postalCodeValidationRegex, postalCode)
        if (!isValid) {
            action {
                updatePostalCodeHelperText(false)
            }
            return
        }
        retryableActionOn<MyHomeState>(
            onAction = { state ->
                setState(LoadingState)

                savingMutex.withLock {
                    saveHomeInfo(state)
                    setState(HomeInfoSavedSuccess)
                }

                viewModelScope.launch(dispatcherProvider) {
                    sendEvent(SenseNavigateBackEvent)
                }
            },
            onError = { exception, _, retryCache ->
                Timber.e(exception, "Failed to save the my home details")

                setState(
                    SenseErrorState(
                        header = R.string.were_having_trouble_saving_your_info,
                        description = R.string.there_was_an_issue_saving_your_responses,
                        primaryButton = R.string.try_again_capitalized,
                        onPrimaryButtonClick = {
                            retryAction(retryCache)
                        },
                        secondaryButton = R.string.close_without_saving,
                        onSecondaryButtonClick = {
                            onNavBackClick()
                        }
                    )
                )
            }
        )
    }

    @Suppress("ComplexMethod")
    fun onContinueClick(postalCodeValidationRegex: String?) {
        postalCode = postalCode?.trim()

        val isValid = isPostalCodeValid(postalCodeValidationRegex, postalCode)
        if (!isValid) {
            action {
                updatePostalCodeHelperText(false)
            }
            return
        }

        if (hasHomeDetailsChanged()) {
            retryableActionOn<MyHomeState>(
                onAction = { state ->
                    setState(LoadingState)

                    savingMutex.withLock {
                        saveHomeInfo(state)
                        setState(HomeInfoSavedSuccess)
                    }

                    viewModelScope.launch(dispatcherProvider) {
                        // Runs after the mutex is released, so overview reloads are allowed again
                        // by the time navigation happens.
                        continueSurveyNavigation()
                    }
                },

                onError = { exception: Exception, _, retryCache ->
                    Timber.e(exception, "Failed to save the home info")

                    setState(
                        SenseErrorState(
                            header = R.string.were_having_trouble_saving_your_info,
                            description = R.string.there_was_an_issue_saving_your_responses,
                            primaryButton = R.string.try_again_capitalized,
                            onPrimaryButtonClick = {
                                retryAction(retryCache)
                            },
                            secondaryButton = R.string.close_without_saving,
                            onSecondaryButtonClick = {
                                onNavBackClick()
                            }
                        )
                    )
                }
            )
        } else {
            action {
                continueSurveyNavigation()
            }
        }
    }

    /**
     * When the device survey is complete the user goes back with a surveyExited event. Otherwise
     * the user moves on to the device inventory survey starting at question zero.
     */
    private suspend fun continueSurveyNavigation() {
        if (isSurveyComplete()) {
            senseAnalytics.surveyExited(null)
            sendEvent(SenseNavigateBackEvent)
        } else {
            // Unless the home info survey is pending, drop My Home from the back stack
            val options = if (accountManager.currentMonitorAttributes?.homeInfoSurveyProgress != MonitorAttributes.SurveyProgress.PENDING) {
                NavOptions.Builder().setPopUpTo(com.brasarix.androidclient.R.id.myHome, true).build()
            } else {
                null
            }
            val directions = MyHomeFragmentDirections.toDeviceInventorySurvey(options != null, true)
                .setQuestionOffset(0)
            sendEvent(SenseNavigateEvent(directions, options))
        }
    }

    fun onSurveyCTAClick() {
        // The lambda's state is unused; the MyHomeState check only stops the survey from opening
        // while loading or showing an error. A null result from navigateToSurvey sends no event.
        actionOn<MyHomeState> {
            navigateToSurvey.invoke(
                SettingsMenu,
                false,
                false
            )?.let {
                sendEvent(SenseNavigateEvent(it))
            }
        }
    }

    fun onSurveyBackClick() {
        action {
            senseAnalytics.surveyExited(null)
            sendEvent(SenseNavigateBackEvent)
        }
    }

    fun onNavBackClick() {
        action {
            sendEvent(SenseNavigateBackEvent)
        }
    }

    /**
     * Inside run, postalCode resolves to the view model's field because the state's copy is
     * private. For example, an original code of "AB1" with the field now "AB2" reports true even
     * if no dropdown changed. Returns false when no MyHomeState is shown.
     */
    private fun hasHomeDetailsChanged(): Boolean {
        (state as? MyHomeState)?.run {
            return originalPostalCode != postalCode || stateChanged
        }

        return false
    }

    private fun isSurveyComplete(): Boolean {
        return accountManager.currentMonitorAttributes?.deviceSurveyProgress == MonitorAttributes.SurveyProgress.COMPLETED
    }

    /**
     * Returns true when there is no regex or no postal code. Otherwise the whole string must
     * match, as Pattern.matches requires: with "\\d{5}", "12345" passes and "1234" or "12345A"
     * fail.
     */
    private fun isPostalCodeValid(postalCodeValidationRegex: String?, postalCode: String?) =
        postalCodeValidationRegex?.let { regex ->
            postalCode?.let {
                Pattern.matches(regex, postalCode)
            } ?: null
        } ?: true

    /**
     * If there are no current attributes, an empty model is posted with an empty change set.
     */
    private suspend fun saveHomeInfo(myHomeState: MyHomeState) {
        // Copy the backed up model
        val existingCopy = accountManager.currentMonitorAttributes?.copy()

        // Built from a second copy, so existingCopy stays untouched as the baseline for
        // getChangeFlags.
        val updatedModel = existingCopy?.copy()?.apply {
            postalCode = this@MyHomeViewModel.postalCode
            setHomeType(myHomeState.homeTypeState.selectedOption)
            setHomeSizeType(myHomeState.homeSizeState.selectedOption)
            setYearBuiltType(myHomeState.yearBuiltState.selectedOption)
            numberOfOccupants = myHomeState.numberOfOccupantsState.selectedOption?.key
            setOccupancyType(myHomeState.occupancyTypeState.selectedOption)
            setBasementType(myHomeState.basementTypeState.selectedOption)

            // Legacy progress is kept as is, anything else is marked as completed
            if (homeInfoSurveyProgress != MonitorAttributes.SurveyProgress.LEGACY) {
                homeInfoSurveyProgress = MonitorAttributes.SurveyProgress.COMPLETED
            }
        }

        // The change set lists only the fields that differ between the baseline and the edited
        // model. With no current attributes, both the model and the set are empty. The server's
        // response replaces the cached attributes.
        val changeMap = existingCopy?.getChangeFlags(updatedModel) ?: EnumSet.noneOf(MonitorAttributes.ChangeFlag::class.java)
        val postedModel = apiClient.postMonitorAttributes(updatedModel ?: MonitorAttributes(), changeMap)
        accountManager.saveMonitorAttributes(postedModel)

        // Listeners are notified only when the postal code flag is in the change set, so saving
        // other fields alone sends no broadcast.
        if (changeMap.contains(MonitorAttributes.ChangeFlag.PostalCode)) {
            // Let listeners know that the postal code has changed
            sendLocalBroadcast("sense.settings.intent.action.POSTAL_CODE_UPDATED")
        }
    }

    /**
     * Immutable screen state; each edit produces a copy. The original fields default to the
     * dropdown selections at construction. Copies keep those values, so they stay the baseline for
     * the whole editing session until the next load.
     */
    data class MyHomeState(
        val isLoading: Boolean,
        val monitorAttributesOptions: MonitorAttributesOptions? = null,
        val hideHomeInfo: Boolean,
        val surveyComplete: Boolean,
        val surveyCTAState: SurveyCTAState,
        val postalCodeHelperText: StringResource?,
        val postalCodeIsError: Boolean,
        val postalCodeIsEditable: Boolean,
        val homeTypeState: DropdownState<DisplayedEnum>,
        val homeSizeState: DropdownState<DisplayedEnum>,
        val yearBuiltState: DropdownState<DisplayedEnum>,
        val numberOfOccupantsState: DropdownState<FormattedKey>,
        val occupancyTypeState: DropdownState<DisplayedEnum>,
        val basementTypeState: DropdownState<DisplayedEnum>,
        private val _internalPostalCode: String?,
        val originalPostalCode: String?,
        val originalHomeType: DisplayedEnum? = homeTypeState.selectedOption,
        val originalHomeSize: DisplayedEnum? = homeSizeState.selectedOption,
        val originalYearBuilt: DisplayedEnum? = yearBuiltState.selectedOption,
        val originalNumberOfOccupants: FormattedKey? = numberOfOccupantsState.selectedOption,
        val originalOccupancyType: DisplayedEnum? = occupancyTypeState.selectedOption,
        val originalBasementType: DisplayedEnum? = basementTypeState.selectedOption
    ) : UIState() {
        /**
         * True when any field differs from its value at load. For example, moving the home type
         * from one option and back to it makes this false again.
         */
        val stateChanged: Boolean
            get() = (originalPostalCode != _internalPostalCode) ||
                (originalHomeType != homeTypeState.selectedOption) ||
                (originalHomeSize != homeSizeState.selectedOption) ||
                (originalYearBuilt != yearBuiltState.selectedOption) ||
                (originalNumberOfOccupants != numberOfOccupantsState.selectedOption) ||
                (originalOccupancyType != occupancyTypeState.selectedOption) ||
                (originalBasementType != basementTypeState.selectedOption)

        /**
         * Save requires both a change and a valid postal code. Continue only requires a valid
         * postal code, because onContinueClick skips saving when nothing changed.
         */
        val enableSaveButton: Boolean
            get() = stateChanged && hasFormErrors.not()

        val enableContinueButton: Boolean
            get() = hasFormErrors.not()

        private val hasFormErrors: Boolean
            get() = postalCodeIsError
    }

    object LoadingState : UIState()

    object HomeInfoSavedSuccess : UIState()

    data class SenseNavigateEvent(val navDirections: NavDirections, val navOptions: NavOptions? = null) : UIEvent()

    object SenseNavigateBackEvent : UIEvent()
}

/**
 * Builds the home info screen state from the available attribute options and the monitor's current attributes.
 */
internal fun createMyHomeState(
    viewModel: MyHomeViewModel,
    monitorAttributesOptions: MonitorAttributesOptions,
    monitorAttributes: MonitorAttributes?,
    isMeter: Boolean
): MyHomeViewModel.MyHomeState {
    // Each option list is indexed by key so the stored key strings can be resolved to the matching
    // option objects below.
    val homeTypes = monitorAttributesOptions.homeType.associateBy { it.key }
    val homeSizes = monitorAttributesOptions.homeSizeType.associateBy { it.key }
    val yearBuiltTypes = monitorAttributesOptions.yearBuiltType.associateBy { it.key }
    val occupancyTypes = monitorAttributesOptions.occupancyType.associateBy { it.key }
    val basementTypes = monitorAttributesOptions.basementType.associateBy { it.key }

    // Blank keys show no text, keys such as "5+" use the "many" string, others are pluralized by their count
    val numberOfOccupantsOptions = monitorAttributesOptions.numberOfOccupants.map { occupants ->
        when {
            // Examples: "" shows empty text, "5+" uses many_occupants with "5+" as its argument,
            // "3" uses the occupants plural with count 3, and a non-numeric key such as "x" falls
            // back to count 1.
            occupants.isBlank() -> FormattedKey(occupants, RawStringRes(""))
            occupants.contains("+") -> FormattedKey(occupants, StringResParams(R.string.many_occupants, occupants))
            else -> FormattedKey(occupants, PluralStringRes(R.plurals.occupants, occupants.toIntOrNull() ?: 1))
        }
    }
    val numberOfOccupantsByKey = numberOfOccupantsOptions.associateBy { it.key }

    // Without attributes the device survey counts as LEGACY, so surveyComplete is false.
    val deviceSurveyProgress = monitorAttributes?.deviceSurveyProgress ?: MonitorAttributes.SurveyProgress.LEGACY
    val overallSurveyStatus = monitorAttributes?.overallSurveyStatus

    // Hides the home info section unless showHomeInfoSurvey is exactly true, which includes the
    // case of missing attributes.
    val isSurveyTakenOrDeclined = monitorAttributes?.showHomeInfoSurvey != true
    val isDeviceSurveyCompleted = deviceSurveyProgress == MonitorAttributes.SurveyProgress.COMPLETED

    // Covers every SurveyStatus value plus null, so the call to action is hidden both when the
    // survey is complete and when attributes are missing.
    val surveyCTAState = when (overallSurveyStatus) {
        null, MonitorAttributes.SurveyStatus.COMPLETE -> SurveyCTAState.DoNotShow
        MonitorAttributes.SurveyStatus.PENDING -> SurveyCTAState.Pending
        MonitorAttributes.SurveyStatus.PARTIAL -> SurveyCTAState.Partial
    }

    val postalCodeHelperTextRes = if (isMeter) {
        StringResParams(R.string.postal_code_supplied_during_set_up)
    } else {
        null
    }

    // A stored key that isn't among the options resolves to null, so the dropdown starts with no
    // selection. Each callback routes picks back into the view model.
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
    // A missing occupant count is looked up as "", so the blank option is selected if the options
    // contain one.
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

    // Arguments are positional. The first false is isLoading, hideHomeInfo receives
    // isSurveyTakenOrDeclined, the second false clears postalCodeIsError, and the field is
    // editable only for non-meter accounts. The postal code fills both _internalPostalCode and
    // originalPostalCode, so a new state starts with stateChanged false.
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
