/*
 * Holds three composable lambdas that each draw SolarSettingsScreen from a hand-built
 * SolarSettingsViewModel.State. The lambdas differ only in the sell-back, VPP, notification and
 * inverter parts of that state. In all three, canEdit is false, loading is off and the system
 * specs are 1000 rating, 4 panels and 100 per panel. All nine click callbacks are empty, so
 * nothing in these lambdas changes state. No state is remembered, so each one draws the same
 * screen every time.
 */
package com.brasarix.androidclient.ui.devices.edit.solar

import androidx.compose.runtime.Composable
import com.brasarix.models.SolarSystemSpecs

internal object SolarSettingsFragmentComposables {
    /**
     * A fixed sell-back rate of 16.0 that is switched on, with no VPP device. The self-powered
     * notification is on at a threshold of 40. The inverter has both a name and an id, so this is
     * the only lambda that shows a fully known inverter.
     */
    val lambda_1: @Composable () -> Unit = {
        SolarSettingsScreen(
            state = SolarSettingsViewModel.State(
                isLoading = false,
                canEdit = false,
                sellBackState = SolarSettingsViewModel.SellBackState(
                    rateValue = SolarSettingsViewModel.SellBackRateValue(16.0),
                    isActive = true,
                    isVariableRateMode = false,
                ),
                hasVppDevice = false,
                selfPoweredNotificationState = SolarSettingsViewModel.SelfPoweredNotificationState(
                    isActive = true,
                    thresholdValue = 40,
                ),
                systemSpecs = SolarSystemSpecs(
                    systemRating = 1_000F,
                    panelCount = 4,
                    panelRating = 100F,
                ),
                inverterState = SolarSettingsViewModel.InverterState(
                    name = "Inverter",
                    id = "SolarEdge",
                ),
            ),
            selfPoweredNotificationClicked = {},
            sellBackRateClicked = {},
            solarInverterClicked = {},
            systemRatingClicked = {},
            panelCountClicked = {},
            panelRatingClicked = {},
            variableSellBackRateClicked = {},
            sellBackLimitClicked = {},
            addSolarInverterClicked = {},
        )
    }

    /**
     * Variable-rate mode: rateValue is the VariableSellBackRate object instead of a numeric
     * SellBackRateValue, and isVariableRateMode is true to match it. A VPP device is present and
     * the self-powered notification is off. inverterState is null, which is the case where no
     * inverter is set and the add-inverter entry point applies.
     */
    val lambda_2: @Composable () -> Unit = {
        SolarSettingsScreen(
            state = SolarSettingsViewModel.State(
                isLoading = false,
                canEdit = false,
                sellBackState = SolarSettingsViewModel.SellBackState(
                    rateValue = SolarSettingsViewModel.VariableSellBackRate,
                    isActive = true,
                    isVariableRateMode = true,
                ),
                hasVppDevice = true,
                selfPoweredNotificationState = SolarSettingsViewModel.SelfPoweredNotificationState(
                    isActive = false,
                    thresholdValue = 40,
                ),
                systemSpecs = SolarSystemSpecs(
                    systemRating = 1_000F,
                    panelCount = 4,
                    panelRating = 100F,
                ),
                inverterState = null,
            ),
            selfPoweredNotificationClicked = {},
            sellBackRateClicked = {},
            solarInverterClicked = {},
            systemRatingClicked = {},
            panelCountClicked = {},
            panelRatingClicked = {},
            variableSellBackRateClicked = {},
            sellBackLimitClicked = {},
            addSolarInverterClicked = {},
        )
    }

    /**
     * Sell-back is switched off but still holds the 16.0 rate, which shows how the screen handles
     * an inactive rate that still has a value. The notification threshold is 60, not 40. The
     * inverter has a name but a null id, which covers an inverter without an identifier.
     */
    val lambda_3: @Composable () -> Unit = {
        SolarSettingsScreen(
            state = SolarSettingsViewModel.State(
                isLoading = false,
                canEdit = false,
                sellBackState = SolarSettingsViewModel.SellBackState(
                    rateValue = SolarSettingsViewModel.SellBackRateValue(16.0),
                    isActive = false,
                    isVariableRateMode = false,
                ),
                hasVppDevice = false,
                selfPoweredNotificationState = SolarSettingsViewModel.SelfPoweredNotificationState(
                    isActive = true,
                    thresholdValue = 60,
                ),
                systemSpecs = SolarSystemSpecs(
                    systemRating = 1_000F,
                    panelCount = 4,
                    panelRating = 100F,
                ),
                inverterState = SolarSettingsViewModel.InverterState(
                    name = "Inverter",
                    id = null,
                ),
            ),
            selfPoweredNotificationClicked = {},
            sellBackRateClicked = {},
            solarInverterClicked = {},
            systemRatingClicked = {},
            panelCountClicked = {},
            panelRatingClicked = {},
            variableSellBackRateClicked = {},
            sellBackLimitClicked = {},
            addSolarInverterClicked = {},
        )
    }
}
