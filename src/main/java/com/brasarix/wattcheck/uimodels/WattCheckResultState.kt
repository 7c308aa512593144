package com.brasarix.wattcheck.uimodels

import com.brasarix.drawables.viewmodel.DrawableResource
import com.brasarix.models.bridgelink.CostVariant
import com.brasarix.strings.util.StringResource
import com.brasarix.wattcheck.model.DeviceTypeTimeInterval

/** Result of a watt check */
data class WattCheckResultState(
    /** Current state of the watt dot */
    val wattDotState: WattDotState,
    /** Measured watts */
    val watts: Double?,
    /** Device icon drawable resource */
    val deviceIconRes: DrawableResource,
    /** Device name string resource */
    val deviceTypeName: StringResource?,
    /** Whether to show a less-than symbol before the watts */
    val showLessThanSymbol: Boolean,
    /** List of CostVariant objects used for cost estimation */
    val costVariants: List<CostVariant>?,
    /** DeviceTypeTimeInterval object used for cost estimation */
    val defaultTimeInterval: DeviceTypeTimeInterval?,
    /** Indicates if the device is an efficient light bulb */
    val isLightEfficient: Boolean,
    /** This is useful survey response */
    val wasThisUseful: Boolean? = null,
    /** Show thank-you message for the survey response */
    val showThankYouForFeedback: Boolean = false,
    /** Error screen to show, if the check failed */
    val errorScreen: WattCheckFailedErrorScreen?,
    /** Device specific card list*/
    val deviceSpecificCards: List<DeviceSpecificCard>,
) : WattCheckFlowState {

    /** True when an error screen is set */
    val isFailure: Boolean
        get() = errorScreen != null
}
