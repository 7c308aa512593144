/*
 * Records where a retry started; SameDevice and DifferentDevice count as error sources, while
 * CheckAnotherDevice does not.
 */
package com.brasarix.wattcheck.uimodels

enum class TryWattCheckAgainSource() {
    SameDevice, //Error state
    DifferentDevice,
    CheckAnotherDevice,

    ;

    val isErrorSource: Boolean get() = this != CheckAnotherDevice

    val isSameDevice get() = this == SameDevice
}
