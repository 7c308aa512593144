/*
 * Drives the settings menu: it builds a State of visibility flags and labels from the account, app
 * settings and the settings store, and turns each menu tap into an analytics event followed by a
 * Navigate event. The constructor first publishes a minimal default State, and init then replaces
 * it with the full one through reloadData. Every handler runs inside action, so the analytics call
 * finishes before the navigation event is sent. State holds what the menu shows, while Navigate is
 * a one-off UIEvent that is emitted, not kept in state.
 */
package com.brasarix.androidclient.ui.settings

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.amplitude.ampli.SettingsSelected
import com.brasarix.account.AccountManager
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.analytics.SettingsMenu
import com.brasarix.androidclient.useCase.navigation.NavigateToMyHome
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.models.PartnerContent
import com.brasarix.models.UserSettings
import com.brasarix.settings.SenseSettings
import com.brasarix.theme.settings.WISER_MODE
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import javax.inject.Inject
import com.brasarix.androidclient.ui.settings.analytics.SettingsSelected as SettingsSelectedEvent

/**
 * [ViewModel] handling and processing UI events, mapping business data to state and sending navigation events on
 * [SettingsFragment].
 */
class SettingsViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val appSettings: AppSettings,
    private val senseSettings: SenseSettings,
    private val analytics: SenseAnalyticsDispatcher,
    private val navigateToMyHome: NavigateToMyHome
) : AndroidDataFlow(
    defaultState = State(
        isMeter = accountManager.isMeter(),
        hardwareLabel = accountManager.hardwareLabelStringRes(),
        partnerContent = null
    )
) {

    /**
     * defaultState only fills isMeter and hardwareLabel, so without this reload partnerContent
     * would stay null and every visibility flag would keep its default until reloadData is called
     * again.
     */
    init {
        reloadData()
    }

    /**
     * Builds a fresh State from current sources each call rather than copying the old one, so a
     * flag can switch back off when its source changes; it is public so the menu can be refreshed
     * later.
     */
    fun reloadData() = action {
        // Data sharing shows only when there is a current monitor whose dataSharing is non-empty,
        // and a missing monitor gives false. The `== true` check turns a null fetchBlocking result
        // for WISER_MODE into false. Connected devices hide only when multitenantState is TENANT:
        // with no userSettings the elvis gives true, and a TENANT state gives false.
        setState(
            State(
                isMeter = accountManager.isMeter(),
                hardwareLabel = accountManager.hardwareLabelStringRes(),
                partnerContent = accountManager.partnerContent,
                isDataSharingVisible = accountManager.currentMonitor()
                    ?.dataSharing?.isNotEmpty() ?: false,
                isAboutSchneiderVisible = senseSettings.fetchBlocking(WISER_MODE) == true,
                isDebugVisible = appSettings.debugMode,
                isSupportVisible = appSettings.supportMode,
                isConnectedDevicesVisible = accountManager.userSettings
                    ?.run { multitenantState != UserSettings.MultitenantState.TENANT } ?: true
            )
        )
    }

    /**
     * Every click handler has the same shape: it logs the matching SettingsMenu value, then sends
     * Navigate. Adding a menu entry needs both steps in this order.
     */
    fun onAccountClick() = action {
        analytics.triggerEvent(SettingsSelectedEvent(SettingsSelected.SettingsMenu.ACCOUNT))
        sendEvent(Navigate(directions = SettingsFragmentDirections.toAccountSettings()))
    }

    fun onSecurityClick() = action {
        analytics.triggerEvent(SettingsSelectedEvent(SettingsSelected.SettingsMenu.SECURITY))
        sendEvent(Navigate(directions = SettingsFragmentDirections.toSecuritySetting()))
    }

    fun onNotificationsClick() = action {
        analytics.triggerEvent(SettingsSelectedEvent(SettingsSelected.SettingsMenu.NOTIFICATIONS))
        sendEvent(Navigate(directions = SettingsFragmentDirections.toNotificationsSettings()))
    }

    fun onDataSharingClick() = action {
        analytics.triggerEvent(SettingsSelectedEvent(SettingsSelected.SettingsMenu.DATA_SHARING))
        sendEvent(Navigate(directions = SettingsFragmentDirections.toDataSharingSettings()))
    }

    /**
     * Unlike the other handlers, the target comes from the navigateToMyHome use case with
     * SettingsMenu as the source argument, not from SettingsFragmentDirections.
     */
    fun onMyHomeClick() = action {
        analytics.triggerEvent(SettingsSelectedEvent(SettingsSelected.SettingsMenu.MY_HOME))
        sendEvent(Navigate(directions = navigateToMyHome(SettingsMenu)))
    }

    fun onElectricityIntoClick() = action {
        analytics.triggerEvent(SettingsSelectedEvent(SettingsSelected.SettingsMenu.ELECTRICITY_INFO))
        sendEvent(Navigate(directions = SettingsFragmentDirections.toElectricityInfo()))
    }

    fun onConnectedDevicesClick() = action {
        analytics.triggerEvent(SettingsSelectedEvent(SettingsSelected.SettingsMenu.CONNECTED_DEVICES))
        sendEvent(Navigate(directions = SettingsFragmentDirections.toConnectedDevices()))
    }

    fun onSystemClick() = action {
        analytics.triggerEvent(SettingsSelectedEvent(SettingsSelected.SettingsMenu.SYSTEM))
        sendEvent(Navigate(directions = SettingsFragmentDirections.toSystemSettings()))
    }

    fun onAppearanceClick() = action {
        analytics.triggerEvent(SettingsSelectedEvent(SettingsSelected.SettingsMenu.APPEARANCE))
        sendEvent(Navigate(directions = SettingsFragmentDirections.toAppearanceSettings()))
    }

    fun onHelpClick() = action {
        analytics.triggerEvent(SettingsSelectedEvent(SettingsSelected.SettingsMenu.HELP))
        sendEvent(Navigate(directions = SettingsFragmentDirections.toHelpSettings()))
    }

    fun onAboutSenseClick() = action {
        analytics.triggerEvent(SettingsSelectedEvent(SettingsSelected.SettingsMenu.ABOUT_SENSE))
        sendEvent(Navigate(directions = SettingsFragmentDirections.toAboutSenseSettings()))
    }

    fun onAboutPartnerClick() = action {
        analytics.triggerEvent(SettingsSelectedEvent(SettingsSelected.SettingsMenu.ABOUT_PARTNER))
        sendEvent(Navigate(directions = SettingsFragmentDirections.toAboutPartnerSettings()))
    }

    fun onAboutSchneiderClick() = action {
        analytics.triggerEvent(SettingsSelectedEvent(SettingsSelected.SettingsMenu.ABOUT_SCHNEIDER_ELECTRIC))
        sendEvent(Navigate(directions = SettingsFragmentDirections.toAboutSchneiderSettings()))
    }

    /**
     * Every field except isMeter and hardwareLabel has a default, so the constructor's
     * defaultState can omit them. Connected devices default to visible, and all other optional
     * entries default to hidden.
     */
    data class State(
        val isMeter: Boolean,
        @StringRes val hardwareLabel: Int,
        val partnerContent: PartnerContent? = null,
        val isDataSharingVisible: Boolean = false,
        val isAboutSchneiderVisible: Boolean = false,
        val isDebugVisible: Boolean = false,
        val isSupportVisible: Boolean = false,
        val isConnectedDevicesVisible: Boolean = true
    ) : UIState()

    /**
     * Sent as a UIEvent, so a navigation request is delivered once and does not stay in State
     * after the next setState.
     */
    data class Navigate(val directions: NavDirections) : UIEvent()
}
