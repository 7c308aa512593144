package com.brasarix.wattcheck.uimodels

/**
 * Countdown ticks for turning the device on and then off.
 */
enum class WattCheckTick {
    /**
     * Declaration order is the countdown order, so ordinals follow it.
     */
    TurnOnThree,
    TurnOnTwo,
    TurnOnOne,
    TurnOn,
    TurnOffThree,
    TurnOffTwo,
    TurnOffOne,
    TurnOff;
}
